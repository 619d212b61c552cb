// Stand-in for MobTech SMSSDK (not served): the server stand-in makes the code and checks it.
package cn.smssdk;

import android.content.Context;

import com.dalrivia.wlb.http.ServerSetting;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends "VerificationCode/SendCode" and "SMSSDK/Verify" to the server that ServerSetting names
 * (the stand-in keeps the last code of each phone) and reports to the registered handlers, as the
 * SDK does, on a worker thread.
 */
public class SMSSDK {
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    private static final String HOST = "https://sms.example/";
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    /**
     * The app key and secret are ignored and nothing is set up in this stub, unlike SMSSDK, whose
     * initSDK initialises the SDK with them.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * The country code is ignored in this stub, unlike SMSSDK, which uses it to reach the phone in
     * that country.
     */
    public static void getVerificationCode(String country, String phone) {
        send(EVENT_GET_VERIFICATION_CODE, "VerificationCode/SendCode", "MobilePhone=" + encode(phone));
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        send(EVENT_SUBMIT_VERIFICATION_CODE, "SMSSDK/Verify", "MobilePhone=" + encode(phone) + "&Code=" + encode(code));
    }

    private static void send(final int event, final String path, final String form) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result;
                Object data;
                try {
                    HttpURLConnection http = (HttpURLConnection) new URL(ServerSetting.apply(HOST + path)).openConnection();
                    http.setDoOutput(true);
                    http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = http.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                    JSONObject reply;
                    try (InputStream in = http.getInputStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                        reply = new JSONObject(text.next());
                    }
                    result = reply.getInt("Errorcode") == 0 ? RESULT_COMPLETE : RESULT_ERROR;
                    data = result == RESULT_COMPLETE ? (Object) Boolean.TRUE : new Throwable(new JSONObject()
                            .put("status", reply.getInt("Errorcode")).put("description", reply.getString("Errormsg")).toString());
                } catch (Exception e) {
                    result = RESULT_ERROR;
                    data = new Throwable("{\"status\":-1,\"description\":\"网络错误\"}", e);
                }
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        }).start();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
