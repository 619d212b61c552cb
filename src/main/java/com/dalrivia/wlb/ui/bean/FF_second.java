package com.dalrivia.wlb.ui.bean;

/**
 * A grid cell made by the app: a name (or an image path) and an int, which is a drawable id for menu grids and a 0/1
 * selected flag for the label grid.
 */
public class FF_second {

    private String name;
    private int imageurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageurl() {
        return imageurl;
    }

    public void setImageurl(int imageurl) {
        this.imageurl = imageurl;
    }
}
