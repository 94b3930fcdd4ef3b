/*
 * Gson record for the payment check; VerificationFragment compares PaymentDetail with "Available".
 */
package com.elvivia.model;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckModel {

    @SerializedName("PaymentDetail")
    public String PaymentDetail ;
}
