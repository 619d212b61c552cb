/*
 * Saves login and user data in app-private SharedPreferences, and each read and write pair opens
 * the same file and key, so a value stored by one method comes back from its partner. The account,
 * password, role type and remember-password flag each live in their own file, named after their
 * key. setUserInfo, getUserInfo and getOwnerIndex share one user_info file under keys the caller
 * chooses. Every writer uses commit, and every reader falls back to a fixed default when nothing
 * is stored.
 */
package com.dalrivia.wlb.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreference工具类
 */
public class SharedFileUtil {

    /**
     * 返回上次登录账号
     */
    public static String getAccout(Context ctx) {
        // Returns an empty string when writeAccout has never stored a value.
        SharedPreferences spf = ctx.getSharedPreferences("last_accout",
                Context.MODE_PRIVATE );
        return spf.getString("last_accout", "");
    }

    /**
     * 保存登录的账号信息
     */
    public static void writeAccout(Context ctx, String accout) {
        SharedPreferences spf = ctx.getSharedPreferences("last_accout",
                Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = spf.edit();
        editor.putString("last_accout", accout);
        // commit blocks until the write finishes, and its boolean success result is not passed
        // back to the caller.
        editor.commit();
    }

    public static int getRoleType(Context ctx) {
        SharedPreferences spf = ctx.getSharedPreferences("role_type",
                Context.MODE_PRIVATE );
        // Defaults to 10 when writeRoleType has not yet stored a value.
        return spf.getInt("role_type", 10);
    }

    public static void writeRoleType(Context ctx, int roleType) {
        SharedPreferences spf = ctx.getSharedPreferences("role_type",
                Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = spf.edit();
        editor.putInt("role_type", roleType);
        editor.commit();
    }

    /**
     * 返回上次登录密码
     */
    public static String getPasswd(Context ctx) {
        SharedPreferences spf = ctx.getSharedPreferences("last_passwd",
                Context.MODE_PRIVATE );
        return spf.getString("last_passwd", "");
    }

    /**
     * 保存登录的密码信息
     */
    public static void writePasswd(Context ctx, String accout) {
        SharedPreferences spf = ctx.getSharedPreferences("last_passwd",
                Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = spf.edit();
        editor.putString("last_passwd", accout);
        editor.commit();
    }

    /**
     * 返回记住密码
     */
    public static Boolean getIsSavePasswd(Context ctx) {
        SharedPreferences spf = ctx.getSharedPreferences("is_save",
                Context.MODE_PRIVATE );
        // The boxed result is never null here, because the default false is autoboxed.
        return spf.getBoolean("is_save", false);
    }

    /**
     * 保存密码是否记住
     */
    public static void writeIsSavePasswd(Context ctx, boolean isSave) {
        SharedPreferences spf = ctx.getSharedPreferences("is_save",
                Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = spf.edit();
        editor.putBoolean("is_save", isSave);
        editor.commit();
    }

    /**
     * 保存用户信息，只支持String和Integer
     */
    public static void setUserInfo(Context ctx, String key, Object user_info) {
        SharedPreferences spf = ctx.getSharedPreferences("user_info", Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = spf.edit();
        // Only String and Integer values are written; any other type, or null, leaves the key
        // unchanged and an empty edit is still committed.
        if (user_info instanceof String) {
            editor.putString(key, (String) user_info);
        } else if (user_info instanceof Integer) {
            editor.putInt(key, (Integer) user_info);
        }
        editor.commit();
    }

    /**
     * 读取用户信息
     */
    public static String getUserInfo(Context ctx, String key) {
        SharedPreferences spf = ctx.getSharedPreferences("user_info",
                Context.MODE_PRIVATE );
        // A key saved by setUserInfo as an Integer makes getString throw ClassCastException, so
        // such keys must be read through getOwnerIndex instead.
        return spf.getString(key, "");
    }

    /**
     * 读取用户信息中的整数项，没有时返回 -1
     */
    public static int getOwnerIndex(Context ctx, String key) {
        SharedPreferences spf = ctx.getSharedPreferences("user_info",
                Context.MODE_PRIVATE );
        // Returns -1 when the key has never been stored.
        return spf.getInt(key, -1);
    }

}
