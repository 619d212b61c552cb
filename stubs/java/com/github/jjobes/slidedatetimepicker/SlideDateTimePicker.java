// Stand-in for com.github.jjobes.slidedatetimepicker (not served by the registry): called members only.
package com.github.jjobes.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a date picker and a time picker; "确定" hands the chosen moment to the listener.
 */
public class SlideDateTimePicker {
    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate;

    public SlideDateTimePicker(FragmentManager fm) {
        fragmentManager = fm;
    }

    /**
     * A null listener is let through in this stub, and "确定" then does nothing, unlike the library,
     * whose show() throws a NullPointerException when no listener is set.
     */
    public void show() {
        PickerFragment fragment = new PickerFragment();
        fragment.listener = listener;
        fragment.initialDate = initialDate == null ? new Date() : initialDate;
        fragment.show(fragmentManager, "SlideDateTimePicker");
    }

    public static class Builder {
        private final SlideDateTimePicker picker;

        public Builder(FragmentManager fm) {
            picker = new SlideDateTimePicker(fm);
        }

        public Builder setListener(SlideDateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date date) {
            picker.initialDate = date;
            return this;
        }

        public SlideDateTimePicker build() {
            return picker;
        }
    }

    public static class PickerFragment extends DialogFragment {
        SlideDateTimeListener listener;
        Date initialDate = new Date();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar c = Calendar.getInstance();
            c.setTime(initialDate);
            final DatePicker datePicker = new DatePicker(getActivity());
            datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            final TimePicker timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(c.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(c.get(Calendar.MINUTE));
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(datePicker);
            layout.addView(timePicker);
            return new AlertDialog.Builder(getActivity()).setView(layout)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Calendar picked = Calendar.getInstance();
                            picked.clear();
                            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                            if (listener != null) {
                                listener.onDateTimeSet(picked.getTime());
                            }
                        }
                    }).setNegativeButton("取消", null).create();
        }
    }
}
