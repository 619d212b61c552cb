/*
 * Holds one approval request and moves it between Android components through a Parcel. The
 * submitter, flow type, current node, state and creation time are plain fields with getters and
 * setters. The flow's nodes and the attached pictures are kept as lists of ApprovalPoint and Pic.
 * writeToParcel emits the fields in one fixed sequence, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, handing each nested list to its
 * element type's own CREATOR.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 说明:OA审批
 */
public class Approval implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR to rebuild Approval objects;
     * createFromParcel defers to the private constructor so all field reads stay in one place.
     */
    public static Parcelable.Creator<Approval> CREATOR = new Parcelable.Creator<Approval>() {

        @Override
        public Approval createFromParcel(Parcel source) {
            return new Approval(source);
        }

        @Override
        public Approval[] newArray(int size) {
            return new Approval[size];
        }
    };

    public String getCreateUserID() {
        return CreateUserID;
    }

    public void setCreateUserID(String createUserID) {
        CreateUserID = createUserID;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateUserTel() {
        return CreateUserTel;
    }

    public void setCreateUserTel(String createUserTel) {
        CreateUserTel = createUserTel;
    }

    public int getNowNodeIndex() {
        return NowNodeIndex;
    }

    public void setNowNodeIndex(int nowNodeIndex) {
        NowNodeIndex = nowNodeIndex;
    }

    public int getNowFLOWNodeID() {
        return NowFLOWNodeID;
    }

    public void setNowFLOWNodeID(int nowFLOWNodeID) {
        NowFLOWNodeID = nowFLOWNodeID;
    }

    public String getFLOWNodeName() {
        return FLOWNodeName;
    }

    public void setFLOWNodeName(String FLOWNodeName) {
        this.FLOWNodeName = FLOWNodeName;
    }

    public int getCanOperate() {
        return CanOperate;
    }

    public void setCanOperate(int canOperate) {
        CanOperate = canOperate;
    }

    /**
     * 审核流程节点信息
     */
    private List<ApprovalPoint> FLOWNodeList = new ArrayList<ApprovalPoint>();



    /**
     * 审核状态名称
     */
    public static final String [] AUDIT_STATES={"","审核中","审核通过","审核失败"};
    /**
     * 审核信息编号
     */
    private int AuditID;
    /**
     * 请求人编号
     */
    private String CreateUserID;
    /**
     * 请求人姓名
     */
    private String CreateUserName;
    /**
     * 请求人电话
     */
    private String CreateUserTel;
    /**
     * 审核名称
     */
    private String AuditName;
    /**
     * 审核描述
     */
    private String AuditDes;
    /**
     * 当审核中的节点索引
     */
    private int NowNodeIndex;
    /**
     * 当审核中的节点主键
     */
    private int NowFLOWNodeID;
    /**
     * 当前流程节点名称
     */
    private String FLOWNodeName;
    /**
     * 是否可以操作该条审核
     */
    private int CanOperate;
    /**
     * 流程类型编号
     */
    private int FLOWID;
    /**
     * 流程类型名称
     */
    private String FLOWName;
    /**
     * 审核状态（1：审核中 2：审核通过 3：审核失败）
     */
    private int AuditState;
    /**
     * 社区编号
     */
    private int OrganizationID;
    /**
     * 创建时间
     */
    private Date CreateTime;

    /**
     * 审核图片列表
     */
    private List<Pic> PicList = new ArrayList<Pic>();


    public Approval() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side alone shifts every later read onto the wrong bytes. The two
     * lists are filled in place, which works because the field initializers have already created
     * empty ArrayLists before this body runs.
     */
    private Approval(Parcel source) {

        this.AuditID = source.readInt();
        this.AuditName = source.readString();
        this.AuditDes = source.readString();
        this.FLOWID = source.readInt();
        this.FLOWName = source.readString();
        this.AuditState = source.readInt();
        this.OrganizationID = source.readInt();
        // The creation time travels as epoch milliseconds and is always rebuilt as a new Date, so
        // CreateTime is never null after unparceling.
        this.CreateTime = new Date(source.readLong());
        this.CanOperate = source.readInt();
        this.CreateUserID = source.readString();
        this.CreateUserName = source.readString();
        this.CreateUserTel = source.readString();
        this.NowNodeIndex = source.readInt();
        this.NowFLOWNodeID = source.readInt();
        this.FLOWNodeName = source.readString();
        // Each readTypedList reads an element count and then each element through the given
        // CREATOR, so it must sit at the same position as the matching writeTypedList.
        source.readTypedList(this.FLOWNodeList, ApprovalPoint.CREATOR);
        source.readTypedList(this.PicList, Pic.CREATOR);
    }


    public int getAuditID() {
        return AuditID;
    }

    public void setAuditID(int auditID) {
        AuditID = auditID;
    }

    public String getAuditName() {
        return AuditName;
    }

    public void setAuditName(String auditName) {
        AuditName = auditName;
    }

    public String getAuditDes() {
        return AuditDes;
    }

    public void setAuditDes(String auditDes) {
        AuditDes = auditDes;
    }

    public int getFLOWID() {
        return FLOWID;
    }

    public void setFLOWID(int FLOWID) {
        this.FLOWID = FLOWID;
    }

    public String getFLOWName() {
        return FLOWName;
    }

    public void setFLOWName(String FLOWName) {
        this.FLOWName = FLOWName;
    }

    /**
     * Returns the raw code, 1 in review, 2 passed and 3 failed per the field doc;
     * AUDIT_STATES[code] gives its label, for example code 2 selects index 2, and index 0 is a
     * blank placeholder so codes line up with array positions.
     */
    public int getAuditState() {
        return AuditState;
    }

    public void setAuditState(int auditState) {
        AuditState = auditState;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }


    public List<Pic> getPicList() {
        return PicList;
    }

    /**
     * Keeps the caller's list object itself rather than copying it, so later changes the caller
     * makes to that list show up in this Approval and in what it parcels.
     */
    public void setPicList(List<Pic> picList) {
        PicList = picList;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the contents flags are 0.
        return 0;
    }

    public List<ApprovalPoint> getFLOWNodeList() {
        return FLOWNodeList;
    }

    public void setFLOWNodeList(List<ApprovalPoint> FLOWNodeList) {
        this.FLOWNodeList = FLOWNodeList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format and must match the Parcel constructor read for read.
        dest.writeInt(this.AuditID);
        dest.writeString(this.AuditName);
        dest.writeString(this.AuditDes);
        dest.writeInt(this.FLOWID);
        dest.writeString(this.FLOWName);
        dest.writeInt(this.AuditState);
        dest.writeInt(this.OrganizationID);
        // CreateTime must be set before parceling, since getTime() is called on it directly; it is
        // sent as a long of epoch milliseconds.
        dest.writeLong(this.CreateTime.getTime());
        dest.writeInt(this.CanOperate);
        dest.writeString(this.CreateUserID);
        dest.writeString(this.CreateUserName);
        dest.writeString(this.CreateUserTel);
        dest.writeInt(this.NowNodeIndex);
        dest.writeInt(this.NowFLOWNodeID);
        dest.writeString(this.FLOWNodeName);
        // The lists go last, each written as a count followed by every element's own writeToParcel
        // output.
        dest.writeTypedList(this.FLOWNodeList);
        dest.writeTypedList(this.PicList);
    }
}
