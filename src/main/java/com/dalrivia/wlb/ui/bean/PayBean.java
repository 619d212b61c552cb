/*
 * Holds one payment record as plain mutable fields: two fee amounts, a start and end time, a paid
 * flag, a payment method code, and names and a phone for the payer and location. Each field has
 * one getter and one setter that store and return the value unchanged, with no validation and no
 * derived values.
 */
package com.dalrivia.wlb.ui.bean;

public class PayBean {
    private String Id;
    private String No;
    /**
     * PropertyFee and ManageFee are separate doubles and nothing here adds them, so a total such
     * as 120.5 plus 30 must be computed by the caller.
     */
    private double PropertyFee;
    private double ManageFee;
    /**
     * Times are stored as strings and never parsed here, so their format is whatever the setter
     * receives.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Reads false until set; its accessor is named isIsPaid, which is the boolean getter pattern
     * applied to the field name.
     */
    private boolean IsPaid;
    private int PayMethod;
    private String Name;
    private String TenantName;
    private String BuildingName;
    private String FloorName;
    private String MobilePhone;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public double getPropertyFee() {
        return PropertyFee;
    }

    public void setPropertyFee(double PropertyFee) {
        this.PropertyFee = PropertyFee;
    }

    public double getManageFee() {
        return ManageFee;
    }

    public void setManageFee(double ManageFee) {
        this.ManageFee = ManageFee;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public boolean isIsPaid() {
        return IsPaid;
    }

    public void setIsPaid(boolean IsPaid) {
        this.IsPaid = IsPaid;
    }

    public int getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(int PayMethod) {
        this.PayMethod = PayMethod;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String TenantName) {
        this.TenantName = TenantName;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String BuildingName) {
        this.BuildingName = BuildingName;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String FloorName) {
        this.FloorName = FloorName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }
}
