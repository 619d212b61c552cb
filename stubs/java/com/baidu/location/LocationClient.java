// Stand-in for the Baidu location SDK's LocationClient (not served by any registry).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each start() delivers one fix to the registered listeners on the main thread. The fix is read
 * from the system properties wlb.location.lat, wlb.location.lon, wlb.location.city and
 * wlb.location.address; without them it is 0,0 with no city or address, as on a device without
 * a fix.
 */
public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            BDLocation location = new BDLocation(
                    Double.parseDouble(System.getProperty("wlb.location.lat", "0")),
                    Double.parseDouble(System.getProperty("wlb.location.lon", "0")),
                    System.getProperty("wlb.location.city"),
                    System.getProperty("wlb.location.address"));
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        handler.post(deliver);
    }

    public void stop() {
        handler.removeCallbacks(deliver);
    }
}
