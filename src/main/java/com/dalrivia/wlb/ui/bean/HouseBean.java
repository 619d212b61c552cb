/*
 * Holds one house record of the user: tenant, building, floor, site, district and agent ids and
 * names, plus the resident's identity, phone, sex and age. TenantName, Name, FloorName, Identity
 * and BuildingName start as empty strings and TenantId starts at 0, while the other Strings start
 * null. SelectHouseAdapter joins TenantName, BuildingName and FloorName into its label, so with
 * these defaults it shows empty text there rather than the word "null" unless a setter stores
 * null. Accessors store and return values unchanged.
 */
package com.dalrivia.wlb.ui.bean;

public class HouseBean {

    private String TenantName = "";
    private String EquipmentNo;
    private String IDCard;
    private String SiteName;
    private String FloorId;
    /**
     * DistrictId, AgentId and SiteId are ints, while FloorId, BuildingId and AccountId are
     * Strings, so ids of different kinds need converting before they are compared.
     */
    private int DistrictId;
    private int AgentId;
    private String Name = "";
    private String FloorName = "";
    private boolean IsAudit;
    /**
     * Starts at 0, so an unset tenant id cannot be told apart from a stored 0.
     */
    private int TenantId = 0;
    private String AccountId;
    private String Identity = "";
    private String BuildingId;
    private String CustomerId;
    /**
     * Compared by SelectHouseAdapter against User.Housename to decide which row starts checked, so
     * this value must match that name exactly.
     */
    private String BuildingName = "";
    /**
     * An int starting at 0 until set; nothing here checks its range.
     */
    private int Ages;
    private String DistrictName;
    private String MobilePhone;
    private String Sex;

    /**
     * These accessors appear before the AgentName declaration; order inside a class does not
     * matter to Java.
     */
    public String getAgentName() {
        return AgentName;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    private String AgentName;

    private int SiteId;

    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String TenantName) {
        this.TenantName = TenantName;
    }

    public String getEquipmentNo() {
        return EquipmentNo;
    }

    public void setEquipmentNo(String EquipmentNo) {
        this.EquipmentNo = EquipmentNo;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getSiteName() {
        return SiteName;
    }

    public void setSiteName(String SiteName) {
        this.SiteName = SiteName;
    }

    public String getFloorId() {
        return FloorId;
    }

    public void setFloorId(String FloorId) {
        this.FloorId = FloorId;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(int DistrictId) {
        this.DistrictId = DistrictId;
    }

    public int getAgentId() {
        return AgentId;
    }

    public void setAgentId(int AgentId) {
        this.AgentId = AgentId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String FloorName) {
        this.FloorName = FloorName;
    }

    public boolean isIsAudit() {
        return IsAudit;
    }

    public void setIsAudit(boolean IsAudit) {
        this.IsAudit = IsAudit;
    }

    public int getTenantId() {
        return TenantId;
    }

    public void setTenantId(int TenantId) {
        this.TenantId = TenantId;
    }

    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String AccountId) {
        this.AccountId = AccountId;
    }

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String Identity) {
        this.Identity = Identity;
    }

    public String getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(String BuildingId) {
        this.BuildingId = BuildingId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String BuildingName) {
        this.BuildingName = BuildingName;
    }

    public int getAges() {
        return Ages;
    }

    public void setAges(int Ages) {
        this.Ages = Ages;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    /**
     * The setter parameter differs from the field only in case, so the assignment needs no this.
     */
    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }
}
