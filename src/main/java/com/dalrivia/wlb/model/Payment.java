/*
 * Models a bill or payment entry with its ID, name, time string, money and penalty amounts as
 * BigDecimal, a BigDecimal trade number, and a list of child Payment entries, so one payment can
 * hold a tree of sub-payments. writeToParcel writes an int, two strings, seven serializable
 * BigDecimals and the child list. The protected Parcel constructor reads them back in that same
 * order. CREATOR lets the platform rebuild a Payment and, through readList, each nested child.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Payment implements Parcelable {
    private int PayID;
    private String PayName;
    private String PayTime;
    /**
     * Money and penalty each come as payable, paid and unpaid values; the setters store each one
     * on its own, so no relation among them is enforced here.
     */
    private BigDecimal PayableMoney;
    private BigDecimal PayMoney;
    private BigDecimal UnpaidMoney;
    private BigDecimal PayablePenalty;
    private BigDecimal PayPenalty;
    private BigDecimal UnpaidPenalty;
    /**
     * OutTradeNo is held as a BigDecimal rather than a String, and it travels through the same
     * serializable path as the amounts.
     */
    private BigDecimal OutTradeNo;
    private List<Payment> ChildPay = new ArrayList<>();


    public Payment() {
    }
    public int getPayID() {
        return PayID;
    }

    public void setPayID(int PayID) {
        this.PayID = PayID;
    }

    public String getPayName() {
        return PayName;
    }

    public void setPayName(String PayName) {
        this.PayName = PayName;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public BigDecimal getPayableMoney() {
        return PayableMoney;
    }

    public void setPayableMoney(BigDecimal PayableMoney) {
        this.PayableMoney = PayableMoney;
    }

    public BigDecimal getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(BigDecimal PayMoney) {
        this.PayMoney = PayMoney;
    }

    public BigDecimal getUnpaidMoney() {
        return UnpaidMoney;
    }

    public void setUnpaidMoney(BigDecimal UnpaidMoney) {
        this.UnpaidMoney = UnpaidMoney;
    }

    public BigDecimal getPayablePenalty() {
        return PayablePenalty;
    }

    public void setPayablePenalty(BigDecimal PayablePenalty) {
        this.PayablePenalty = PayablePenalty;
    }

    public BigDecimal getPayPenalty() {
        return PayPenalty;
    }

    public void setPayPenalty(BigDecimal PayPenalty) {
        this.PayPenalty = PayPenalty;
    }

    public BigDecimal getUnpaidPenalty() {
        return UnpaidPenalty;
    }

    public void setUnpaidPenalty(BigDecimal UnpaidPenalty) {
        this.UnpaidPenalty = UnpaidPenalty;
    }

    public BigDecimal getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(BigDecimal OutTradeNo) {
        this.OutTradeNo = OutTradeNo;
    }

    /**
     * Returns the live list, so adding children to it changes what writeToParcel sends.
     */
    public List<Payment> getChildPay() {
        return ChildPay;
    }

    public void setChildPay(List<Payment> ChildPay) {
        this.ChildPay = ChildPay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.PayID);
        dest.writeString(this.PayName);
        dest.writeString(this.PayTime);
        // Each BigDecimal goes through Java serialization, which keeps its exact value and scale;
        // a null amount comes back as null.
        dest.writeSerializable(this.PayableMoney);
        dest.writeSerializable(this.PayMoney);
        dest.writeSerializable(this.UnpaidMoney);
        dest.writeSerializable(this.PayablePenalty);
        dest.writeSerializable(this.PayPenalty);
        dest.writeSerializable(this.UnpaidPenalty);
        dest.writeSerializable(this.OutTradeNo);
        // writeList writes each child as a Parcelable value, so nested Payments are written
        // recursively by their own writeToParcel.
        dest.writeList(this.ChildPay);
    }

    protected Payment(Parcel in) {
        this.PayID = in.readInt();
        this.PayName = in.readString();
        this.PayTime = in.readString();
        this.PayableMoney = (BigDecimal) in.readSerializable();
        this.PayMoney = (BigDecimal) in.readSerializable();
        this.UnpaidMoney = (BigDecimal) in.readSerializable();
        this.PayablePenalty = (BigDecimal) in.readSerializable();
        this.PayPenalty = (BigDecimal) in.readSerializable();
        this.UnpaidPenalty = (BigDecimal) in.readSerializable();
        this.OutTradeNo = (BigDecimal) in.readSerializable();
        // A fresh list is filled by readList, which must come last to match the write order above.
        this.ChildPay = new ArrayList<Payment>();
        // child entries are Payment parcelables, so the app's class loader is needed
        in.readList(this.ChildPay, Payment.class.getClassLoader());
    }

    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
