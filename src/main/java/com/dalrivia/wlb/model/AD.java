package com.dalrivia.wlb.model;

/**
 * An advertisement (services/GetAdvertising.ashx row): image path, link, caption and the type of
 * strip it belongs to.
 */
public class AD {

    private String ADImg;
    private String ADLink;
    private String ADTxt;
    private int ADType;

    public String getADImg() {
        return ADImg;
    }

    public String getADLink() {
        return ADLink;
    }

    public String getADTxt() {
        return ADTxt;
    }

    public int getADType() {
        return ADType;
    }
}
