/*
 * Gson model for one education record, in which the category, medium and education IDs each pair
 * with a name field. EducationInfoID is a separate value from EducationID, and missing IDs read 0.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class EducationInfoModel {

    @SerializedName("EducationID")
    public int EducationID;

    @SerializedName("CategoryID")
    public int CategoryID;

    @SerializedName("MediumID")
    public int MediumID;

    @SerializedName("isPartTime")
    public boolean isPartTime;

    /**
     * This flag is held as a String, while isPartTime is a boolean, so the two are read in
     * different ways.
     */
    @SerializedName("CurrentlyStudy")
    public String CurrentlyStudy = "";

    @SerializedName("YearOfCompletion")
    public int YearOfCompletion;

    @SerializedName("CategoryName")
    public String CategoryName = "";

    @SerializedName("InstituteName")
    public String InstituteName = "";

    @SerializedName("MediumName")
    public String MediumName = "";

    @SerializedName("EducationName")
    public String EducationName = "";

    @SerializedName("Specialization")
    public String Specialization = "";

    @SerializedName("EducationInfoID")
    public int EducationInfoID;


}
