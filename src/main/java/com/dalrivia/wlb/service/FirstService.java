/*
 * Runs a foreground service that registers the device with the push library, turns each custom
 * push message into a high-priority visitor-call notification that opens VideoActivity, and keeps
 * a bound link to SecondService that restarts it when the link drops. onCreate wires the push
 * agent, its message handler and its click handler. onStart runs after onCreate on every start
 * request. It moves the service to the foreground, starts ThirdService and binds SecondService
 * with the conn built in onCreate. Custom messages are handled on the main thread through the
 * handler field, and the registration result reaches other components through DeviceToken and the
 * UPDATE_STATUS_ACTION broadcast.
 */
package com.dalrivia.wlb.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.dalrivia.wlb.ProcessService;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.ui.VideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstService extends Service {

    /**
     * Holds the token from the last successful push registration. It stays null until onSuccess
     * runs, and a failed registration leaves it unchanged.
     */
    public static String DeviceToken;
    private MyBinder binder;
    /**
     * The same connection object is used for the first bind in onStart and for every rebind in
     * onServiceDisconnected.
     */
    private MyConn conn;
    String TAG = "VideoService";
    /**
     * Broadcast after registration whether it succeeds or fails, so a receiver has to check
     * DeviceToken to learn which one happened.
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    @Override
    public IBinder onBind(Intent intent) {
        // onBind only runs after onCreate, so the binder returned here has already been created.
        return binder;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();

        binder = new MyBinder();
        // The null check keeps one connection instance, so rebinds reuse the object already
        // registered with bindService.
        if (conn == null) {
            conn = new MyConn();
        }
        final PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setDebugMode(true);

        // Must exist before any custom message arrives, because dealWithCustomMessage posts its
        // work to it. Using the main looper means that notification work runs on the UI thread.
        handler = new Handler(getMainLooper());
        // Turns off sound, lights and vibration for notifications the library shows itself, and
        // stops it showing them while the app is in the foreground. The notifications built below
        // set their own sound and vibration.
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(0);
        mPushAgent.setNotificationPlayVibrate(0);
        mPushAgent.setNotificaitonOnForeground(false);

        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.e("服务注册成功会返回",deviceToken);
                // Written from the registration callback before the broadcast below, so a receiver
                // of the success broadcast sees the new token.
                DeviceToken=deviceToken;
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
            @Override
            public void onFailure(String s, String s1) {
                // Failure sends the same broadcast as success, so waiting receivers are not left
                // hanging.
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));}
        });

        //自定义消息的
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
              /**
               * 自定义消息的回调方法
               **/
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Moves the message handling onto the main looper, where the notification is built
                // and posted.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 对自定义消息的处理方式，点击或者忽略
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                        } else {
                            //自定义消息的忽略统计
                            UTrack.getInstance(getApplicationContext()).trackMsgDismissed(msg);
                        }
                        L.e("友dealWithCustomMessage：", "" + msg.custom);
                        if (msg != null) {
                            // A payload that is not valid JSON hits the return in the catch, so no
                            // notification is shown for it.
                            JSONObject object = null;
                            try {
                                /** 这里获取到的json是服务器推送过来也就是自定义的json数据 **/
                                object = new JSONObject(msg.custom.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                            /** 解析json中数据，获取到calling_id **/
                            String callId = object.optString("calling_id");
                            /** 解析json中数据，获取到ts **/
                            String callTime = object.optString("ts");
                            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                              /**创建一个推送消息，以及点击通知时触发事件**/
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // VideoActivity receives the caller id under destId.
                            intent.putExtra("destId", callId);
                            intent.setClass(context, VideoActivity.class);

                            // The static flag on BaseActivity is raised when the call notification
                            // is built, before the user taps it.
                            BaseActivity.isHaveCallphone=true;
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            // A fixed request code of 1 with FLAG_UPDATE_CURRENT means a newer
                            // call overwrites the destId extra of any earlier pending intent.
                            // FLAG_ONE_SHOT lets the intent fire only once.
                            PendingIntent pIntent = PendingIntent.getActivity(context, 1, intent,
                                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            Notification.Builder builder = new Notification.Builder(context);
                            /**设置推送消息能通过点击取消**/
                            Notification n = builder.setAutoCancel(true)
                                    /** 设置通知消息为高优先级 **/
                                    .setPriority(Notification.PRIORITY_HIGH)
                                    /** 设置消息通知的标题 **/
                                    .setContentTitle("视频消息")
                                    /** 设置消息通知的正文内容 **/
                                    .setContentText("您有新的访客，请查看")
                                    /**设置推送消息出来的标题**/
                                    .setTicker("您有访客，请查看")
                                    /**点击跳转界面**/
                                    .setContentIntent(pIntent)
                                    /** 设置消息通知的小图标 **/
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    /** 设置消息通知的震动参数 **/
                                    .setVibrate(new long[]{0, 300, 500, 700})
                                    .build();
                            // Plain assignment replaces any flag bits the builder set, so only
                            // auto-cancel is left.
                            n.flags = Notification.FLAG_AUTO_CANCEL;
                            // Defaults cover lights and vibration but not sound, so the custom
                            // ring assigned below is used.
                            n.defaults=Notification.DEFAULT_LIGHTS;
                            n.defaults |= Notification.DEFAULT_VIBRATE;
                            double time;
                            try {
                                // ts is read as seconds and may be fractional. For example "12.5"
                                // gives 12.5 and then 12500 ms in n.when. An empty value, or one
                                // that fails parsing, falls back to the current time in seconds.
                                time=callTime.isEmpty() ? System.currentTimeMillis() / 1000.0 : Double.parseDouble(callTime);
                            } catch (NumberFormatException e) {
                                time=System.currentTimeMillis() / 1000.0;
                            }
                            L.e("友dealWithCustomMessage：", "" + time);
                            // Converts seconds to the milliseconds that Notification.when expects,
                            // dropping fractions of a millisecond.
                            n.when=(long)(time*1000);

                            n.sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.ring);
                            // Every call notification uses the same id, so a new call replaces the
                            // one on screen instead of stacking.
                            nm.notify(R.string.app_name, n);
                        }

                    }
                });
            }


            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                //调用super，会展示通知，不调用super，则不展示通知。
                getNotification(context,uMessage);

            }
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id 1 selects the custom notification_view layout with the app ring. Any
                // other id is handed to the library's default builder.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        // The large and small icons come from the library's helpers for this
                        // message, so both follow what the message specifies.
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        builder.setContent(myNotificationView)
                                .setSound(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.ring))
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //默认为0，若填写的builder_id并不存在，也使用默认。
                        return super.getNotification(context, msg);
                }
            }
        };
        // The handler must be set on the agent before messages arrive, or custom messages are not
        // routed to dealWithCustomMessage.
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 自定义行为的回调处理
         * */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e("友盟推送：",msg.custom+"");
                // For a click with a custom action, the raw custom payload is shown to the user as
                // a long toast.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 以前台服务运行，并启动、绑定其他服务
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        /** 设置前台进程方法 **/
        startForeground(250, builder.build());
        startService(new Intent(this, ThirdService.class));
        // BIND_IMPORTANT asks the system to treat SecondService as important as this service while
        // it is bound.
        bindService(new Intent(this, SecondService.class), conn, Context.BIND_IMPORTANT);
    }

    /** 创建Binder对象，返回给客户端即Client端，提供给客户端访问方法**/
    class MyBinder extends ProcessService.Stub {
        @Override
        public String getServiceName() throws RemoteException {
            // Clients that bind through the ProcessService interface get this fixed name back.
            return "I am FirstService";
        }
    }

    /** 用于service进程挂断之后马上复活的，监听第2个服务 **/
    class MyConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("Info", "与SecondService连接成功");
        }

        // 调用startService()方法启动Service时,Service重走生命周期并不会触发该方法，
        // 只有在android 内存紧张，系统将Service杀死后被触发
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The service is started again before it is rebound, so it keeps running even without
            // a bound client. The reused conn means this handler fires again if the link drops
            // again.
            Toast.makeText(FirstService.this, "SecondService被杀死", Toast.LENGTH_SHORT).show();
            // 重新启动一次
            startService(new Intent(FirstService.this, SecondService.class));
            // 并且重新绑定对象
            bindService(new Intent(FirstService.this, SecondService.class), conn,
                    Context.BIND_IMPORTANT);
        }
    }

    /**
     * Assigned in onCreate and read only from the custom message handler.
     */
    private Handler handler;
}
