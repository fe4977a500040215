package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Card holder's name, as the card form splits it, for the payment method request.
 */
class BillTo {
    @SerializedName("name_first")
    @Expose
    var nameFirst: String? = null

    @SerializedName("name_last")
    @Expose
    var nameLast: String? = null
}
