/*
 * Distinct integer request codes 1 to 5, kept apart from Config's codes 10 and 11.
 */
package com.dalrivia.wlb.constant;

public class RequestConstant {
	public final static int REQUEST_SPECIALTY = 1;
	public final static int REQUEST_DEVICESTAFF = 2;
	public final static int REQUEST_INFO = 3;
	public static final int REQUEST_IMAGE_CAPTURE = 4;
	public static final int REQUEST_IMAGE_GRALLERY = 5;
}
