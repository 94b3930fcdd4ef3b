/*
 * Gson record of one education entry, with institute, medium, category, specialization and
 * completion year as strings that start empty, plus a part-time flag. CurrentlyStudy is text
 * rather than a boolean, and YearOfCompletion is kept unparsed.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class ProfileEducationModel {

    @SerializedName("CurrentlyStudy")
    public String CurrentlyStudy ="";

    @SerializedName("CategoryName")
    public String CategoryName ="";

    @SerializedName("isPartTime")
    public boolean isPartTime;

    @SerializedName("InstituteName")
    public String InstituteName ="";

    @SerializedName("MediumName")
    public String MediumName ="";

    @SerializedName("EducationName")
    public String EducationName ="";

    @SerializedName("YearOfCompletion")
    public String YearOfCompletion ="";

    @SerializedName("Specialization")
    public String Specialization ="";


}
