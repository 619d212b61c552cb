/*
 * Holds one repair order: ids for site, agent, district, tenant, building, floor and customer, the
 * requester's contact details and content, then assignment, acceptance, arrival, cost, completion,
 * payment, efficiency and evaluation fields plus a Status code. Most getters return their field
 * unchanged, but several substitute display text when the field is null: the repair name, the
 * repair phone, the cost item list and four time fields. Setters never substitute anything, so a
 * field set to null stays null and only its getter hides that. Many fields are typed Object, so
 * callers must cast or convert what the getters return.
 */
package com.dalrivia.wlb.ui.bean;

public class RepairOrderBean {
    private String Id;
    private String No;
    /**
     * These four ids are ints while BuildingId, FloorId and CustomerId are Strings; an unset int
     * reads 0, which cannot be told apart from a real id of 0.
     */
    private int SiteId;
    private int AgentId;
    private int DistrictId;
    private int TenantId;
    private String BuildingId;
    private String FloorId;
    private String CustomerId;
    private String Name;
    private String MobilePhone;
    private String Content;
    private String Url;
    /**
     * From here on most fields are Object with no initialiser, so they are null before any setter
     * call and their plain getters return null.
     */
    private Object Type;
    private Object ServiceType;
    private Object AssignId;
    private Object AssignName;
    private Object AssignTime;
    private Object AcceptPowerUserId;
    private Object RepairtId;
    private Object RepairName;
    private Object RepairMobilePhone;
    private Object RepairHeadFigure;
    private Object AcceptTime;
    /**
     * IsAccept is a primitive boolean, so it reads false before it is ever set; AcceptType and
     * AcceptTime are separate fields and may be null whatever the flag holds.
     */
    private boolean IsAccept;
    private Object AcceptType;
    private Object ExpectArriveTime;
    private Object MasterRemark;
    private Object ActualArriveTime;
    private Object ArriveUrl;
    private Object ExpectCompleteTime;
    /**
     * MaterielCost, LaborCost and CostTotal are independent ints with no link in this class:
     * setting material to 30 and labor to 20 leaves getCostTotal at 0 until setCostTotal is
     * called.
     */
    private int MaterielCost;
    private int LaborCost;
    private Object CostItem;
    private int CostTotal;
    private Object RepairCompleteTime;
    private Object RepairContent;
    private Object RepairUrl;
    private boolean IsPay;
    private Object PayTime;
    private Object PayNo;
    private boolean IsEfficiency;
    private int Efficiency;
    private Object EfficiencyTime;
    private int Evaluate;
    private boolean IsEvaluate;
    private Object EvaluateTime;
    private int Status;
    private String CreateTime;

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

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int SiteId) {
        this.SiteId = SiteId;
    }

    public int getAgentId() {
        return AgentId;
    }

    public void setAgentId(int AgentId) {
        this.AgentId = AgentId;
    }

    public int getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(int DistrictId) {
        this.DistrictId = DistrictId;
    }

    public int getTenantId() {
        return TenantId;
    }

    public void setTenantId(int TenantId) {
        this.TenantId = TenantId;
    }

    public String getBuildingId() {
        return BuildingId;
    }

    public void setBuildingId(String BuildingId) {
        this.BuildingId = BuildingId;
    }

    public String getFloorId() {
        return FloorId;
    }

    public void setFloorId(String FloorId) {
        this.FloorId = FloorId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public Object getType() {
        return Type;
    }

    public void setType(Object Type) {
        this.Type = Type;
    }

    public Object getServiceType() {
        return ServiceType;
    }

    public void setServiceType(Object ServiceType) {
        this.ServiceType = ServiceType;
    }

    public Object getAssignId() {
        return AssignId;
    }

    public void setAssignId(Object AssignId) {
        this.AssignId = AssignId;
    }

    public Object getAssignName() {
        return AssignName;
    }

    public void setAssignName(Object AssignName) {
        this.AssignName = AssignName;
    }

    public Object getAssignTime() {
        return AssignTime;
    }

    public void setAssignTime(Object AssignTime) {
        this.AssignTime = AssignTime;
    }

    public Object getAcceptPowerUserId() {
        return AcceptPowerUserId;
    }

    public void setAcceptPowerUserId(Object AcceptPowerUserId) {
        this.AcceptPowerUserId = AcceptPowerUserId;
    }

    public Object getRepairtId() {
        return RepairtId;
    }

    public void setRepairtId(Object RepairtId) {
        this.RepairtId = RepairtId;
    }

    public Object getRepairName() {
        // When no repair name is stored this returns the literal text "尚未安排" instead of null, so
        // its result is never null, and testing it for null never detects an order that has no
        // repair name stored.
        return RepairName==null?"尚未安排":RepairName;
    }

    public void setRepairName(Object RepairName) {
        this.RepairName = RepairName;
    }

    public Object getRepairMobilePhone() {
        // Null becomes an empty string, so a caller can concatenate or show the number without a
        // null check, though an empty stored value and a missing one then look the same.
        return RepairMobilePhone==null?"":RepairMobilePhone;
    }

    public void setRepairMobilePhone(Object RepairMobilePhone) {
        this.RepairMobilePhone = RepairMobilePhone;
    }

    public Object getRepairHeadFigure() {
        // There is no substitution here: an unset head figure returns null, unlike the repair name
        // and phone getters.
        return RepairHeadFigure;
    }

    public void setRepairHeadFigure(Object RepairHeadFigure) {
        this.RepairHeadFigure = RepairHeadFigure;
    }

    public Object getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(Object AcceptTime) {
        this.AcceptTime = AcceptTime;
    }

    public boolean isIsAccept() {
        return IsAccept;
    }

    public void setIsAccept(boolean IsAccept) {
        this.IsAccept = IsAccept;
    }

    public Object getAcceptType() {
        return AcceptType;
    }

    public void setAcceptType(Object AcceptType) {
        this.AcceptType = AcceptType;
    }

    public Object getExpectArriveTime() {
        // Returns the text "未填写" when the expected arrival time is null; the actual-arrival,
        // expected-completion and repair-completion getters use the same text.
        return ExpectArriveTime==null?"未填写":ExpectArriveTime;
    }

    public void setExpectArriveTime(Object ExpectArriveTime) {
        this.ExpectArriveTime = ExpectArriveTime;
    }

    public Object getMasterRemark() {
        return MasterRemark;
    }

    public void setMasterRemark(Object MasterRemark) {
        this.MasterRemark = MasterRemark;
    }

    public Object getActualArriveTime() {
        return ActualArriveTime==null?"未填写":ActualArriveTime;
    }

    public void setActualArriveTime(Object ActualArriveTime) {
        this.ActualArriveTime = ActualArriveTime;
    }

    public Object getArriveUrl() {
        return ArriveUrl;
    }

    public void setArriveUrl(Object ArriveUrl) {
        this.ArriveUrl = ArriveUrl;
    }

    public Object getExpectCompleteTime() {
        return ExpectCompleteTime==null?"未填写":ExpectCompleteTime;
    }

    public void setExpectCompleteTime(Object ExpectCompleteTime) {
        this.ExpectCompleteTime = ExpectCompleteTime;
    }

    public int getMaterielCost() {
        return MaterielCost;
    }

    public void setMaterielCost(int MaterielCost) {
        this.MaterielCost = MaterielCost;
    }

    public int getLaborCost() {
        return LaborCost;
    }

    public void setLaborCost(int LaborCost) {
        this.LaborCost = LaborCost;
    }

    public Object getCostItem() {
        // When no cost items are stored this returns the two-character string "[]", which a JSON
        // parser reads as an empty array; a stored value is returned as its own type, so the
        // result may be a String or any other object.
        return CostItem==null?"[]":CostItem;
    }

    public void setCostItem(Object CostItem) {
        this.CostItem = CostItem;
    }

    public int getCostTotal() {
        return CostTotal;
    }

    public void setCostTotal(int CostTotal) {
        this.CostTotal = CostTotal;
    }

    public Object getRepairCompleteTime() {
        // Follows the same placeholder rule as the other time getters: null yields "未填写", and any
        // stored value is returned as stored.
        return RepairCompleteTime==null?"未填写":RepairCompleteTime;
    }

    public void setRepairCompleteTime(Object RepairCompleteTime) {
        this.RepairCompleteTime = RepairCompleteTime;
    }

    public Object getRepairContent() {
        return RepairContent;
    }

    public void setRepairContent(Object RepairContent) {
        this.RepairContent = RepairContent;
    }

    public Object getRepairUrl() {
        return RepairUrl;
    }

    public void setRepairUrl(Object RepairUrl) {
        this.RepairUrl = RepairUrl;
    }

    public boolean isIsPay() {
        return IsPay;
    }

    public void setIsPay(boolean IsPay) {
        this.IsPay = IsPay;
    }

    public Object getPayTime() {
        return PayTime;
    }

    public void setPayTime(Object PayTime) {
        this.PayTime = PayTime;
    }

    public Object getPayNo() {
        return PayNo;
    }

    public void setPayNo(Object PayNo) {
        this.PayNo = PayNo;
    }

    /**
     * IsEfficiency and Efficiency are stored separately; Efficiency is an int that reads 0 until
     * set, whether or not the flag is true.
     */
    public boolean isIsEfficiency() {
        return IsEfficiency;
    }

    public void setIsEfficiency(boolean IsEfficiency) {
        this.IsEfficiency = IsEfficiency;
    }

    public int getEfficiency() {
        return Efficiency;
    }

    public void setEfficiency(int Efficiency) {
        this.Efficiency = Efficiency;
    }

    public Object getEfficiencyTime() {
        return EfficiencyTime;
    }

    public void setEfficiencyTime(Object EfficiencyTime) {
        this.EfficiencyTime = EfficiencyTime;
    }

    /**
     * Evaluate is an int that reads 0 until set; IsEvaluate and EvaluateTime are not updated when
     * it changes.
     */
    public int getEvaluate() {
        return Evaluate;
    }

    public void setEvaluate(int Evaluate) {
        this.Evaluate = Evaluate;
    }

    public boolean isIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(boolean IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    public Object getEvaluateTime() {
        return EvaluateTime;
    }

    public void setEvaluateTime(Object EvaluateTime) {
        this.EvaluateTime = EvaluateTime;
    }

    /**
     * Status is a plain int code; this class gives its values no meaning and checks no
     * transitions, so any int can be set.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
