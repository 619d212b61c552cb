package com.dalrivia.wlb.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ApkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// Every broadcast received here triggers an install of the APK path saved when the
		// download was queued.
		UpdateManager.getUpdateManager(context).installApk();

	}

}
