package com.dalrivia.wlb.ui.bean;

/**
 * A cost line of a repair (an element of its CostItem JSON): {Name, Number, Price, Cost, Remark}.
 */
public class MaterialBean {

    private String Name;
    private int Number;
    private double Price;
    private double Cost;
    private String Remark;

    public String getName() {
        return Name;
    }

    public int getNumber() {
        return Number;
    }

    public double getPrice() {
        return Price;
    }

    public double getCost() {
        return Cost;
    }

    public String getRemark() {
        return Remark;
    }
}
