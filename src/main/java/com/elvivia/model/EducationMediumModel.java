/*
 * Gson record for a medium of education with its ID, name and active flag.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class EducationMediumModel {

    @SerializedName("MediumID")
    public int MediumID;

    @SerializedName("isActive")
    public boolean isActive;

    @SerializedName("MediumName")
    public String MediumName="";
}
