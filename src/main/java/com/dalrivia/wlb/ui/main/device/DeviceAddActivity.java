/*
 * Form for creating a device or editing an existing one, chosen by the "uiMode" intent extra.
 * onCreate reads the mode and the optional Device, initView fills the fields (from the device in
 * change mode, defaults otherwise), and initData fetches the device type list asynchronously. Row
 * taps open pickers that update typeId, devCircleIndex and devStateIndex, and the maintainer comes
 * back from DeviceStaffListActivity through onActivityResult. Submit checks the type and name,
 * builds a JSON body from those fields and posts it to the add or update endpoint, finishing the
 * screen on success.
 */
package com.dalrivia.wlb.ui.main.device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.Device;
import com.dalrivia.wlb.model.DeviceStaff;
import com.dalrivia.wlb.model.DeviceType;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceAddActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Labels for the maintenance cycle; position i stands for server code i+1, so weekly is 1,
	 * monthly 2, yearly 3 and quarterly 4. DeviceDetailActivity reads this array too.
	 */
	public static final String[] DEV_CIRCLE = {"周维护", "月维护", "年维护", "季维护"};
	/**
	 * Labels for usability; position i stands for server EquipmentState i+1, so available is 1 and
	 * unavailable 2.
	 */
	public static final String[] DEV_STATE = {"可用", "不可用"};

	/**
	 * Values of the "uiMode" extra; any other value leaves the title unset, shows add-mode
	 * defaults and makes submit send nothing.
	 */
	public static final int MODE_ADD = 0;
	public static final int MODE_CHANGE = 1;
	
	private RelativeLayout rlDevType;
	private RelativeLayout rlDevName;
	private RelativeLayout rlDevCircle;
	private RelativeLayout rlDevPeople;

	private TextView tvDevType;
	private EditText etDevName;
	private TextView tvDevCircle;
	private TextView tvDevPeople;
	private TextView tvDevVillage;
	private RelativeLayout rlDevUse;
	private TextView tvDevUse;

	private Button btnSubmit;
	
	/**
	 * Zero-based index into DEV_CIRCLE; defaults to monthly and is sent as devCircleIndex+1.
	 */
	private int devCircleIndex = 1; // 0周，1月，2年，3季
	/**
	 * Zero-based index into DEV_STATE; only sent in change mode, where it is loaded from the
	 * device.
	 */
	private int devStateIndex = 1; // 0可用，1不可用
	private int uiMode = MODE_ADD; // 0 add mode, 1 modify mode
	private Device device;
	/**
	 * deviceTypeList and deviceTypeStringList stay parallel: name i belongs to type i, which the
	 * type dialog relies on to map a tapped row back to its ID.
	 */
	private List<DeviceType> deviceTypeList = new ArrayList<DeviceType>();
	private List<String> deviceTypeStringList = new ArrayList<String>();
	/**
	 * -1 means no type chosen yet and blocks submit; change mode presets it from the device.
	 */
	private int typeId = -1;
	/**
	 * Set only by onActivityResult; while null, submit leaves out the maintainer fields.
	 */
	private DeviceStaff deviceStaff;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContent(R.layout.device_add_activity);
		
		uiMode = getIntent().getIntExtra("uiMode", MODE_ADD);
		// May be null; initView then shows add-mode defaults even in change mode.
		device = getIntent().getParcelableExtra("Device");
		if (uiMode == MODE_ADD) {
			setTitleName("添加设备");
		} else if (uiMode == MODE_CHANGE) {
			setTitleName("修改设备");
		}
		
		// Order matters: initView reads uiMode and device, and initEvent attaches listeners to the
		// views initView looked up.
		initView();
		initEvent();
		initData();
	}

	@Override
	protected void initView() {
		rlDevType = (RelativeLayout) findViewById(R.id.rl_dev_type);
		rlDevName = (RelativeLayout) findViewById(R.id.rl_dev_name);
		rlDevCircle = (RelativeLayout) findViewById(R.id.rl_dev_circle);
		rlDevPeople = (RelativeLayout) findViewById(R.id.rl_dev_people);

		tvDevType = (TextView) findViewById(R.id.tv_dev_type);
		etDevName = (EditText) findViewById(R.id.et_dev_name);
		tvDevCircle = (TextView) findViewById(R.id.tv_dev_circle);
		tvDevPeople = (TextView) findViewById(R.id.tv_dev_people);
		tvDevVillage = (TextView) findViewById(R.id.tv_dev_village);
		rlDevUse = (RelativeLayout) findViewById(R.id.rl_dev_use);
		tvDevUse = (TextView) findViewById(R.id.tv_dev_use);

		btnSubmit = (Button) findViewById(R.id.btn_submit);

		int ownerIndex = MemberUtil.getOwnerIndex(this);
		// The village label comes from the owner entry picked by the stored owner index.
		Owner owner = MyApplication.getInstance().getOwnerList().get(ownerIndex);
		tvDevVillage.setText(owner.getVillageName());

		if (uiMode == MODE_CHANGE && device != null) {
			typeId = device.getEquipmentType();
			tvDevType.setText(device.getEquipmentTypeName());
			etDevName.setText(device.getEquipmentName());
			// Server codes start at 1, so subtract one: a MaintainCycleType of 4 gives index 3,
			// the quarterly label.
			devCircleIndex = device.getMaintainCycleType() - 1;
			tvDevCircle.setText(DEV_CIRCLE[devCircleIndex]);
			tvDevPeople.setText(device.getMaintainUserName());
			devStateIndex = device.getEquipmentState() - 1;
			tvDevUse.setText(DEV_STATE[devStateIndex]);
			// The state row is only shown when editing, because add requests carry no
			// EquipmentState.
			rlDevUse.setVisibility(View.VISIBLE);
		} else {
			tvDevCircle.setText(DEV_CIRCLE[devCircleIndex]);
			tvDevUse.setText(DEV_STATE[devStateIndex]);
			rlDevUse.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initEvent() {
		rlDevType.setOnClickListener(this);
		rlDevCircle.setOnClickListener(this);
		rlDevPeople.setOnClickListener(this);
		rlDevUse.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
	}

	private void initData() {
		CatchJsonObject json = new CatchJsonObject(this);
		// Asynchronous: both type lists stay empty until this succeeds, so an early tap on the
		// type row opens a dialog with no items.
		HttpRestClient.post(this, "services/GetEquipmentType.ashx", json.toString(), 
				new BaseAsyncHttpResponseHandler(this, "services/GetEquipmentType.ashx") {
			public void onSuccess(HttpResponse response) {
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				// Replaces the type list object, then rebuilds the name list in the same order to
				// keep the two parallel.
				deviceTypeList = gson.fromJson(response.getData(), new TypeToken<List<DeviceType>>() {}.getType());
				
				deviceTypeStringList.clear();
				for (DeviceType type : deviceTypeList) {
					deviceTypeStringList.add(type.getEquipmentTypeName());
				}
				
			};
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_dev_type:
			AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("设备类型");
			
			// Names are copied at the moment of the tap.
			CharSequence[] items = deviceTypeStringList.toArray(new CharSequence[deviceTypeStringList.size()]);
			builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					tvDevType.setText(deviceTypeStringList.get(which));
					// which indexes both lists because they were built in the same order.
					typeId = deviceTypeList.get(which).getEquipmentTypeID();
					dialog.dismiss();
				}
			});
			AlertDialog alertTypeDialog = builder.create();
			alertTypeDialog.show();
			break;
		case R.id.rl_dev_circle:
			AlertDialog.Builder circleBuilder = new AlertDialog.Builder(this).setTitle("维护周期");
			// The current index preselects the checked item; picking one stores it and closes the
			// dialog.
			circleBuilder.setSingleChoiceItems(DEV_CIRCLE, devCircleIndex, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					tvDevCircle.setText(DEV_CIRCLE[which]);
					devCircleIndex = which;
					dialog.dismiss();
				}
			});
			
			AlertDialog alertCircleDialog = circleBuilder.create();
			alertCircleDialog.show();
			
			break;
		case R.id.rl_dev_people:
			Intent intent = new Intent(this, DeviceStaffListActivity.class);
			// Request code 2 is matched in onActivityResult to receive the chosen DeviceStaff.
			startActivityForResult(intent, 2);
			
			break;

		case R.id.rl_dev_use:
			AlertDialog.Builder useBuilder = new AlertDialog.Builder(this).setTitle("是否可用");
			useBuilder.setSingleChoiceItems(DEV_STATE, devStateIndex, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					tvDevUse.setText(DEV_STATE[which]);
					devStateIndex = which;
					dialog.dismiss();
				}
			});
			
			AlertDialog alertUseDialog = useBuilder.create();
			alertUseDialog.show();
			break;
			
		case R.id.btn_submit:
			// Validation stops at the first failure, showing a toast and sending nothing.
			if (typeId == -1) {
				Toast.makeText(this, "请选择设备类型", Toast.LENGTH_SHORT).show();
				break;
			}
			if (etDevName.getText().toString().trim().equals("")) {
				Toast.makeText(this, "请输入设备名", Toast.LENGTH_SHORT).show();
				break;
			}
			
			if (uiMode == MODE_ADD) {
				CatchJsonObject addEquipment = new CatchJsonObject(this);
				addEquipment.put("UserID", MemberUtil.getUserId(this));
				addEquipment.put("Session", MemberUtil.getSession(this));
				addEquipment.put("EquipmentName", etDevName.getText().toString().trim());
				addEquipment.put("EquipmentType", typeId);
				// Index to server code, e.g. the default index 1 is sent as 2.
				addEquipment.put("MaintainCycleType", devCircleIndex+1);
				if (deviceStaff != null) {
					addEquipment.put("MaintainUserID", deviceStaff.getUserID());
					addEquipment.put("MaintainUserName", deviceStaff.getUserName());
				}
				addEquipment.put("OrganizationID", MemberUtil.getMember(this).getOrganizationID());
				
				HttpRestClient.post(this, "services/AddEquipment.ashx", addEquipment.toString(), 
						new BaseAsyncHttpResponseHandler(this, "services/AddEquipment.ashx") {
					public void onSuccess(HttpResponse response) {
						Toast.makeText(DeviceAddActivity.this, "提交成功", Toast.LENGTH_LONG).show();
						DeviceAddActivity.this.finish();
					};
				});
			} else if (uiMode == MODE_CHANGE) {
				CatchJsonObject updateMain = new CatchJsonObject(this);
				updateMain.put("UserID", MemberUtil.getUserId(this));
				updateMain.put("Session", MemberUtil.getSession(this));
				// Identifies the record being edited, read from the device passed in.
				updateMain.put("EquipmentID", device.getEquipmentID());
				if (deviceStaff != null) {
					updateMain.put("MaintainUserID", deviceStaff.getUserID());
					updateMain.put("MaintainUserName", deviceStaff.getUserName());
				}
				updateMain.put("EquipmentName", etDevName.getText().toString().trim());
				updateMain.put("EquipmentType", typeId);
				updateMain.put("MaintainCycleType", devCircleIndex+1);
				// Only the update sends state, again as index+1.
				updateMain.put("EquipmentState", devStateIndex+1);
				updateMain.put("OrganizationID", MemberUtil.getMember(this).getOrganizationID());
				
				HttpRestClient.post(this, "services/UpdateMaintenance.ashx", updateMain.toString(), 
						new BaseAsyncHttpResponseHandler(this, "services/UpdateMaintenance.ashx") {
					public void onSuccess(HttpResponse response) {
						Toast.makeText(DeviceAddActivity.this, "提交成功", Toast.LENGTH_LONG).show();
						// Finishing returns to the previous screen; DeviceListActivity reloads its
						// data in onResume, so the change shows there.
						DeviceAddActivity.this.finish();
					};
				});
			}
			break;

		default:
			break;
		}	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes and cancelled picks are ignored, keeping any earlier choice.
		if (requestCode == 2 && resultCode == RESULT_OK) {
			DeviceStaff deviceStaff = data.getParcelableExtra("DeviceStaff");
			this.deviceStaff = deviceStaff;
			tvDevPeople.setText(deviceStaff.getUserName());
		}
	};

}
