/*
 * Keeps FirstService bound: each start binds FirstService with BIND_IMPORTANT, and when that
 * binding drops, the connection starts and binds it again. The binder it returns lets FirstService
 * bind back and ask for this service's name.
 */
package com.dalrivia.wlb.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dalrivia.wlb.ProcessService;

/**
 * FirstService's partner: each binds the other, and when one is killed the other starts and
 * binds it again, so that the push service keeps running.
 */
public class SecondService extends Service {
    private MyBinder binder;
    private MyConn conn;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binder and conn are made here, before onBind or onStartCommand can use them, and conn is
        // reused for every rebind.
        binder = new MyBinder();
        conn = new MyConn();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        bindService(new Intent(this, FirstService.class), conn, Context.BIND_IMPORTANT);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    class MyBinder extends ProcessService.Stub {
        @Override
        public String getServiceName() throws RemoteException {
            return "I am SecondService";
        }
    }

    class MyConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("Info", "与FirstService连接成功");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Starting before binding brings FirstService back even if it was killed, and the same
            // conn is bound so that this method runs again on the next drop.
            startService(new Intent(SecondService.this, FirstService.class));
            bindService(new Intent(SecondService.this, FirstService.class), conn, Context.BIND_IMPORTANT);
        }
    }
}
