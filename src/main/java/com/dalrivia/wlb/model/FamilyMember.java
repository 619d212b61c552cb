/*
 * Carries one household member's ID, phone, name, picture string and integer role, and flattens
 * them into an Android Parcel so the object can be handed between components. writeToParcel and
 * the protected Parcel constructor form a matched pair: both handle the five fields in the same
 * order, an int, three strings and an int. CREATOR is how the platform reaches that constructor.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyMember implements Parcelable {

    private int OwnerID;
    private String OwnerCellPhone;
    private String OwnerName;
    private String OwnerPic;
    private int OwnerRole;

    public FamilyMember() {
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(int OwnerID) {
        this.OwnerID = OwnerID;
    }

    public String getOwnerCellPhone() {
        return OwnerCellPhone;
    }

    public void setOwnerCellPhone(String OwnerCellPhone) {
        this.OwnerCellPhone = OwnerCellPhone;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getOwnerPic() {
        return OwnerPic;
    }

    public void setOwnerPic(String OwnerPic) {
        this.OwnerPic = OwnerPic;
    }

    public int getOwnerRole() {
        return OwnerRole;
    }

    public void setOwnerRole(int OwnerRole) {
        this.OwnerRole = OwnerRole;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor.
        dest.writeInt(this.OwnerID);
        dest.writeString(this.OwnerCellPhone);
        dest.writeString(this.OwnerName);
        dest.writeString(this.OwnerPic);
        dest.writeInt(this.OwnerRole);
    }

    protected FamilyMember(Parcel in) {
        this.OwnerID = in.readInt();
        this.OwnerCellPhone = in.readString();
        this.OwnerName = in.readString();
        this.OwnerPic = in.readString();
        this.OwnerRole = in.readInt();
    }

    /**
     * The platform looks up this static field by name to rebuild instances and arrays.
     */
    public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel source) {
            return new FamilyMember(source);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };
}
