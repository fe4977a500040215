/*
 * Writes Cash App Pay fields into a payment request's JSON and builds the localized confirmation
 * text for the fee terms. setCashAppPayValue changes a JSONObject that the caller owns. The
 * companion label builder needs only a Context and strings that are already formatted.
 */
package com.zaldevex.residentportal.utilities.cashpay

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.payments.cashapp.CashAppPayModel
import com.zaldevex.residentportal.repositories.reservableamenties.AuthCaptureAmenityPaymentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.util.Locale
import org.json.JSONObject

class CashAppPayRequestHelper {

    val PAYMENT_METHOD_IDENTIFIER by lazy { "payment_method_identifier" }

    fun setCashAppPayValue(jsonObjectRequestParameter: JSONObject, cashAppPayModel: CashAppPayModel ) {
        jsonObjectRequestParameter.put(PAYMENT_METHOD_IDENTIFIER, cashAppPayModel.getPaymentMethodIdentifierValue())
        // The customer payment account id is written under two keys, PARAMS_ID and
        // PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID. JSONObject.put replaces any value already stored
        // under a key.
        jsonObjectRequestParameter.put(AuthCaptureAmenityPaymentRepository.PARAMS_ID, cashAppPayModel.getCustomerPaymentAccountIdValue())
        jsonObjectRequestParameter.put(AuthCaptureAmenityPaymentRepository.PARAMS_CUSTOMER_PAYMENT_ACCOUNT_ID, cashAppPayModel.getCustomerPaymentAccountIdValue())
    }

    companion object {

        fun buildCapTermsConfirmationLabel(
            context: Context,
            formattedFeeAmount: String,
            rawFeeLabelForVerbiage: String,
            paymentMethodDisplayName: String
        ): String {

            // The fee verbiage is lowercased with the device's default locale. If the helper
            // returns null, that null is passed to getString as the second format argument.
            val conditionalFeeLabelToDisplay = CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(
                context, rawFeeLabelForVerbiage)?.lowercase(Locale.getDefault())

            return context.getString(
                R.string.cash_app_pay_cap_terms_confirmation,
                formattedFeeAmount,
                conditionalFeeLabelToDisplay,
                paymentMethodDisplayName
            )
        }
    }
}
