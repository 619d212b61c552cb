/*
 * Shows a banner of ad images whose height is 0.5625 of the display width. It flips every six
 * seconds, and a horizontal swipe moves one image back or forward. The constructor sets up
 * flipping, the touch handler and a layout listener that resizes the view. setData clears the
 * images of an earlier call, then adds one clickable image per ad that the application object
 * returns for a type. When a call fails, the view keeps its visibility and shows a placeholder
 * background.
 */
package com.dalrivia.wlb.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.AD;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.utils.DensityUtil;
import com.dalrivia.wlb.utils.HttpUtil;

import java.util.List;

public class ADViewFlippermain extends ViewFlipper {
	public static final int TYPE_ALL = 0;
	public static final int TYPE_HOME = 1;
	public static final int TYPE_REPAIR = 2;
	public static final int TYPE_Service_Centre = 3;
	public static final int TYPE_COMPLAINT = 3;
	public static final int TYPE_MSG = 4;

	public static final int TYPE_MANA_HOME = 5;
	/**
	 * Height-to-width ratio: on a 1080-pixel-wide display the height becomes 1080 * 0.5625 =
	 * 607.5, cut to 607 pixels.
	 */
	private static final double SCALE_VALUE = 0.5625;

	private float touchDownX;
	private float touchUpX;
	private Context mctx;

	public ADViewFlippermain(Context context) {
		this(context, null);
	}

	public ADViewFlippermain(final Context context, AttributeSet attrs) {
		super(context, attrs);
		mctx = context;
		setAutoStart(true);
		// The flip interval is in milliseconds, so each image stays six seconds.
		setFlipInterval(6000);
		if (isAutoStart() && !isFlipping()) {
			setInAnimation(context, R.anim.right_in);
			setOutAnimation(context, R.anim.left_out);
			startFlipping();
		}

		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_DOWN and ACTION_UP are acted on: the first pauses flipping and
				// records X, the second compares X and then resumes flipping.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					stopFlipping();
					touchDownX = event.getX();
					break;
				case MotionEvent.ACTION_UP:
					touchUpX = event.getX();
					// A horizontal move of more than 100 pixels turns the image. For example, down
					// at 100 and up at 250 gives 150, which shows the previous image with left-in
					// and right-out animations.
					if (touchUpX - touchDownX > 100) {
						setInAnimation(mctx, R.anim.left_in);
						setOutAnimation(mctx, R.anim.right_out);
						showPrevious();
					} else if (touchUpX - touchDownX < -100) {
						setInAnimation(mctx, R.anim.right_in);
						setOutAnimation(mctx, R.anim.left_out);
						showNext();
					}
					if (isAutoStart() && !isFlipping())
						startFlipping();
					break;
				}
				// Returning true for every event keeps the gesture with this listener after
				// ACTION_DOWN, so the matching ACTION_UP arrives here.
				return true;
			}
		});
		// The listener stays registered, so after each layout pass the height is worked out again
		// from the current display width.
		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						ViewGroup.LayoutParams params = ADViewFlippermain.this
								.getLayoutParams();
						int height = params.height;
						params.height = (int) (DensityUtil
								.getDisplayWidth(context) * SCALE_VALUE);
						// Only a changed height asks for a new layout; asking on every pass never ends.
						if (params.height != height)
							ADViewFlippermain.this.setLayoutParams(params);
					}
				});
	}

	/**
	 * With one image, auto-start is switched off so touches do not restart flipping. With two or
	 * more, flipping starts.
	 */
	public void setData(int type) {
		try {
			MyApplication application = (MyApplication) mctx
					.getApplicationContext();
			List<AD> showList = null;
			application.getAdList();
			showList =  application.getAdList(type);
			// The images of an earlier call are dropped, so a call in onResume does not add them again.
			removeAllViews();
					// A null list throws here and falls to the catch, which shows the placeholder
					// background.
					if (showList.size() > 0) {
						setVisibility(View.VISIBLE);
						for (final AD e : showList) {
							ImageView iv = new ImageView(mctx);
							ImageLoader.getInstance().displayImage(
									HttpUtil.getServiceUrl(e.getADImg()), iv,
									Config.options);
							iv.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									// Taps on an ad without a link do nothing.
									if (!TextUtils.isEmpty(e.getADLink())) {
										Intent intent = new Intent(mctx,
												WebActivity.class);
										intent.putExtra("url", e.getADLink());
										intent.putExtra("title", e.getADTxt());
										mctx.startActivity(intent);
									}
								}
							});
							iv.setScaleType(ImageView.ScaleType.FIT_XY);
							addView(iv, new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.MATCH_PARENT));

						}
						if (getChildCount() == 1) {
							setAutoStart(false);
							stopFlipping();
						} else {
							setAutoStart(true);
							startFlipping();
						}
					} else {
						setBackgroundResource(R.drawable.ico_image);
				}
		} catch (Exception e) {
			setBackgroundResource(R.drawable.ico_image);
		}
	}
}
