/*
 * Holds one payment result that Gson reads from the JSON keys named in SerializedName. Every
 * amount and status is kept as a String. The class is Serializable, so it can be passed as a
 * whole.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

class Payment : Serializable {
    /**
     * Stays "-1" when the JSON has no id key, because Gson only sets the fields it finds.
     */
    @SerializedName("id")
    @Expose
    var id: String = "-1"

    @SerializedName("result")
    @Expose
    var result: String = ""

    @SerializedName("fee_amount")
    @Expose
    var feeAmount: String = ""

    @SerializedName("payment_amount")
    @Expose
    var paymentAmount: String = ""

    @SerializedName("total_amount")
    @Expose
    var totalAmount: String = ""

    @SerializedName("payment_status")
    @Expose
    var paymentStatus: String = ""

    @SerializedName("payment_type")
    @Expose
    var paymentType: String = ""

    @SerializedName("donation_amount")
    @Expose
    var donationAmount: String = ""

    /**
     * Recomputed on each read by passing the raw donationAmount to parseStringValue. Nothing is
     * cached.
     */
    val donationAmountStringValue: String get() {
        return parseStringValue(donationAmount)
    }


}
