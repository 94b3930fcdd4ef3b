/*
 * Gson record for one country with a numeric ID, telephone code and names; CountryID reads as 0
 * and isChecked stays false when absent.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class CountryModel {

    @SerializedName("CountryID")
    public int CountryID;

    @SerializedName("CountryTelephoneCode")
    public String CountryTelephoneCode="";
   @SerializedName("CountryCode")
    public String CountryCode="";
    @SerializedName("CountryNameAsCode")
    public String CountryNameAsCode="";
    @SerializedName("CountryName")
    public String CountryName="";
    public boolean isChecked=false;
}
