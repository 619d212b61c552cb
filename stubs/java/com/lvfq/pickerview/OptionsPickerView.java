// Stand-in for the lvfq pickerview library (not served by the registry): linked option wheels in a dialog.
package com.lvfq.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three linked wheels: the second shows the options under the first wheel's pick, the third
 * those under the second's. OK hands the three positions to the listener. Options show as
 * toString().
 */
public class OptionsPickerView<T> {
    private final Context context;
    private ArrayList<T> options1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2;
    private ArrayList<ArrayList<ArrayList<T>>> options3;
    private final int[] selected = new int[3];
    private final boolean[] cyclic = new boolean[3];
    private String title;
    private OnOptionsSelectListener listener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    /**
     * The linkage flag is ignored: show() always links the wheels, whereas the library links them
     * only when this flag is true.
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        final NumberPicker[] wheels = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(wheels[0], options1, selected[0], cyclic[0]);
        fill(wheels[1], options2 == null ? null : options2.get(wheels[0].getValue()), selected[1], cyclic[1]);
        fill(wheels[2], options3 == null ? null : options3.get(wheels[0].getValue()).get(wheels[1].getValue()), selected[2], cyclic[2]);
        wheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheels[1], options2 == null ? null : options2.get(newVal), 0, cyclic[1]);
                fill(wheels[2], options3 == null ? null : options3.get(newVal).get(0), 0, cyclic[2]);
            }
        });
        wheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheels[2], options3 == null ? null : options3.get(wheels[0].getValue()).get(newVal), 0, cyclic[2]);
            }
        });
        // The wheels appear in an AlertDialog here rather than in the library's own bottom panel.
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
                        }
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    // An empty or missing level shows one blank entry.
    private static void fill(NumberPicker wheel, List<?> options, int selected, boolean cyclic) {
        String[] texts = new String[options == null || options.isEmpty() ? 1 : options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = options == null || options.isEmpty() ? "" : String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
