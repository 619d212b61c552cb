package com.dalrivia.wlb.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.base.WebActivity;
import com.dalrivia.wlb.ui.main.PaymentMainActivity;
import com.dalrivia.wlb.ui.main.ServiceMainActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.ui.widget.ADViewFlipper;
import com.dalrivia.wlb.utils.DialogUtil;
import com.dalrivia.wlb.utils.MemberUtil;
import com.dalrivia.wlb.utils.SharedFileUtil;

/**
 * Service centre screen. The role type read in onCreate decides the entry labels, whether two
 * extra rows are shown and which screen the repair entry opens.
 */
public class ServiceCentreActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	private View rl_community_service, rl_property_fee;	
	private LinearLayout rl_myself_fire, rl_myself_repair, rl_myself_complaint,
			rl_myself_consult, rl_myself_other;		
	private ImageView repair_tip, complaint_tip, consult_tip, other_tip;	
	private ADViewFlipper vfAd;
	private TextView  tv_repair, tv_complaint, tv_consult,tv_fire, tv_other;
	private int competenceType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.service_main_activity);
		setTitleName("服务中心");
		// This must be read before initView, which picks labels and row visibility from it. It is
		// read once and not refreshed on resume.
		competenceType = SharedFileUtil.getRoleType(this);
		initView();
		initEvent();
	}

	@Override
	protected void initView() {
		rl_community_service = findViewById(R.id.rl_community_service);
		rl_myself_fire = (LinearLayout) findViewById(R.id.rl_myself_fire);
		rl_property_fee = findViewById(R.id.rl_property_fee);
		// Both rows start hidden, and only role type 10 makes them visible again below.
		rl_community_service.setVisibility(View.GONE);
		rl_property_fee.setVisibility(View.GONE);

		repair_tip = (ImageView) findViewById(R.id.repair_tip);
		complaint_tip = (ImageView) findViewById(R.id.complaint_tip);
		consult_tip = (ImageView) findViewById(R.id.consult_tip);
		other_tip = (ImageView) findViewById(R.id.other_tip);

		rl_myself_repair = (LinearLayout) findViewById(R.id.rl_myself_repair);
		rl_myself_complaint = (LinearLayout) findViewById(R.id.rl_myself_complaint);
		rl_myself_consult = (LinearLayout) findViewById(R.id.rl_myself_consult);
		rl_myself_other = (LinearLayout) findViewById(R.id.rl_myself_other);

		tv_repair = (TextView) findViewById(R.id.tv_repair);
		tv_complaint = (TextView) findViewById(R.id.tv_complaint);
		tv_consult = (TextView) findViewById(R.id.tv_consult);
		tv_fire = (TextView) findViewById(R.id.tv_fire);
		tv_other = (TextView) findViewById(R.id.tv_other);
		// Role types other than 10 and 2 keep the label text from the layout.
		if (competenceType == 10) {
			tv_repair.setText("我的报修");
			tv_complaint.setText("我的投诉");
			tv_consult.setText("我的咨询");
			tv_other.setText("其他");
			rl_community_service.setVisibility(View.VISIBLE);
			rl_property_fee.setVisibility(View.VISIBLE);
		} else if (competenceType == 2) {
			tv_repair.setText("报修单管理");
			tv_complaint.setText("投诉管理");
			tv_consult.setText("咨询管理");
			tv_other.setText("其他");
		}

		vfAd = (ADViewFlipper) findViewById(R.id.vf_ad);
		vfAd.setData(3);
	}
	@Override
	public void onResume() {
		super.onResume();	
		// Badges are reset and rebuilt on every resume, so a count cleared in onClick hides its
		// badge when the user comes back.
		repair_tip.setVisibility(View.GONE);
		complaint_tip.setVisibility(View.GONE);
		consult_tip.setVisibility(View.GONE);
		other_tip.setVisibility(View.GONE);
		// When no unread counts have been loaded, all four badges stay hidden.
		if(Config.mNotReadAmount != null){
			if(Config.mNotReadAmount.Amount1 >0){//报修
				repair_tip.setVisibility(View.VISIBLE);
			}
			if(Config.mNotReadAmount.Amount2 >0){//投诉
				complaint_tip.setVisibility(View.VISIBLE);
			}
			if(Config.mNotReadAmount.Amount3 >0){//咨询
				consult_tip.setVisibility(View.VISIBLE);
			}
			if(Config.mNotReadAmount.Amount4 >0){//其它
				other_tip.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void initEvent() {
		rl_myself_repair.setOnClickListener(this);
		rl_myself_complaint.setOnClickListener(this);
		rl_myself_consult.setOnClickListener(this);
		rl_myself_other.setOnClickListener(this);
		rl_community_service.setOnClickListener(this);
		rl_property_fee.setOnClickListener(this);
		// The fire row has its own listener, so the shared onClick switch never sees it.
		rl_myself_fire.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(ServiceCentreActivity.this, WebActivity.class);
				intent.putExtra("url", "http://m.fire.example/Login/owner");
				intent.putExtra("title", "消防系统");
				startActivity(intent);
			}});
	}

	@Override
	public void onClick(View v) {
		// Cases either set a target class on this intent or replace it. The title stays null for
		// the community service and property fee rows.
		Intent intent = new Intent();
		String title = null;
		switch (v.getId()) {
		case R.id.rl_myself_repair:
			// Zeroing the count here lets onResume hide the repair badge after returning.
			if (Config.mNotReadAmount != null) Config.mNotReadAmount.Amount1 = 0;
			// Only role type 10 opens the general list for repairs. Every other role opens the
			// repair screen.
			if (competenceType == 10) {
				intent.setClass(ServiceCentreActivity.this,
						GeneralMainActivity.class);
			} else {
				intent.setClass(ServiceCentreActivity.this, RepairMainActivity.class);				
			}
			// ServiceType tells the target screen the category: repair 1, complaint 2, consult 3,
			// other 4.
			intent.putExtra("ServiceType", 1);
			// The title is taken from the label on screen, so it follows the role-specific text.
			title = tv_repair.getText().toString();
			break;
		case R.id.rl_myself_complaint:
			if (Config.mNotReadAmount != null) Config.mNotReadAmount.Amount2 = 0;
			intent.setClass(ServiceCentreActivity.this,
					GeneralMainActivity.class);
			intent.putExtra("ServiceType", 2);
			title = tv_complaint.getText().toString();
			break;
		case R.id.rl_myself_consult:
			if (Config.mNotReadAmount != null) Config.mNotReadAmount.Amount3 = 0;
			intent.setClass(ServiceCentreActivity.this,
					GeneralMainActivity.class);
			intent.putExtra("ServiceType", 3);
			title = tv_consult.getText().toString();
			break;
		case R.id.rl_community_service:
			// A house ID of 0 on the selected owner means the property info is incomplete, so a
			// dialog is shown instead of navigating.
			Owner owner = (Owner) MyApplication.getInstance().getOwnerList()
					.get(MemberUtil.getOwnerIndex(this));
			if(owner.getHouseID() != 0){
				intent = new Intent(this, ServiceMainActivity.class);
			}else{
				//未完善物业信息
				showAlertDialog();
				// Returning here skips the startActivity call below.
				return;
			}			
			break;
		case R.id.rl_property_fee:
			intent = new Intent(this, PaymentMainActivity.class);
			break;
		case R.id.rl_myself_other:
			if (Config.mNotReadAmount != null) Config.mNotReadAmount.Amount4 = 0;
			intent.setClass(ServiceCentreActivity.this,
					GeneralMainActivity.class);
			intent.putExtra("ServiceType", 4);
			title = tv_other.getText().toString();
			break;
		}		
		// The title is added for every case, including the two where it is still null.
		intent.putExtra("Title", title);		
		startActivity(intent);
	}

	private void showAlertDialog() {
		Dialog dialog = DialogUtil.createSimpleDialog(this, "请联系对应物业小区完善您的物业信息");
		dialog.show();
	}

}
