/*
 * Carries a notice's title, author, text and creation time through a Parcel; the three strings and
 * then a long are written and read back in the same order.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A notice. Parcelable, as the list passes it to the detail screen.
 */
public class Msg implements Parcelable {

    public static Parcelable.Creator<Msg> CREATOR = new Parcelable.Creator<Msg>() {

        @Override
        public Msg createFromParcel(Parcel source) {
            return new Msg(source);
        }

        @Override
        public Msg[] newArray(int size) {
            return new Msg[size];
        }
    };

    private String Title;
    private String AuthorName;
    private String Contents;
    private Date CreateTime;

    public Msg() {
    }

    private Msg(Parcel source) {
        this.Title = source.readString();
        this.AuthorName = source.readString();
        this.Contents = source.readString();
        // The time travels as epoch milliseconds, and -1 marks a missing date, which turns back
        // into null, so a Msg without a CreateTime survives the round trip.
        long time = source.readLong();
        this.CreateTime = time == -1 ? null : new Date(time);
    }

    public String getTitle() {
        return Title;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getContents() {
        return Contents;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeString(this.AuthorName);
        dest.writeString(this.Contents);
        // A null CreateTime is written as -1 rather than skipped, so the reader always finds a
        // long after Contents.
        dest.writeLong(this.CreateTime == null ? -1 : this.CreateTime.getTime());
    }
}
