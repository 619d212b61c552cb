package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;
import com.dalrivia.wlb.utils.AppConfigUtil;
import com.dalrivia.wlb.utils.MemberUtil;

/**
 * Splash screen that routes by stored member and role type, or by first-run state.
 */
public class SplashingActivity extends BaseNoTitleActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashing_activity);
		
		// A stored member skips the delay. Role types other than 2 and 10 start nothing and stay
		// on this screen.
		if(MemberUtil.getMember(this) != null){
			
			if(MemberUtil.getRoleType(this)== 2){
				Intent intent = new Intent(this, MainManagerActivity.class);
				startActivity(intent);
				finish();
			}else if(MemberUtil.getRoleType(this) == 10){
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		}else{			
			/* 延迟3秒进入 */
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Intent intent;
					if (AppConfigUtil.getInstance(SplashingActivity.this)
							.isFirstRun()) {
						intent = new Intent(SplashingActivity.this,
								GuideActivity.class);
					} else {
						intent = new Intent(SplashingActivity.this, TouristMainActivity.class);
					}
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);
					finish();
				}
			}, 3000);
		}
	}
}
