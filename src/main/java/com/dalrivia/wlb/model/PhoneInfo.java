/*
 * Holds a phone entry's row ID, name and number, all as public strings.
 */
package com.dalrivia.wlb.model;

public class PhoneInfo{

    public String RowID;
    public String TelName;
    public String TelNumber;

}
