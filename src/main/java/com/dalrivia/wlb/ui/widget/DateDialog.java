/*
 * Builds a dialog of a year NumberPicker and a month NumberPicker laid side by side, without
 * showing it. The starting month comes from current when it fits the pattern, and from today
 * otherwise. Only the positive button calls the listener; the negative button just closes the
 * dialog.
 */
package com.dalrivia.wlb.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Month picker: a year wheel and a month wheel, starting at the "yyyy-MM" given. "确定" hands the
 * chosen month to the listener as "yyyy-MM".
 */
public class DateDialog {

	public static Dialog getDateDialog(Context context, String current, final IDateOnSaveListener listener) {
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		int month = now.get(Calendar.MONTH) + 1;
		// Only text of exactly four digits, a dash and two digits is read. For example, month
		// digits "07" start the month wheel at 7, while null or "7" keeps today's year and month.
		if (current != null && current.matches("\\d{4}-\\d{2}")) {
			year = Integer.parseInt(current.substring(0, 4));
			month = Integer.parseInt(current.substring(5, 7));
		}
		final NumberPicker npYear = new NumberPicker(context);
		// The year wheel spans ten years either side of the start year, so 2000 gives 1990 to
		// 2010.
		npYear.setMinValue(year - 10);
		npYear.setMaxValue(year + 10);
		npYear.setValue(year);
		final NumberPicker npMonth = new NumberPicker(context);
		npMonth.setMinValue(1);
		npMonth.setMaxValue(12);
		npMonth.setValue(month);
		LinearLayout layout = new LinearLayout(context);
		layout.addView(npYear);
		layout.addView(npMonth);
		return new AlertDialog.Builder(context).setTitle("选择月份").setView(layout)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Locale.US keeps ASCII digits and %04d/%02d pad with zeros, so year 2000
						// and month 3 become "2000-03".
						listener.onSave(String.format(Locale.US, "%04d-%02d", npYear.getValue(), npMonth.getValue()));
					}
				}).setNegativeButton("取消", null).create();
	}

	public interface IDateOnSaveListener {
		void onSave(String date);
	}
}
