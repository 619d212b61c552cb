package com.dalrivia.wlb.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class ApkReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// Only the end of the download queued for the update installs the APK path saved with it.
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		if (id == PreferenceManager.getDefaultSharedPreferences(context).getLong(UpdateManager.DOWNAPKID, -2)) {
			UpdateManager.getUpdateManager(context).installApk();
		}

	}

}
