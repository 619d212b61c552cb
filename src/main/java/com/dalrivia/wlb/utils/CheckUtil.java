/*
 * Input checks and dialing helpers for Android screens: a password length check that shows a toast
 * when it fails, and a phone launcher that either opens one number directly or lets the user pick
 * from a slash-separated list.
 */
package com.dalrivia.wlb.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

public class CheckUtil {

	public static boolean checkPasswd(Context ctx, EditText et) {
		boolean bRet = false;
		String pw = et.getText().toString().trim();
		// Length is measured after trimming, so "  12345 " counts as 5 characters and fails.
		if (pw.length() < 6) {
			Toast.makeText(ctx, "请输入6位以上密码", Toast.LENGTH_SHORT).show();
		} else {
			bRet = true;
		}
		return bRet;
	}
	
	public static void CallPhone(final Context context, String phone){
		if(!TextUtils.isEmpty(phone)){
			try{
				// A value like "010/020" splits into two items shown in a chooser dialog, and
				// tapping one opens a tel: Uri for that entry alone.
				if(phone.contains("/")){
					final String[] split = phone.split("/");
					AlertDialog create = new AlertDialog.Builder(context)
						.setTitle("拨打电话")
						.setItems(split, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + split[which])));
								dialog.dismiss();
							}
						})
						.setCancelable(true).create();
					create.setCanceledOnTouchOutside(true);
					create.show();
				} else {
					// If no app can handle the tel: intent, ActivityNotFoundException is caught
					// below and nothing is shown.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)));
				}
			} catch(ActivityNotFoundException ex){}
		}
	}
	
}
