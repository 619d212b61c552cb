package com.dalrivia.wlb.ui.widget;

/**
 * Callback that takes a scroll's new and old left and top positions.
 */
public interface OnFlipperListener {
	void onScrolled(int left, int top, int oldleft, int oldTop);
}
