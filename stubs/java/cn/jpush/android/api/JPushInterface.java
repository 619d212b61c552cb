// Stand-in for the JPush SDK (not served): the registration id is made and kept on this device.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Sends this app the broadcasts the SDK sends: ACTION_REGISTRATION_ID when the registration id is
 * made, and for a notification handed to receive on this machine ACTION_NOTIFICATION_RECEIVED, then
 * ACTION_NOTIFICATION_OPENED when it is tapped.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    /** The push's own fields, as JSON text. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** This install's registration id, made (and announced) on the first call. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).commit();
            context.sendBroadcast(toApp(context, ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
        }
        return id;
    }

    /** A notification pushed to this device, with the push's fields (extras) as JSON text. */
    public static void receive(Context context, String title, String alert, String extras) {
        int id = (int) (System.nanoTime() & 0x7fffffff);
        PendingIntent open = PendingIntent.getBroadcast(context, id,
                toApp(context, ACTION_NOTIFICATION_OPENED).putExtra(EXTRA_EXTRA, extras),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon;
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(alert)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        context.sendBroadcast(toApp(context, ACTION_NOTIFICATION_RECEIVED).putExtra(EXTRA_EXTRA, extras));
    }

    private static Intent toApp(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }
}
