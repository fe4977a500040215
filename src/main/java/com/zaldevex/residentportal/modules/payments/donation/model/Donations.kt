/*
 * Gson model of the donation settings: whether donating is allowed, the preset amounts and the
 * charities on offer. Each raw field has a matching read-only getter that passes it through a
 * shared parse helper, so callers can read the settings without handling the nullable fields
 * themselves.
 */
package com.zaldevex.residentportal.modules.payments.donation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseListValue
import java.io.Serializable

class Donations : Serializable {

    @SerializedName("allowed")
    @Expose
    var allowed: Boolean = false

    /**
     * These lists are nullable because Gson writes fields reflectively and can set them to null,
     * replacing the empty defaults.
     */
    @SerializedName("amounts")
    @Expose
    var listOfAmount: List<Int>? = emptyList()

    @SerializedName("charities")
    @Expose
    var charities: List<Charity>? = emptyList()

    val donationAllowedBooleanValue: Boolean
        get() = allowed.parseBooleanReturnDefaultValueAsFalse()

    val listOfAmounts: List<*>
        get() = listOfAmount.parseListValue()

    val listOfCharities: List<Charity>
        get() = charities.parseList()
}
