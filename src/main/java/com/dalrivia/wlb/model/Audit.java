/*
 * Holds one review comment left on an approval, and can be parceled or turned into a Comment for
 * display. writeToParcel and the protected Parcel constructor share one field order, and a null
 * message time is carried as the sentinel -1 and restored as null. changeToComment copies the
 * author, text, avatar and a formatted time into the shared Comment type.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrivia.wlb.utils.DateUtil;

import java.util.Date;

/**
 * 说明:审核意见
 */
public class Audit implements Parcelable {
    /**
     * 审核意见编号
     */
    private int AuditMesID;
    /**
     * 审核编号
     */
    private int AuditID;
    /**
     * 审核意见
     */
    private String AuditMes;
    /**
     * 留言时间
     */
    private Date MesTime;
    /**
     * 留言人编号
     */
    private int MesUserRowID;
    /**
     * 留言人名称
     */
    private String MesUserName;
    /**
     * 留言人头像地址
     */
    private String UserPic;

    public int getAuditMesID() {
        return AuditMesID;
    }

    public void setAuditMesID(int auditMesID) {
        AuditMesID = auditMesID;
    }

    public int getAuditID() {
        return AuditID;
    }

    public void setAuditID(int auditID) {
        AuditID = auditID;
    }

    public String getAuditMes() {
        return AuditMes;
    }

    public void setAuditMes(String auditMes) {
        AuditMes = auditMes;
    }

    public Date getMesTime() {
        return MesTime;
    }

    public void setMesTime(Date mesTime) {
        MesTime = mesTime;
    }

    public int getMesUserRowID() {
        return MesUserRowID;
    }

    public void setMesUserRowID(int mesUserRowID) {
        MesUserRowID = mesUserRowID;
    }

    public String getMesUserName() {
        return MesUserName;
    }

    public void setMesUserName(String mesUserName) {
        MesUserName = mesUserName;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    /**
     * Builds a new Comment on each call. ReplyID is taken from AuditID and turned into text by
     * string concatenation, so 42 becomes "42", while ReplyPic is left unset.
     */
    public Comment changeToComment() {
        Comment item = new Comment();
        item.ReplyID = this.AuditID + "";
        item.ReplyUserName = this.MesUserName;
        item.ReplyContent = this.AuditMes;
        item.RelayTime = DateUtil.getDateString("yyyy-MM-dd HH:mm:ss", this.MesTime);
        item.ReplyUserPic = this.UserPic;
        return item;

    }


    public Audit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.AuditMesID);
        dest.writeInt(this.AuditID);
        dest.writeString(this.AuditMes);
        // A null MesTime is written as -1 so the reader can tell it apart from a real time; a Date
        // of exactly -1 ms would also come back as null.
        dest.writeLong(this.MesTime != null ? this.MesTime.getTime() : -1);
        dest.writeInt(this.MesUserRowID);
        dest.writeString(this.MesUserName);
        dest.writeString(this.UserPic);
    }

    protected Audit(Parcel in) {
        this.AuditMesID = in.readInt();
        this.AuditID = in.readInt();
        this.AuditMes = in.readString();
        long tmpMesTime = in.readLong();
        // Mirrors the sentinel: -1 restores null, and any other value becomes a new Date.
        this.MesTime = tmpMesTime == -1 ? null : new Date(tmpMesTime);
        this.MesUserRowID = in.readInt();
        this.MesUserName = in.readString();
        this.UserPic = in.readString();
    }

    public static final Parcelable.Creator<Audit> CREATOR = new Parcelable.Creator<Audit>() {
        @Override
        public Audit createFromParcel(Parcel source) {
            return new Audit(source);
        }

        @Override
        public Audit[] newArray(int size) {
            return new Audit[size];
        }
    };
}
