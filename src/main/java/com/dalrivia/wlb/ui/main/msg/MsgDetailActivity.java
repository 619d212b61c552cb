/*
 * Shows one notification passed in as the "Msg" intent extra, filling four text views from its
 * title, author, creation time and contents.
 */
package com.dalrivia.wlb.ui.main.msg;

import android.os.Bundle;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.Msg;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.DateUtil;

public class MsgDetailActivity extends BaseActivity {
	private Msg msg;

	private TextView tvTitle;
	private TextView tvName;
	private TextView tvTime;
	private TextView tvContents;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.msg_detail_activity);
		setTitleName("通知详情");

		// Read before initData, which dereferences it for every field.
		msg = getIntent().getParcelableExtra("Msg");

		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvName = (TextView) findViewById(R.id.tv_name);
		tvTime = (TextView) findViewById(R.id.tv_time);
		tvContents = (TextView) findViewById(R.id.tv_contents);
	}

	@Override
	protected void initEvent() {
	}

	/**
	 * Needs initView to have run first, since it writes into the views that method looks up; the
	 * time is rendered with a seconds-precision date pattern.
	 */
	private void initData() {
		tvTitle.setText(String.format("标题:%1$s", msg.getTitle()));
		tvName.setText(String.format("发布人:%1$s", msg.getAuthorName()));
		tvTime.setText(String.format("时间:%1$s",
				DateUtil.getDateString("yyyy-MM-dd HH:mm:ss",
						msg.getCreateTime())));
		tvContents.setText(msg.getContents());
	}
}
