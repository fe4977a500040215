/*
 * Serializable summary of a split auto-payment setup, holding amounts as strings and
 * payment-method details. Its getters parse the amount strings to Double and fall back to 0.0 on
 * failure. They then feed the results to CurrencyFormatterHelper for display text. The display
 * label is built from the nickname lookup first, then from the type id, card flags and last four
 * digits.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.split.model

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.payments.model.RoomatePaymentModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import java.io.Serializable

class SplitAutoPaymentSummaryModel : Serializable {
    var paymentDay: String = ""
    var startMonth: String = ""
    var endMonth: String = ""
    var paymentMethodNumber: String = ""
    /**
     * Amounts stay as strings and are parsed only in the getters below; the default "0.0" parses
     * to zero.
     */
    var plainEstimatedAmount: String = "0.0"
    var plainConvenienceFee: String = "0.0"
    /**
     * Only PaymentMethodResponseModel and NewPaymentMethodRequestAndResponseModel are recognised
     * by the nickname lookup; any other type yields no nickname.
     */
    var paymentMethodObject: Any? = null
    var paymentMethodTypeId: String = ""
    var paymentMethodImage: Int?=null
    var yourPaymentMethod: String = ""
    var isCommercialCard: Boolean = false
    var isInternationCard: Boolean = false
    var cardTypeId: Int? = null
    var isVariableAmount = false
    /**
     * The default -1 means no share: only values above zero add the percentage prefix to the
     * formatted estimated amount.
     */
    var percentageShare: Int = -1
    var roommatePayments: List<RoomatePaymentModel> = emptyList()


    /**
     * A blank or non-numeric string gives 0.0, because the parse error is caught and the code
     * falls through; for example "abc" returns 0.0.
     */
    fun getPlainEstimatedAmount(): Double {
        try {
            return if (plainEstimatedAmount.isValidString()) plainEstimatedAmount.toDouble() else 0.0
        } catch (e: Exception) {
        }
        return 0.0
    }

    fun getPlainConvenienceFee(): Double {
        try {
            return if (plainConvenienceFee.isValidString()) plainConvenienceFee.toDouble() else 0.0
        } catch (e: Exception) {
        }
        return 0.0
    }

    fun getEstimatedTotalFormattedAmount(): String {
        var result = ""
        try {
            // Both parts default to 0.0, so one bad string cannot block the total; "100.0" and
            // "2.5" give 102.5, which is formatted from its string "102.5", and a null format
            // result becomes "".
            val totalAmount = getPlainEstimatedAmount() + getPlainConvenienceFee()
            result = CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(totalAmount.toString()) ?: ""
        } catch (ex: java.lang.Exception) {

        }
        return result
    }

    fun getFormattedEstimatedAmount(): String? {
        try {
            return if (plainEstimatedAmount.isValidString()) {
                var parse: String? =
                    CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(plainEstimatedAmount)
                // With percentageShare 40 the output reads "40% (~" followed by the formatted
                // amount and ")"; at 0 or -1 only the formatted amount is returned.
                if (percentageShare > 0) {
                    parse = "$percentageShare% (~$parse)"
                }
                parse
            } else {
                ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun getFormattedConvenienceFee(): String? {
        try {
            return if (plainConvenienceFee.isValidString()) CurrencyFormatterHelper().getFormattedAmountBasedOnCurrencyCode(
                plainConvenienceFee
            ) else ""
        } catch (e: Exception) {
        }
        return ""
    }


    fun getLastFourDigitOfPaymentMethodNumber(): String {
        try {
            // The length check stops takeLast from returning fewer than four characters; "123"
            // gives "" and "4111111111111111" gives "1111".
            if (paymentMethodNumber.isValidString() && paymentMethodNumber.length > 3) {
                return paymentMethodNumber.takeLast(4)
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Only a valid nickname is returned, and every other case, including a null object, returns
     * "".
     */
    fun getNickNameIfAvailable(): String? {
        try {
            paymentMethodObject?.let { currentMethodObject ->
                if (currentMethodObject is PaymentMethodResponseModel) {
                    if (currentMethodObject.nickname.isValidString()) {
                        return currentMethodObject.nickname
                    }
                } else if (currentMethodObject is NewPaymentMethodRequestAndResponseModel) {
                    if (currentMethodObject.nickname.isValidString()) {
                        return currentMethodObject.nickname
                    }
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Precedence is nickname first, then the type-based label, where the international flag is
     * checked before the commercial one, so a card with both flags gets only the international
     * prefix. The type id is parsed with toInt() outside any try block.
     */
    fun getPaymentMethodDisplayVerbiage(context: Context?): String {
        var result = ""
        context?.let { currentContext ->
            if (getNickNameIfAvailable().isValidString()) {
                return getNickNameIfAvailable() ?: ""
            }
            if (paymentMethodTypeId.isValidString()) {
                val paymentMethodTypeVerbiage =
                    CommonUtilityHelper.getCardTypeByPaymentMethodId(paymentMethodTypeId.toInt(), currentContext, cardTypeId) ?: ""
                return if (isInternationCard) {
                    // The prefix, the trimmed type label and the last four digits are joined with
                    // single spaces.
                    currentContext.getString(R.string.splitInternaional) + " " + paymentMethodTypeVerbiage.trim() + " " + getLastFourDigitOfPaymentMethodNumber()

                } else if (isCommercialCard) {
                    currentContext.getString(R.string.splitCommercial) + " " + paymentMethodTypeVerbiage.trim() + " " + getLastFourDigitOfPaymentMethodNumber()
                } else {
                    paymentMethodTypeVerbiage.trim() + " " + getLastFourDigitOfPaymentMethodNumber()
                }
            }
        }
        // result is never reassigned, so this "" is returned when context is null or when there is
        // neither a nickname nor a type id.
        return result
    }
}
