/*
 * Static accessors for the login state kept on the MyApplication instance, reached by casting the
 * context's application context, so every caller shares one member, session, role type and owner
 * index. Login is judged only from the member's user ID, and quitLogin clears that state, cancels
 * all notifications and starts the login screen in a fresh task.
 */
package com.dalrivia.wlb.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.model.Member;
import com.dalrivia.wlb.ui.member.LoginActivity;

public class MemberUtil {
	
	public static Member getMember(Context ctx) {
		// The cast requires the app's application class to be MyApplication.
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		return app.getMember();
	}
	
	public static void setMember(Context ctx,Member member){
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		app.setMember(member);
	}
	
	public static String getSession(Context ctx) {
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		return app.getSession();
	}
	
	public static void setSession(Context ctx,String session) {
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		app.setSession(session);
	}
	
	public static int getRoleType(Context ctx) {
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		return app.getRoleType();
	}
	
	public static boolean hasLogin(Context ctx) {
		// getUserId returns "" when no member is set, which makes this false.
		return !(getUserId(ctx) == null 
				|| getUserId(ctx).equals(""));
	}
	
	public static void setOwnerIndex(Context ctx, int index){
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		app.setOwnerIndex(index);
	}
	
	public static int getOwnerIndex(Context ctx){
		MyApplication app = (MyApplication) ctx.getApplicationContext();
		return app.getOwnerIndex();
	}
	
	public static String getUserId(Context ctx) {
		Member member = getMember(ctx);
		if(member != null) {
			// Concatenating with "" turns the ID into a string whatever its type.
			return member.getUserID()+"";
		}
		return "";
	}
	
	public static String getOrganizationID(Context ctx) {
		Member member = getMember(ctx);
		if(member != null) {
			return member.getOrganizationID()+"";
		}
		return "";
	}
	
	/**
	 * 退出登录，跳转到登录页面
	 */
	public static void quitLogin(Context context) {
		MyApplication myApplication = (MyApplication) context.getApplicationContext();
		myApplication.quitClear();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
		Intent intent = new Intent(context, LoginActivity.class);
		// NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK with it removes
		// the existing activities so Back does not return to logged-in screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
	}
	
}
