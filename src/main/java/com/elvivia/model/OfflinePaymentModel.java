/*
 * Gson record of an offline payment entry with bank, cheque number, branch, mode and status. All
 * fields are strings that start empty, and the submission date is kept unparsed.
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class OfflinePaymentModel {
    @SerializedName("DateOfSubmission")
    public String DateOfSubmission="";
    @SerializedName("StatusName")
    public String StatusName="";
    @SerializedName("BranchOfSubmission")
    public String BranchOfSubmission="";
    @SerializedName("ChequeNo")
    public String ChequeNo="";
    @SerializedName("ModeOfPayment")
    public String ModeOfPayment="";
    @SerializedName("BankName")
    public String BankName="";
}
