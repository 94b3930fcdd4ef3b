/*
 * Holds five notification flags decoded by Gson, each reading false when its key is missing. The
 * last four share their keys with UserModel.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class SettingModel {
    @SerializedName("Notification")
    public boolean Notification;
    @SerializedName("NewProMessage")
    public boolean NewProMessage;
    @SerializedName("BirthdaySMS")
    public boolean BirthdaySMS;
    @SerializedName("WatchlistSMS")
    public boolean WatchlistSMS;
    @SerializedName("MatchMakingEmail")
    public boolean MatchMakingEmail;

}
