/*
 * A ScrollView that, after a 200 ms delay, hides a back-to-top view once scrolled past 100 px and
 * shows it again at 100 px or less. onScrollChanged decides the direction by setting isFirst and
 * posts runnable on a Handler. The runnable then plays the notify_out or notify_in animation.
 * setScrollListener must be called before scrolling, since the stored view is used without a
 * check.
 */
package com.dalrivia.wlb.mlzq.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.L;

public class ScrollViews extends ScrollView implements View.OnClickListener{

	/**
	 * 监听滑动的delay时间
	 */
	private long delayMillis = 100;
	private long lastScrollUpdate = -1;
	private View goTopBtn;
	Context context;
	private int screenHeight;
	boolean isFirst=true;
	public void setScrollListener(Context context, View view) {
		this.context = context;
		this.goTopBtn = view;
		goTopBtn.setOnClickListener(this);

	}

	public ScrollViews(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		L.e(t+"距离");
		// A scroll offset of 150 with the button visible queues a hide. An offset of 80 with the
		// button gone queues a show.
		if (t>100) {
			if (goTopBtn.getVisibility() == View.VISIBLE) {
				isFirst=true;
				// Visibility changes only when the runnable runs. Every scroll event in the next
				// 200 ms can queue another run, and each run reads isFirst as it is at that
				// moment.
				handler.postDelayed(runnable, 200);
			}
		}else {
			if (goTopBtn.getVisibility()==View.GONE){
				isFirst=false;
				handler.postDelayed(runnable, 200);
			}
		}
	}

	/**
	 * 延时隐藏或显示返回顶部按钮
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (isFirst) {
				Animation animation_in = AnimationUtils.loadAnimation(context, R.anim.notify_out);
				goTopBtn.startAnimation(animation_in);
				goTopBtn.setVisibility(View.GONE);
			}else{
				Animation animation_in = AnimationUtils.loadAnimation(context, R.anim.notify_in);
				goTopBtn.startAnimation(animation_in);
				goTopBtn.setVisibility(View.VISIBLE);
			}

		}
	};

	/**
	 * The Handler is created with the view, so runnable runs on that thread's looper.
	 */
	Handler handler = new Handler();

	private Runnable scrollerTask = new Runnable() {

		@Override
		public void run() {

			long newTime = System.currentTimeMillis();
			if (newTime - lastScrollUpdate > 100) {
				lastScrollUpdate = -1;
			} else {
				postDelayed(this, delayMillis);
			}
		}
	};

	@Override
	public void onClick(View v) {

	}
}
