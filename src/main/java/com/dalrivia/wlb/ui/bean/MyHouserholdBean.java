package com.dalrivia.wlb.ui.bean;

/**
 * A member of the household (HouseHold/Gets row): {Id, Name, IDCard, MobilePhone}. Number is the
 * row's index in the screen's list, set by the app.
 */
public class MyHouserholdBean {

    private String Id;
    private String Name;
    private String IDCard;
    private String MobilePhone;
    private int Number;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getIDCard() {
        return IDCard;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public int getNumber() {
        return Number;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }
}
