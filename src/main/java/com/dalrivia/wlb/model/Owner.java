/*
 * Describes one house tied to an owner: the owner's ID, phone and role, the house ID and number,
 * the LYID, HXName, DYID and unit fields, and village and organization IDs and names. Member keeps
 * a list of these. All access goes through plain getters and setters. toString joins four of the
 * name fields into one display title.
 */
package com.dalrivia.wlb.model;

public class Owner {
    private int OwnerID;
    private String OwnerCellPhone;
    private int HouseID;
    private String HouseNO;
    private int LYID;
    private int OwnerRole;

    public int getOwnerRole() {
        return OwnerRole;
    }

    public void setOwnerRole(int ownerRole) {
        OwnerRole = ownerRole;
    }

    /**
     * Appends with no separators, so village name "A", HXName "1", unit name "2" and house number
     * "301" give "A12301"; StringBuilder appends a null field as the text "null".
     */
    @Override
    public String toString() {
        StringBuilder title=new StringBuilder();
        title.append(VillageName);
        title.append(HXName);
        title.append(UnitName);
        title.append(HouseNO);
        return title.toString();
    }

    public String getHouseNO() {
        return HouseNO;
    }

    public void setHouseNO(String houseNO) {
        HouseNO = houseNO;
    }


    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    public String getOwnerCellPhone() {
        return OwnerCellPhone;
    }

    public void setOwnerCellPhone(String ownerCellPhone) {
        OwnerCellPhone = ownerCellPhone;
    }

    public int getHouseID() {
        return HouseID;
    }

    public void setHouseID(int houseID) {
        HouseID = houseID;
    }

    public int getLYID() {
        return LYID;
    }

    public void setLYID(int LYID) {
        this.LYID = LYID;
    }

    public String getHXName() {
        return HXName;
    }

    public void setHXName(String HXName) {
        this.HXName = HXName;
    }

    public int getDYID() {
        return DYID;
    }

    public void setDYID(int DYID) {
        this.DYID = DYID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public int getVillageID() {
        return VillageID;
    }

    public void setVillageID(int villageID) {
        VillageID = villageID;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    /**
     * These are ordinary instance fields; sitting below the accessors has no effect on behavior.
     */
    private String HXName;
    private int DYID;
    private String UnitName;
    private int VillageID;
    private String VillageName;
    private int OrganizationID;
    private String OrganizationName;

}
