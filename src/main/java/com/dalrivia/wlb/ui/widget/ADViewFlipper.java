/*
 * Shows a banner of ad images that flips on its own every six seconds, can be swiped by hand, and
 * keeps its height tied to the display width. The constructor starts flipping, installs the swipe
 * handler and adds a layout listener that resizes the view. setData then adds one clickable
 * ImageView for each ad that the application object returns for a type. A touch-down pauses
 * flipping and a release resumes it, unless setData has switched auto-start off because it added
 * only one image.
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

public class ADViewFlipper extends ViewFlipper {
	public static final int TYPE_ALL = 0;
	public static final int TYPE_HOME = 1;
	public static final int TYPE_REPAIR = 2;
	public static final int TYPE_Service_Centre = 3;
	public static final int TYPE_COMPLAINT = 3;
	public static final int TYPE_MSG = 4;

	public static final int TYPE_MANA_HOME = 5;
	/**
	 * Ratio of banner height to display width: a 1080-pixel-wide display gives 1080 * 0.15625 =
	 * 168.75, which is cut to 168 pixels.
	 */
	private static final double SCALE_VALUE = 0.15625;

	private float touchDownX;
	private float touchUpX;
	private Context mctx;

	public ADViewFlipper(Context context) {
		this(context, null);
	}

	public ADViewFlipper(final Context context, AttributeSet attrs) {
		super(context, attrs);
		mctx = context;
		// Auto-start is switched on just before the check, so the check always passes here and
		// flipping starts with right-in and left-out animations.
		setAutoStart(true);
		setFlipInterval(6000);
		if (isAutoStart() && !isFlipping()) {
			setInAnimation(context, R.anim.right_in);
			setOutAnimation(context, R.anim.left_out);
			startFlipping();
		}

		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Auto-flipping pauses while a finger is down and resumes on UP or CANCEL.
					stopFlipping();
					touchDownX = event.getX();
					break;
				case MotionEvent.ACTION_UP:
					touchUpX = event.getX();
					// A finger that moves right by more than 100 pixels goes back one image, and
					// one that moves left goes forward. For example, down at 300 and up at 150
					// gives -150 and shows the next image, while any difference from -100 to 100
					// flips nothing. The animations set here stay in place, so later automatic
					// flips slide the same way as the last swipe.
					if (touchUpX - touchDownX > 100) {
						setInAnimation(mctx, R.anim.left_in);
						setOutAnimation(mctx, R.anim.right_out);
						showPrevious();
					} else if (touchUpX - touchDownX < -100) {
						setInAnimation(mctx, R.anim.right_in);
						setOutAnimation(mctx, R.anim.left_out);
						showNext();
					}
					// Flipping restarts only while auto-start is on.
					if (isAutoStart() && !isFlipping())
						startFlipping();
					break;
				case MotionEvent.ACTION_CANCEL:
					if (isAutoStart() && !isFlipping())
						startFlipping();
					break;
				}
				return true;
			}
		});
		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						ViewGroup.LayoutParams params = ADViewFlipper.this
								.getLayoutParams();
						int height = params.height;
						params.height = (int) (DensityUtil
								.getDisplayWidth(context) * SCALE_VALUE);
						// Only a changed height asks for a new layout; asking on every pass never ends.
						if (params.height != height)
							ADViewFlipper.this.setLayoutParams(params);
					}
				});
	}

	/**
	 * A list with one element stops flipping and a longer list starts it. An empty list leaves the
	 * visibility as it is and sets a placeholder background. A null list throws at the isEmpty
	 * call, and that or any other exception hides the view.
	 */
	public void setData(int type) {
		try {
			System.out.println("1111111111");
			MyApplication application = (MyApplication) mctx.getApplicationContext();
			List<AD> showList = null;
			application.getAdList();
			System.out.println("2222222222");
			showList =  application.getAdList(type);
				
				System.out.println("3333333"+(showList.isEmpty() ? null : showList.get(0)));
				if (showList.size() > 0) {
					setVisibility(View.VISIBLE);
					for (final AD e : showList) {
						ImageView iv = new ImageView(mctx);
						ImageLoader.getInstance().displayImage(
								HttpUtil.getServiceUrl(e.getADImg()), iv,
								Config.options);
						// A tap opens WebActivity with the ad link as "url" and the ad text as
						// "title", but only when the link is non-empty.
						iv.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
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
						addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
			System.out.println("物业广告界面广告"+e);
			setVisibility(View.GONE);
		}
	}
}
