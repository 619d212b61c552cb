/*
 * Shows the personal-center page: a row for each account feature, the member's avatar and name,
 * and a logout button. initView finds the rows and shows the house row only for the current
 * house's owner role 1. onResume reloads the avatar and name from the stored member each time the
 * page returns to the front. onClick routes each row to its screen, passing extras where a screen
 * needs them.
 */
package com.dalrivia.wlb.ui.myself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.constant.Config;
import com.dalrivia.wlb.model.Owner;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.main.complaint.ComplaintMainActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.ui.member.ChangePasswdActivity;
import com.dalrivia.wlb.ui.member.ChooseHouseActivity;
import com.dalrivia.wlb.utils.HttpUtil;
import com.dalrivia.wlb.utils.MemberUtil;

/**
 * 个人中心一级页面
 * 
 */
public class MyselfMainActivity extends BaseActivity implements OnClickListener {
	private RelativeLayout rlChangeHouse;
	private RelativeLayout rlInfo;
	private RelativeLayout rlChangePasswd;
	private RelativeLayout rlRepair;
	private RelativeLayout rlComplaint;
	private RelativeLayout rlAbout;

	private RelativeLayout rlHouse;
	private Button btnQuit;
	private TextView tvName;

	private ImageView ivAvator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.myself_main_activity);
		setTitleName("个人中心");

		initView();
		initEvent();
	}

	@Override
	protected void initView() {
		rlChangeHouse = (RelativeLayout) findViewById(R.id.rl_change_house);
		rlInfo = (RelativeLayout) findViewById(R.id.rl_info);
		rlChangePasswd = (RelativeLayout) findViewById(R.id.rl_change_passwd);
		rlRepair = (RelativeLayout) findViewById(R.id.rl_repair);
		rlComplaint = (RelativeLayout) findViewById(R.id.rl_complaint);
		rlAbout = (RelativeLayout) findViewById(R.id.rl_about);
		btnQuit = (Button) findViewById(R.id.btn_quit);
		tvName = (TextView) findViewById(R.id.tv_name);

		rlHouse = (RelativeLayout) findViewById(R.id.rl_house);
		// 仅当当前房屋的业主角色为1时显示
		if (((Owner) MyApplication.getInstance().getOwnerList()
				.get(MemberUtil.getOwnerIndex(this))).getOwnerRole() == 1) {
			rlHouse.setVisibility(View.VISIBLE);
		} else {
			rlHouse.setVisibility(View.GONE);
		}

		ivAvator = (ImageView) findViewById(R.id.iv_avator);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloaded here rather than in onCreate, so changes saved in MyselfInfoActivity appear as
		// soon as this page resumes.
		ImageLoader.getInstance().displayImage(
				HttpUtil.getServiceUrl(MemberUtil.getMember(this).getUserPic()),ivAvator,Config.avatorOptions);
		tvName.setText(MemberUtil.getMember(this).getUserName());
	}

	@Override
	protected void initEvent() {
		rlChangeHouse.setOnClickListener(this);
		rlInfo.setOnClickListener(this);
		rlChangePasswd.setOnClickListener(this);
		rlRepair.setOnClickListener(this);
		rlComplaint.setOnClickListener(this);
		rlAbout.setOnClickListener(this);
		rlHouse.setOnClickListener(this);
		btnQuit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_change_house:
			Intent cIntent = new Intent(MyselfMainActivity.this,
					ChooseHouseActivity.class);
			startActivity(cIntent);
			break;
		case R.id.rl_info:
			Intent iIntent = new Intent(MyselfMainActivity.this,
					MyselfInfoActivity.class);
			// Started with request code 3; the refresh afterwards comes from onResume.
			startActivityForResult(iIntent, 3);
			break;
		case R.id.rl_change_passwd:
			Intent pIntent = new Intent(MyselfMainActivity.this,
					ChangePasswdActivity.class);
			startActivity(pIntent);
			break;
		case R.id.rl_repair:
			Intent rIntent = new Intent(MyselfMainActivity.this,
					RepairMainActivity.class);
			// The repair screen receives a competenceType of 10 and the title "我的报修".
			rIntent.putExtra("competenceType", 10);
			rIntent.putExtra("Title", "我的报修");
			startActivity(rIntent);
			break;
		case R.id.rl_complaint:
			Intent coIntent = new Intent(MyselfMainActivity.this,
					ComplaintMainActivity.class);
			coIntent.putExtra("competenceType", 10);
			startActivity(coIntent);
			break;
		case R.id.rl_house:
			Intent hIntent = new Intent(MyselfMainActivity.this,
					MyselfFamilyActivity.class);
			startActivity(hIntent);
			break;
		case R.id.rl_about:
			Intent aIntent = new Intent(MyselfMainActivity.this,
					MyselfAboutActivity.class);
			startActivity(aIntent);
			break;
		case R.id.btn_quit:
			// Logout is done by MemberUtil.quitLogin.
			MemberUtil.quitLogin(this);
			break;
		default:
			break;
		}
	}
}
