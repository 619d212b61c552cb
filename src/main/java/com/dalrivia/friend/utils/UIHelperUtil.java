package com.dalrivia.friend.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Small dialogs shared by the staff screens.
 */
public class UIHelperUtil {

	/**
	 * A list of choices; the listener gets the index of the tapped one.
	 */
	public static void showItemsAlertDialog(Context context, String title, String[] items,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
	}

	/**
	 * A message with one button that closes it.
	 */
	public static void showTwoNewAlertDialog(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
	}
}
