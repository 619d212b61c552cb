/*
 * Holds one record with requester details, content, a classification, and payment, assignment,
 * acceptance, repair, completion, confirmation and evaluation fields. The nested
 * ClassificationBean carries the classification's id, name and two icon strings and is reached
 * through getClassification. Every accessor stores or returns its value unchanged, so the only
 * behaviour lies in the fields' initial values. Most String and Object fields start as empty
 * strings, while the ints start at 0, the booleans at false and Classification at null.
 */
package com.dalrivia.wlb.ui.bean;

public class PersonalBean {

    /**
     * Because these start as empty strings, a newly constructed instance returns "" rather than
     * null from their getters until a setter stores something else, which may include null.
     */
    private String Id="";
    private String No="";
    private String Name="";
    private String MobilePhone="";
    private String ClassId="";
    private String Content="";
    private String Url="";
    /**
     * Type and Status are plain int codes with no mapping defined here, and both read 0 until set.
     */
    private int Type;
    /**
     * Unlike the string fields this has no initial value, so getClassification returns null until
     * setClassification is called, and callers must check for null before reading its name or
     * icons.
     */
    private ClassificationBean Classification;
    /**
     * Money is declared as Object but starts as the String ""; while that default is in place, a
     * caller that casts it to a Number gets a ClassCastException.
     */
    private Object Money="";
    /**
     * Boolean flags have no initialiser and read false until set; their getters put the is prefix
     * on the field name, giving isIsPay and similar names.
     */
    private boolean IsPay;
    private Object PayTime="";
    private int Status;
    private String CreateTime="";
    /**
     * The remaining Object fields also start as "", so calling toString() on them in a fresh
     * instance returns an empty string rather than throwing, while an instanceof check for any
     * non-String type is false.
     */
    private Object AssignName="";
    private Object AssignTime="";
    private boolean IsAccept;
    private Object AcceptType="";
    private Object AcceptTime="";
    private String RepairtId="";
    private String RepairName="";
    private String RepairHeadFigure="";
    private String RepairMobilePhone="";
    private Object RepairCompleteTime="";
    private Object RepairContent="";
    private Object RepairUrl="";
    private Object CompleteTime="";
    private boolean IsConfirm;
    private Object ConfirmTime="";
    private Object PayNo="";
    private boolean IsEvaluate;

    /**
     * Returns the stored reference itself, so changes made through the returned object also show
     * up on this one.
     */
    public ClassificationBean getClassification() {
        return Classification;
    }

    public void setClassification(ClassificationBean Classification) {
        this.Classification = Classification;
    }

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

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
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

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public Object getMoney() {
        return Money;
    }

    public void setMoney(Object Money) {
        this.Money = Money;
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

    public Object getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(Object AcceptTime) {
        this.AcceptTime = AcceptTime;
    }

    public String getRepairtId() {
        return RepairtId;
    }

    public void setRepairtId(String RepairtId) {
        this.RepairtId = RepairtId;
    }

    public String getRepairName() {
        return RepairName;
    }

    public void setRepairName(String RepairName) {
        this.RepairName = RepairName;
    }

    public String getRepairHeadFigure() {
        return RepairHeadFigure;
    }

    public void setRepairHeadFigure(String RepairHeadFigure) {
        this.RepairHeadFigure = RepairHeadFigure;
    }

    public String getRepairMobilePhone() {
        return RepairMobilePhone;
    }

    public void setRepairMobilePhone(String RepairMobilePhone) {
        this.RepairMobilePhone = RepairMobilePhone;
    }

    public Object getRepairCompleteTime() {
        return RepairCompleteTime;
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

    public Object getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(Object CompleteTime) {
        this.CompleteTime = CompleteTime;
    }

    public boolean isIsConfirm() {
        return IsConfirm;
    }

    public void setIsConfirm(boolean IsConfirm) {
        this.IsConfirm = IsConfirm;
    }

    public Object getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(Object ConfirmTime) {
        this.ConfirmTime = ConfirmTime;
    }

    public Object getPayNo() {
        return PayNo;
    }

    public void setPayNo(Object PayNo) {
        this.PayNo = PayNo;
    }

    public boolean isIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(boolean IsEvaluate) {
        this.IsEvaluate = IsEvaluate;
    }

    /**
     * Because this class is static and nested, its instances can be created without an enclosing
     * PersonalBean; its four String fields have no initial values and read null until set.
     */
    public static class ClassificationBean {
        private String Id;
        private String Name;
        private String Icon;
        private String ChooseIcon;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public String getChooseIcon() {
            return ChooseIcon;
        }

        public void setChooseIcon(String ChooseIcon) {
            this.ChooseIcon = ChooseIcon;
        }
    }
}
