/*
 * Holds a reward-points uuid, payment amount, points and conversion rate, all nullable with
 * defaults. Each accessor passes its field through parseStringValue, parseIntValue or
 * parseDoubleValue and returns a non-null value.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseDoubleValue
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

class RewardPointsParams {
    @SerializedName("uuid")
    @Expose
    var uuid : String? = ""

    @SerializedName("payment_amount")
    @Expose
    var paymentAmount : String? = ""

    @SerializedName("points")
    @Expose
    var points : Int? = 0

    @SerializedName("conversion_rate")
    @Expose
    var conversionRate: Double? = 0.0
    fun getPaymentAmountValue(): String{
        return parseStringValue(paymentAmount)
    }

    /**
     * Recomputed on every read from points through parseIntValue.
     */
    val pointsValue: Int get() {
        return parseIntValue(points)
    }

    fun getUUIDValue(): String{
        return parseStringValue(uuid)
    }

    /**
     * Recomputed on every read from conversionRate through parseDoubleValue.
     */
    val conversionRateValue: Double get() {
        return parseDoubleValue(conversionRate)
    }
}
