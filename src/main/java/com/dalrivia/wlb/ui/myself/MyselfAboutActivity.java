/*
 * Shows the "about" screen: it sets the layout and title, then fills a text view with the
 * installed app's version name read from the package manager. Click handling is wired up, but
 * there are no cases to act on.
 */
package com.dalrivia.wlb.ui.myself;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.ui.base.BaseActivity;

/**
 * 关于我们
 * 
 */
public class MyselfAboutActivity extends BaseActivity implements View.OnClickListener {

	TextView tv_version;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.myself_about_activity);
		setTitleName("关于物城宝");
		tv_version = (TextView) findViewById(R.id.tv_version);
		// If the package manager cannot find this app's own package, the stack trace is printed
		// and the version label keeps whatever text the layout gave it.
		try {
			tv_version.setText("版本名："
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		initView();
		initEvent();
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initEvent() {
	}

	@Override
	public void onClick(View v) {
		// Every view id falls to the default branch, so clicks have no effect.
		switch (v.getId()) {
		default:
			break;
		}
	}

}
