/*
 * Holds one specialty as an ID and a name, and lets it be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order: an int, then a string.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Specialty  implements Parcelable {
	private int SpecialtyID;
	private String SpecialtyName;
	
	public int getSpecialtyID() {
		return SpecialtyID;
	}
	public void setSpecialtyID(int specialtyID) {
		SpecialtyID = specialtyID;
	}
	public String getSpecialtyName() {
		return SpecialtyName;
	}
	public void setSpecialtyName(String specialtyName) {
		SpecialtyName = specialtyName;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Specialty specialty = (Specialty) o;

        // Two specialties are equal only when both the ID and the name match. hashCode uses the ID
        // alone, which still agrees with equals because equal objects always share an ID.
        if (SpecialtyID != specialty.SpecialtyID) return false;
        return SpecialtyName.equals(specialty.SpecialtyName);

    }

    @Override
    public int hashCode() {
        return SpecialtyID;
    }

    public static Parcelable.Creator<Specialty> CREATOR = new Creator<Specialty>() {
        public Specialty[] newArray(int size) {
            return new Specialty[size];
        }

        // Reads the ID before the name, mirroring writeToParcel; swapping either order would
        // misread every parceled specialty.
        public Specialty createFromParcel(Parcel in) {
            Specialty specialty = new Specialty();
            specialty.setSpecialtyID(in.readInt());
            specialty.setSpecialtyName(in.readString());
            return specialty;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(SpecialtyID);
        dest.writeString(SpecialtyName);
    }

}
