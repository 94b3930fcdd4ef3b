/*
 * Holds a profile's contact details as parsed by Gson, with each field tied to the JSON key named
 * in its annotation. The mobile numbers and their country codes sit in separate fields, and both
 * verification flags read false when their keys are absent.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class ContactInfoModel {



    @SerializedName("CandidateMobileNo")
    public String CandidateMobileNo = "";

    @SerializedName("CanMobNoCountryCode")
    public String CanMobNoCountryCode = "";

    @SerializedName("ParentMobileNo")
    public String ParentMobileNo = "";

    @SerializedName("ParMobNoCountryCode")
    public String ParMobNoCountryCode = "";

    @SerializedName("EmailID")
    public String EmailID = "";

    @SerializedName("isEmailVerified")
    public boolean isEmailVerified;

    @SerializedName("isMobileVerified")
    public boolean isMobileVerified;

    @SerializedName("AddCountryID")
    public int AddCountryID;

    @SerializedName("CityID")
    public int CityID;

    @SerializedName("Address")
    public String Address = "";


    @SerializedName("Pincode")
    public String Pincode = "";

    @SerializedName("ContactPlace")
    public String ContactPlace = "";

}
