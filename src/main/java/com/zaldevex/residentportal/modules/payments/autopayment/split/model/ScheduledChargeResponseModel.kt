/*
 * Holds the scheduled-charge reply that Gson maps from JSON: a total, a list of installments and
 * an as-of date. Each getter hands its raw field to the shared parseStringValue or parseListValue
 * helper rather than returning it directly.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class ScheduledChargeResponseModel {
    @Expose
    @SerializedName("total")
    var total: String = ""

    @Expose
    @SerializedName("installments")
    var installments: List<Installment>? = null

    /**
     * Typed Any? so Gson can store whatever JSON value type arrives for as_of_date.
     */
    @Expose
    @SerializedName("as_of_date")
    var asOfDate: Any? = null


    fun getTotalStringValue(): String {
        return parseStringValue(total)
    }

    fun getInstallmentList(): List<*> {
        return parseListValue(installments)
    }

    fun getASOfDateStringValue(): String {
        return parseStringValue(asOfDate)
    }
}
