// Stand-in for the Baidu map SDK's UiSettings (not served by any registry).
package com.baidu.mapapi.map;

public class UiSettings {

    /** Panning, zooming and turning: the stand-in map has none of them, so there is nothing to switch. */
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
