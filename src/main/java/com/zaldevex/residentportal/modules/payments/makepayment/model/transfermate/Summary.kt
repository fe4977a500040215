/*
 * Holds a summary record of type, result, datetime and total strings as Gson parses it. Each
 * getter returns an empty string in place of a null value or one isValidString rejects. Datetime
 * has no such getter and is read as the raw nullable field.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString

import java.io.Serializable

data class Summary(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("datetime")
    var datetime: String? = null,
    @SerializedName("total")
    var total: String? = null
) : Serializable {

    fun getSummaryType(): String =
        type.takeIf { it.isValidString() } ?: ""

    fun getSummaryResult(): String =
        result.takeIf { it.isValidString() } ?: ""

    fun getSummaryTotal(): String =
        total.takeIf { it.isValidString() } ?: ""
}
