/*
 * Reads a card screening reply whose fields may arrive as any JSON type, so every field is
 * declared Any? and Gson stores whatever it finds. Fourteen card-type flags and success become
 * plain Booleans through parseBooleanReturnDefaultValueAsFalse. The masked number, secure
 * reference number and payment type id become Strings through parseStringValue. Each getter
 * converts on every read rather than caching, so a field changed after parsing shows in the next
 * read.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

/*
    secure connect response model class for api
    special case for international card payments
*/
class SecureConnectResponseModelForInternationalCardPayments {

    /**
     * Typed Any? so the flag parses whether it is sent as a boolean, a string or a number. Gson's
     * untyped reading gives Boolean for JSON booleans, String for strings and Double for numbers,
     * and leaves null when the key is missing.
     */
    @SerializedName("is_check_card")
    @Expose
    var isCheckCard: Any? = null

    @SerializedName("is_commercial_card")
    @Expose
    var isCommercialCard: Any? = null

    @SerializedName("is_credit_card")
    @Expose
    var isCreditCard: Any? = null

    @SerializedName("is_debit_card")
    @Expose
    var isDebitCard: Any? = null

    @SerializedName("is_durbin_bin_regulation")
    @Expose
    var isDurbinBinRegulation: Any? = null

    @SerializedName("is_ebt")
    @Expose
    var isEbt: Any? = null

    @SerializedName("is_fleet_card")
    @Expose
    var isFleetCard: Any? = null

    @SerializedName("is_gift_card")
    @Expose
    var isGiftCard: Any? = null

    @SerializedName("is_hsa_fsa_account")
    @Expose
    var isHsaFsaAccount: Any? = null

    @SerializedName("is_international_card")
    @Expose
    var isInternationalCard: Any? = null

    @SerializedName("is_pinless_bill_pay")
    @Expose
    var isPinlessBillPay: Any? = null

    @SerializedName("is_pinless_pos")
    @Expose
    var isPinlessPos: Any? = null

    @SerializedName("is_prepaid_card")
    @Expose
    var isPrepaidCard: Any? = null

    @SerializedName("is_wic_bin")
    @Expose
    var isWicBin: Any? = null

    @SerializedName("masked_cc_num")
    @Expose
    var maskedCcNum: Any? = null

    /**
     * A numeric id such as 3 reaches this field as the Double 3.0, because Gson reads untyped JSON
     * numbers as Double. paymentTypeIdStringValue hands that Double to parseStringValue.
     */
    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: Any? = null

    @SerializedName("secure_reference_number")
    @Expose
    var secureReferenceNumber: Any? = null

    @SerializedName("success")
    @Expose
    var success: Any? = null

    /**
     * Each flag getter renames its Java getter with JvmName. Otherwise Kotlin would expose a
     * property starting with "is" under that same name, such as isDebitCardBooleanValue(). With
     * JvmName the Java name becomes getIsDebitCardBooleanValue.
     */
    @get:JvmName("getIsDebitCardBooleanValue")
    val isDebitCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isDebitCard)
        }

    @get:JvmName("getIsCheckCardBooleanValue")
    val isCheckCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isCheckCard)
        }

    @get:JvmName("getIsGiftCardBooleanValue")
    val isGiftCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isGiftCard)
        }

    @get:JvmName("getIsPrepaidCardBooleanValue")
    val isPrepaidCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isPrepaidCard)
        }

    @get:JvmName("getIsCreditCardBooleanValue")
    val isCreditCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isCreditCard)
        }

    @get:JvmName("getIsInternationalCardBooleanValue")
    val isInternationalCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isInternationalCard)
        }

    @get:JvmName("getIsCommercialCardBooleanValue")
    val isCommercialCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isCommercialCard)
        }

    @get:JvmName("getIsFleetCardBooleanValue")
    val isFleetCardBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isFleetCard)
        }
    @get:JvmName("getIsHsaFsaAccountBooleanValue")
    val isHsaFsaAccountBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isHsaFsaAccount)
        }

    @get:JvmName("getIsEbtBooleanValue")
    val isEbtBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isEbt)
        }
    @get:JvmName("getIsWicBinBooleanValue")
    val isWicBinBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isWicBin)
        }

    @get:JvmName("getIsDurbinBinRegulationBooleanValue")
    val isDurbinBinRegulationBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isDurbinBinRegulation)
        }

    @get:JvmName("getIsPinlessBillPayBooleanValue")
    val isPinlessBillPayBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isPinlessBillPay)
        }

    @get:JvmName("getIsPinlessPosBooleanValue")
    val isPinlessPosBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isPinlessPos)
        }

    /**
     * Converts the raw masked number, whatever JSON type it arrived as, into a non-null String
     * through parseStringValue.
     */
    val maskedCcNumStringValue: String
        get() {
            return parseStringValue(maskedCcNum)
        }

    val secureReferenceNumberStringValue: String
        get() {
            return parseStringValue(secureReferenceNumber)
        }

    val paymentTypeIdStringValue: String
        get() {
            return parseStringValue(paymentTypeId)
        }

    /**
     * No JvmName is needed here: the name does not start with "is", so Kotlin already gives Java
     * the getter getSuccessBooleanValue.
     */
    val successBooleanValue: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(success)
        }
}
