/*
 * Plain record of one maintenance entry for a device: which equipment, who maintained it, when,
 * what was done, and its state. It is not Parcelable and holds no logic; its getters and setters
 * read and write the fields directly.
 */
package com.dalrivia.wlb.model;

import java.util.Date;

/**
 * 说明:设备维修
 */
public class DeviceRepairRecord {

    /**
     * 设备维保编号
     */
    private int MaintainID;
    /**
     * 设备编号
     */
    private int EquipmentID;
    /**
     * 维护人编号
     */
    private String MaintainUserID;
    /**
     * 维护时间
     */
    private Date MaturityTime;
    /**
     * 维护保养时间
     */
    private Date MaintainTime;
    /**
     * 维护人
     */
    private String MaintainUserName;
    /**
     * 维护保养说明
     */
    private String Contents;
    /**
     * 维护状态
     */
    private int MaintainState;

    /**
     * Stores any int as given; no check ties it to a fixed set of codes.
     */
    public void setMaintainState(int maintainState) {
        MaintainState = maintainState;
    }

    public int getMaintainState() {
        return MaintainState;
    }


    public int getMaintainID() {
        return MaintainID;
    }

    public void setMaintainID(int maintainID) {
        MaintainID = maintainID;
    }

    public int getEquipmentID() {
        return EquipmentID;
    }

    public void setEquipmentID(int equipmentID) {
        EquipmentID = equipmentID;
    }

    public String getMaintainUserID() {
        return MaintainUserID;
    }

    public void setMaintainUserID(String maintainUserID) {
        MaintainUserID = maintainUserID;
    }

    /**
     * MaturityTime and MaintainTime are separate Date fields with independent setters; setting one
     * leaves the other untouched, and either may be null.
     */
    public Date getMaturityTime() {
        return MaturityTime;
    }

    public void setMaturityTime(Date maturityTime) {
        MaturityTime = maturityTime;
    }

    public Date getMaintainTime() {
        return MaintainTime;
    }

    public void setMaintainTime(Date maintainTime) {
        MaintainTime = maintainTime;
    }

    public String getMaintainUserName() {
        return MaintainUserName;
    }

    public void setMaintainUserName(String maintainUserName) {
        MaintainUserName = maintainUserName;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }


}
