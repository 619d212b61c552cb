package com.dalrivia.wlb.ui.bean;

import java.io.Serializable;

/**
 * A nearby shop (Recommend/Get row): {Name, Image, Type, Distance, Url, Latitude, Longitude}.
 * Serializable because the map puts it in a marker's Bundle.
 */
public class HotBean implements Serializable {

    private String Name;
    private String Image;
    private String Type;
    private String Distance;
    private String Url;
    private double Latitude;
    private double Longitude;

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }

    public String getType() {
        return Type;
    }

    public String getDistance() {
        return Distance;
    }

    public String getUrl() {
        return Url;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
