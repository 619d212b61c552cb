// Stand-in for Umeng push's UTrack (not served by any registry).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Click and dismiss statistics of pushed messages; there is no statistics server here, so they
 * are not recorded.
 */
public class UTrack {
    private static UTrack instance;

    public static UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
    }

    public void trackMsgDismissed(UMessage msg) {
    }
}
