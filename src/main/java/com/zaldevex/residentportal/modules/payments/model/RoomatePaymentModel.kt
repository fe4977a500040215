/*
 * Holds one roommate's share of a scheduled payment, read by Gson from snake_case keys; every
 * field has a non-null default, so a missing key leaves false or an empty string.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RoomatePaymentModel : Serializable {
    @SerializedName("is_approved")
    @Expose
    var isApproved = false

    @SerializedName("scheduled_payment_id")
    @Expose
    var scheduledPaymentId = ""

    @SerializedName("customer_id")
    @Expose
    var customerId = ""

    /**
     * The amount stays a string as received; nothing here parses it into a number.
     */
    @SerializedName("payment_amount")
    @Expose
    var paymentAmount = ""

    @SerializedName("payment_amount_rate")
    @Expose
    var paymentAmountRate = "";

    @SerializedName("name_first")
    @Expose
    var nameFirst = ""

    @SerializedName("name_last")
    @Expose
    var nameLast = ""
}
