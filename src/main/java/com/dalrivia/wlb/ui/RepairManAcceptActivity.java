/*
 * Shows one repair order passed in by the caller and lets the repair worker accept it with an
 * expected arrival time and optional remarks. onCreate reads the RepairRecord extra. Then initView
 * binds the widgets and picture grid, initEvent wires the clicks, and initData fills the detail
 * lines and the picture list shared with the grid adapter. Picking a date writes the formatted
 * time into a text view, which acceptedService later reads as its required field; a successful
 * post returns RESULT_OK to the caller and closes the screen.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairPicGridAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.CommentLinearLayout;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 报修单详情及接单页面
 */
public class RepairManAcceptActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Set from the "RepairRecord" intent extra in onCreate; the rest of the screen reads it
	 * without a null check.
	 */
	private RepairRecord mRepairRecord;
	private CommentLinearLayout ll_order_detail;
	private RelativeLayout rl_expect_reach_time;
	private TextView tv_expect_reach_time;
	private EditText et_remarks;
	private Button btn_submit;
	private GridView gvPic;

	/**
	 * Same list instance the adapter was built with, so filling it and calling
	 * notifyDataSetChanged updates the grid.
	 */
	private List<String> imageList = new ArrayList<String>();
	private RepairPicGridAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_repair_man_accept);
		setTitleName("报修单详情");

		mRepairRecord = (RepairRecord) getIntent().getSerializableExtra(
				"RepairRecord");

		// Order matters: initData adds to the detail layout and adapter that initView creates.
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		ll_order_detail = (CommentLinearLayout) findViewById(R.id.ll_order_detail);
		rl_expect_reach_time = (RelativeLayout) findViewById(R.id.rl_expect_reach_time);
		tv_expect_reach_time = (TextView) findViewById(R.id.tv_expect_reach_time);
		et_remarks = (EditText) findViewById(R.id.et_remarks);
		btn_submit = (Button) findViewById(R.id.btn_submit);

		gvPic = (GridView) findViewById(R.id.gv_pic);
		mAdapter = new RepairPicGridAdapter(this, imageList);
		gvPic.setAdapter(mAdapter);
	}

	private void initData() {
		ll_order_detail.addTextView(String.format("报修单号：%1$s",
				mRepairRecord.ServiceID));
		ll_order_detail.addTextView(String.format("报修时间：%1$s",
				mRepairRecord.UserSubmitTime));
		ll_order_detail.addTextView(String.format("业主：%1$s",
				mRepairRecord.UserName));
		ll_order_detail.addTextView(String.format("业主电话：%1$s",
				mRepairRecord.UserTel));
		ll_order_detail.addTextView(String.format("地址：%1$s",
				mRepairRecord.HouseInfo));
		ll_order_detail.addTextView(String.format("内容：%1$s",
				mRepairRecord.ServiceContent));

		// Any exception here is caught and ignored, leaving the grid with whatever was added
		// before it.
		try {
			// ServicePic holds picture paths separated by '#'; empty pieces are dropped, so
			// "a.jpg##b.jpg" yields two images, a.jpg and b.jpg.
			List<String> list = Arrays.asList(TextUtils.split(
					mRepairRecord.ServicePic, "#"));

			for (String s : list) {
				if (!TextUtils.isEmpty(s)) {
					imageList.add(s);
				}
			}

			mAdapter.notifyDataSetChanged();
		} catch (Exception e) {

		}

	}

	@Override
	protected void initEvent() {
		btn_submit.setOnClickListener(this);
		rl_expect_reach_time.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			acceptedService();
			break;
		case R.id.rl_expect_reach_time:
			// The picker opens at the current time; the chosen date is kept only as text,
			// formatted with pattern yyyy-MM-dd HH:mm:ss, and that exact string is later sent as
			// ExpectReachTime.
			new SlideDateTimePicker.Builder(getSupportFragmentManager())
					.setListener(new SlideDateTimeListener() {
						@Override
						public void onDateTimeSet(Date date) {
							tv_expect_reach_time.setText(DateUtil
									.getDateString("yyyy-MM-dd HH:mm:ss", date));
						}
					}).setInitialDate(new Date()).build().show();
			break;
		default:
			break;
		}
	}

	private void acceptedService() {
		String remarks = et_remarks.getText().toString().trim();
		String expectReachTime = tv_expect_reach_time.getText().toString()
				.trim();
		// The arrival time is required and is set only through the picker; remarks are trimmed and
		// may be empty.
		if (TextUtils.isEmpty(expectReachTime)) {
			Toast.makeText(RepairManAcceptActivity.this, "预计到达时间不能为空",
					Toast.LENGTH_SHORT).show();
		} else {
			CatchJsonObject json = new CatchJsonObject(
					RepairManAcceptActivity.this);
			json.put("Session", MemberUtil.getSession(this));
			json.put("UserID", MemberUtil.getUserId(this));
			json.put("ServiceID", mRepairRecord.ServiceID);
			json.put("ExpectReachTime", expectReachTime);
			json.put("Remarks", remarks);

			String url = "services/AcceptedServiceRepair.ashx";
			// Only success is handled here; RESULT_OK tells the list screen that started this one
			// to close as well.
			HttpRestClient.post(this, url, json.toString(),
					new BaseAsyncHttpResponseHandler(this, url) {
						@Override
						public void onSuccess(HttpResponse response) {
							setResult(Activity.RESULT_OK);
							finish();
						}
					});
		}
	}
}
