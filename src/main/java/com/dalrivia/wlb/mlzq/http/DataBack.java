package com.dalrivia.wlb.mlzq.http;

import android.content.Context;

/**
 * Receives the reply of a MyHttpUtils call on the main thread: onSuccess for Errorcode 0,
 * onFile for anything else (a server error code, a network failure or a non-2xx status).
 */
public abstract class DataBack {
    protected Context context;

    public DataBack(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(DataBase response);

    public abstract void onFile(DataBase response);
}
