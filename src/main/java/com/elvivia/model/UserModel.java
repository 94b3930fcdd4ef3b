/*
 * Holds a member account record decoded by Gson: identity, contact numbers, payment state,
 * verification flags and four notification flags that share keys with SettingModel. Types are
 * mixed: isPaymentDone is text while isMobileVerified and isVerified are booleans, and Weight is
 * an int while Height is a String. A fractional weight therefore fails to decode, but any height
 * text is accepted.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class UserModel {
    @SerializedName("isPaymentDone")
    public String isPaymentDone = "";
    @SerializedName("ParentMobileNo")
    public String ParentMobileNo = "";
    /**
     * PaymentValidityID and the other int fields read 0 when their key is absent, and a
     * non-numeric value fails decoding.
     */
    @SerializedName("PaymentValidityID")
    public int PaymentValidityID;

    @SerializedName("isMobileVerified")
    public boolean isMobileVerified;

    @SerializedName("isVerified")
    public boolean isVerified;
    @SerializedName("CandidateMobileNo")
    public String CandidateMobileNo = "";
    @SerializedName("EmailID")
    public String EmailID = "";
    @SerializedName("WatchListed")
    public int WatchListed;
    @SerializedName("UserID")
    public int UserID;
    @SerializedName("PhotoPath")
    public String PhotoPath = "";
    @SerializedName("Weight")
    public int Weight;
    @SerializedName("Height")
    public String Height = "";
    /**
     * DOB and DateofBirth are separate keys filled independently; nothing here keeps them
     * consistent.
     */
    @SerializedName("DOB")
    public String DOB = "";
    @SerializedName("DateofBirth")
    public String DateofBirth = "";
    @SerializedName("Title")
    public String Title = "";
    @SerializedName("Gender")
    public String Gender = "";
    @SerializedName("LastName")
    public String LastName = "";
    @SerializedName("MiddleName")
    public String MiddleName = "";
    @SerializedName("MemberName")
    public String MemberName = "";
    @SerializedName("NameSurname")
    public String NameSurname = "";
    @SerializedName("FirstName")
    public String FirstName = "";
    @SerializedName("MemberID")
    public String MemberID = "";
    @SerializedName("UserPassword")
    public String UserPassword = "";
    @SerializedName("UserName")
    public String UserName = "";
    @SerializedName("ClientID")
    public String ClientID = "";
    @SerializedName("NewProMessage")
    public boolean NewProMessage;
    @SerializedName("BirthdaySMS")
    public boolean BirthdaySMS;
    @SerializedName("WatchlistSMS")
    public boolean WatchlistSMS;
    @SerializedName("MatchMakingEmail")
    public boolean MatchMakingEmail;
    /**
     * A boolean here but a String in ProfileModel. SaveSearchModel uses the lowercase isNRI key
     * instead.
     */
    @SerializedName("IsNRI")
    public boolean IsNRI;
    @SerializedName("MaternitySurname")
    public String MaternitySurname = "";
    /**
     * These country codes belong with ParentMobileNo and CandidateMobileNo above but are stored
     * apart.
     */
    @SerializedName("ParMobNoCountryCode")
    public String ParMobNoCountryCode = "";
    @SerializedName("CanMobNoCountryCode")
    public String CanMobNoCountryCode = "";

}
