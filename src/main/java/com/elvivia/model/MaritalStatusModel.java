/*
 * Gson record for a marital status option, whose ID is kept as a string, unlike the int IDs in
 * several other models here.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class MaritalStatusModel {

    @SerializedName("MaritalStatusDesc")
    public String MaritalStatusDesc="";

    @SerializedName("MaritalStatusName")
    public String MaritalStatusName="";

    @SerializedName("MaritalStatusID")
    public String MaritalStatusID="";

}
