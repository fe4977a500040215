/*
 * Gson model of an account's numeric balances and currency, with Localized holding string forms of
 * the same amounts.
 */
package com.zaldevex.residentportal.modules.payments.plaid.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The balance of the card or account.
 */
class Balance {
    /**
     * -1 stays when the key is absent.
     */
    @SerializedName("current")
    @Expose
    var current: Int? = -1

    @SerializedName("available")
    @Expose
    var available: Int? = -1

    @SerializedName("currency")
    @Expose
    var currency: String? = ""

    @SerializedName("localized")
    @Expose
    var localized: Localized? = null
}
