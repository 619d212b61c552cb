package com.dalrivia.wlb.mlzq;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. One toast is reused, so a new message replaces the one still showing.
 */
public class ToastUtils {
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
