/*
 * Gson record of a member's children, with son and daughter counts and ages held as strings that
 * start empty, and isActive reading false when absent.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class ProfileChildModel {

    @SerializedName("NoofDaughter")
    public String NoofDaughter ="";

    @SerializedName("isActive")
    public boolean isActive;

    @SerializedName("DaughterAge")
    public String DaughterAge="";
    @SerializedName("SonAge")
    public String SonAge="";
    @SerializedName("NoofSon")
    public String NoofSon="";
}
