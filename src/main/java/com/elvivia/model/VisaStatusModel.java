/*
 * Holds one visa-status id and name pair decoded by Gson; the id reads 0 if absent.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class VisaStatusModel {
    @SerializedName("VisaStatusID")
    public int VisaStatusID;
    @SerializedName("VisaStatusName")
    public String VisaStatusName = "";

}
