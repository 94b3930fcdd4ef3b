/*
 * Holds one sibling entry decoded by Gson, with keys identical to ProfileSiblingModel. The int IDs
 * read 0 when absent and reject non-numeric values. The text fields start as "" and become null
 * only on an explicit JSON null.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class SiblingModel {
    @SerializedName("CategoryID")
    public int CategoryID;
    @SerializedName("EducationID")
    public int EducationID;
    @SerializedName("MaritalStatusID")
    public int MaritalStatusID;
    @SerializedName("SiblingInfoID")
    public int SiblingInfoID;
    @SerializedName("CategoryName")
    public String CategoryName = "";
    @SerializedName("BrotherSister")
    public String BrotherSister = "";
    @SerializedName("EducationName")
    public String EducationName = "";
    @SerializedName("ElderYonger")
    public String ElderYonger = "";
    @SerializedName("MaritalStatusName")
    public String MaritalStatusName = "";
    @SerializedName("SiblingName")
    public String SiblingName = "";

}
