/*
 * Shows the signed-in user's repair records in a list. The constructor creates showList and
 * resultList. initView binds an adapter to showList, and initData posts the UserID to
 * GetRepairRecord. The response is parsed into resultList, copied into showList, and the adapter
 * is notified.
 */
package com.dalrivia.wlb.ui.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyselfRepairActivity extends BaseActivity {
	private List<RepairRecord> showList;
	private List<RepairRecord> resultList;
	private RepairListAdapter mAdapter;

	private ListView lvShow;

	/**
	 * The lists exist before onCreate runs, so initView can give showList to the adapter before
	 * any data arrives.
	 */
	public MyselfRepairActivity() {
		super();
		showList = new ArrayList<RepairRecord>();
		resultList = new ArrayList<RepairRecord>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContent(R.layout.comm_only_list_activity);
		setTitleName("我的报修");
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		// The adapter keeps this showList reference, so later data is cleared and refilled in
		// place instead of assigning a new list.
		mAdapter = new RepairListAdapter(this, 1, false,
				showList);
		lvShow.setAdapter(mAdapter);

	}

	@Override
	protected void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Item clicks are received but do nothing.
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
			}
		});

	}

	private void initData() {
		CatchJsonObject jsonObj = new CatchJsonObject(this);
		jsonObj.put("UserID", MemberUtil.getUserId(this));
		HttpRestClient.post(this, "services/GetRepairRecord.ashx",
				jsonObj.toString(),
				new BaseAsyncHttpResponseHandler(this,
						"services/GetRepairRecord.ashx") {

					@Override
					public void onSuccess(HttpResponse response) {
						Gson gson = new Gson();
						// Clearing before addAll keeps a repeated response from doubling the rows.
						showList.clear();
						resultList = gson
								.fromJson(
										response.getData(),
										new TypeToken<List<RepairRecord>>() {
										}.getType());
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				});

	}

}
