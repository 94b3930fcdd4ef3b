/*
 * Holds a member's ids and name parts decoded by Gson; every field is a String defaulting to "".
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class TodayBirthdayModel {
    @SerializedName("MemberID")
    public String MemberID = "";
    @SerializedName("ClientID")
    public String ClientID = "";
    @SerializedName("FullName")
    public String FullName = "";
    @SerializedName("SurnameName")
    public String SurnameName = "";
    @SerializedName("FirstName")
    public String FirstName = "";

}
