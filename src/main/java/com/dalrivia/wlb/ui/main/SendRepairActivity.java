/*
 * Lists the repair records with status 1 for the logged-in user and opens a detail screen for the
 * tapped record. The list is fetched once in onCreate, and the role type MemberUtil reports picks
 * the service that is called. Parsed records are copied into showList, the list the adapter was
 * built with, so a tapped position indexes the same record that row shows. The tapped record is
 * handed to RepairDetailActivity as a Serializable extra under the key "RepairRecord".
 */
package com.dalrivia.wlb.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.RepairListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.main.repair.RepairDetailActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendRepairActivity extends BaseActivity {

	// View
	private ListView lvShow;
	private RepairListAdapter mAdapter;
	// data
	private List<RepairRecord> showList = new ArrayList<RepairRecord>();
	/**
	 * Holds the latest parsed response; it is reassigned on success, while showList keeps its
	 * identity for the adapter.
	 */
	private List<RepairRecord> resultList = new ArrayList<RepairRecord>();

	// Override methods start
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.comm_only_list_activity);
		setTitleName("分配维修单");
		initView();
		initEvent();
		initData();
	}

	// Override methods end

	// Implement methods start
	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		mAdapter = new RepairListAdapter(this, 1, false, showList);
		lvShow.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(SendRepairActivity.this, RepairDetailActivity.class);
				// The cast requires RepairRecord to be Serializable, and the detail screen must
				// read the same "RepairRecord" key.
				intent.putExtra("RepairRecord", (Serializable) showList.get(position));
				startActivity(intent);
			}
		});
	}

	// Implement methods end

	// others methods start
	private void initData() {
		CatchJsonObject jsonObject = new CatchJsonObject(this);
		jsonObject.put("UserID", MemberUtil.getUserId(this));
		jsonObject.put("Session", MemberUtil.getSession(this));
		// Sent as a fixed number, so this screen only ever asks for records with status 1.
		jsonObject.put("Status", 1);
		String interfaceName = "";
		// Role 10 selects UserGetRepairRecord and role 2 selects GetRepairRecord; for any other
		// role the name stays empty and is still passed to post and to the handler.
		if (MemberUtil.getRoleType(this) == 10) {
			interfaceName = "services/UserGetRepairRecord.ashx";
		} else if (MemberUtil.getRoleType(this) == 2) {
			interfaceName = "services/GetRepairRecord.ashx";
		}
		HttpRestClient.post(this, interfaceName, jsonObject.toString(),
				new BaseAsyncHttpResponseHandler(this, interfaceName) {
					@Override
					public void onSuccess(HttpResponse object) {
						// Date fields in the records are parsed with this pattern before the list
						// is shown.
						Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
						// Clearing happens only after a successful response, so earlier rows stay
						// until new data arrives.
						showList.clear();
						resultList = gson.fromJson(object.getData(), new TypeToken<List<RepairRecord>>() {
						}.getType());
						showList.addAll(resultList);
						mAdapter.notifyDataSetChanged();
					}
				}
		);
	}
	// others methods end
}
