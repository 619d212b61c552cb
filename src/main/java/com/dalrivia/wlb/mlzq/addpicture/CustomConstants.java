/*
 * Static shared settings: an app name, an image limit of 2, a preference key and a Context.
 */
package com.dalrivia.wlb.mlzq.addpicture;

import android.content.Context;

public class CustomConstants {
    public static String APPLICATION_NAME = "myApp";

    public static int MAX_IMAGE_SIZE = 2;

    public static String PREF_TEMP_IMAGES = "pref_temp_images";

	public static Context context;

}
