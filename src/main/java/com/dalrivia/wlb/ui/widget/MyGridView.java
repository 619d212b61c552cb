package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrivia.wlb.mlzq.widget.GridViews;

/**
 * The full-height GridView of the older screens; the same as GridViews.
 */
public class MyGridView extends GridViews {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
