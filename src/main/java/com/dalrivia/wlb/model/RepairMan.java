/*
 * Holds one repairman's ID, name, image string and a selection flag.
 */
package com.dalrivia.wlb.model;

import java.io.Serializable;

public class RepairMan implements Serializable {
    public String RepairManID;
    public boolean isSelected=false;
    public String RepairManName;
    public String RepairManImg;
}
