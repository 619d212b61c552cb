/*
 * Receives JPush broadcasts and acts on three kinds of them. A new registration ID is sent to the
 * server for the logged-in member, and a notification arrival is passed to one static listener. An
 * opened notification has its extra JSON handed to NotificationService, which picks the screen to
 * show.
 */
package com.dalrivia.wlb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.dalrivia.wlb.http.BaseAsyncHttpResponseHandler;
import com.dalrivia.wlb.http.HttpResponse;
import com.dalrivia.wlb.http.HttpRestClient;
import com.dalrivia.wlb.service.NotificationService;
import com.dalrivia.wlb.utils.CatchJsonObject;
import com.dalrivia.wlb.utils.MemberUtil;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {

	/**
	 * Holds at most one listener for the whole process. Setting a new one replaces the old, and
	 * the field is null until first set.
	 */
	public static NotReadAmountReceiver mReceiver;
	
	
	public static void setNotReadAmountReceiver(NotReadAmountReceiver NotReadAmountReceiver){
		mReceiver = NotReadAmountReceiver;
	}
	
	public void onNotificationClicked(Context context, String title,
			String message, String customContentString) {
		// The extra string is passed on unparsed, and NotificationService decodes it on its own
		// worker thread.
		Intent intent = new Intent(context,NotificationService.class);
		intent.putExtra("customContentString",customContentString);
		context.startService(intent);
	}
	
	@Override
	public void onReceive(final Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		 if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			  
			 // The registration ID is only reported when a member is stored, since the request
			 // carries that member's session, user ID and type. Without a login it is not sent
			 // from here.
			 if(MemberUtil.getMember(context) != null){
				 String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
				 CatchJsonObject json = new CatchJsonObject(context);
				 json.put("Session",MemberUtil.getSession(context));
				 json.put("UserID",MemberUtil.getUserId(context));
				 json.put("UserType",MemberUtil.getMember(context).getUserType());
				 json.put("ChannelID",regId);
				 System.out.println("regId:"+regId);
				 json.put("ChannelType",1);
				 String interfaceName = "services/UpdateUserChannelID.ashx";
				  // Nothing is done with a successful response.
				  HttpRestClient.post(context, interfaceName, json.toString(), new BaseAsyncHttpResponseHandler(context,interfaceName,"") {
					
					@Override
					public void onSuccess(HttpResponse response) {}
				});
			 }
		 } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
	            
			 
	        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
	      
	        	// Only notification arrivals reach the listener. Messages and connection changes do
	        	// nothing here.
	        	if (mReceiver != null) {
	        		mReceiver.onReceiver();
				}
				
	        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction()) || JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
	        	// Both an opened notification and a rich push callback go through the same
	        	// handler, passing the JSON extra as the custom content.
	        	onNotificationClicked(context, null, null, bundle.getString(JPushInterface.EXTRA_EXTRA));
	            
	        } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())){
	         
	            
	        } else {
	           
	        }
	}
	

	public interface NotReadAmountReceiver{
		void onReceiver();
	}
}
