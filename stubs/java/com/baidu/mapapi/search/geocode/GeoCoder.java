// Stand-in for the Baidu map SDK's GeoCoder (not served by any registry).
package com.baidu.mapapi.search.geocode;

/** Address search; nothing here asks it anything, so it only has to be let go. */
public class GeoCoder {

    public void destroy() {
    }
}
