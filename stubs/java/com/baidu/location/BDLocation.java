// Stand-in for the Baidu location SDK's BDLocation (not served by any registry).
package com.baidu.location;

/**
 * One fix as LocationClient delivers it. A device without a fix reports 0,0 and no address.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String city, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    /** No compass here: the heading is always 0. */
    public float getDirection() {
        return 0f;
    }
}
