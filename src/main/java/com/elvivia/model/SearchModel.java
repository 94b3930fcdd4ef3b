/*
 * Holds one search-result row decoded by Gson. Unlike most models here, the String fields have no
 * initializer, so any key the response omits stays null and must be null-checked before display.
 * UserID, MemberID, MaritalStatusID, Weight, Age and RowNumber are ints and Height is a double. A
 * missing key gives 0, and a value that is not a number fails the whole decode.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class SearchModel {
    @SerializedName("UserID")
    public int UserID;
    @SerializedName("CountryName")
    public String CountryName;
    @SerializedName("EducationName")
    public String EducationName;
    @SerializedName("PhotoPath")
    public String PhotoPath;
    @SerializedName("AlreadyViewedVisible")
    public String AlreadyViewedVisible;
    @SerializedName("VillageName")
    public String VillageName;
    /**
     * The verification and watch-list flags are Strings here, while isEmailVerified and
     * isMobileVerified are booleans in ProfileModel and WatchListModel.
     */
    @SerializedName("isVerified")
    public String isVerified;
    @SerializedName("ClientID")
    public String ClientID;
    @SerializedName("SurnameName")
    public String SurnameName;
    @SerializedName("isInWatchListed")
    public String isInWatchListed;
    @SerializedName("MaternitySurname")
    public String MaternitySurname;
    @SerializedName("MemberID")
    public int MemberID;
    @SerializedName("CityName")
    public String CityName;
    @SerializedName("MaritalStatusName")
    public String MaritalStatusName;
    @SerializedName("MaritalStatusID")
    public int MaritalStatusID;
    @SerializedName("isEmailVerified")
    public String isEmailVerified;
    @SerializedName("isMobileVerified")
    public String isMobileVerified;
    @SerializedName("DateofBirth")
    public String DateofBirth;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Gender")
    public String Gender;
    @SerializedName("MiddleName")
    public String MiddleName;
    @SerializedName("PhysicalChallengeName")
    public String PhysicalChallengeName;
    @SerializedName("FirstName")
    public String FirstName;
    @SerializedName("WatchListVisible")
    public String WatchListVisible;
    /**
     * Weight is an int, so a fractional value such as 62.5 fails to decode. Height is a double and
     * keeps fractions, for example 5.4.
     */
    @SerializedName("Weight")
    public int Weight;
    @SerializedName("Height")
    public double Height;
    @SerializedName("Age")
    public int Age;
    @SerializedName("RowNumber")
    public int RowNumber;

}
