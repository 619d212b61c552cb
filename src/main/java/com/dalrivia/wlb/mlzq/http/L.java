/*
 * Thin wrappers over android.util.Log: the one-argument forms use the tag "wlb", and
 * String.valueOf turns a null message into the text "null".
 */
package com.dalrivia.wlb.mlzq.http;

import android.util.Log;

/**
 * Log helper of the app; com.dalrivia.wlb.utils.L is the same helper under the older name.
 */
public class L {
    private static final String TAG = "wlb";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * The JSON is logged at debug level as given, with no formatting.
     */
    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
