/*
 * Gson record of a sent SMS notice; its strings have no defaults, so absent keys leave them null.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("SMSID")
    public int SMSID;

    @SerializedName("SMSType")
    public String SMSType;

    @SerializedName("MSG")
    public String MSG;

    @SerializedName("DateOfSentSMS")
    public String DateOfSentSMS;
}
