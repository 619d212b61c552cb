package com.dalrivia.wlb.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrivia.wlb.R;

/**
 * FragmentActivity version of BaseActivity on the same base_activity layout, without left text and
 * without abstract hooks.
 */
public class BaseFragmentActivity extends BaseNoTitleFragmentActivity {
	private ImageView ivBaseReturn;
	private TextView tvBaseTitleName;
	private LinearLayout llContent;
	private ImageView ivRightIcon;
	private TextView tvRight;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up the title views.
		setContentView(R.layout.base_activity);
		initView();
		initEvent();
	}

	private void initView() {
		ivBaseReturn = (ImageView) findViewById(R.id.iv_base_return);
		tvBaseTitleName = (TextView) findViewById(R.id.tv_base_title_name);
		llContent = (LinearLayout) findViewById(R.id.ll_content);
		ivRightIcon = (ImageView) findViewById(R.id.iv_right_icon);
		tvRight = (TextView) findViewById(R.id.tv_right);
	}

	private void initEvent() {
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
	
	public void setRightIcon(int resId){
		ivRightIcon.setImageResource(resId);
		ivRightIcon.setVisibility(View.VISIBLE);
		tvRight.setVisibility(View.GONE);
	}
	
	public void setRightText(String text){
		tvRight.setText(text);
		// INVISIBLE keeps the icon's space in the bar while the text shows.
		ivRightIcon.setVisibility(View.INVISIBLE);
		tvRight.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The listener goes only to the currently visible view, so call this after setRightIcon or
	 * setRightText.
	 */
	public void setRightListener(View.OnClickListener listener){
		if(ivRightIcon.getVisibility() == View.VISIBLE){
			ivRightIcon.setOnClickListener(listener);
		}
		if(tvRight.getVisibility() == View.VISIBLE){
			tvRight.setOnClickListener(listener);
		}
	}
	
	
	/**
	 * 填充内容布局
	 * */
	public void setContent(int view){
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Each call appends another MATCH_PARENT child to the content area.
		llContent.addView(inflater.inflate(view, null), params);
	}

	/*** 结束*/
	@Override
	protected void onDestroy() {
		super.onDestroy();	
	}

}
