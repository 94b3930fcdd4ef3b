/*
 * Gson record of one payment transaction with member contact, address and membership-period
 * fields, using the same JSON keys as OnlinePaymentModel. PFee, Amount, PGross and Price are int
 * here, so a fractional value such as 1500.5 makes Gson fail the whole parse instead of truncating
 * it. No field has a default, so absent strings stay null and absent numbers read as 0.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class PaymentInfoModel {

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
    public int PFee;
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
    /**
     * Numeric here, so Gson accepts the member ID whether it is sent as a JSON number or as a
     * digit string.
     */
    @SerializedName("MemberID")
    public int MemberID;
    @SerializedName("SurnameName")
    public String SurnameName;
    @SerializedName("CityName")
    public String CityName;
    @SerializedName("ValidMonth1")
    public int ValidMonth1;

    @SerializedName("DateTo")
    public String DateTo;
    @SerializedName("PaymentTypeName")
    public String PaymentTypeName;
    /**
     * ValidMonth is a string while ValidMonth1 is an int, and each is read from its own key.
     */
    @SerializedName("ValidMonth")
    public String ValidMonth;

    @SerializedName("PaymentTransactionID")
    public int PaymentTransactionID;
    @SerializedName("Paymenton")
    public String Paymenton;
    @SerializedName("Amount")
    public int Amount;
    @SerializedName("FreeMDate")
    public String FreeMDate;

    @SerializedName("MemberTypeName")
    public String MemberTypeName;
    @SerializedName("PGross")
    public int PGross;
    @SerializedName("PaymentStatus")
    public int PaymentStatus;
    @SerializedName("ParentMobileNo")
    public String ParentMobileNo;

    @SerializedName("Fromdate")
    public String Fromdate;
    @SerializedName("MemberTypeID")
    public int MemberTypeID;
    @SerializedName("Price")
    public int Price;
    @SerializedName("DateFrom")
    public String DateFrom;
    /**
     * An int count, so a value sent as text that is not a whole number makes the parse fail.
     */
    @SerializedName("RaminDays")
    public int RaminDays;
}
