package com.dalrivia.wlb.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * Activity with a shared title bar. Subclasses fill the content area through setContent and
 * implement initView and initEvent, which this class never calls itself.
 */
public abstract class BaseActivity extends BaseNoTitleActivity {
	protected ImageView ivBaseReturn;
	protected TextView tvRight;
	public TextView tv_left;
	private TextView tvBaseTitleName;
	private LinearLayout llContent;
	private ImageView ivRightIcon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base layout must be set before init looks up the title views. Subclasses must call
		// super.onCreate before setContent or any title setter.
		setContentView(R.layout.base_activity);
		init();
		event();
	}

	private void init() {
		tv_left = (TextView) findViewById(R.id.tv_left);
		ivBaseReturn = (ImageView) findViewById(R.id.iv_base_return);
		tvBaseTitleName = (TextView) findViewById(R.id.tv_base_title_name);
		llContent = (LinearLayout) findViewById(R.id.ll_content);
		ivRightIcon = (ImageView) findViewById(R.id.iv_right_icon);
		tvRight = (TextView) findViewById(R.id.tv_right);
	}

	private void event() {
		ivBaseReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}

	/**
	 * 设置标题名
	 */
	public void setTitleName(String name) {
		tvBaseTitleName.setText(name);
	}

	/**
	 * The right icon and right text are exclusive. Showing one hides the other.
	 */
	public void setRightIcon(int resId) {
		ivRightIcon.setImageResource(resId);
		ivRightIcon.setVisibility(View.VISIBLE);
		tvRight.setVisibility(View.GONE);
	}

	public void setLeftText(String txt) {
		tv_left.setText(txt);
		tv_left.setVisibility(View.VISIBLE);
	}

	public void setRightText(String text) {
		tvRight.setText(text);
		// INVISIBLE keeps the icon's space in the bar, unlike the GONE used when switching to the
		// icon.
		ivRightIcon.setVisibility(View.INVISIBLE);
		tvRight.setVisibility(View.VISIBLE);
	}

	/**
	 * The listener goes only to whichever view is visible now, so call this after setRightIcon or
	 * setRightText.
	 */
	public void setRightListener(View.OnClickListener listener) {
		if (ivRightIcon.getVisibility() == View.VISIBLE) {
			ivRightIcon.setOnClickListener(listener);
		}
		if (tvRight.getVisibility() == View.VISIBLE) {
			tvRight.setOnClickListener(listener);
		}
	}

	/**
	 * 填充内容布局
	 */
	public void setContent(int view) {
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Each call appends another child, sized to MATCH_PARENT because it is inflated without a
		// parent.
		llContent.addView(inflater.inflate(view, null), params);
	}

	/**
	 * 初始化view
	 */
	protected abstract void initView();

	/**
	 * 初始化事件
	 */
	protected abstract void initEvent();

	/**
	 * 结束
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
