// Stand-in for Umeng push's UmengNotificationClickHandler (not served by any registry).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Called when a pushed notification with a custom action is tapped; by default nothing happens.
 */
public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
