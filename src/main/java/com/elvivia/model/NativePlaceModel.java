/*
 * Gson record of a village with its taluka and district names.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class NativePlaceModel {
    @SerializedName("VillageID")
    public int VillageID ;
    @SerializedName("DistrictName")
    public String DistrictName = "";
    @SerializedName("TalukaName")
    public String TalukaName = "";
    @SerializedName("VillageName")
    public String VillageName = "";

    /**
     * The explicit no-argument constructor lets Gson run the field initializers, so absent names
     * stay empty.
     */
    public NativePlaceModel() {
    }
}
