/*
 * Holds a repair type's integer ID and name plus a public OrganizationID string. Passing it
 * through an Android Parcel uses writeToParcel, the Parcel constructor and CREATOR.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairType implements Parcelable{
    private int RepairTypeID;
    private String RepairTypeName;
    /**
     * OrganizationID is neither written in writeToParcel nor read in the Parcel constructor, so
     * after a Parcel round trip it is null.
     */
    public String OrganizationID;

    public int getRepairTypeID() {
        return RepairTypeID;
    }

    public void setRepairTypeID(int RepairTypeID) {
        this.RepairTypeID = RepairTypeID;
    }

    public String getRepairTypeName() {
        return RepairTypeName;
    }

    public void setRepairTypeName(String RepairTypeName) {
        this.RepairTypeName = RepairTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.RepairTypeID);
        dest.writeString(this.RepairTypeName);
    }

    public RepairType() {
    }

    protected RepairType(Parcel in) {
        // Reads the ID and then the name, matching the write order; any added parcelled field must
        // keep the two sides in step.
        this.RepairTypeID = in.readInt();
        this.RepairTypeName = in.readString();
    }

    public static final Parcelable.Creator<RepairType> CREATOR = new Parcelable.Creator<RepairType>() {
        @Override
        public RepairType createFromParcel(Parcel source) {
            return new RepairType(source);
        }

        @Override
        public RepairType[] newArray(int size) {
            return new RepairType[size];
        }
    };
}
