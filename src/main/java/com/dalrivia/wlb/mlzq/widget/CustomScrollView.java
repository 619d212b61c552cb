/*
 * A ScrollView that shows or hides a back-to-top view when the content over-scrolls.
 * setScrollListener must be called before any scrolling, since onOverScrolled and onScrollEnd use
 * the stored context and view without checking them. At the top the view fades in with notify_in.
 * Anywhere but the exact bottom, a visible view fades out with notify_out. onScrollChanged only
 * logs the scroll offsets.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.L;

public class CustomScrollView extends ScrollView {

	/**
	 * 监听滑动的delay时间
	 */
	private long delayMillis=100;
	private long lastScrollUpdate = -1;
	private View goTopBtn;
	Context context;
	//记录最后一次的距离
	int distance =0;
	public void setScrollListener(Context context, View view) {
		this.context = context;
		this.goTopBtn = view;
	}
	public CustomScrollView(Context context) {
		this(context, null);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		L.e("距离：  "+l+"   "+t+"  "+oldl+"   "+oldt);

	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
								  boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		L.e("onOverScrolled距离：  "+scrollX+"   "+scrollY+"  "+clampedX+"   "+clampedY);
		// Each branch checks the current visibility first, so the in or out animation starts only
		// on a real change.
		if (getScrollY() == 0) {//到顶部
			if (goTopBtn.getVisibility() == View.GONE){
				//出现动画
				Animation animation_in = AnimationUtils.loadAnimation(context,R.anim.notify_in);
				goTopBtn.startAnimation(animation_in);
				goTopBtn.setVisibility(View.VISIBLE);
		 	}
		} else if (getScrollY() + getHeight() - getPaddingTop()
				- getPaddingBottom() != getChildAt(0).getHeight()) {
			//不在底部时隐藏返回顶部按钮
			if (goTopBtn.getVisibility() == View.VISIBLE){
				Animation animation_in = AnimationUtils.loadAnimation(context,R.anim.notify_out);
				goTopBtn.startAnimation(animation_in);
				goTopBtn.setVisibility(View.GONE);
			}
		}
	}

	private Runnable scrollerTask = new Runnable() {

		@Override
		public void run() {

			onScrollEnd();
		}
	};

	private void onScrollStart() {

	}

	/**
	 * 滚动结束，监控滚动距离
	 */
	private void onScrollEnd() {
		L.e("距离："+distance);
		if (distance >100){
			if (goTopBtn.getVisibility() == View.VISIBLE){
				Animation animation_in = AnimationUtils.loadAnimation(context,R.anim.notify_out);
				goTopBtn.startAnimation(animation_in);
				goTopBtn.setVisibility(View.GONE);
			}
		}else {
			if (goTopBtn.getVisibility() == View.GONE){
				Animation animation_in = AnimationUtils.loadAnimation(context,R.anim.notify_in);
				goTopBtn.startAnimation(animation_in);
				goTopBtn.setVisibility(View.VISIBLE);
			}
		}
	}
}
