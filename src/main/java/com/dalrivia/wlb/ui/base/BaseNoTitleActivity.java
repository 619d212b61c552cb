package com.dalrivia.wlb.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.dalrivia.wlb.mlzq.base.AppManager;

/**
 * Screen without a window title; BaseActivity puts its own title bar on top of it. Open screens are
 * kept in AppManager, so that an expired session can close them all.
 */
public class BaseNoTitleActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		AppManager.getAppManager().removeActivity(this);
		super.onDestroy();
	}

}
