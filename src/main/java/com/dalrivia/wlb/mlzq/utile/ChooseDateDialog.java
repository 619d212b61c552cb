package com.dalrivia.wlb.mlzq.utile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalrivia.wlb.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picking for the filter screens, and formatting of the server's "yyyy-MM-dd HH:mm:ss" times.
 */
public class ChooseDateDialog {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Writes the picked day into target as "yyyy-MM-dd", the form the callers send as StartTime/EndTime.
     */
    public void showTimeDialog(Context context, final TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                target.setText(DateUtil.getDateString("yyyy-MM-dd", picked.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    // "2017-09-05 14:30:00" -> "2017-09-05"
    public static String getDayTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    // "2017-09-05 14:30:00" -> "09-05"
    public static String getMonthTime(String time) {
        return format(time, "MM-dd");
    }

    // "2017-09-05 14:30:00" -> "2017/09/05"
    public static String getObliqueTime(String time) {
        return format(time, "yyyy/MM/dd");
    }

    // Milliseconds of a server time; 0 when it does not parse.
    public static long getlongTime(String time) {
        Date date = DateUtil.getStringDate(SERVER_FORMAT, time);
        return date == null ? 0 : date.getTime();
    }

    // Text that does not parse is returned as it came.
    private static String format(String time, String pattern) {
        Date date = DateUtil.getStringDate(SERVER_FORMAT, time);
        return date == null ? time : DateUtil.getDateString(pattern, date);
    }
}
