/*
 * Gson record of one payment transaction together with the member's contact, address and
 * membership-period fields. It maps the same JSON keys as PaymentInfoModel but holds PFee, Amount,
 * PGross and Price as double, so fractional amounts such as 1500.5 parse here. No field has a
 * default, so absent strings stay null and absent numbers read as 0.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class OnlinePaymentModel {

    @SerializedName("ChequeNo")
    public String ChequeNo;
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("MN")
    public String MN;
    @SerializedName("Todate")
    public String Todate;

    @SerializedName("StatusName")
    public String StatusName;
    @SerializedName("PFee")
    public double PFee;
    @SerializedName("Address")
    public String Address;
    @SerializedName("EmailID")
    public String EmailID;
    @SerializedName("PaymentToken")
    public String PaymentToken;
    @SerializedName("FN")
    public String FN;

    @SerializedName("FreeMLastDate")
    public String FreeMLastDate;
    @SerializedName("CandidateMobileNo")
    public String CandidateMobileNo;
    @SerializedName("UpdatedDate")
    public String UpdatedDate;
    @SerializedName("Pincode")
    public String Pincode;
    @SerializedName("MemberID")
    public int MemberID;
    @SerializedName("SurnameName")
    public String SurnameName;
    @SerializedName("CityName")
    public String CityName;
    @SerializedName("ValidMonth1")
    public int ValidMonth1;

    /**
     * DateTo and DateFrom are separate keys from Todate and Fromdate, and all four are kept as raw
     * strings.
     */
    @SerializedName("DateTo")
    public String DateTo;
    @SerializedName("PaymentTypeName")
    public String PaymentTypeName;
    /**
     * ValidMonth is text while ValidMonth1 is an int; each is read from its own key, and neither
     * is derived from the other.
     */
    @SerializedName("ValidMonth")
    public String ValidMonth;

    @SerializedName("PaymentTransactionID")
    public int PaymentTransactionID;
    @SerializedName("Paymenton")
    public String Paymenton;
    @SerializedName("Amount")
    public double Amount;
    @SerializedName("FreeMDate")
    public String FreeMDate;

    @SerializedName("MemberTypeName")
    public String MemberTypeName;
    @SerializedName("PGross")
    public double PGross;
    @SerializedName("PaymentStatus")
    public int PaymentStatus;
    @SerializedName("ParentMobileNo")
    public String ParentMobileNo;

    @SerializedName("Fromdate")
    public String Fromdate;
    @SerializedName("MemberTypeID")
    public int MemberTypeID;
    @SerializedName("Price")
    public double Price;
    @SerializedName("DateFrom")
    public String DateFrom;
    /**
     * An int here, whereas DashboardModel keeps the key of the same name as a string.
     */
    @SerializedName("RaminDays")
    public int RaminDays;
}
