/*
 * Reads the activity's default display metrics into a fresh DisplayMetrics and returns its width
 * in pixels.
 */
package com.dalrivia.wlb.mlzq.widget.todaytitle;

import android.app.Activity;
import android.util.DisplayMetrics;

public class BaseTools {

    //屏幕宽度(像素)
    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
