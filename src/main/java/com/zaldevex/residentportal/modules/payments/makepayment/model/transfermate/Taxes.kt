package com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import java.io.Serializable

/**
 * Tax entry as parsed by Gson. Every field stays a nullable string. Name, amount, percentage and
 * description are read through the getters below, which never return null. Type and id have no
 * such getter.
 */
data class Taxes(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("percentage")
    var percentage: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("id")
    var id: String? = null

) : Serializable {

    // Name, or empty when not a valid string
    val taxesName: String get() {
        return name.takeIf { isValidString(it) } ?: ""
    }

    // Amount, or empty when not a valid string
    val taxesAmount: String get() {
        return amount.takeIf { isValidString(it) } ?: ""
    }

    // Percentage, or empty when not a valid string
    fun getTaxesPercentage(): String {
        return percentage.takeIf { isValidString(it) } ?: ""
    }

    // Description, or empty when not a valid string
    val taxesDescription: String get() {
        return description.takeIf { isValidString(it) } ?: ""
    }
}
