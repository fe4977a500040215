package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModelForInternationalCardPayments
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Form for adding or editing a payment method; card tokens from the secure connect service are
 * copied into mPaymentMethodRequestAndResponseModel before saving.
 */
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(), CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    /**
     * Both lateinit fields must be set before callSecureConnectApiAndPassTokenexToken runs; an
     * early call throws inside the try and is swallowed.
     */
    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    /**
     * When null, a null secure connect URL is passed to the view model.
     */
    private var mPaymentSettingsModel: PaymentSettings? = null

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null

    /**
     * CALL SECURE CONNECT API
     */
    fun callSecureConnectApiAndPassTokenexToken(tokenexResponseModel: TokenexResponseModel?) {
        try {
            // Offline, nothing is requested and no banner is shown here.
            if (ConnectivityManager.isNetworkAvailable(mContext)) {
                // If the view model returns null, no observer is attached and no result is
                // handled. Each call adds a new observer tied to the view lifecycle.
                mAddNewPaymentMethodViewModel.callSecureConnectApiForInternationCardTokenization(
                    mPaymentSettingsModel?.secureConnectUrl, tokenexResponseModel?.getTokenStringValue()
                )?.observe(viewLifecycleOwner) { genericObject ->
                    when (genericObject) {
                        is SecureConnectResponseModelForInternationalCardPayments -> {
                            /**
                             * Success
                             */
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id =
                                genericObject.getPaymentTypeIdStringValue()
                            // Every assignment here is skipped when the model or its cardInfo is
                            // null, yet saveOrUpdatePaymentMethod still runs.
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber =
                                genericObject.getMaskedCcNumStringValue()
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token =
                                genericObject.getSecureReferenceNumberStringValue()
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number =
                                genericObject.getSecureReferenceNumberStringValue()
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.debitCard =
                                genericObject.getIsDebitCardBooleanValue()

                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_check_card =
                                genericObject.getIsCheckCardBooleanValue()
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_gift_card =
                                genericObject.getIsGiftCardBooleanValue()
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_prepaid_card =
                                genericObject.getIsPrepaidCardBooleanValue()
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.is_credit_card =
                                genericObject.getIsCreditCardBooleanValue()

                            /**
                             * INTERNATIONAL CARD SUPPORT
                             */
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard =
                                genericObject.getIsInternationalCardBooleanValue()

                            /**
                             * COMMERCIAL CARD SUPPORT
                             */
                            mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard =
                                genericObject.getIsCommercialCardBooleanValue()

                            /**
                             * TAKE ACTION
                             */
                            saveOrUpdatePaymentMethod()
                        }
                        is NetworkErrorModel -> {
                            /**
                             * FAILURE
                             */
                            dismissCustomLoadingDialog(true)

                            // The locally produced message wins over the server message; the
                            // generic connection error is shown only when neither is a valid
                            // string.
                            when {
                                genericObject.strErrorMessageOtherThanApiError.isValidString() -> {
                                    showErrorBanner(genericObject.strErrorMessageOtherThanApiError)
                                }
                                genericObject.strMessage.isValidString() -> {
                                    showErrorBanner(genericObject.strMessage)
                                }
                                else -> {
                                    showFailedToConnectToServerError()
                                }
                            }
                        }
                        else -> {
                            /**
                             * DEFAULT CASE
                             */
                            dismissCustomLoadingDialog(true)
                            // Any response that is neither a secure connect result nor a network
                            // error is treated as an unsupported card.
                            showErrorBanner(
                                getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod)
                            )
                        }
                    }
                }
            }
        } catch (exception: Exception) {

        }
    }



}
