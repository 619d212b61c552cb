package com.dalrivia.wlb.mlzq.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.dalrivia.wlb.http.ServerSetting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Form-encoded POSTs to the app's REST server; every URL goes through ServerSetting.apply.
 * doPostToken and postFile send User.TOKEN in the "Ticket" header.
 * Routing of replies, one rule for all: Errorcode 0 goes to onSuccess; a non-zero Errorcode, a
 * network failure or a non-2xx status goes to onFile with the message. The callers imply it:
 * Account/Create and Account/ForgetPassword treat onSuccess as success without a test, and every
 * onFile shows getErrormsg(); the ==0 tests of the Login/SendCode callers then always hold.
 * Callbacks run on the main thread.
 */
public class MyHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void doPostToken(String url, Map<String, String> params, DataBack back) {
        send(url, form(params), true, back);
    }

    public static void doPost(Context context, String url, Map<String, String> params, DataBack back) {
        send(url, form(params), false, back);
    }

    public static void post(Context context, String url, Map<String, String> params, DataBack back) {
        send(url, form(params), false, back);
    }

    public static void postFile(Context context, int type, Bitmap bmp, String url, DataBack back) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("Type", "" + type)
                .addFormDataPart("file", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray()))
                .build();
        send(url, body, true, back);
    }

    // A null value is left out: the server sees the field as missing.
    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        return form.build();
    }

    private static void send(String url, RequestBody body, boolean token, final DataBack back) {
        Request.Builder request = new Request.Builder().url(ServerSetting.apply(url)).post(body);
        if (token && User.TOKEN != null) {
            request.header("Ticket", User.TOKEN);
        }
        L.d("url=" + url);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(back, new DataBase(-1, "网络连接失败：" + e.getMessage(), null, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    deliver(back, new DataBase(response.code(), "服务器错误：" + response.code(), null, null));
                    return;
                }
                try {
                    deliver(back, DataBase.parse(json));
                } catch (RuntimeException e) {
                    deliver(back, new DataBase(-1, "数据解析失败", null, null));
                }
            }
        });
    }

    private static void deliver(final DataBack back, final DataBase response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (response.getErrorcode() == 0) {
                    back.onSuccess(response);
                } else {
                    back.onFile(response);
                }
            }
        });
    }
}
