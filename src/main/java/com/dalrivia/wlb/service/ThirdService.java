package com.dalrivia.wlb.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by FirstService beside the bound pair; it asks the system to start it again when it is
 * killed.
 */
public class ThirdService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
