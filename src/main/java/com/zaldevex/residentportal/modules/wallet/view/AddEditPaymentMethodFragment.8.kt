package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import java.util.ArrayList

@Deprecated(
    message = "No longer supported for payment",
    level = DeprecationLevel.WARNING
)
class AddEditPaymentMethodFragment : BaseFragment(),
                                     CreditCardTextChangeListener,
                                     OnDismissLoadingDialogListener,
                                     PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context

    private var mIsActionEditPaymentMethod = false
    private var mPaymentTypeId: String? = null
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null

    /**
     * Sends the entered card number to secure connect, copies the returned card details
     * into the card info and then saves the payment method. When editing, saves directly.
     */
    fun callSecureConnectApi() {
        // Editing keeps the stored card details, so no card number is sent and the save runs
        // directly.
        if (mIsActionEditPaymentMethod) {
            showCustomLoadingDialog()
            saveOrUpdatePaymentMethod()
        } else {
            // Spaces from the formatted input are removed before sending, e.g. "4111 1111 1111
            // 1111" becomes "4111111111111111".
            val strCardNumber = mBinder.incCreditCardView.edtCreditCardNumber.edtBase?.text.toString().trim().replace(" ", "")
            // An empty card number ends the call silently, with no dialog and no error.
            if (!TextUtils.isEmpty(strCardNumber)) {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    val secureConnectRequestModel = SecureConnectRequestModel().apply {
                        // The company id is set only when one is stored; otherwise the model keeps
                        // its own default.
                        PreferenceHelper.getCID()?.let {
                            management_Company_Id = it
                        }
                        if (strCardNumber != null) {
                            cardNumber = strCardNumber
                        }
                        mPaymentTypeId?.let { paymentTypeId = it }
                    }

                    // This flag lives in the companion object, so every instance of the fragment
                    // shares it.
                    if (mIsNavigatedFromRefundAccount) {
                        showCustomLoadingDialog(getString(R.string.savingRefundAccount))
                    } else {
                        showCustomLoadingDialog()
                    }
                    mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel).observe(this) { obj ->
                        when (obj) {
                            is ArrayList<*> -> {
                                (obj as ArrayList<SecureConnectResponseModel>).forEach { secureConnectResponseModel ->
                                    if (secureConnectResponseModel.name != "management_company_id") {
                                        // Each entry is a name/value pair. Names not listed here
                                        // are ignored, and the echoed company id is skipped.
                                        if (secureConnectResponseModel.name == AppConstants.PAYMENT_TYPE_ID) {
                                            // The value must be a String here; any other type
                                            // throws ClassCastException.
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.payment_type_id = secureConnectResponseModel.value as String
                                        } else if (secureConnectResponseModel.name == AppConstants.CC_CARD_NUMBER) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.maskedCardNumber = secureConnectResponseModel.value as String
                                        } else if (secureConnectResponseModel.name == AppConstants.SECURE_REFERENCE_NUMBER) {
                                            // The one reference number is stored both as the
                                            // secure token and as the reference number.
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_token = secureConnectResponseModel.value as String
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.secure_reference_number = secureConnectResponseModel.value as String
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_DEBIT_CARD) {
                                            // Only "true", in any case, gives true; any other
                                            // text, including a null value printed as "null",
                                            // gives false.
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.setDebitCard(secureConnectResponseModel.value.toString().toBoolean())
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_CHECK_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.set_check_card(secureConnectResponseModel.value.toString().toBoolean())
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_GIFT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.set_gift_card(secureConnectResponseModel.value.toString().toBoolean())
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_PREPAID_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.set_prepaid_card(secureConnectResponseModel.value.toString().toBoolean())
                                        } else if (secureConnectResponseModel.name == AppConstants.IS_CREDIT_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.set_credit_card(secureConnectResponseModel.value.toString().toBoolean())

                                        } else if (secureConnectResponseModel.name == AppConstants.IS_INTERNATIONAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.internationalCard = secureConnectResponseModel.value.toString().toBoolean()

                                        } else if (secureConnectResponseModel.name == AppConstants.IS_COMMERCIAL_CARD) {
                                            mPaymentMethodRequestAndResponseModel?.cardInfo?.commercialCard = secureConnectResponseModel.value.toString().toBoolean()

                                        }

                                    }
                                }
                                // The save runs once, after all entries are applied, even if the
                                // list was empty or no card info exists to fill.
                                saveOrUpdatePaymentMethod()
                            }

                            is NetworkErrorModel -> {
                                // The dialog is dismissed before the banner. The message is chosen
                                // in order: the non-API error, then the server message, then the
                                // generic unsupported-card text.
                                dismissCustomLoadingDialog(true)
                                if (!TextUtils.isEmpty(obj.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(obj.strErrorMessageOtherThanApiError)
                                } else if (obj.strMessage.isNotEmpty()) {
                                    showErrorBanner(obj.strMessage)
                                } else {
                                    showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                                }
                            }
                            else -> {
                                // Any other result type is reported as an unsupported card.
                                dismissCustomLoadingDialog(true)
                                showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                            }
                        }
                    }
                } else {
                    // When offline, only an alert is shown and no loading dialog is started.
                    CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
                }
            }

        }
    }


    companion object {
        /**
         * Being in the companion object, this value is kept across fragment instances until it is
         * set again.
         */
        private var mIsNavigatedFromRefundAccount: Boolean = false
    }
}
