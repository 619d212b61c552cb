/*
 * Shows the start screen for three seconds, then opens MainActivity and finishes itself, while a
 * location client is set up and runs in the background. onCreate calls initLocation before the
 * lifecycle reaches onStart, which starts the shared static client; onStop stops it. Results
 * arrive in MyLocationListener, which writes the address and coordinates into the static fields
 * here. On a fix with non-zero coordinates, it copies the city and coordinates into User and stops
 * the client.
 */
package com.dalrivia.wlb.mlzq.base;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.umeng.message.PushAgent;
import com.dalrivia.wlb.MyApplication;
import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.L;
import com.dalrivia.wlb.mlzq.http.User;
import com.dalrivia.wlb.ui.MainActivity;

public class Appstart extends BaseActivity {
    private FragmentTransaction transaction;
    private FragmentManager manager;
    /**
     * Written by the listener on each result; both stay 0 until a fix with non-zero coordinates
     * arrives, so readers see 0,0 before then.
     */
    public static double lat = 0, lon = 0;
    public static String address;
    private static MyLocationListener m_b_m_lLocationlistener;
    private static LocationClient b_m_LocationClient;
    String Token;
    static String id;
    SharedPreferences sp = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstart);
        getMyHouseInfo();
        PushAgent.getInstance(this).onAppStart();
        initLocation();
        // The 3000 ms delay runs on a handler on the main thread; finish() removes the start
        // screen so Back does not return to it.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                Intent it = new Intent(Appstart.this, MainActivity.class);
                startActivity(it);
                finish();
            }
        }, 3000);
    }
    /**
     * Static, so the client and listener live in class fields rather than on one activity
     * instance. It builds them with the application context and asks for bd09ll coordinates, an
     * address and GPS use. It must run before onStart, which calls start() on this client.
     */
    public static void initLocation() {
        b_m_LocationClient = new LocationClient(MyApplication.getInstance()
                .getApplicationContext());
        m_b_m_lLocationlistener = new MyLocationListener();
        b_m_LocationClient.registerLocationListener(m_b_m_lLocationlistener);

        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        System.out.println("option" + option);
        b_m_LocationClient.setLocOption(option);

    }

    @Override
    protected void onStart() {
        super.onStart();
        b_m_LocationClient.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        b_m_LocationClient.stop();
    }
    private static class MyLocationListener implements BDLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            address = location.getAddrStr();
            lat = location.getLatitude();
            lon = location.getLongitude();
            // A coordinate of exactly 0 counts as no fix; then User.CITY gets a fixed text instead
            // of a city, and the client keeps running for further results.
            if (lat != 0 && lon != 0) {
                User.CITY = location.getCity();
                L.e("当前位置：" + User.CITY);
                b_m_LocationClient.stop();
                User.Lat = lat;
                User.Lon = lon;
                

            } else {
                User.CITY = "重新定位";
            }

        }

        @Override
        public void onConnectHotSpotMessage(String arg0, int arg1) {

        }

    }
}
