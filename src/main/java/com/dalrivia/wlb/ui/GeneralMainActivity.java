/*
 * Hosts a repair list fragment for the service type given in the intent, configured by the stored
 * role type. Role 2 hides the ad flipper. Role 10 shows the flipper and gets an 添加 ("add") action
 * that opens RepairAddActivity, titled for the service type.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseActivity;
import com.dalrivia.wlb.ui.main.repair.RepairAddActivity;
import com.dalrivia.wlb.ui.main.repair.RepairListFragment;
import com.dalrivia.wlb.ui.widget.ADViewFlipper;
import com.dalrivia.wlb.utils.SharedFileUtil;

public class GeneralMainActivity extends BaseActivity {

	private int competenceType;
	private int serviceType;
	private ADViewFlipper vfAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.general_main_activity);
		setTitleName(getIntent().getStringExtra("Title"));
		competenceType = SharedFileUtil.getRoleType(this);
		// ServiceType defaults to 1 when absent. Values 1 to 4 select the title passed to the add
		// screen.
		serviceType = getIntent().getIntExtra("ServiceType", 1);
		initView();
		initEvent();
		initData();

		if (competenceType == 10) {
			setRightText("添加");
		}
	}

	@Override
	protected void initView() {
		Fragment f = RepairListFragment.newInstance(serviceType, -1, competenceType);
		// replace clears whatever fl_content already holds, so only this one list fragment is
		// shown.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, f).commit();
		vfAd = (ADViewFlipper) findViewById(R.id.vf_ad);
		// For roles other than 2 and 10, the flipper keeps the visibility set in the layout and
		// receives no data.
		if (competenceType == 2) {
			vfAd.setVisibility(View.GONE);
		} else if (competenceType == 10) {
			vfAd.setVisibility(View.VISIBLE);
			vfAd.setData(3);
		}
	}

	private void initData() {
	}

	@Override
	protected void initEvent() {
		// The listener is set for every role, but only role 10 gets the right-side text, which
		// onCreate sets after initEvent has run.
		tvRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(GeneralMainActivity.this, RepairAddActivity.class);
				// A service type outside 1 to 4 adds no TitleName extra, but ServiceType is still
				// passed on.
				switch (serviceType) {
				case 1:
					intent.putExtra("TitleName", "我要报修");
					break;
				case 2:
					intent.putExtra("TitleName", "我要投诉");
					break;
				case 3:
					intent.putExtra("TitleName", "我要咨询");
					break;
				case 4:
					intent.putExtra("TitleName", "其他");
					break;
				}
				intent.putExtra("ServiceType", serviceType);
				startActivity(intent);
			}
		});
	}
}
