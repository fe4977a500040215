package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.TokenexResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModelForInternationalCardPayments
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

@Deprecated("No longer supported for payment")
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback
{
    private lateinit var mContext: Context

    // While this is null, a null secure connect URL is passed on to the view model as is.
    private var mPaymentSettingsModel: PaymentSettings?=null

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentMethodRequestAndResponseModel:NewPaymentMethodRequestAndResponseModel?=null

    // Sends the tokenex token to the secure connect service and stores the returned card details
    fun callSecureConnectApiAndPassTokenexToken(tokenexResponseModel: TokenexResponseModel?)
    {
        try {
            // Without a network connection no request is made and no message is shown.
            if(ConnectivityManager.isNetworkAvailable(mContext)){

                mAddNewPaymentMethodViewModel.callSecureConnectApiForInternationCardTokenization(
                    mPaymentSettingsModel?.secureConnectUrl,
                    tokenexResponseModel?.tokenStringValue).observe(this)
                {
                    if(it is SecureConnectResponseModelForInternationalCardPayments)
                    {
                        // If the request model or its cardInfo is null, these assignments are
                        // skipped, but the save below still runs.
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id = it.paymentTypeIdStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber = it.maskedCcNumStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token = it.secureReferenceNumberStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number = it.secureReferenceNumberStringValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.debitCard = it.isDebitCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?._check_card = it.isCheckCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?._gift_card = it.isGiftCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?._prepaid_card = it.isPrepaidCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?._credit_card = it.isCreditCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard = it.isInternationalCardBooleanValue
                        mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard = it.isCommercialCardBooleanValue

                        saveOrUpdatePaymentMethod()
                    }
                    else if(it is NetworkErrorModel){
                        // The loading dialog is dismissed here only on failure; the success path
                        // does not dismiss it before saving.
                        dismissCustomLoadingDialog(true)
                        // A non-API error message is shown in preference to the server's message;
                        // the generic connection error is used only when neither is a valid
                        // string.
                        if(isValidString(it.strErrorMessageOtherThanApiError)){
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        }else if(isValidString(it.strMessage)){
                            showErrorBanner(it.strMessage)
                        }else{
                            showFailedToConnectToServerError()
                        }
                    }
                    else{
                        // Any result that is neither card details nor a network error is reported
                        // as an unsupported card.
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                }
            }
        }catch (e:java.lang.Exception){}
    }
}
