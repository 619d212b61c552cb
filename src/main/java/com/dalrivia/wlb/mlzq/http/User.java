package com.dalrivia.wlb.mlzq.http;

/**
 * The signed-in owner's session: the token from the login and the bound house that is in use.
 * BaseActivity.getMyHouseInfo() fills it again from the saved preferences at each start.
 */
public class User {
    public static String TOKEN;
    public static String UserPhone;
    public static String Name;
    public static String Identity = "";

    public static int TenantId;
    public static String TenantName;
    public static String CustomerId;
    public static String FloorId;
    public static String Housename;
    public static String Equipment;
    public static String Address;

    public static String CITY;
    public static double Lat;
    public static double Lon;
}
