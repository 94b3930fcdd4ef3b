/*
 * Gson model for one desired-education entry, pairing the IDs with their display names and
 * specialization; missing string keys stay empty and missing IDs stay 0.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class DesiredEducationInfoModel {

    @SerializedName("DesiredEducationID")
    public int DesiredEducationID;

    @SerializedName("EducationID")
    public int EducationID;

    @SerializedName("DesiredEducationName")
    public String DesiredEducationName = "";

    @SerializedName("CategoryName")
    public String CategoryName = "";

    @SerializedName("DesiredSpecialization")
    public String DesiredSpecialization = "";
    
}
