/*
 * Every parameter has a default, which gives a no-arg constructor through which Gson keeps these
 * defaults for any key the JSON omits.
 */
package com.zaldevex.residentportal.modules.payments.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalletInfo(
    @SerializedName("masked_card_number")
    var maskedCardNumber: String? = "",
    @SerializedName("is_debit_card")
    var isDebitCard: Boolean? = false,
    @SerializedName("wallet_provider_id")
    var walletProviderId: String? = ""
) : Serializable
