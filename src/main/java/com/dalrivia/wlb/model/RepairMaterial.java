/*
 * Holds one repair cost line; quantity, price and labor cost are all Strings.
 */
package com.dalrivia.wlb.model;

import java.io.Serializable;

public class RepairMaterial implements Serializable {
    public String CostID;
    public String RepairID;
    public String MaterialName;
    public String Number;
    public String MaterialPrice;
    public String LaborCost;
    public String Remarks;
}
