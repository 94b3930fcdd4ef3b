/*
 * Gson record of dashboard counters held as strings, so JSON numbers are read in as text, and
 * absent keys keep the empty-string defaults from the initializers.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class DashboardModel {

    @SerializedName("RaminDays")
    public String RaminDays="";

    @SerializedName("TodayBirthday")
    public String TodayBirthday="";

    @SerializedName("LastAddedProfile")
    public String LastAddedProfile="";

    @SerializedName("ProfilePercentge")
    public String ProfilePercentge="";

    @SerializedName("ProfileView")
    public String ProfileView="";

    @SerializedName("Watchlisted")
    public String Watchlisted="";
}
