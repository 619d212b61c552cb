package com.dalrivia.wlb.wxapi;

/**
 * WeChat open platform settings. APP_ID is set from the pay order the server returns
 * (PayMentDetaileActivity) before the WeChat API is created with it.
 */
public class Constants {
    public static String APP_ID;
}
