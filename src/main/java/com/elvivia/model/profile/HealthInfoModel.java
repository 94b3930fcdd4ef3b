/*
 * Gson model for health and habit details. Each int ID (diet, blood group, body type, complexion,
 * smoke, drink, physical challenge) pairs with a name string for display.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class HealthInfoModel {

    /**
     * Weight and Height have no initializer, so unlike the other strings they are null when the
     * key is missing. They are also text here, not numbers as in BasicInfoModel.
     */
    @SerializedName("Weight")
    public String Weight;

    @SerializedName("Height")
    public String Height;

    @SerializedName("DietID")
    public int DietID;

    @SerializedName("BloodGroupID")
    public int BloodGroupID;

    @SerializedName("BodyTypeID")
    public int BodyTypeID;

    @SerializedName("ComplexionID")
    public int ComplexionID;

    @SerializedName("SmokeID")
    public int SmokeID;

    @SerializedName("DrinkID")
    public int DrinkID;

    @SerializedName("DietName")
    public String DietName = "";

    @SerializedName("PhysicalChallengeID")
    public int PhysicalChallengeID;

    @SerializedName("PhysicalChallengeName")
    public String PhysicalChallengeName = "";

    @SerializedName("DrinkName")
    public String DrinkName = "";

    @SerializedName("Spects")
    public String Spects = "";

    @SerializedName("SmokeName")
    public String SmokeName = "";

    @SerializedName("BloodGroupType")
    public String BloodGroupType = "";

    @SerializedName("WillingToDonateBlood")
    public String WillingToDonateBlood = "";

    @SerializedName("ComplexionName")
    public String ComplexionName = "";
    @SerializedName("BodyTypeName")
    public String BodyTypeName = "";
    @SerializedName("OtherHabbit")
    public String OtherHabbit = "";

}
