/*
 * Holds one user's profile fields, each with a getter and a setter that store and return the value
 * unchanged.
 */
package com.dalrivia.wlb.ui.bean;

public class UserInfo {
    private String UserId;
    private String CreateTime;
    /**
     * Sex and Ages are ints that read 0 until set, and no meaning for Sex values is defined here.
     */
    private int Sex;
    private int Ages;
    private String Name;
    /**
     * HeadImage and NickName start as empty strings, so on a new instance their getters return ""
     * while UserId, CreateTime and Name return null.
     */
    private Object HeadImage="";
    private String NickName="";

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getAges() {
        return Ages;
    }

    public void setAges(int Ages) {
        this.Ages = Ages;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Object getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(Object HeadImage) {
        this.HeadImage = HeadImage;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }
}
