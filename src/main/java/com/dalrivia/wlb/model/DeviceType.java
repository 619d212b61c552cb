/*
 * Holds an equipment type's integer ID and name, and lets Android carry it between components in a
 * Parcel. writeToParcel writes the ID and then the name. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceType implements Parcelable {
    private int EquipmentTypeID;
    private String EquipmentTypeName;

    public int getEquipmentTypeID() {
        return EquipmentTypeID;
    }

    public void setEquipmentTypeID(int EquipmentTypeID) {
        this.EquipmentTypeID = EquipmentTypeID;
    }

    public String getEquipmentTypeName() {
        return EquipmentTypeName;
    }

    public void setEquipmentTypeName(String EquipmentTypeName) {
        this.EquipmentTypeName = EquipmentTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.EquipmentTypeID);
        dest.writeString(this.EquipmentTypeName);
    }

    public DeviceType() {
    }

    protected DeviceType(Parcel in) {
        // Reads must mirror writeToParcel exactly, the int first and then the string; swapping
        // them would misread the stream.
        this.EquipmentTypeID = in.readInt();
        this.EquipmentTypeName = in.readString();
    }

    public static final Parcelable.Creator<DeviceType> CREATOR = new Parcelable.Creator<DeviceType>() {
        @Override
        public DeviceType createFromParcel(Parcel source) {
            return new DeviceType(source);
        }

        @Override
        public DeviceType[] newArray(int size) {
            return new DeviceType[size];
        }
    };
}
