/*
 * Carries one approver's name and approval state between screens through a Parcel; the private
 * constructor reads back the fields that writeToParcel wrote, in the same order.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明:审批人员 (UserApprovalState: 0 not yet, 1 agreed, 2 refused)
 */
public class ApprovalPeople implements Parcelable {

    public static Parcelable.Creator<ApprovalPeople> CREATOR = new Parcelable.Creator<ApprovalPeople>() {

        @Override
        public ApprovalPeople createFromParcel(Parcel source) {
            return new ApprovalPeople(source);
        }

        @Override
        public ApprovalPeople[] newArray(int size) {
            return new ApprovalPeople[size];
        }
    };

    private String UserName;
    private int UserApprovalState;

    public ApprovalPeople() {
    }

    private ApprovalPeople(Parcel source) {
        this.UserName = source.readString();
        // Reads must follow the write order in writeToParcel, name first and then state; swapping
        // either side would misread the parcel.
        this.UserApprovalState = source.readInt();
    }

    public String getUserName() {
        return UserName;
    }

    public int getUserApprovalState() {
        return UserApprovalState;
    }

    @Override
    public int describeContents() {
        // Zero, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserName);
        dest.writeInt(this.UserApprovalState);
    }
}
