package com.dalrivia.wlb.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * 对话框工具类
 */
public class DialogUtil {

	/**
	 * A message with one button that closes it; the caller shows it.
	 */
	public static Dialog createSimpleDialog(Context context, String message) {
		return new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton("确定", null).create();
	}
}
