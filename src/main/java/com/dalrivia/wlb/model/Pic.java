/*
 * Wraps one server path of an approval picture and passes it through a Parcel as a single string.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture of an approval; Pic is its server path.
 */
public class Pic implements Parcelable {

    public static Parcelable.Creator<Pic> CREATOR = new Parcelable.Creator<Pic>() {

        @Override
        public Pic createFromParcel(Parcel source) {
            return new Pic(source);
        }

        @Override
        public Pic[] newArray(int size) {
            return new Pic[size];
        }
    };

    private String Pic;

    public Pic() {
    }

    private Pic(Parcel source) {
        // This is the only value read, and it matches the single writeString in writeToParcel.
        this.Pic = source.readString();
    }

    public String getPic() {
        return Pic;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Pic);
    }
}
