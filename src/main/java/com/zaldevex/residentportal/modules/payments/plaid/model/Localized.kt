package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Localized version of the regular [Balance] of the card or account
 */
class Localized {
    /**
     * Text forms of the Balance amounts. They are strings, so they are not for arithmetic.
     */
    @SerializedName("current")
    @Expose
    var current: String? = ""

    @SerializedName("available")
    @Expose
    var available: String? = ""
}
