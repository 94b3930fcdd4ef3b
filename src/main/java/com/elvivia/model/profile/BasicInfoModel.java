/*
 * Holds the basic profile fields that Gson fills from a JSON object. Each field is bound to the
 * JSON key in its @SerializedName, so renaming a Java field leaves the key unchanged. There are no
 * methods, and readers take the public fields directly. Gson runs the implicit no-argument
 * constructor, so a key missing from the JSON keeps the field's initial value: empty strings for
 * text, and 0 or false for primitives.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class BasicInfoModel {



    @SerializedName("ClientID")
    public String ClientID = "";

    @SerializedName("isVerified")
    public boolean isVerified;

    @SerializedName("Title")
    public String Title = "";

    /**
     * Int IDs like this one read 0 when the key is absent, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("MemberTypeID")
    public int MemberTypeID;

    /**
     * The country code is kept apart from the number in CandidateMobileNo, and the two must be
     * joined for a full number. The same split holds for the parent number and for the Ref1 and
     * Ref2 mobiles.
     */
    @SerializedName("CanMobNoCountryCode")
    public String CanMobNoCountryCode = "";

    @SerializedName("IsNRI")
    public boolean IsNRI;

    @SerializedName("CountryID")
    public int CountryID;

    @SerializedName("CandidateMobileNo")
    public String CandidateMobileNo = "";

    @SerializedName("ParMobNoCountryCode")
    public String ParMobNoCountryCode = "";

    @SerializedName("ParentMobileNo")
    public String ParentMobileNo = "";

    /**
     * The Ref2 fields mirror the Ref1 fields: a name, a surname with its ID, a city name, a
     * country code and a mobile number.
     */
    @SerializedName("Ref2Surname")
    public String Ref2Surname = "";

    @SerializedName("Ref2SurnameID")
    public int Ref2SurnameID;

    @SerializedName("VisaStatusID")
    public int VisaStatusID;

    @SerializedName("Ref1Surname")
    public String Ref1Surname = "";

    @SerializedName("Ref1SurnameID")
    public int Ref1SurnameID;

    @SerializedName("MatNativeDistrict")
    public String MatNativeDistrict = "";

    @SerializedName("MatNativeTaluka")
    public String MatNativeTaluka = "";

    @SerializedName("NativeDistrict")
    public String NativeDistrict = "";

    @SerializedName("NativeTaluka")
    public String NativeTaluka = "";

    @SerializedName("PreferredWorkingPartner")
    public boolean PreferredWorkingPartner;

    @SerializedName("ProfileViewed")
    public int ProfileViewed;

    @SerializedName("Ref2CountryCode")
    public String Ref2CountryCode = "";

    @SerializedName("Ref1CountryCode")
    public String Ref1CountryCode = "";

    /**
     * Unlike the other ID fields this one is a String, so a numeric JSON value arrives as its text
     * form and must be parsed before comparing it with int IDs.
     */
    @SerializedName("MaritalStatusID")
    public String MaritalStatusID = "";

    @SerializedName("MaternalName")
    public String MaternalName = "";

    @SerializedName("MiddleName")
    public String MiddleName = "";

    /**
     * Height is a double, so fractional values survive, while Weight below is an int;
     * HealthInfoModel declares both as String.
     */
    @SerializedName("Height")
    public double Height;

    @SerializedName("OtherMaternitySurname")
    public String OtherMaternitySurname= "";

    @SerializedName("MaternitySurnameID")
    public int MaternitySurnameID;

    @SerializedName("MatNativeID")
    public int MatNativeID;

    @SerializedName("Weight")
    public int Weight;

    @SerializedName("OtherExpectedInfo")
    public String OtherExpectedInfo = "";

    @SerializedName("NativePlaceID")
    public int NativePlaceID;

    @SerializedName("Hobby")
    public String Hobby = "";

    @SerializedName("VisaStatusName")
    public String VisaStatusName = "";

    @SerializedName("AboutYourself")
    public String AboutYourself = "";

    @SerializedName("CountryName")
    public String CountryName = "";

    @SerializedName("MotherName")
    public String MotherName = "";

    @SerializedName("MaritalStatusName")
    public String MaritalStatusName = "";

    @SerializedName("Ref2CityName")
    public String Ref2CityName = "";

    @SerializedName("Ref1CityName")
    public String Ref1CityName = "";

    @SerializedName("Ref2MobNo")
    public String Ref2MobNo = "";

    @SerializedName("Ref1MobNo")
    public String Ref1MobNo = "";

    @SerializedName("NativePlaceName")
    public String NativePlaceName = "";

    @SerializedName("Ref2Name")
    public String Ref2Name = "";

    @SerializedName("Ref1Name")
    public String Ref1Name = "";

    /**
     * Kept as raw text with no parsing, so its format is whatever the JSON carries.
     */
    @SerializedName("DateofBirth")
    public String DateofBirth = "";

    @SerializedName("SurnameID")
    public int SurnameID;

    @SerializedName("MaternitySurname")
    public String MaternitySurname = "";

    @SerializedName("SurnameName")
    public String SurnameName = "";

    @SerializedName("GrandFatherName")
    public String GrandFatherName = "";

    @SerializedName("MatNativePlace")
    public String MatNativePlace = "";

    @SerializedName("FirstName")
    public String FirstName = "";

    @SerializedName("MemberTypeImg")
    public String MemberTypeImg = "";

    @SerializedName("MemberTypeName")
    public String MemberTypeName = "";

    @SerializedName("PhotoPath")
    public String PhotoPath = "";

    @SerializedName("Gender")
    public String Gender = "";

}
