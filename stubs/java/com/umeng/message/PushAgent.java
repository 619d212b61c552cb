// Stand-in for Umeng push's PushAgent (not served by any registry).
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.entity.UMessage;

import java.util.UUID;

/**
 * The push client. register hands out a device token made on this machine. No push service runs
 * here: a message is handed to receive on this machine, which passes it to the message handler.
 * The notification settings and the click handler are not kept.
 */
public class PushAgent {
    private static PushAgent instance;
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");
    private UmengMessageHandler messageHandler = new UmengMessageHandler();

    /** Keeps no reference to the context, so it may be called before an Activity is attached. */
    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Start-up statistics; there is no statistics server here. */
    public void onAppStart() {
    }

    /** The device token reaches the callback on the main thread, as the SDK delivers it. */
    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public void setDebugMode(boolean debug) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    public void setNotificaitonOnForeground(boolean show) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /**
     * A message pushed to this device, on the caller's thread as the SDK's own worker delivers it:
     * a custom message (display_type "custom") to dealWithCustomMessage, any other to
     * dealWithNotificationMessage.
     */
    public void receive(Context context, UMessage msg) {
        if ("custom".equals(msg.display_type)) {
            messageHandler.dealWithCustomMessage(context, msg);
        } else {
            messageHandler.dealWithNotificationMessage(context, msg);
        }
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
