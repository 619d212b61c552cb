/*
 * Shows the payments for the selected owner's house over a month range in an expandable list.
 * onCreate builds the views, wires the clicks and then fetches once, and initData reads the range
 * from the two date texts, so initView must run before it. Tapping either date opens a dialog that
 * only rewrites that text, and the search button repeats the same fetch with the current texts.
 * Each successful response refills showList, the same list object the adapter was built with, and
 * then notifies the adapter.
 */
package com.dalrivia.wlb.ui.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.PaymentAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.model.Payment;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.widget.DateDialog;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.DateUtil;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentMainActivity extends BaseActivity implements View.OnClickListener {

	// View
	private ExpandableListView elvPayment;
	private TextView tvStartTime, tvEndTime;
	private Button btnSearch;
	private PaymentAdapter mAdapter;
	private DatePickerDialog startDialog;
	// data
	private List<Payment> showList = new ArrayList<Payment>();
	/**
	 * Reassigned to each parsed response; only showList is shared with the adapter, so that one is
	 * cleared and refilled instead of replaced.
	 */
	private List<Payment> resultList = new ArrayList<Payment>();


	// Override methods start
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.payment_main_activity);
		setTitleName("物业交费");
		initView();
		initEvent();
		initData();
	}

	// Override methods end

	// Implement methods start
	@Override
	protected void initView() {
		elvPayment = (ExpandableListView) findViewById(R.id.elv_payment);
		mAdapter = new PaymentAdapter(this, showList);
		elvPayment.setAdapter(mAdapter);
		tvStartTime = (TextView) findViewById(R.id.tv_start_time);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time);
		btnSearch = (Button) findViewById(R.id.btn_search);

		// Both texts use the yyyy-MM pattern, and initData sends them as StartDate and EndDate, so
		// this pattern is also the request format; the end month is formatted from the date
		// DateUtil.addOneMonth returns for now.
		tvStartTime.setText(DateUtil.getCurrentDate("yyyy-MM"));
		tvEndTime.setText(DateUtil.getDateString("yyyy-MM",DateUtil.addOneMonth(new Date(System.currentTimeMillis()))));

	}

	@Override
	protected void initEvent() {
		tvStartTime.setOnClickListener(this);
		tvEndTime.setOnClickListener(this);
		btnSearch.setOnClickListener(this);
	}

	// Implement methods end

	// others methods start
	private void initData() {
		CatchJsonObject jsonObject = new CatchJsonObject(this);
		jsonObject.put("UserID", MemberUtil.getUserId(this));
		jsonObject.put("Session", MemberUtil.getSession(this));
		// The house comes from the owner at the index MemberUtil stores, so the application's
		// owner list must already hold that index when this screen fetches.
		jsonObject.put("HouseID", ((Owner) MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(this))).getHouseID());
		jsonObject.put("StartDate", tvStartTime.getText());
		jsonObject.put("EndDate", tvEndTime.getText());
		HttpRestClient.post(this, "services/GetPayList.ashx", jsonObject.toString(),
				new BaseAsyncHttpResponseHandler(this, "services/GetPayList.ashx") {
					@Override
					public void onSuccess(HttpResponse object) {
						// Date fields in the payment JSON are parsed with this pattern, e.g.
						// "2020-01-05 08:30:00".
						Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
						// Cleared only once a response arrives, so a failed request leaves the
						// previous results on screen.
						showList.clear();
						resultList = gson.fromJson(object.getData(), new TypeToken<List<Payment>>() {
						}.getType());
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				}
		);
	}
	// others methods end

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_start_time:
				// The dialog opens on the current text, and saving only changes the label; nothing
				// is fetched until search is pressed.
				DateDialog.getDateDialog(this, tvStartTime.getText().toString(), new DateDialog.IDateOnSaveListener() {
					@Override
					public void onSave(String date) {
						tvStartTime.setText(date);
					}
				}).show();
				break;
			case R.id.tv_end_time:
				DateDialog.getDateDialog(this, tvEndTime.getText().toString(), new DateDialog.IDateOnSaveListener() {
					@Override
					public void onSave(String date) {
						tvEndTime.setText(date);
					}
				}).show();
				break;
			case R.id.btn_search:
				// Re-reads both date texts, so edits made in the dialogs take effect here.
				initData();
				break;
		}
	}
}
