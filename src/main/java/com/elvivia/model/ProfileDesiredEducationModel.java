/*
 * Gson record of a desired education and specialization, both of which stay null when absent.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class ProfileDesiredEducationModel {
    @SerializedName("DesiredEducationName")
    public String DesiredEducationName;

    @SerializedName("DesiredSpecialization")
    public String DesiredSpecialization;
}
