/*
 * Lets a user take on a repair order by making three choices and submitting them with the order's
 * ServiceID from the launching intent. The repair type comes from a server list, the service is
 * either paid or unpaid, and one or more workers are picked in a dialog of server-fetched groups.
 * Each choice is stored in a field. Submit checks all three before posting, and on success the
 * activity finishes with RESULT_OK.
 */
package com.dalrivia.wlb.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalrivia.friend.utils.UIHelperUtil;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.model.RepairGroup;
import com.dalrivia.wlb.model.RepairMan;
import com.dalrivia.wlb.model.RepairType;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单页面
 *
 */
public class BillingRepairActivity extends BaseActivity implements View.OnClickListener{
	private LinearLayout ll_repair_type,ll_service_type,ll_worker_ids;
	private TextView tv_repair_type,tv_service_type,tv_worker_ids;
	private Button btnSubmit;
	/**
	 * Role type read from shared preferences in onCreate and sent as UserType when repair types
	 * are requested.
	 */
	private int competenceType;
	private String serviceID;
	/**
	 * repairType and serviceType stay at their default 0 until chosen, and submit treats 0 as not
	 * chosen.
	 */
	private int repairType;
	private int serviceType;
	/**
	 * Worker IDs joined with '#', built by the worker dialog listener; empty or null means no
	 * worker was picked.
	 */
	private String WorkerIDs;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_billing_repair_service);
		setTitleName("接单");
		// ServiceID is sent unchanged when the order is submitted; a missing extra leaves it null.
		serviceID = getIntent().getStringExtra("ServiceID");
		competenceType = SharedFileUtil.getRoleType(this);
		initView();
		initEvent();
			
		
		
	}
	

	@Override
	protected void initView() {
		ll_repair_type = (LinearLayout) findViewById(R.id.ll_repair_type);
		ll_service_type = (LinearLayout) findViewById(R.id.ll_service_type);
		ll_worker_ids = (LinearLayout) findViewById(R.id.ll_worker_ids);
		
		tv_repair_type = (TextView) findViewById(R.id.tv_repair_type);
		tv_service_type = (TextView) findViewById(R.id.tv_service_type);
		tv_worker_ids = (TextView) findViewById(R.id.tv_worker_ids);
		
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		
		ll_repair_type.setOnClickListener(this);
		ll_service_type.setOnClickListener(this);
		ll_worker_ids.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		
	}

	@Override
	protected void initEvent() {
		
		
		
	}
	/**
	 * Replaced by each worker list response. rmFragment keeps the shown dialog so that onKeyDown
	 * can route back presses to it.
	 */
	private ArrayList<RepairGroup> manGroups = new ArrayList<RepairGroup>();
	RepairManDialogFragment rmFragment;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_repair_type:  //选择维修类型
			// Repair types are fetched anew on every tap, scoped to the member's organization and
			// role.
			CatchJsonObject repair_type_params = new CatchJsonObject(this);
			repair_type_params.put("Session",MemberUtil.getSession(this));
			repair_type_params.put("UserID",MemberUtil.getUserId(this));
			repair_type_params.put("UserType",competenceType);
			repair_type_params.put("OrganizationID",MemberUtil.getOrganizationID(this));
			
			String repair_type_url = "services/GetServiceRepairType.ashx";
			HttpRestClient.post(this, repair_type_url, repair_type_params.toString(), new BaseAsyncHttpResponseHandler(this,repair_type_url) {

				@Override
				public void onSuccess(HttpResponse response) {
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					final List<RepairType> mList = gson.fromJson(response.getData(), new TypeToken<List<RepairType>>() {}.getType());
					// The labels array follows mList order, so the index the dialog reports picks
					// the same entry from mList.
					String[] repairTypes = new String[mList.size()];
					for(int i=0 ; i<mList.size() ;i++){
						repairTypes[i] = mList.get(i).getRepairTypeName();
					}
					
					UIHelperUtil.showItemsAlertDialog(BillingRepairActivity.this, "选择维修类型", repairTypes, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							RepairType e = mList.get(which);
							tv_repair_type.setText(e.getRepairTypeName());
							repairType = e.getRepairTypeID();
							
						}
					});
					
				}
			});
			break;
		case R.id.ll_service_type:// 选择服务类型
			final String[] serviceTypes = new String[]{"有偿服务","无偿服务"};
			UIHelperUtil.showItemsAlertDialog(this ,"选择服务类型",serviceTypes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					tv_service_type.setText(serviceTypes[which]);
					// The index becomes a 1-based code: the first option gives 1 and the second
					// gives 2, which leaves 0 for not chosen.
					serviceType = which+1;
				}
			});
			break;
		case R.id.ll_worker_ids:// 指派人员
			CatchJsonObject params = new CatchJsonObject(this);
			params.put("Session",MemberUtil.getSession(this));
			params.put("UserID",MemberUtil.getUserId(this));
			params.put("OrganizationID",MemberUtil.getOrganizationID(this));
			
			String url = "services/GetServicesRepairMan.ashx";
			HttpRestClient.post(this, url, params.toString(), new BaseAsyncHttpResponseHandler(this,url) {
				@Override
				public void onSuccess(HttpResponse response) {
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					manGroups = gson.fromJson(response.getData(), new TypeToken<List<RepairGroup>>() {}.getType());
					
					// A new dialog fragment is created and shown with the fresh groups on each
					// tap, and the selection listener is attached right after show is called.
					rmFragment = RepairManDialogFragment.newInstance(manGroups);
					rmFragment.show(getSupportFragmentManager(), "ImageViewFragment");
					rmFragment.setOnSelectMansListener(new RepairManDialogFragment.OnSelectMansListener() {
						@Override
						public void OnSelectMans(ArrayList<RepairMan> mans) {
							// IDs are joined with '#' and names with ',', then the trailing
							// separator is cut. Workers 3 and 7, named A and B, give "3#7" and
							// "A,B". With no workers picked both stay empty, so submit refuses.
							String IDs = "";
							String name = "";
							for(RepairMan e : mans){
								IDs += e.RepairManID+ "#";
								name += e.RepairManName+",";
							}
							if(IDs.length() > 0){
								IDs = IDs.substring(0, IDs.length()-1);
								name = name.substring(0, name.length()-1);
								
							}
							
							WorkerIDs = IDs;
							tv_worker_ids.setText(name);
							
						}
					});
				}
			});
			break;
			
		case R.id.btn_submit :
			addBillingRepair();
			break;
			
		default:
			break;
		}
		
		
	}
	private void addBillingRepair() {
		// The checks run in the order repair type, service type, workers; the first missing one is
		// toasted and stops the submit.
		if (repairType == 0) {
			// The literal 0 duration is Toast.LENGTH_SHORT.
			Toast.makeText(this, "请选择维修类型", 0).show();
			return ;
		}
		if (serviceType == 0) {
			Toast.makeText(this, "请选择服务类型", 0).show();
			return;
		}
		if (TextUtils.isEmpty(WorkerIDs)) {
			Toast.makeText(this, "请选择指派人员", 0).show();
			return;
		}
		// The submit sends only user, session, order and the three choices; UserType and
		// OrganizationID are not included.
		CatchJsonObject params = new CatchJsonObject(this);
		params.put("UserID", MemberUtil.getUserId(this));
		params.put("Session", MemberUtil.getSession(this));
		params.put("ServiceID",serviceID);
		params.put("RepairType",repairType);
		params.put("ServiceType",serviceType);
		params.put("WorkerIDs",WorkerIDs);
		
		String url = "services/BillingRepairService.ashx";
		HttpRestClient.post(this, url, params.toString(), new BaseAsyncHttpResponseHandler(this,url) {
			@Override
		public void onSuccess(HttpResponse response) {
				Toast.makeText(BillingRepairActivity.this, "提交成功", 0).show(); 
				// RESULT_OK tells the caller that the order was taken, before finish returns to
				// it.
				BillingRepairActivity.this.setResult(RESULT_OK);
				BillingRepairActivity.this.finish();
				return;
			}
		});
		
	}
	/**
	 * While the worker dialog is showing, back key presses go to it and its return value is used.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& rmFragment != null && rmFragment.getDialog() != null && rmFragment.getDialog().isShowing()) {
			return rmFragment.onKeyDown(keyCode,
					event);
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	
}
