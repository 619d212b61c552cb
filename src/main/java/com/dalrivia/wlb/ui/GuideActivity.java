/*
 * Shows the guide layout once; its start button marks the first run as done and replaces this
 * screen with TouristMainActivity.
 */
package com.dalrivia.wlb.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseNoTitleActivity;
import com.dalrivia.wlb.utils.AppConfigUtil;

/**
 * First-run screen: its button clears the first-run flag and goes on to the visitor home.
 */
public class GuideActivity extends BaseNoTitleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_activity);
		findViewById(R.id.btn_guide_start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppConfigUtil.getInstance(GuideActivity.this).setFirstRun(false);
				// The static flag is set before the start, so TouristMainActivity already sees it
				// when it starts.
				TouristMainActivity.firstRun = 1;
				startActivity(new Intent(GuideActivity.this, TouristMainActivity.class));
				// finish removes the guide, so pressing back does not return to it.
				finish();
			}
		});
	}
}
