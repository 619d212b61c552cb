/*
 * Key strings for stored values: last account, password, the save-password flag and the role type.
 */
package com.dalrivia.wlb.constant;

public class SharedConstant {
	public static final String APP_ACCOUT = "last_accout";
	public static final String APP_PASSWD = "last_passwd";
	public static final String APP_SAVE_PASSWD = "is_save";
	public static final String APP_ROLE_TYPE = "role_type";
}
