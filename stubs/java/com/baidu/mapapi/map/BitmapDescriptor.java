// Stand-in for the Baidu map SDK's BitmapDescriptor (not served by any registry).
package com.baidu.mapapi.map;

import android.view.View;

/** A marker's picture: here the view it was made from. */
public class BitmapDescriptor {
    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
