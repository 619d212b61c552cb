/*
 * Holds one complaint category, an id and a display name, and parcels the pair as an int followed
 * by a string. CREATOR rebuilds it through the protected constructor, which reads the two values
 * in that same order.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明:投诉建议类型
 */
public class ComplaintType implements Parcelable {

    /**
     * 投诉建议类型编号
     */
    private int ViewTypeID;
    /**
     * 投诉建议类型名称
     */
    private String ViewTypeName;

    public int getViewTypeID() {
        return ViewTypeID;
    }

    public void setViewTypeID(int viewTypeID) {
        ViewTypeID = viewTypeID;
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

    /**
     * The order is int then string; changing it here without changing the constructor below breaks
     * unparceling, because the name would be read as the id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ViewTypeID);
        dest.writeString(this.ViewTypeName);
    }

    public ComplaintType() {
    }

    protected ComplaintType(Parcel in) {
        this.ViewTypeID = in.readInt();
        this.ViewTypeName = in.readString();
    }

    public static final Parcelable.Creator<ComplaintType> CREATOR = new Parcelable.Creator<ComplaintType>() {
        @Override
        public ComplaintType createFromParcel(Parcel source) {
            return new ComplaintType(source);
        }

        @Override
        public ComplaintType[] newArray(int size) {
            return new ComplaintType[size];
        }
    };
}
