/*
 * Shows or hides the soft keyboard for a given view through the system InputMethodManager.
 */
package com.dalrivia.wlb.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ToolUtil {
    public static void showInputMethod(Context ctx,View V){
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
        imm.showSoftInput(V, InputMethodManager.SHOW_FORCED);
    }

    public static void hideInputMethod(Context ctx,View view){
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token, and flag 0 hides the keyboard without
        // conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
