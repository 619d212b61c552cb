package com.dalrivia.wlb.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * Fragment with a title bar. Subclasses are expected to return setContent(...) from their own
 * onCreateView.
 */
public class BaseFragment extends BaseNoTitleFragment {
	protected RelativeLayout rlTitle;
	private LinearLayout llFragmentContent;
	private ImageView ivBaseFragmentSliding;
	private TextView tvBaseFragmentTitleName;
	private View view;
	private ImageView ivRightIcon;
	private TextView tvRight;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// This returns no view; subclasses supply their own.
		return null;
	}

	/**
	 * 填充内容布局
	 * 
	 * @param content
	 *            :内容布局
	 */
	public View setContent(LayoutInflater inflater, int content) {
		// The inflater argument is unused. Inflation goes through getActivity(), so the fragment
		// must be attached.
		view = LayoutInflater.from(getActivity()).inflate(R.layout.base_fragment, null, false);
		initView(view);
		initEvent();
		initData();
		// The child is inflated without a parent, so its root gets the MATCH_PARENT params below.
		View childView = LayoutInflater.from(getActivity()).inflate(content, null, false);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		llFragmentContent.addView(childView, params);
		return view;
	}

	/**
	 * 初始化view
	 */
	private void initView(View view) {
		// These fields are set only inside setContent. The title and right-side setters need
		// setContent to have run first.
		rlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);
		llFragmentContent = (LinearLayout) view
				.findViewById(R.id.ll_fragment_content);
		ivBaseFragmentSliding = (ImageView) view
				.findViewById(R.id.iv_base_fragment_sliding);
		tvBaseFragmentTitleName = (TextView) view
				.findViewById(R.id.tv_base_fragment_title_name);
		ivRightIcon = (ImageView) view.findViewById(R.id.iv_right_icon);
		tvRight = (TextView) view.findViewById(R.id.tv_right);
	}

	/**
	 * 初始化事件
	 */
	private void initEvent() {
		ivBaseFragmentSliding.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
	}

	private void initData() {

	}

	/**
	 * 设置标题名
	 */
	public void setTitleName(String name) {
		tvBaseFragmentTitleName.setText(name);
	}

	public void setRightIcon(int resId) {
		ivRightIcon.setImageResource(resId);
		ivRightIcon.setVisibility(View.VISIBLE);
		tvRight.setVisibility(View.GONE);
	}

	public void setRightText(String text) {
		tvRight.setText(text);
		ivRightIcon.setVisibility(View.INVISIBLE);
		tvRight.setVisibility(View.VISIBLE);
	}

	/**
	 * The listener goes only to the view that is visible when this is called.
	 */
	public void setRightListener(View.OnClickListener listener) {
		if (ivRightIcon.getVisibility() == View.VISIBLE) {
			ivRightIcon.setOnClickListener(listener);
		}
		if (tvRight.getVisibility() == View.VISIBLE) {
			tvRight.setOnClickListener(listener);
		}
	}
}
