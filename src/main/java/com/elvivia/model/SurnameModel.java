/*
 * Holds one surname entry with its ids and audit fields, decoded by Gson. CreatedDate and
 * UpdatedDate are raw strings with no date parsing, and the int fields read 0 when absent.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class SurnameModel {
    @SerializedName("SurnameID")
    public int SurnameID;
    @SerializedName("SurnameName")
    public String SurnameName = "";
    @SerializedName("CreatedBy")
    public int CreatedBy;
    @SerializedName("CreatedDate")
    public String CreatedDate = "";
    @SerializedName("UpdatedBy")
    public int UpdatedBy;
    @SerializedName("UpdatedDate")
    public String UpdatedDate = "";
    @SerializedName("isActive")
    public boolean isActive;

}
