/*
 * Shows one device passed in the "Device" extra: a header built once from that object, then its
 * maintenance records loaded from the server into the list below. competenceType, defaulting to 2,
 * decides whether the title bar offers an edit action, which hands the device to DeviceAddActivity
 * in change mode. The header's delete icon posts the device ID for deletion and closes the screen
 * on success. The header is filled only in initView, so it never reflects later changes.
 */
package com.dalrivia.wlb.ui.main.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.adapter.DeviceRepairRecordAdapter;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Device;
import com.dalrivia.wlb.model.DeviceRepairRecord;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailActivity extends BaseActivity {
	private LayoutInflater inflater;
	private ListView lvDeviceRepairRecord;
	private DeviceRepairRecordAdapter mAdapter;
	/**
	 * showList is the list the adapter was built with, so it is refilled in place; resultList only
	 * holds the latest parsed response.
	 */
	private List<DeviceRepairRecord> showList = new ArrayList<DeviceRepairRecord>();
	private List<DeviceRepairRecord> resultList = new ArrayList<DeviceRepairRecord>();
	private Device device;
	private int competenceType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContent(R.layout.device_detail_activity);
		this.device = getIntent().getParcelableExtra("Device");
		// Defaults to 2, the value that enables editing.
		this.competenceType = getIntent().getIntExtra("competenceType", 2);
		
		setTitleName("设备详情");
		if (competenceType == 2) {
			setRightText("修改");
		}
		
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		lvDeviceRepairRecord = (ListView) findViewById(R.id.lv_device_repair_record);
		inflater = LayoutInflater.from(this);
		// Inflated with a null parent because it becomes a ListView header. The labels below index
		// DEVICE_STATUS and REPAIR_STATUS with the raw codes but DEV_CIRCLE with the cycle code
		// minus one, because DEV_CIRCLE is zero-based for codes starting at 1.
		View headerView = inflater.inflate(R.layout.device_detail_top_widget, null);
		
		((TextView) headerView.findViewById(R.id.tv_device_name)).setText(String.format("设备名: %1$s", device.getEquipmentName()));
		((TextView) headerView.findViewById(R.id.tv_village)).setText(String.format("小区: %1$s", 
				MyApplication.getInstance().getOwnerList().get(MemberUtil.getOwnerIndex(this)).getVillageName()));
		((TextView) headerView.findViewById(R.id.tv_device_type)).setText(String.format("设备类型: %1$s", device.getEquipmentTypeName()));
		((TextView) headerView.findViewById(R.id.tv_device_status)).setText(String.format("设备状态: %1$s", Device.DEVICE_STATUS[device.getEquipmentState()]));
		
		((TextView) headerView.findViewById(R.id.tv_repair_type)).setText(String.format("维护状态: %1$s", Device.REPAIR_STATUS[device.getMaintainState()]));
		
		((TextView) headerView.findViewById(R.id.tv_repair_circle)).setText(String.format("维护周期: %1$s", DeviceAddActivity.DEV_CIRCLE[device.getMaintainCycleType()-1]));
		((TextView) headerView.findViewById(R.id.tv_repair_LastMaintainTime)).setText(String.format("最近维护: %1$s", device.getLastMaintainTime()));
		((TextView) headerView.findViewById(R.id.tv_repair_NextMaintainTime)).setText(String.format("下次维护: %1$s", device.getNextMaintainTime()));
		
		// Delete is shown for every competenceType, unlike the edit action.
		headerView.findViewById(R.id.iv_delete).setVisibility(View.VISIBLE);
		headerView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				CatchJsonObject json = new CatchJsonObject(DeviceDetailActivity.this);
				json.put("UserID", MemberUtil.getUserId(DeviceDetailActivity.this));
				json.put("Session", MemberUtil.getSession(DeviceDetailActivity.this));
				// Sends the single equipment ID under DelIdList.
				json.put("DelIdList", device.getEquipmentID());
				HttpRestClient.post(DeviceDetailActivity.this, "services/DelEquipment.ashx", json.toString(),
						new BaseAsyncHttpResponseHandler(DeviceDetailActivity.this, "services/DelEquipment.ashx") {
							public void onSuccess(HttpResponse response) {
								Toast.makeText(DeviceDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
								// Closing after deletion returns to the caller; DeviceListActivity
								// reloads on resume.
								DeviceDetailActivity.this.finish();
							};
						});
			}
		});
		
		// Added before setAdapter, which older ListView versions require; the header scrolls with
		// the records at position 0.
		lvDeviceRepairRecord.addHeaderView(headerView);
		
		mAdapter = new DeviceRepairRecordAdapter(this, showList);
		lvDeviceRepairRecord.setAdapter(mAdapter);
	}

	@Override
	protected void initEvent() {
		if (competenceType == 2) {
			setRightListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(DeviceDetailActivity.this, DeviceAddActivity.class);
					intent.putExtra("uiMode",DeviceAddActivity.MODE_CHANGE);
					intent.putExtra("Device", device);
					startActivity(intent);
					// This screen finishes so its header, built once from the old Device, is not
					// shown again after editing.
					finish();
				}
			});
		}
	}

	private void initData() {
		CatchJsonObject json = new CatchJsonObject(this);
		json.put("UserID", MemberUtil.getUserId(this));
		json.put("Session", MemberUtil.getSession(this));
		json.put("EquipmentID", device.getEquipmentID());
		HttpRestClient.post(this, "services/GetMaintainRecord.ashx", json.toString(), 
				new BaseAsyncHttpResponseHandler(this, "services/GetMaintainRecord.ashx") {
			public void onSuccess(HttpResponse response) {
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				// Cleared inside the callback so the old records stay visible until new ones
				// arrive.
				showList.clear();
				resultList = gson.fromJson(response.getData(), new TypeToken<List<DeviceRepairRecord>>() {}.getType());
				showList.addAll(resultList);
				mAdapter.notifyDataSetChanged();
			};
		});
	};

}
