/*
 * Models a payment card for the wallet. Gson fills the annotated fields: type id, the commercial,
 * debit and international flags, name, masked number, expiry and postal code. App code sets the
 * unannotated fields, such as cvv, the snake_case fields, nickname and binNumber. Value getters
 * pass raw fields through the parse helpers, and the debitCard, internationalCard and
 * commercialCard properties give a nullable Boolean view over the three non-null flags.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class CardInfo : Serializable {

    @Expose
    @SerializedName("card_type_id")
    var cardTypeId: Int? = null

    @Expose
    @SerializedName("is_commercial")
    var isCommercialCard: Boolean = false

    @Expose
    @SerializedName("is_debit_card")
    var isDebitCard: Boolean = false

    @Expose
    @SerializedName("is_international")
    var isInternationalCard: Boolean = false


    @Expose
    @SerializedName("name_on_card")
    var nameOnCard: String? = ""

    @Expose
    @SerializedName("masked_card_number")
    var maskedCardNumber: String? = ""

    @Expose
    @SerializedName("exp_month")
    var expMonth: String? = ""

    @Expose
    @SerializedName("exp_year")
    var expYear: String? = ""


    @Expose
    @SerializedName("postal_code")
    var postalCode: String? = ""



    var cvv: String? = ""

    var is_check_card: Boolean? = false
        get() = field

    var is_gift_card: Boolean? = false
        get() = field

    var is_prepaid_card: Boolean? = false
        get() = field

    var is_credit_card: Boolean? = false
        get() = field

    var payment_type_id: String? = ""
        get() = field

    var token: String? = ""
        get() = field

    var id: String? = ""
        get() = field

    var secure_token: String? = ""
        get() = field

    var success: String? = ""
        get() = field

    var secure_reference_number: String? = ""
        get() = field

    var nickname: String? = ""
        get() = field

    var binNumber: String? = ""
        get() = field

    val nameOnCardValue: String
        get() {
            return this.nameOnCard.parseStringValue()
        }


    val maskedCardNumberValue: String
        get() {
            return this.maskedCardNumber.parseStringValue()
        }

    val expYearValue: String
        get() {
            return this.expYear.parseStringValue()
        }


    val expMonthValue: String
        get() {
            return this.expMonth.parseStringValue()
        }


    val postalCodeValue: String
        get() {
            return this.postalCode.parseStringValue()
        }


    /**
     * Passes the non-null flag through parseBooleanReturnDefaultValueAsFalse, and the two flag
     * getters below follow the same pattern.
     */
    val isDebitCardValue: Boolean
        get() {
            return this.isDebitCard.parseBooleanReturnDefaultValueAsFalse()
        }

    val isInternationalCardValue: Boolean
        get() {
            return this.isInternationalCard.parseBooleanReturnDefaultValueAsFalse()
        }


    val isCommercialCardValue: Boolean
        get() {
            return this.isCommercialCard.parseBooleanReturnDefaultValueAsFalse()
        }

    val cardTypeIdValue: Int?
        @JvmName("cardTypeIdValue") get() {
            return this.cardTypeId
        }

    fun getCardTypeIdValue() = cardTypeId

    /** Write-through names for the three flags, as the card screens set them. */
    var debitCard: Boolean? get() = isDebitCard; set(value) { isDebitCard = value ?: false }
    /**
     * Assigning null stores false, so the getter never returns null despite its Boolean? type.
     * commercialCard below works the same way.
     */
    var internationalCard: Boolean? get() = isInternationalCard; set(value) { isInternationalCard = value ?: false }
    var commercialCard: Boolean? get() = isCommercialCard; set(value) { isCommercialCard = value ?: false }

}
