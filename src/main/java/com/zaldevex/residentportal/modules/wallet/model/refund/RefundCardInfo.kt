/*
 * Holds a refund card's details as mapped by Gson from keys such as name_on_card and exp_month.
 * String fields default to empty and most have Value twins read through parseStringValue, while
 * the is_debit_card, is_international and is_commercial flags have Value twins read through
 * parseBooleanReturnDefaultValueAsFalse. Fields such as cvv, token and the is_*_card flags lack
 * @Expose and several are nullable.
 */
package com.zaldevex.residentportal.modules.wallet.model.refund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RefundCardInfo : Serializable {

    @Expose
    @SerializedName("name_on_card")
    var nameOnCard: String = ""

    val nameOnCardValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(nameOnCard)


    @Expose
    @SerializedName("masked_card_number")
    var maskedCardNumber: String = ""

    val maskedCardNumberValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(maskedCardNumber)

    var cvv: String = ""

    @Expose
    @SerializedName("exp_month")
    var expMonth: String = ""

    val expMonthValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(expMonth)

    var is_check_card: Boolean? = false

    var is_gift_card: Boolean? = false

    var is_prepaid_card: Boolean? = false

    /**
     * Unlike expMonth, this has no Value twin, so callers read the raw string.
     */
    @Expose
    @SerializedName("exp_year")
    var expYear: String = ""

    @Expose
    @SerializedName("postal_code")
    var postalCode: String = ""

    val postalCodeValue: String
        get() = com.zaldevex.residentportal.common.parseStringValue(postalCode)

    var is_credit_card: Boolean? = false

    @Expose
    @SerializedName("is_debit_card")
    var isDebitCard: Boolean = false
    /**
     * Without JvmName a property starting with "is" gets a JVM getter named isDebitCardValue; this
     * pins it to getIsDebitCardValue for Java callers, as for the international and commercial
     * flags below.
     */
    @get:JvmName("getIsDebitCardValue")
    val isDebitCardValue: Boolean
        get() = com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse(isDebitCard)

    /**
     * Nullable strings starting empty, so a reader may see null, empty or a value.
     */
    var payment_type_id: String? = ""

    var token: String? = ""

    var id: String? = ""

    var secure_token: String? = ""

    var success: String? = ""

    var secure_reference_number: String? = ""

    var nickname: String? = ""

    @Expose
    @SerializedName("is_international")
    var isInternationalCard: Boolean = false

    @get:JvmName("getIsInternationalCardValue")
    val isInternationalCardValue: Boolean
        get() = com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse(
            isInternationalCard
        )

    @Expose
    @SerializedName("is_commercial")
    var isCommercialCard: Boolean = false

    @get:JvmName("getIsCommercialCardValue")
    val isCommercialCardValue: Boolean
        get() = com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse(isCommercialCard)


}
