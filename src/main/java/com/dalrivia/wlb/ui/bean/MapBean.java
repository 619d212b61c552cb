package com.dalrivia.wlb.ui.bean;

/**
 * The tenant (Tenant/Get) as the map screen reads it: Url holds the map image paths,
 * comma-separated.
 */
public class MapBean {

    private String Url;

    public String getUrl() {
        return Url;
    }
}
