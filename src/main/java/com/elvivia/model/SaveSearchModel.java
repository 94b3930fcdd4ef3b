/*
 * Holds one saved set of search criteria decoded by Gson, named by SearchCriteriaID and
 * SearchCriteriaName. The range bounds MinAge/MaxAge and MinHeight/MaxHeight are Strings, so
 * nothing here checks that they are numeric or that a minimum does not exceed its maximum.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class SaveSearchModel {
    @SerializedName("EmploymentTypeName")
    public String EmploymentTypeName = "";
    @SerializedName("ClientID")
    public String ClientID = "";
    /**
     * The key is isNRI with a lowercase i. Because Gson matches keys case-sensitively, it does not
     * match the IsNRI key used in other models. It defaults to false.
     */
    @SerializedName("isNRI")
    public boolean isNRI;
    @SerializedName("MaxHeight")
    public String MaxHeight = "";
    @SerializedName("MinHeight")
    public String MinHeight = "";
    @SerializedName("MemberID")
    public String MemberID = "";
    @SerializedName("PhysicalChallange")
    public boolean PhysicalChallange;
    @SerializedName("MaxAge")
    public String MaxAge = "";
    @SerializedName("MinAge")
    public String MinAge = "";
    @SerializedName("CityID")
    public String CityID = "";
    @SerializedName("CountryID")
    public String CountryID = "";
    @SerializedName("MaritalStatusName")
    public String MaritalStatusName = "";
    @SerializedName("EducationID")
    public String EducationID = "";
    @SerializedName("SearchCriteriaID")
    public String SearchCriteriaID = "";
    @SerializedName("SearchCriteriaName")
    public String SearchCriteriaName = "";

}
