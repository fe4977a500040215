package com.zaldevex.residentportal.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.URLSpan
import android.widget.TextView
import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object CommonUtilityHelper {

    //If allowedDays string contains multiple days, it splits them by (',')
    // comma and returns a list of trimmed days
    fun getAllowedDayListFromString(context: Context, strAllowedDays: String): List<String>? {
        val splitValue = ","
        // Empty input returns null rather than an empty list; "Mon, Tue" gives ["Mon", "Tue"].
        if (!TextUtils.isEmpty(strAllowedDays)) {
            val allowedMonthsList =
                strAllowedDays.split(splitValue).map { it.trim() }
            return allowedMonthsList
        }
        return null
    }

    //get the payment day and convert to specific day if it is 293031 else returns previous value
    fun getPaymentDayFrom293031ToConvertedString(
        context: Context?, strAllowedDays: String, isAddPaymentDaySuffix: Boolean
    ): String {
        var strPaymentDay = strAllowedDays
        // With no context the input is returned unchanged, without any suffix.
        if (context == null) {
            return strPaymentDay
        }
        //Selected paymentDay is 29th
        if (strPaymentDay == context.getString(R.string.paymentDay29th)) {
            strPaymentDay = context.getString(R.string.thirdToLastDayOdMonth)
        }
        //Selected paymentDay is 30th
        else if (strPaymentDay == context.getString(R.string.paymentDay30th)) {
            strPaymentDay = context.getString(R.string.secondToLastDayOdMonth)
        }
        //Selected paymentDay is 31st
        else if (strPaymentDay == context.getString(R.string.paymentDay31st)) {
            strPaymentDay = context.getString(R.string.lastDayOdMonth)
        } else {
            if (isAddPaymentDaySuffix)
                strPaymentDay += context.getString(R.string.paymentOfTheMonth)
        }
        return strPaymentDay
    }

    fun getCardImageByPaymentMethodId(paymentMethodId: Int?, cardTypeId: Int? = null): Int {
        return when (paymentMethodId) {
            4 -> R.drawable.vector_echeck_new
            5 -> R.drawable.card_ic_visa
            6 -> R.drawable.card_ic_mastercard
            // Ids 7 and 20 prefer the image for the card type id and fall back only when none
            // matches.
            7 -> getCardImageByCardTypeId(cardTypeId) ?: R.drawable.card_ic_discover
            8 -> R.drawable.card_ic_amex
            10 -> R.drawable.vector_moneygram
            13 -> R.drawable.vector_sepa
            14 -> R.drawable.vector_echeck_new
            256 -> R.drawable.vector_card
            16 -> R.drawable.vector_instant_bank_transfer
            17 -> R.drawable.ic_union_pay
            20 -> getCardImageByCardTypeId(cardTypeId) ?: R.drawable.vector_stripe_credit_debit
            22 -> R.drawable.vector_direct_debit
            26 -> R.drawable.ic_cash_app_pay_workflow

            else -> R.drawable.vector_visa
        }
    }

    fun getOneTapCardImageByPaymentMethodId(paymentMethodId: Int?,cardTypeId: Int? = null): Int {
        return when (paymentMethodId) {
            4 ->  R.drawable.ic_echeck_new_24
            5 ->  R.drawable.card_ic_visa
            6 ->  R.drawable.card_ic_mastercard
            7 -> getCardImageByCardTypeId(cardTypeId) ?: R.drawable.card_ic_discover
            8 ->  R.drawable.card_ic_amex
            10 -> R.drawable.ic_moneygram_new_21
            13 -> R.drawable.ic_sepa_new_24
            14 -> R.drawable.ic_echeck_new_24
            256 -> R.drawable.ic_credit_card_new_24
            16 -> R.drawable.vector_instant_bank_transfer
            17 ->  R.drawable.ic_union_pay
            20 ->  getCardImageByCardTypeId(cardTypeId) ?: R.drawable.vector_stripe_credit_debit
            22 ->  R.drawable.vector_direct_debit
            26 ->  R.drawable.ic_cash_app
            else ->  R.drawable.vector_card
        }
    }

    /**
     * Empty input returns -1; otherwise the four suffix constants are stripped and the rest must
     * be plain digits, or toInt throws NumberFormatException.
     */
    @Throws(Exception::class)
    fun getPaymentDayInNumber(strPaymentDay: String): Int {
        var paymentDayInNumber = -1
        if (!TextUtils.isEmpty(strPaymentDay)) {
            paymentDayInNumber =
                strPaymentDay.replace(AppConstants.VALUE_ST, "").replace(AppConstants.VALUE_ND, "")
                    .replace(AppConstants.VALUE_RD, "").replace(AppConstants.VALUE_TH, "").toInt()
        }
        return paymentDayInNumber
    }

    fun getFormattedBalanceInUsLocale(paymentAmount: Double): String {
        // The amount arrives in minor units, so 123456.0 becomes 1234.56 and is formatted as
        // "$1,234.56".
        val balanceWithoutDecimal = paymentAmount.div(100)
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        return format.format(balanceWithoutDecimal)
    }

    fun getCardTypeByPaymentMethodId(
        intPaymentType: Int, context: Context?, cardTypeId: Int? = null
    ): String {
        // Without a context no string can be resolved, so callers get "".
        if (context == null) {
            return ""
        }
        return when (intPaymentType) {
            4 -> context.getString(R.string.eCheck)
            5 -> context.getString(R.string.visa)
            6 -> context.getString(R.string.mastercard)
            7 -> {
                getCardTypeByCardTypeId(cardTypeId, context) ?: context.getString(R.string.discover)
            }
            8 -> context.getString(R.string.americanExpress)
            10 -> context.getString(R.string.moneyGram)
            13 -> context.getString(R.string.SEPADirectDebit)
            14 -> context.getString(R.string.preAuthorizedDebit)
            16 -> context.getString(R.string.instantBankTransfer)
            17 -> context.getString(R.string.unionPay)
            // Id 20 has no name of its own, so an unmatched card type gives "".
            20 -> getCardTypeByCardTypeId(cardTypeId, context) ?: ""
            26 -> context.getString(R.string.lblCashAppPay)
            else -> ""
        }
    }

    fun stripUnderlines(textView: TextView) {
        val s = SpannableString(textView.text)
        val spans: Array<URLSpan> = s.getSpans(0, s.length, URLSpan::class.java)
        for (span in spans) {
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            // Start and end are read before removeSpan because a removed span no longer reports
            // its range; the replacement covers the same characters.
            s.removeSpan(span)
            val span1 = URLSpanNoUnderline(span.url)
            s.setSpan(span1, start, end, 0)
        }
        // The spans were swapped on a copy of the text, so it must be assigned back for the view
        // to change.
        textView.text = s
    }

    fun getConvenienceFeeAgainstPaymentTypeId(
        strPaymentType: String,
        availablePaymentTypesModel: AvailablePaymentTypesModel,
        isCreditCard:Boolean = true,
    ): String {
        if (TextUtils.isEmpty(strPaymentType)) {
            return ""
        }
        printLoge(
            CommonUtilityHelper,
            "payment type id in getConvenienceFeeAgainstPaymentTypeId method is $strPaymentType"
        )
        val unavailablePaymentTypes = availablePaymentTypesModel.unavailable
        val availablePaymentTypes = availablePaymentTypesModel.available
        //Get unavailable ConvenienceFee list
        val filterUnAvailableFeeList = unavailablePaymentTypes?.filter {
            it.id == strPaymentType
        }
        //Get available ConvenienceFee list
        val filterAvailableFeeList = availablePaymentTypes?.filter {
            it.id == strPaymentType
        }
        //Payment type different case when payment type id is 26. It is Cash App Pay
        if (strPaymentType == "26") {
            return availablePaymentTypes?.firstOrNull { it.id == strPaymentType }?.serviceFee?.toString()
                ?: ""
        }else{
            // Only the available list is searched, so an id listed only as unavailable gives "".
            val paymentResponseData = availablePaymentTypes?.firstOrNull { it.id == strPaymentType } ?: return ""
            return if (isCreditCard){
                "${paymentResponseData.fee}"
            }else{
                "${paymentResponseData.debitFee}"
            }
        }
    }

    fun removePaymentAmountDollarAndCommas(strAmount: String, context: Context): String {
        // Commas and the currency sign are removed, so 1,234.56 becomes 1234.56.
        return strAmount.replace(",", "").replace(context.getString(R.string.currencySign), "")
    }

    fun isSDCardPresent(): Boolean {
        var state = Environment.getExternalStorageState()
        // Only MEDIA_MOUNTED counts; read-only or removed storage returns false.
        return Environment.MEDIA_MOUNTED.equals(state)
    }

    @Throws(JSONException::class)
    fun convertRequestModelToJson(requestModel: Any): JSONObject {
        // Gson output must be a JSON object; a list or primitive model makes the JSONObject
        // constructor throw JSONException.
        return JSONObject(Gson().toJson(requestModel))
    }

    fun openUrlInBrowser(context: Context?, url: String?) {
        if(context == null) {
            return
        }
        if (url.isNullOrBlank()) {
            return
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Checking for a handler first avoids ActivityNotFoundException when no app can open the
        // URL.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            printLoge(CommonUtilityHelper, "No Activity found to handle the intent.")
        }
    }
    /**
     *
     * return name of selected card
     * it will be nickname e.g: MyVisa (If it is not null) ** Selected Card nickname = "MyVisa" Case
     * it will be cardName in case we dont have nickname e.g: Visa debit ending in 4242 (If nickname is null or empty) ** Selected Card nickname = null or Empty Case
     * it will be Sepa name in case Card name = sepa ** Selected Card nickname = Sepa Case
     * */
    fun getCardDisplayName(context: Context?, selectedPaymentMethodResponse:Any): String {
        if(context == null) {
            return ""
        }
        when (selectedPaymentMethodResponse) {
            is PaymentMethodResponseModel -> {
                if (!TextUtils.isEmpty(selectedPaymentMethodResponse.nickname)) {
                    return selectedPaymentMethodResponse.nickname!!
                }
                // Without a nickname, paymentTypeId must be non-null and numeric, and either
                // sepaInfo with an iban or cardInfo with a maskedCardNumber must be present, or
                // this throws.
                val cardName = selectedPaymentMethodResponse.paymentTypeId!!.toInt()
                    .let {
                        getCardTypeByPaymentMethodId(
                            it, context, selectedPaymentMethodResponse.cardTypeIdValue
                        )
                    }
                var cardDisplayName = cardName
                // SEPA methods append the last four IBAN characters; cards append debit or credit,
                // the ending-in text, then the last four digits.
                cardDisplayName += (if (selectedPaymentMethodResponse.sepaInfo != null) {
                    selectedPaymentMethodResponse.sepaInfo!!.iban!!.let { getLastFourDigitOfCardNumber(it) }
                } else {
                    val isDebitCard = selectedPaymentMethodResponse.cardInfo!!.isDebitCard
                    (
                            if (isDebitCard) context.resources?.getString(R.string.debit)
                            else context.resources?.getString(R.string.credit)
                            ) + context.resources?.getString(R.string.endingIn) +
                            selectedPaymentMethodResponse.cardInfo!!.maskedCardNumber!!.let {
                                getLastFourDigitOfCardNumber(it)
                            }
                })
                return cardDisplayName
            }

            is NewPaymentMethodRequestAndResponseModel -> {
                if (!TextUtils.isEmpty(selectedPaymentMethodResponse.nickname)) {
                    return selectedPaymentMethodResponse.nickname!!
                }
                val cardName = selectedPaymentMethodResponse.paymentTypeId!!.toInt()
                    .let {
                        getCardTypeByPaymentMethodId(
                            it, context, selectedPaymentMethodResponse.cardTypeIdValue
                        )
                    }
                var cardDisplayName = cardName
                cardDisplayName += (if (selectedPaymentMethodResponse.sepaInfo != null) {
                    selectedPaymentMethodResponse.sepaInfo!!.iban!!.let { getLastFourDigitOfCardNumber(it) }
                } else {
                    val isDebitCard = selectedPaymentMethodResponse.cardInfo!!.isDebitCard
                    (
                            if (isDebitCard)
                                context.resources?.getString(R.string.debit)
                            else
                                context.resources?.getString(R.string.credit)
                            ) + context.resources?.getString(R.string.endingIn) +
                            selectedPaymentMethodResponse.cardInfo!!.maskedCardNumber!!.let {
                                getLastFourDigitOfCardNumber(it)
                            }
                })
                return cardDisplayName
            }
        }
        // Any other model type gets an empty name.
        return ""
    }
}
