// Stand-in for the Baidu map SDK's MyLocationConfiguration (not served by any registry).
package com.baidu.mapapi.map;

/** How the "my location" dot is drawn; the stand-in map draws no dot, so it is not kept. */
public class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
