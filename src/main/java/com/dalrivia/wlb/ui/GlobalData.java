/*
 * Holds data and helpers shared across screens: a shared list of image URLs, and a request that
 * asks the server to text a verification code to a phone number and starts a countdown when it
 * succeeds.
 */
package com.dalrivia.wlb.ui;

import android.content.Context;
import android.widget.Toast;

import com.dalrivia.wlb.mlzq.http.DataBack;
import com.dalrivia.wlb.mlzq.http.DataBase;
import com.dalrivia.wlb.mlzq.http.MyHttpUtils;
import com.dalrivia.wlb.mlzq.utile.TimeCount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalData {
    /**
     * A mutable static list shared by every caller. Nothing here fills or clears it.
     */
    public static List<String> imgUrlList = new ArrayList<>();

    public static void getCode(final Context context, final String number, final TimeCount time) {
        Map<String, String> map = new HashMap<>();
        map.put("MobilePhone", number);
        // The number is sent as the MobilePhone form field.
        MyHttpUtils.post(context, "http://api.community.example/VerificationCode/SendCode", map, new DataBack(context) {
            @Override
            public void onSuccess(DataBase response) {
                // Only errorcode 0 starts the countdown. A success response with any other code
                // does nothing visible.
                if (response.getErrorcode() == 0) {
                    //成功获取验证码的代码
                    time.start();
                }
            }
            @Override
            public void onFile(DataBase response) {
                //失败获取验证码的代码
                Toast.makeText(context, "" + response.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
