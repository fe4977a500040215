/*
 * Maps the second payment's id, maximum amount and start date from JSON; the Value getters hand
 * callers non-null Strings via parseStringValue, and Serializable lets the object be passed
 * between screens.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * The second of the two monthly payments of a bi-monthly auto-payment.
 */
class SecondPaymentModel : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("max_payment_amount")
    @Expose
    var maxPaymentAmount: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    val maxPaymentAmountValue: String
        get() = maxPaymentAmount.parseStringValue()

    /**
     * Recomputed from startDate on each read; the result is never a null String.
     */
    val startDateValue: String
        get() = startDate.parseStringValue()
}
