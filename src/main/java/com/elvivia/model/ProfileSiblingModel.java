/*
 * Holds one sibling record decoded by Gson, with the same keys and types as SiblingModel. The four
 * ID fields are ints that read 0 when a key is missing, and a non-numeric value makes decoding
 * fail. The name fields default to "".
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class ProfileSiblingModel {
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
