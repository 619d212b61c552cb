/*
 * Lists devices fetched from the server and routes taps by competenceType, which defaults to 2.
 * With 2 the title bar offers adding a device and a tap opens its details; with 0 the request also
 * names the current user as maintainer and a tap opens DeviceRepairActivity. Data is fetched again
 * on every resume.
 */
package com.dalrivia.wlb.ui.main.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.DeviceListAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Device;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceListActivity extends BaseActivity {
	private ListView lvShow;
	private DeviceListAdapter mAdapter;
	private List<Device> showList = new ArrayList<Device>();
	/**
	 * showList is shared with the adapter and refilled in place; resultList is replaced by each
	 * response.
	 */
	private List<Device> resultList = new ArrayList<Device>();
	private int competenceType; // 权限类型

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContent(R.layout.comm_only_list_activity);
		competenceType = getIntent().getIntExtra("competenceType", 2);
		setTitleName(getIntent().getStringExtra("title"));
		if (competenceType == 2) {
			setRightText("添加");
		}
		
		initView();
		initEvent();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Loading here rather than in onCreate also refreshes the list after returning from the
		// add, edit, delete or repair screens.
		initData();
	}

	@Override
	protected void initView() {
		lvShow = (ListView) findViewById(R.id.lv_show);
		mAdapter = new DeviceListAdapter(this, showList);
		lvShow.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		if (competenceType == 2) {
			setRightListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(DeviceListActivity.this, DeviceAddActivity.class);
					intent.putExtra("uiMode", DeviceAddActivity.MODE_ADD);
					startActivity(intent);
				}
			});
		}
		
		lvShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Any other competenceType makes taps do nothing.
				if (competenceType == 2) {
					Intent intent = new Intent(DeviceListActivity.this, DeviceDetailActivity.class);
					// position indexes showList directly because this list has no header view.
					intent.putExtra("Device", showList.get(position));
					intent.putExtra("competenceType", competenceType);
					startActivity(intent);
				} else if (competenceType == 0) {
					Intent intent = new Intent(DeviceListActivity.this, DeviceRepairActivity.class);
					intent.putExtra("Device", showList.get(position));
					startActivity(intent);
				}
			}
		});
	}
	
	private void initData() {
		CatchJsonObject json = new CatchJsonObject(this);
		json.put("UserID", MemberUtil.getUserId(this));
		json.put("Session", MemberUtil.getSession(this));
		if (this.competenceType == 0) {
			// For competenceType 0 the current user is also sent as the maintainer, by ID and
			// name.
			json.put("MaintainUserID", MemberUtil.getUserId(this));
			json.put("MaintainUserName", MemberUtil.getMember(this).getUserName());
		}
		
		HttpRestClient.post(this, "services/GetEquipment.ashx", json.toString(), 
				new BaseAsyncHttpResponseHandler(this, "services/GetEquipment.ashx") {
			public void onSuccess(HttpResponse response) {
				// Plain Gson, without the date format the other device screens set.
				Gson gson = new Gson();
				showList.clear();
				resultList = gson.fromJson(response.getData(), new TypeToken<List<Device>>() {}.getType());
				showList.addAll(resultList);
				mAdapter.notifyDataSetChanged();
			};
		});
	}
}
