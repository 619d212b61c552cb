package com.dalrivia.wlb.ui.bean;

/**
 * A consultation, complaint or other request (Service/Get): {Id, No, Name, MobilePhone, Content,
 * Status, CreateTime, Url}. Status 0 is unanswered; Url is the JSON text of the photos,
 * [{"Url":...}].
 */
public class CompBean {

    private String Id;
    private String No;
    private String Name;
    private String MobilePhone;
    private String Content;
    private int Status;
    private String CreateTime;
    private String Url;

    public String getId() {
        return Id;
    }

    public String getNo() {
        return No;
    }

    public String getName() {
        return Name;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public String getContent() {
        return Content;
    }

    public int getStatus() {
        return Status;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getUrl() {
        return Url;
    }
}
