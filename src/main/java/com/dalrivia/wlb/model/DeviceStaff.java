/*
 * Moves a staff member's id and name through a Parcel: writeToParcel writes UserID and then
 * UserName, and the private constructor reads them back in that order through CREATOR.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A staff member who can maintain a device. Parcelable, as the staff picker returns it in an Intent.
 */
public class DeviceStaff implements Parcelable {

    public static Parcelable.Creator<DeviceStaff> CREATOR = new Parcelable.Creator<DeviceStaff>() {

        @Override
        public DeviceStaff createFromParcel(Parcel source) {
            return new DeviceStaff(source);
        }

        @Override
        public DeviceStaff[] newArray(int size) {
            return new DeviceStaff[size];
        }
    };

    private String UserID;
    private String UserName;

    public DeviceStaff() {
    }

    private DeviceStaff(Parcel source) {
        this.UserID = source.readString();
        // Both fields are strings, so a swapped read order would not fail but would quietly
        // exchange the id and the name.
        this.UserName = source.readString();
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    @Override
    public int describeContents() {
        // Zero, because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserID);
        dest.writeString(this.UserName);
    }
}
