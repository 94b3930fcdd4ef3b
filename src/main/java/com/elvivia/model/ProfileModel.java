/*
 * Holds one member's full profile as decoded by Gson from a JSON object, where each
 * @SerializedName ties a field to the JSON key of exactly that spelling, matched case-sensitively.
 * Most fields are Strings that start as "", so a key the JSON leaves out gives an empty string
 * rather than null. The two verification flags are booleans that default to false. Four list
 * fields carry nested education, desired-education, child and sibling records. No method reads or
 * checks the values, so callers get exactly what was decoded.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileModel {
    /**
     * Kept as text, so a JSON true or false arrives as "true" or "false", and callers must compare
     * strings rather than test a boolean.
     */
    @SerializedName("isOwnProfile")
    public String isOwnProfile = "";
    @SerializedName("Age")
    public String Age = "";
    @SerializedName("FullName")
    public String FullName = "";
    /**
     * Boolean fields take a JSON true/false or a string parsed case-insensitively, so "True" reads
     * as true. A JSON number such as 1 makes decoding fail, and a missing key or JSON null leaves
     * false.
     */
    @SerializedName("isMobileVerified")
    public boolean isMobileVerified;
    @SerializedName("isEmailVerified")
    public boolean isEmailVerified;
    @SerializedName("CompanyAddress")
    public String CompanyAddress = "";
    @SerializedName("MaternalName")
    public String MaternalName = "";
    @SerializedName("JobLocation")
    public String JobLocation = "";
    @SerializedName("OtherExpectedInfo")
    public String OtherExpectedInfo = "";
    @SerializedName("OtherIncome")
    public String OtherIncome = "";
    @SerializedName("FamilyIncome")
    public String FamilyIncome = "";
    @SerializedName("Spects")
    public String Spects = "";
    @SerializedName("VisaStatusName")
    public String VisaStatusName = "";
    @SerializedName("CountryName1")
    public String CountryName1 = "";
    /**
     * IsNRI is a String here but a boolean under the same key in UserModel, so one response value
     * decodes differently depending on which model receives it.
     */
    @SerializedName("IsNRI")
    public String IsNRI = "";
    /**
     * The Ref1 and Ref2 keys form two parallel groups, each with a name, surname id, city name,
     * country code and mobile number. Only the digit in the key tells the groups apart.
     */
    @SerializedName("Ref2CityName")
    public String Ref2CityName = "";
    @SerializedName("Ref1CityName")
    public String Ref1CityName = "";
    @SerializedName("Ref2SurnameID")
    public String Ref2SurnameID = "";
    @SerializedName("Ref1SurnameID")
    public String Ref1SurnameID = "";
    @SerializedName("Ref2MobNo")
    public String Ref2MobNo = "";
    @SerializedName("Ref1MobNo")
    public String Ref1MobNo = "";
    @SerializedName("Ref2CountryCode")
    public String Ref2CountryCode = "";
    @SerializedName("Ref1CountryCode")
    public String Ref1CountryCode = "";
    @SerializedName("Ref2Name")
    public String Ref2Name = "";
    @SerializedName("Ref1Name")
    public String Ref1Name = "";
    @SerializedName("MaternitySurname")
    public String MaternitySurname = "";
    @SerializedName("MaternitySurnameID")
    public String MaternitySurnameID = "";
    @SerializedName("OwnSurname")
    public String OwnSurname = "";
    @SerializedName("SurnameName")
    public String SurnameName = "";
    /**
     * ID fields are Strings: Gson turns a JSON number into its text, so 27 becomes "27". An
     * explicit JSON null replaces the "" default with null.
     */
    @SerializedName("SurnameID")
    public String SurnameID = "";
    @SerializedName("GrandFatherName")
    public String GrandFatherName = "";
    @SerializedName("DesignationID")
    public String DesignationID = "";
    @SerializedName("CompanyTypeID")
    public String CompanyTypeID = "";
    @SerializedName("EmploymentTypeID")
    public String EmploymentTypeID = "";
    @SerializedName("MotherStatusID")
    public String MotherStatusID = "";
    /**
     * The annotation string decides the match, so FatherStausID must stay spelled as the JSON
     * sends it. Renaming the Java field is harmless, but editing the annotation stops this value
     * from decoding.
     */
    @SerializedName("FatherStausID")
    public String FatherStausID = "";
    @SerializedName("SmokeID")
    public String SmokeID = "";
    @SerializedName("DrinkID")
    public String DrinkID = "";
    @SerializedName("DietID")
    public String DietID = "";
    @SerializedName("PhysicalChallengeID")
    public String PhysicalChallengeID = "";
    @SerializedName("BloodGroupID")
    public String BloodGroupID = "";
    @SerializedName("ComplexionID")
    public String ComplexionID = "";
    @SerializedName("BodyTypeID")
    public String BodyTypeID = "";
    @SerializedName("EducationID")
    public String EducationID = "";
    @SerializedName("CityID")
    public String CityID = "";
    @SerializedName("CountryID")
    public String CountryID = "";
    @SerializedName("MaritalStatusID")
    public String MaritalStatusID = "";
    /**
     * MiddleName1 and MiddleName are separate keys decoded independently; neither is derived from
     * the other.
     */
    @SerializedName("MiddleName1")
    public String MiddleName1 = "";
    @SerializedName("CountryName")
    public String CountryName = "";
    @SerializedName("MediumID")
    public String MediumID = "";
    @SerializedName("Hobby")
    public String Hobby = "";
    @SerializedName("MotherName")
    public String MotherName = "";
    @SerializedName("UserID")
    public String UserID = "";
    @SerializedName("PayType")
    public String PayType = "";
    @SerializedName("ProfileViewed")
    public String ProfileViewed = "";
    @SerializedName("PhotoPath")
    public String PhotoPath = "";
    @SerializedName("UserName")
    public String UserName = "";
    @SerializedName("ClientID")
    public String ClientID = "";
    @SerializedName("AnnualIncome")
    public String AnnualIncome = "";
    @SerializedName("isWatchListedTF")
    public String isWatchListedTF = "";
    @SerializedName("DesignationName")
    public String DesignationName = "";
    @SerializedName("CompanyName")
    public String CompanyName = "";
    @SerializedName("CompanyTypeName")
    public String CompanyTypeName = "";
    @SerializedName("EmploymentTypeNameEMP")
    public String EmploymentTypeNameEMP = "";
    @SerializedName("PropertyInformation")
    public String PropertyInformation = "";
    @SerializedName("EmploymentTypeNameMother")
    public String EmploymentTypeNameMother = "";
    @SerializedName("EmploymentTypeNameFather")
    public String EmploymentTypeNameFather = "";
    @SerializedName("OtherHabbit")
    public String OtherHabbit = "";
    @SerializedName("PhysicalChallengeName")
    public String PhysicalChallengeName = "";
    @SerializedName("DrinkName")
    public String DrinkName = "";
    @SerializedName("DietName")
    public String DietName = "";
    @SerializedName("SmokeName")
    public String SmokeName = "";
    @SerializedName("BloodGroupType")
    public String BloodGroupType = "";
    @SerializedName("ComplexionName")
    public String ComplexionName = "";
    @SerializedName("BodyTypeName")
    public String BodyTypeName = "";
    @SerializedName("EmailID")
    public String EmailID = "";
    /**
     * Each mobile number has its own country-code field (ParMobNoCountryCode,
     * CanMobNoCountryCode), stored apart and never joined here.
     */
    @SerializedName("ParentMobileNo")
    public String ParentMobileNo = "";
    @SerializedName("ParMobNoCountryCode")
    public String ParMobNoCountryCode = "";
    @SerializedName("CandidateMobileNo")
    public String CandidateMobileNo = "";
    @SerializedName("CanMobNoCountryCode")
    public String CanMobNoCountryCode = "";
    @SerializedName("Pincode")
    public String Pincode = "";
    @SerializedName("ContactPlace")
    public String ContactPlace = "";
    @SerializedName("Address")
    public String Address = "";
    @SerializedName("AboutYourself")
    public String AboutYourself = "";
    @SerializedName("PreferredWorkingPartner")
    public String PreferredWorkingPartner = "";
    @SerializedName("MatDistrictName")
    public String MatDistrictName = "";
    @SerializedName("MaternityPlace")
    public String MaternityPlace = "";
    /**
     * DateofBirth, Weight and Height are raw strings with no parsing or unit handling, so whatever
     * format arrives is kept as is.
     */
    @SerializedName("DateofBirth")
    public String DateofBirth = "";
    @SerializedName("Weight")
    public String Weight = "";
    @SerializedName("Height")
    public String Height = "";
    @SerializedName("MaternityName")
    public String MaternityName = "";
    @SerializedName("MiddleName")
    public String MiddleName = "";
    @SerializedName("FirstName")
    public String FirstName = "";
    @SerializedName("Gender")
    public String Gender = "";
    @SerializedName("Title")
    public String Title = "";
    @SerializedName("MaritalStatusName")
    public String MaritalStatusName = "";
    @SerializedName("DistrictName")
    public String DistrictName = "";
    @SerializedName("Nativeplce")
    public String Nativeplce = "";
    public ArrayList<ProfileEducationModel> educationList;
    public ArrayList<ProfileDesiredEducationModel> desiredEducationList;
    public ArrayList<ProfileChildModel> childList;
    public ArrayList<ProfileSiblingModel> siblingList;

    /**
     * Gson finds and calls this no-argument constructor, so the "" initializers run before JSON
     * values are applied.
     */
    public ProfileModel() {

    }
}
