/*
 * Gson record for an education entry whose ID is text; isChecked has no SerializedName and starts
 * false.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class EducationModel {
    @SerializedName("EducationDesc")
    public String EducationDesc="";

    @SerializedName("EducationName")
    public String EducationName="";

    @SerializedName("EducationID")
    public String EducationID="";
    public boolean isChecked=false;
}
