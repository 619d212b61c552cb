/*
 * Describes one piece of equipment with its maintenance schedule, maintainer, and the village and
 * property it belongs to. It is Parcelable: CREATOR rebuilds an instance through the public
 * setters, reading values in the same order writeToParcel writes them, so the reader and writer
 * form one contract. The two label arrays turn the equipment and maintenance state codes into
 * display text by index. Maintenance times are kept as strings, so they are parceled as given with
 * no conversion.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明:设备
 */
public class Device implements Parcelable {

    /**
     * Unlike a Parcel constructor, this reader goes through setters on a fresh Device. Each read
     * must line up with the matching write in writeToParcel; for example, the fourth value is
     * EquipmentTypeName.
     */
    public static Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {

        @Override
        public Device createFromParcel(Parcel source) {
            Device host = new Device();
            host.setEquipmentID(source.readInt());
            host.setEquipmentName(source.readString());
            host.setEquipmentType(source.readInt());
            host.setEquipmentTypeName(source.readString());
            host.setMaintainCycleType(source.readInt());
            // Both maintenance times arrive as strings, null allowed, so no Date conversion
            // happens here or on the writing side.
            host.setLastMaintainTime(source.readString());
            host.setNextMaintainTime(source.readString());
            host.setMaintainUserID(source.readString());
            host.setMaintainUserName(source.readString());
            host.setEquipmentState(source.readInt());
            host.setMaintainState(source.readInt());
            host.setVillageID(source.readInt());
            host.setOrganizationID(source.readInt());
            return host;
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
    /**
     * 设备状态
     */
    public static final String[] DEVICE_STATUS = {"", "可用", "不可用"};

    /**
     * 维护状态
     */

    public static final String[] REPAIR_STATUS = {"", "已维护", "未维护"};

    /**
     * 设备编号
     */
    private int EquipmentID;
    /**
     * 设备名称
     */
    private String EquipmentName;
    /**
     * 设备类型编号
     */
    private int EquipmentType;
    /**
     * 设备类型名称
     */
    private String EquipmentTypeName;
    /**
     * 维护周期类型
     */
    private int MaintainCycleType;
    /**
     * 上次维护时间
     */
    private String LastMaintainTime;
    /**
     * 下次维护时间
     */
    private String NextMaintainTime;
    /**
     * 维护人编号
     */
    private String MaintainUserID;
    /**
     * 维护人名称
     */
    private String MaintainUserName;
    /**
     * 设备状态(1:可用 2:不可用)
     */
    private int EquipmentState;
    /**
     * 维护状态(1:维护完成 2:尚未维护)
     */
    private int MaintainState;
    /**
     * 社区编号
     */
    private int VillageID;
    /**
     * 小区物业编号
     */
    private int OrganizationID;

    public String getEquipmentTypeName() {
        return EquipmentTypeName;
    }

    public void setEquipmentTypeName(String equipmentTypeName) {
        EquipmentTypeName = equipmentTypeName;
    }


    public int getEquipmentID() {
        return EquipmentID;
    }

    public void setEquipmentID(int equipmentID) {
        EquipmentID = equipmentID;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public int getEquipmentType() {
        return EquipmentType;
    }

    public void setEquipmentType(int equipmentType) {
        EquipmentType = equipmentType;
    }

    public int getMaintainCycleType() {
        return MaintainCycleType;
    }

    public void setMaintainCycleType(int maintainCycleType) {
        MaintainCycleType = maintainCycleType;
    }

    public String getLastMaintainTime() {
        return LastMaintainTime;
    }

    public void setLastMaintainTime(String lastMaintainTime) {
        LastMaintainTime = lastMaintainTime;
    }

    public String getNextMaintainTime() {
        return NextMaintainTime;
    }

    public void setNextMaintainTime(String nextMaintainTime) {
        NextMaintainTime = nextMaintainTime;
    }

    public String getMaintainUserID() {
        return MaintainUserID;
    }

    public void setMaintainUserID(String maintainUserID) {
        MaintainUserID = maintainUserID;
    }

    public String getMaintainUserName() {
        return MaintainUserName;
    }

    public void setMaintainUserName(String maintainUserName) {
        MaintainUserName = maintainUserName;
    }

    /**
     * Returns the raw code, 1 usable and 2 unusable per the field doc; DEVICE_STATUS[code] gives
     * its label, with index 0 blank so codes match positions. Only 0 to 2 are valid indexes into
     * that three-entry array.
     */
    public int getEquipmentState() {
        return EquipmentState;
    }

    public void setEquipmentState(int equipmentState) {
        EquipmentState = equipmentState;
    }

    /**
     * Returns the raw maintenance code, 1 done and 2 not yet; REPAIR_STATUS[code] gives its label
     * in the same way, with valid indexes 0 to 2.
     */
    public int getMaintainState() {
        return MaintainState;
    }

    public void setMaintainState(int maintainState) {
        MaintainState = maintainState;
    }

    public int getVillageID() {
        return VillageID;
    }

    public void setVillageID(int villageID) {
        VillageID = villageID;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    /**
     * Defines the wire order that CREATOR reads back: ints and strings interleaved exactly as
     * listed here. Reordering one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(EquipmentID);
        dest.writeString(EquipmentName);
        dest.writeInt(EquipmentType);
        dest.writeString(EquipmentTypeName);
        dest.writeInt(MaintainCycleType);
        dest.writeString(LastMaintainTime);
        dest.writeString(NextMaintainTime);
        dest.writeString(MaintainUserID);
        dest.writeString(MaintainUserName);
        dest.writeInt(EquipmentState);
        dest.writeInt(MaintainState);
        dest.writeInt(VillageID);
        dest.writeInt(OrganizationID);


    }
}
