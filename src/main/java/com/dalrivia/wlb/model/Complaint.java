/*
 * Carries one complaint or suggestion: who filed it, its type, text, filing and reply times,
 * state, and the village and property it belongs to. It is Parcelable, with writeToParcel and the
 * package-private Parcel constructor sharing one fixed order and CREATOR linking the two. The
 * optional reply time is sent behind a 1/0 presence flag, so an unanswered complaint round-trips
 * with a null ReplyTime.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 说明:投诉建议
 */
public class Complaint implements Parcelable {
    /**
     * 投诉建议编号
     */
    private int ViewID;

    /**
     * 投诉建议人编号
     */
    private String ViewUserID;
    /**
     * 投诉建议人姓名
     */
    private String ViewUserName;
    /**
     * 投诉建议人电话
     */
    private String ViewUserTel;
    /**
     * 投诉建议类型编号
     */
    private int ViewType;
    /**
     * 投诉建议类型名称
     */
    private String ViewTypeName;
    /**
     * 投诉建议内容
     */
    private String ViewContents;
    /**
     * 投诉建议时间
     */
    private Date CreatTime;

    /**
     * 回复时间
     */
    private Date ReplyTime;
    /**
     * 投诉建议状态
     */
    private int ViewState;
    /**
     * 社区编号
     */
    private int VillageID;
    /**
     * 物业编号
     */
    private int OrganizationID;

    public String getViewUserTel() {
        return ViewUserTel;
    }

    public void setViewUserTel(String viewUserTel) {
        ViewUserTel = viewUserTel;
    }

    public int getViewID() {
        return ViewID;
    }

    public void setViewID(int viewID) {
        ViewID = viewID;
    }

    public String getViewUserID() {
        return ViewUserID;
    }

    public void setViewUserID(String viewUserID) {
        ViewUserID = viewUserID;
    }

    public String getViewUserName() {
        return ViewUserName;
    }

    public void setViewUserName(String viewUserName) {
        ViewUserName = viewUserName;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public String getViewContents() {
        return ViewContents;
    }

    public void setViewContents(String viewContents) {
        ViewContents = viewContents;
    }

    public Date getCreatTime() {
        return CreatTime;
    }

    public void setCreatTime(Date creatTime) {
        CreatTime = creatTime;
    }

    public Date getReplyTime() {
        return ReplyTime;
    }

    public void setReplyTime(Date replyTime) {
        ReplyTime = replyTime;
    }

    public int getViewState() {
        return ViewState;
    }

    public void setViewState(int viewState) {
        ViewState = viewState;
    }

    public int getVillageID() {
        return VillageID;
    }

    public void setVillageID(int villageID) {
        VillageID = villageID;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public String getViewTypeName() {
        return ViewTypeName;
    }

    public void setViewTypeName(String viewTypeName) {
        ViewTypeName = viewTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(ViewID);
        dest.writeString(ViewUserID);
        dest.writeString(ViewUserName);
        dest.writeString(ViewUserTel);
        dest.writeInt(ViewType);
        dest.writeString(ViewTypeName);
        dest.writeString(ViewContents);
        // CreatTime must be set before parceling, since getTime() is called on it without a null
        // check.
        dest.writeLong(CreatTime.getTime());
        // Writes 1 followed by the time when a reply exists, or just 0 otherwise; the reader
        // consumes the long only after seeing a non-zero flag, which keeps the later fields
        // aligned.
        dest.writeInt(ReplyTime != null ? 1 : 0);
        if (ReplyTime != null) {
            dest.writeLong(ReplyTime.getTime());
        }
        dest.writeInt(ViewState);
        dest.writeInt(VillageID);
        dest.writeInt(OrganizationID);
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    Complaint() {
    }

    /**
     * Reads in the same order writeToParcel writes. CreatTime is always rebuilt as a Date, while
     * ReplyTime stays null when the flag is 0.
     */
    Complaint(Parcel source) {
        ViewID = source.readInt();
        ViewUserID = source.readString();
        ViewUserName = source.readString();
        ViewUserTel = source.readString();
        ViewType = source.readInt();
        ViewTypeName = source.readString();
        ViewContents = source.readString();
        CreatTime = new Date(source.readLong());
        // Any non-zero flag counts as present, which matches the 1 written by writeToParcel.
        if (source.readInt() != 0) {
            ReplyTime = new Date(source.readLong());
        }
        ViewState = source.readInt();
        VillageID = source.readInt();
        OrganizationID = source.readInt();
    }

    /**
     * Android finds this field by name to recreate Complaint objects; both methods defer to the
     * Parcel constructor.
     */
    public static Parcelable.Creator<Complaint> CREATOR
            = new Parcelable.Creator<Complaint>() {
        public Complaint createFromParcel(Parcel in) {
            return new Complaint(in);
        }

        public Complaint[] newArray(int size) {
            return new Complaint[size];
        }
    };

}
