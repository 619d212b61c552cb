/*
 * Runs as an IntentService. Each intent carries the extra JSON string of a tapped push, which is
 * parsed, and its key1 value is mapped to the screen to open. Screens open only when a user ID and
 * a session are stored; otherwise the push is dropped. Intents are handled one at a time on a
 * worker thread.
 */
package com.dalrivia.wlb.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.dalrivia.wlb.ui.main.device.DeviceListActivity;
import com.dalrivia.wlb.ui.main.msg.MsgListActivity;
import com.dalrivia.wlb.ui.main.repair.RepairMainActivity;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.utils.MemberUtil;

import org.json.JSONException;
import org.json.JSONObject;

/* 
 * 根据推送内容打开对应页面
 */
public class NotificationService extends IntentService{
	/**
	 * This no-argument constructor is the one the system uses to create the service; the name only
	 * labels its worker thread.
	 */
	public NotificationService() {
		super("testService");
	}

	public NotificationService(String name) {
		super(name);
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		L.d("zddPush","NotificationService服务启动");
		
		String customContentString = intent.getStringExtra("customContentString");
		try {
			// A missing key1, or text that is not JSON, throws JSONException, which is caught
			// below so that nothing opens.
			JSONObject obj = new JSONObject(customContentString);
			String key = obj.getString("key1");
			// The login is checked before any branch, so a push that arrives after logout is
			// ignored.
			if(key != null && !TextUtils.isEmpty(MemberUtil.getUserId(this)) && !TextUtils.isEmpty(MemberUtil.getSession(this))){
				// Keys 1, 2, 4 and 5 open repairs under the title that role's menu gives them, key 3
				// opens messages and key 6 opens devices. Any other key does nothing.
				if(key.equals("1")){
					L.d("zddPush","NotificationService服务启动 1");
					Intent myIntent = new Intent(this,RepairMainActivity.class);
					myIntent.putExtra("Title","报修");
					// Every repair branch passes ServiceType 1; only the title differs between
					// them.
					myIntent.putExtra("ServiceType",1);
					// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
					// service context, not from an activity, and each branch sets it for that
					// reason.
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(myIntent);
				}
				else if(key.equals("2")){
					L.d("zddPush","NotificationService服务启动 2");
					Intent myIntent = new Intent(this,RepairMainActivity.class);
					myIntent.putExtra("Title","我的报修");
					myIntent.putExtra("ServiceType",1);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(myIntent);
				}
				else if(key.equals("3")){
					L.d("zddPush","NotificationService服务启动 3");
					Intent myIntent = new Intent(this,MsgListActivity.class);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(myIntent);
				}
				else if(key.equals("4")){
					L.d("zddPush","NotificationService服务启动 4");
					Intent myIntent = new Intent(this,RepairMainActivity.class);
					myIntent.putExtra("Title","报修单管理");
					myIntent.putExtra("ServiceType",1);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(myIntent);
				}
				else if(key.equals("5")){
					L.d("zddPush","NotificationService服务启动 5");
					Intent myIntent = new Intent(this,RepairMainActivity.class);
					myIntent.putExtra("Title","报修");
					myIntent.putExtra("ServiceType",1);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(myIntent);
				}
				else if(key.equals("6")){
					L.d("zddPush","NotificationService服务启动 6");
					Intent myIntent = new Intent(this,DeviceListActivity.class);
					// This screen reads a lowercase title key and a competenceType of 0, unlike
					// the Title key the repair screens take.
					myIntent.putExtra("title","设备维护");
					myIntent.putExtra("competenceType",0);
					myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(myIntent);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	

}
