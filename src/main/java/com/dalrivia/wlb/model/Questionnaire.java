/*
 * Carries one questionnaire question: row ID, ExamType, exam name, title, QueItem text, QueType
 * and a BigDecimal sort key, with plain accessors. writeToParcel writes two ints, three strings,
 * an int and the serialized sort key. The protected Parcel constructor reads that same sequence,
 * and CREATOR exposes it to the platform.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class Questionnaire implements Parcelable {
    private int RowID;
    private int ExamType;
    private String ExmaName;
    private String QueTitle;
    private String QueItem;
    private int QueType;
    /**
     * Compare sort keys with compareTo, since BigDecimal equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal QueSort;

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int RowID) {
        this.RowID = RowID;
    }

    public int getExamType() {
        return ExamType;
    }

    public void setExamType(int ExamType) {
        this.ExamType = ExamType;
    }

    public String getExmaName() {
        return ExmaName;
    }

    public void setExmaName(String ExmaName) {
        this.ExmaName = ExmaName;
    }

    public String getQueTitle() {
        return QueTitle;
    }

    public void setQueTitle(String QueTitle) {
        this.QueTitle = QueTitle;
    }

    public String getQueItem() {
        return QueItem;
    }

    public void setQueItem(String QueItem) {
        this.QueItem = QueItem;
    }

    public int getQueType() {
        return QueType;
    }

    public void setQueType(int QueType) {
        this.QueType = QueType;
    }

    public BigDecimal getQueSort() {
        return QueSort;
    }

    public void setQueSort(BigDecimal QueSort) {
        this.QueSort = QueSort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.RowID);
        dest.writeInt(this.ExamType);
        dest.writeString(this.ExmaName);
        dest.writeString(this.QueTitle);
        dest.writeString(this.QueItem);
        dest.writeInt(this.QueType);
        // Serializing the BigDecimal keeps its exact value and scale, and a null QueSort
        // round-trips as null.
        dest.writeSerializable(this.QueSort);
    }

    public Questionnaire() {
    }

    /**
     * A new field must be read here at the same position it is written; a mismatch shifts every
     * later read.
     */
    protected Questionnaire(Parcel in) {
        this.RowID = in.readInt();
        this.ExamType = in.readInt();
        this.ExmaName = in.readString();
        this.QueTitle = in.readString();
        this.QueItem = in.readString();
        this.QueType = in.readInt();
        this.QueSort = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<Questionnaire> CREATOR = new Parcelable.Creator<Questionnaire>() {
        @Override
        public Questionnaire createFromParcel(Parcel source) {
            return new Questionnaire(source);
        }

        @Override
        public Questionnaire[] newArray(int size) {
            return new Questionnaire[size];
        }
    };
}
