package com.dalrivia.wlb.ui.bean;

/**
 * A staff reply to a request (Reply/GetByServiceId row): {Content, EmployeeName, CreateTime, Url};
 * Url is the staff member's picture.
 */
public class Item_accListviewBean {

    private String Content;
    private String EmployeeName;
    private String CreateTime;
    private String Url;

    public String getContent() {
        return Content;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getUrl() {
        return Url;
    }
}
