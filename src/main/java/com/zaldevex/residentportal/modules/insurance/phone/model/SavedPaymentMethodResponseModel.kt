/*
 * Gson response model for one saved payment method, with its card details nested in CardInfo.
 */
package com.zaldevex.residentportal.modules.insurance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import java.io.Serializable

/**
 * Java serialization needs CardInfo to be Serializable whenever cardInfo is non-null; otherwise
 * writing the object fails.
 */
open class SavedPaymentMethodResponseModel : Serializable {
    @SerializedName("card_info")
    @Expose
    var cardInfo: CardInfo? = null

    @SerializedName("created_on")
    @Expose
    var createdOn: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: Int? = null

    @SerializedName("encrypted_payment_accounts_key")
    @Expose
    var encryptedPaymentAccountsKey: String? = ""

    @SerializedName("nickname")
    @Expose
    var nickname: String? = ""

    @SerializedName("last_used")
    @Expose
    var lastUsed: String? = ""
    fun getCardTypeIdValue(): Int? {
        return cardInfo?.getCardTypeIdValue()
    }

    /**
     * JvmName gives this getter its own JVM name, because the default name getCardTypeIdValue
     * would clash with the function above. Both return null when cardInfo is null.
     */
    @get:JvmName("cardTypeIdValue") val cardTypeIdValue get() = getCardTypeIdValue()
}
