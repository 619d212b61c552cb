package com.dalrivia.wlb.ui.bean;

/**
 * A notification (Message/Gets row): {Id, Type, FromId, Content, CreateTime, IsRead}. Type 0
 * repair, 1 consultation, 2 complaint, 3 bill; FromId is the id of that record. IsRead is "true"
 * once read (a JSON boolean is read as text).
 */
public class NewMessagesBean {

    private String Id;
    private int Type;
    private String FromId;
    private String Content;
    private String CreateTime;
    private String IsRead;

    public String getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public String getFromId() {
        return FromId;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String IsRead) {
        this.IsRead = IsRead;
    }
}
