/*
 * Holds one code record: the Code string, ids for tenant, customer, district, site, agent and
 * equipment, an address, an enable flag, an expiry time, and creation and update times. Every
 * accessor stores and returns its value unchanged. ExpireTime is text, and nothing here compares
 * it with the current time or clears IsEnable, so a caller must check both itself.
 */
package com.dalrivia.wlb.ui.bean;

public class OpenPwdBean {

    private int TenantId;
    private String CustomerId;
    private String ExpireTime;
    private String Address;
    private String CreateTime;
    /**
     * Object while CreateTime is a String, so it may hold null or a non-text value and needs a
     * type check before use as text.
     */
    private Object UpdateTime;
    /**
     * Starts false on a new instance until setIsEnable is called.
     */
    private boolean IsEnable;
    private String Id;
    private int DistrictId;
    private String EquipmentId;
    private int AgentId;
    /**
     * Stored exactly as given, with no trimming or format check.
     */
    private String Code;
    /**
     * An int starting at 0, like DistrictId and AgentId, while CustomerId and EquipmentId are
     * Strings.
     */
    private int SiteId;

    public int getTenantId() {
        return TenantId;
    }

    public void setTenantId(int TenantId) {
        this.TenantId = TenantId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String ExpireTime) {
        this.ExpireTime = ExpireTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Object getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(Object UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(int DistrictId) {
        this.DistrictId = DistrictId;
    }

    public String getEquipmentId() {
        return EquipmentId;
    }

    public void setEquipmentId(String EquipmentId) {
        this.EquipmentId = EquipmentId;
    }

    public int getAgentId() {
        return AgentId;
    }

    public void setAgentId(int AgentId) {
        this.AgentId = AgentId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int SiteId) {
        this.SiteId = SiteId;
    }
}
