// Stand-in for the Baidu map SDK's OverlayOptions (not served by any registry).
package com.baidu.mapapi.map;

/** What BaiduMap.addOverlay is to put on the map. */
public abstract class OverlayOptions {
    abstract Overlay create();
}
