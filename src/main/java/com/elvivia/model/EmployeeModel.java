/*
 * Gson record of a member's employment, with IDs and incomes as ints and names, addresses and pay
 * type as strings. Missing int keys read as 0 and missing strings stay empty, while a fractional
 * or non-numeric value for an int field makes Gson fail the whole parse rather than round it.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class EmployeeModel {

    /**
     * Held as int, so an income above Integer.MAX_VALUE cannot be read into this field.
     */
    @SerializedName("AnnualIncome")
    public int AnnualIncome;
    @SerializedName("CompanyTypeID")
    public int CompanyTypeID;
    @SerializedName("DesignationID")
    public int DesignationID;
    @SerializedName("DesignationID1")
    public int DesignationID1;
    @SerializedName("EmploymentTypeID")
    public int EmploymentTypeID;
    @SerializedName("OtherIncome")
    public int OtherIncome;

    @SerializedName("OtherIncomeDetails")
    public String OtherIncomeDetails="";

    @SerializedName("CompanyAddress")
    public String CompanyAddress="";

    @SerializedName("JobLocation")
    public String JobLocation="";

    @SerializedName("EmploymentTypeNameEMP")
    public String EmploymentTypeNameEMP="";

    @SerializedName("DesignationName")
    public String DesignationName="";

    @SerializedName("CompanyTypeName")
    public String CompanyTypeName="";

    @SerializedName("PayType")
    public String PayType="";
    @SerializedName("CompanyName")
    public String CompanyName="";
}
