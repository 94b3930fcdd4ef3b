/*
 * Gson model for family details. Parent status and employment type arrive as int IDs, and the
 * employment type names come in one field per parent next to a single EmploymentTypeID.
 * FamilyIncome is a plain int that reads 0 when absent.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class FamilyInfoModel {

    @SerializedName("FatherStausID")
    public int FatherStausID;

    @SerializedName("FamilyIncome")
    public int FamilyIncome;

    @SerializedName("MotherStatusID")
    public int MotherStatusID;

    @SerializedName("MotherName")
    public String MotherName = "";

    @SerializedName("GrandFatherName")
    public String GrandFatherName = "";

    @SerializedName("EmploymentTypeNameMother")
    public String EmploymentTypeNameMother = "";

    @SerializedName("EmploymentTypeID")
    public int EmploymentTypeID;

    @SerializedName("EmploymentTypeNameFather")
    public String EmploymentTypeNameFather = "";

    @SerializedName("PropertyInformation")
    public String PropertyInformation = "";

}
