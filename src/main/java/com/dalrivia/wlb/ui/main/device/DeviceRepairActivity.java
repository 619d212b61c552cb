/*
 * Shows one maintenance device passed in by the launching screen and lets the user submit a
 * maintenance record for it. onCreate reads the Device extra, then initView fills the read-only
 * labels and binds the remark field and two buttons, and initEvent wires those buttons to onClick.
 * Each button posts the same request to the maintenance service, differing only in the
 * MaintainState value, and the screen closes once the server reports success.
 */
package com.dalrivia.wlb.ui.main.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Device;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

public class DeviceRepairActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Read from the "Device" intent extra in onCreate; every label and both requests dereference
	 * it, so the launching screen must supply it.
	 */
	private Device device;

	private EditText etRemark;
	private Button btnFinish;
	private Button btnBreak;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.device_repair_activity);
		setTitleName("维护设备");

		// Must run before initView, which reads this device's fields to fill the labels.
		device = getIntent().getParcelableExtra("Device");

		initView();
		initEvent();
		initData();
	}

	/**
	 * Equipment state and maintenance cycle type are 1-based here, so state 1 reads DEV_STATE[0]
	 * and cycle type 1 reads DEV_CIRCLE[0]; maintenance state indexes REPAIR_STATUS directly, so
	 * state 0 reads entry 0. The village label comes from the owner at the index returned by
	 * MemberUtil.getOwnerIndex in the application's owner list.
	 */
	@Override
	protected void initView() {
		((TextView) findViewById(R.id.tv_device_name)).setText(String.format("设备名: %1$s", device.getEquipmentName()));
		((TextView) findViewById(R.id.tv_village)).setText(String
				.format("小区: %1$s", ((Owner) MyApplication.getInstance()
						.getOwnerList().get(MemberUtil.getOwnerIndex(this)))
						.getVillageName()));
		((TextView) findViewById(R.id.tv_device_type)).setText(String.format("设备类型: %1$s", device.getEquipmentTypeName()));
		((TextView) findViewById(R.id.tv_device_status)).setText(String
				.format("设备状态: %1$s",
						DeviceAddActivity.DEV_STATE[device
								.getEquipmentState() - 1]));
		((TextView) findViewById(R.id.tv_repair_type)).setText(String.format("维护状态: %1$s", Device.REPAIR_STATUS[device.getMaintainState()]));
		((TextView) findViewById(R.id.tv_repair_circle)).setText(String.format("维护周期: %1$s",
				DeviceAddActivity.DEV_CIRCLE[device
						.getMaintainCycleType() - 1]));
		// These views are kept in fields because onClick reads the remark and initEvent registers
		// the buttons.
		etRemark = (EditText) findViewById(R.id.et_remark);
		btnFinish = (Button) findViewById(R.id.btn_finish);
		btnBreak = (Button) findViewById(R.id.btn_break);
	}

	/**
	 * Runs after initView, which assigns the two buttons this method registers.
	 */
	@Override
	protected void initEvent() {
		btnFinish.setOnClickListener(this);
		btnBreak.setOnClickListener(this);
	}

	private void initData() {

	}

	/**
	 * Both branches build the same body from the user ID, session, device ID, user name and
	 * trimmed remark text; finish sends MaintainState 1 and break sends MaintainState 2. An empty
	 * remark is sent as an empty Contents string.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_finish:
			CatchJsonObject jobj = new CatchJsonObject(this);
			jobj.put("MaintainUserID", MemberUtil.getUserId(this));
			jobj.put("Session", MemberUtil.getSession(this));
			jobj.put("EquipmentID", device.getEquipmentID());

			jobj.put("MaintainUserName", MemberUtil.getMember(this).getUserName());
			jobj.put("Contents", etRemark.getText().toString().trim());
			jobj.put("MaintainState", 1);

			HttpRestClient.post(
					this,
					"services/MaintainEquipment.ashx",
					jobj.toString(),
					new BaseAsyncHttpResponseHandler(this,
							"services/MaintainEquipment.ashx") {

						// The screen is closed only from this success callback, after a
						// confirmation toast.
						@Override
						public void onSuccess(HttpResponse httpresponse) {
							Toast.makeText(DeviceRepairActivity.this, "提交成功",
									Toast.LENGTH_LONG).show();
							DeviceRepairActivity.this.finish();
						}
					});
			break;
		case R.id.btn_break:
			CatchJsonObject jobj2 = new CatchJsonObject(this);
			jobj2.put("MaintainUserID", MemberUtil.getUserId(this));
			jobj2.put("Session", MemberUtil.getSession(this));
			jobj2.put("EquipmentID", device.getEquipmentID());

			jobj2.put("MaintainUserName", MemberUtil.getMember(this).getUserName());
			jobj2.put("Contents", etRemark.getText().toString().trim());
			jobj2.put("MaintainState", 2);

			HttpRestClient.post(
					this,
					"services/MaintainEquipment.ashx",
					jobj2.toString(),
					new BaseAsyncHttpResponseHandler(this,
							"services/MaintainEquipment.ashx") {

						// Same handling as the finish branch, so both outcomes end the screen the
						// same way.
						@Override
						public void onSuccess(HttpResponse httpresponse) {
							Toast.makeText(DeviceRepairActivity.this, "提交成功",
									Toast.LENGTH_LONG).show();
							DeviceRepairActivity.this.finish();
						}
					});
			break;
		default:
			break;
		}
	}

}
