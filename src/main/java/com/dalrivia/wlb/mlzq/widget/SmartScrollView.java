/*
 * A ScrollView that sorts each over-scroll into top, centre or bottom and passes that state to an
 * optional listener. onOverScrolled sets exactly one of three flags from scrollY and clampedY, or
 * keeps the old ones. It then calls the listener method that matches the flag set. The
 * isScrolledTo… getters return the latest state, which starts as top.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalrivia.wlb.mlzq.http.L;

public class SmartScrollView extends ScrollView {



	private LinearLayout linearlayout;
	int Y=0;

	public SmartScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



	public void setLinearlayout(LinearLayout linearlayout){
		this.linearlayout=linearlayout;
	}
	private boolean isScrolledToTop = true;
	private boolean isScrolledToCenter = false;
	private boolean isScrolledToBottom = false;
	private static int distance=0;
	public void setScanScrollChangedListener(ISmartScrollChangedListener smartScrollChangedListener) {
		mSmartScrollChangedListener = smartScrollChangedListener;
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		L.e("onOverScrolled:  scrollY  "+scrollY+"    clampedY  "+clampedY+"     getScrollY  "+getScrollY());
		// The top test runs first, so a clamped scroll at 10 counts as top even though it is above
		// 5. Only clamped scrolls above 15 count as bottom.
		if (scrollY<=15&&clampedY) {
			isScrolledToTop = true;
			isScrolledToCenter = false;
			isScrolledToBottom = false;
		} else if (scrollY>5&&clampedY) {
			isScrolledToBottom = true;
			isScrolledToTop = false;
			isScrolledToCenter = false;
		}else if (scrollY>5&&!clampedY){
			isScrolledToCenter = true;
			isScrolledToTop = false;
			isScrolledToBottom = false;
		}
		notifyScrollChangedListeners();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		L.e("onScrollChanged:  t "+t);
	}

	/**
	 * Only the first true flag, in the order top, centre, bottom, is reported. With no listener
	 * set, nothing happens.
	 */
	private void notifyScrollChangedListeners() {

		if (isScrolledToTop) {
			if (mSmartScrollChangedListener != null) {
				mSmartScrollChangedListener.onScrolledToTop();
			}
		} else if(isScrolledToCenter){
			if (mSmartScrollChangedListener != null) {
				mSmartScrollChangedListener.onScrolledToCenter();
			}
		}else if(isScrolledToBottom){
			if (mSmartScrollChangedListener != null) {
				mSmartScrollChangedListener.onScrolledToBottom();
			}

		}
	}

	public boolean isScrolledToTop() {
		return isScrolledToTop;
	}
	public boolean isScrolledToCenter(){
		return isScrolledToCenter;
	}
	public boolean isScrolledToBottom() {
		return isScrolledToBottom;
	}

	private ISmartScrollChangedListener mSmartScrollChangedListener;

	/**
	 * Called after every over-scroll with the current top, centre or bottom state.
	 */
	public interface ISmartScrollChangedListener {
		public void onScrolledToTop();
		public void onScrolledToCenter();
		public void onScrolledToBottom();
	}

}
