/*
 * Holds a repair group's ID, name, selection flag and its repairmen, all serializable together.
 */
package com.dalrivia.wlb.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairGroup implements Serializable {
    public String RepairGroupID;
    public boolean isSelected=false;
    public String RepairGroupName;
    public List<RepairMan> ListRepairMan=new ArrayList<>();
}
