/*
 * Carries one evaluation of a repair order: who wrote it, a star rating, text, a label and a URL,
 * plus the full repair record in the nested RepairBean. RepairBean in turn nests the repair's
 * classification. Each type is a field-and-accessor holder with no checks, so values come back
 * exactly as they were set. Fields typed Object accept any value, so readers must test the type
 * before casting. Boolean flags use isIs... getter names next to setIs... setters.
 */
package com.dalrivia.wlb.ui.bean;

public class EvaluateOrderBean {

    /**
     * A primitive int, so an unset record reads 0 rather than null; the String ids start null.
     */
    private int TenantId;
    private String EmployeeId;
    private String CustomerId;
    private String Content;
    /**
     * Held as a float, so fractional ratings such as 4.5 are kept as they are.
     */
    private float StarNum;
    private String Label;
    private String Url;
    /**
     * Null until setRepair is called, so callers must check it before reading any repair field.
     */
    private RepairBean Repair;
    /**
     * Kept apart from Repair's own Id; nothing here keeps the two equal.
     */
    private String RepairId;
    /**
     * Stored as text exactly as given; it is never parsed or converted to a time.
     */
    private String CreateTime;

    public RepairBean getRepair() {
        return Repair;
    }

    public void setRepair(RepairBean Repair) {
        this.Repair = Repair;
    }

    public int getTenantId() {
        return TenantId;
    }

    public void setTenantId(int TenantId) {
        this.TenantId = TenantId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String EmployeeId) {
        this.EmployeeId = EmployeeId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public float getStarNum() {
        return StarNum;
    }

    public void setStarNum(float StarNum) {
        this.StarNum = StarNum;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String Label) {
        this.Label = Label;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getRepairId() {
        return RepairId;
    }

    public void setRepairId(String RepairId) {
        this.RepairId = RepairId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Groups one repair order's fields: the requester's name, phone, content and URL, then money
     * and payment, a status code, assignment, acceptance, repairer details, completion,
     * confirmation, the evaluation flag and the classification.
     */
    public static class RepairBean {

        private String Id;
        private String No;
        private String Name;
        private String MobilePhone;
        private String Content;
        private String Url;
        /**
         * Object-typed, so it may hold a number, a string or null; test its type before doing
         * arithmetic with it.
         */
        private Object Money;
        private boolean IsPay;
        private Object PayTime;
        /**
         * A plain int, and no named values for it are defined here.
         */
        private int Status;
        private String CreateTime;
        private Object AssignName;
        private Object AssignTime;
        /**
         * Each boolean flag starts false on a new instance and reads false until its setter is
         * called.
         */
        private boolean IsAccept;
        private Object AcceptType;
        private Object AcceptTime;
        /**
         * Spelled RepairtId in the field, getter and setter alike; renaming it changes the
         * accessor names that callers use.
         */
        private String RepairtId;
        private String RepairName;
        private String RepairHeadFigure;
        private String RepairMobilePhone;
        /**
         * These repairer and completion fields are Object while CreateTime is a String, so each
         * may hold null or a non-text value and needs a type check before use as text.
         */
        private Object RepairCompleteTime;
        private Object RepairContent;
        private Object RepairUrl;
        private Object CompleteTime;
        private boolean IsConfirm;
        private Object ConfirmTime;
        private Object PayNo;
        private boolean IsEvaluate;
        /**
         * Null until setClassification is called; the classification is a separate object, not a
         * copy of any field above.
         */
        private ClassificationBean Classification;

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

        /**
         * The parameter differs from the field only in case, so the plain assignment writes the
         * field without needing this.
         */
        public void setIsEvaluate(boolean isEvaluate) {
            IsEvaluate = isEvaluate;
        }

        /**
         * The repair's category: an id, a name and two separate icon strings, Icon and ChooseIcon,
         * each set on its own.
         */
        public static class ClassificationBean {
            private String ChooseIcon;
            private String Icon;

            private String Id;

            private String Name;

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
}
