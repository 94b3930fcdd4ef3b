/*
 * Holds a short profile summary decoded by Gson. Every field, including Age, Weight and Height, is
 * a String defaulting to "". isInWatchListed is also text, so a JSON true is stored as "true".
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class RecentProfileModel {
    @SerializedName("isInWatchListed")
    public String isInWatchListed = "";
    @SerializedName("NativePlace")
    public String NativePlace = "";
    @SerializedName("PhotoPath")
    public String PhotoPath = "";
    @SerializedName("EducationName")
    public String EducationName = "";
    @SerializedName("Age")
    public String Age = "";
    @SerializedName("Weight")
    public String Weight = "";
    @SerializedName("Height")
    public String Height = "";
    @SerializedName("FullName")
    public String FullName = "";
    @SerializedName("ClientID")
    public String ClientID = "";
    @SerializedName("MemberID")
    public String MemberID = "";

}
