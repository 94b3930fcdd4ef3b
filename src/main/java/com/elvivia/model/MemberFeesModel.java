/*
 * Gson record of a membership type's whole-number price and how many months it stays valid.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class MemberFeesModel {

    @SerializedName("MemberTypeID")
    public int MemberTypeID;

    @SerializedName("Price")
    public int Price;

    @SerializedName("ValidMonth")
    public int ValidMonth;
}
