/*
 * Gson model for email and mobile verification state; EmailID has no initializer and reads null
 * when absent.
 */
package com.elvivia.model.profile;

import com.google.gson.annotations.SerializedName;

public class VerifyInfoModel {

    @SerializedName("EmailID")
    public String EmailID;

    @SerializedName("isEmailVerified")
    public boolean isEmailVerified;

    @SerializedName("isMobileVerified")
    public boolean isMobileVerified;

}
