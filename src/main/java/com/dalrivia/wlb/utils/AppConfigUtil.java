/*
 * Keeps one shared-preferences flag that records whether the app is running for the first time,
 * reached through a lazily created singleton.
 */
package com.dalrivia.wlb.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfigUtil {
    
    private static final String IS_FIRST_RUN = "is_first_run";
    private SharedPreferences spf;
    private static final String FILE_NAME = "appconfig";
    
    private static AppConfigUtil appConfigUtil;

    private AppConfigUtil(Context context){
        spf = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * Only the first call's context is used to open the preferences file; later calls return the
     * same instance and ignore their argument.
     */
    public static AppConfigUtil getInstance(Context context){
        if(appConfigUtil == null){
            appConfigUtil = new AppConfigUtil(context);
        }
        return appConfigUtil;
    }
    
    public boolean isFirstRun(){
        // Defaults to true while the key has never been written, so a fresh install reads as a
        // first run.
        return spf.getBoolean(IS_FIRST_RUN, true);
    }
    
    public void setFirstRun(boolean isFirst){
        SharedPreferences.Editor edit = spf.edit();
        edit.putBoolean(IS_FIRST_RUN, isFirst);
        // commit writes synchronously before returning.
        edit.commit();
    }


}
