/*
 * Gson record for one city with its district, state and country names; isChecked has no
 * SerializedName and starts false.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class CityModel {

    @SerializedName("CountryName")
    public String CountryName="";

    @SerializedName("DistrictName")
    public String DistrictName="";

    @SerializedName("StateName")
    public String StateName="";

    @SerializedName("CityName")
    public String CityName="";

    @SerializedName("CityID")
    public String CityID="";
    public boolean isChecked=false;
}
