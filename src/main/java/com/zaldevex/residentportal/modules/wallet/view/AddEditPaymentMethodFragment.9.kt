package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

@Deprecated(
    message = "No longer supported for payment",
    level = DeprecationLevel.WARNING
)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private var SECURE_REFERENCE_NUMBER_ERROR = "Secure reference number"

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private var paymentMethodType: String = ""

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null

    private var mIsActionEditPaymentMethod: Boolean = false

    private lateinit var mContext: Context

    companion object {
        /**
         * Companion fields are shared by every instance, so these flags carry over to later
         * screens until something resets them.
         */
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        private var mIsNavigatedFromRefundAccount: Boolean = false
        var ofacValidateListener: OnOFACValidateListener? = null

        var wantToUpdateOFAC = false
    }


    fun saveOrUpdatePaymentMethod() {
        // The request model is built first because every branch below reads it.
        prepareAddNewPaymentMethodRequestModel()
        // The refund path is checked first and wins even when the make-payment or auto-payment
        // flag is also set.
        if (mIsNavigatedFromRefundAccount) {
            callSaveRefundAccountApi(mPaymentMethodRequestAndResponseModel, paymentMethodType, "")
        } else
        // This will be called when the add payment process is initiated from the make payment or auto payment screen on phone view
            if (mIsNavigatedFromMakePaymentOrAutoPayment && !isPaymentMethodRequiredToStore() && CommonUtilityHelper.isDevicePhone()) {
                // Nothing has been stored yet, so no saved payment method response is passed on.
                callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                    paymentMethodType,
                    null
                )
            } else {
                if (ConnectivityManager.isNetworkAvailable(mContext)) {
                    hideErrorBanner()
                    if (mIsActionEditPaymentMethod) {
                        // With no request model, no update call is made.
                        mPaymentMethodRequestAndResponseModel?.let {
                            mAddNewPaymentMethodViewModel.updatePaymentMethod(
                                it,
                                paymentMethodType
                            )
                                .observe(this) {
                                    if (it is NetworkErrorModel) {
                                        dismissCustomLoadingDialog(true)
                                        // Error text is chosen in order: non-API message, then
                                        // field message, then the general message.
                                        if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                                        } else if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                            showErrorBanner(it.strFieldMessage)
                                        } else {
                                            showErrorBanner(it.strMessage)
                                        }
                                    } else if (it is NewPaymentMethodRequestAndResponseModel) {
                                        // Both dashboard flags are set so that whichever layout,
                                        // phone or tablet, is shown next reloads its payment
                                        // methods.
                                        WalletDashboardTabletFragment.shouldRefreshPaymentMethod = true
                                        WalletDashboardFragment.shouldRefreshPaymentMethod = true
                                        // The listener receives the record the screen was opened
                                        // with, not the server response, and only when
                                        // wantToUpdateOFAC is set.
                                        if (wantToUpdateOFAC) {
                                            mPaymentMethodRecord?.let { record ->
                                                ofacValidateListener?.onUpdateData(record)
                                            }
                                        }
                                        onBackPress()
                                    }
                                }
                        }
                    } else {
                        mPaymentMethodRequestAndResponseModel?.let {
                            mAddNewPaymentMethodViewModel.addPaymentMethod(
                                it,
                                paymentMethodType)
                                .observe(this) {
                                    try {
                                        // In the make-payment or auto-payment flow the loading
                                        // dialog stays up on success, because the follow-up
                                        // available-payment-types call continues the flow.
                                        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
                                            dismissCustomLoadingDialog(true)
                                        }
                                        if (it is NetworkErrorModel) {
                                            dismissCustomLoadingDialog(true)
                                            if (isValidString(it.strErrorMessageOtherThanApiError)) {
                                                printLoge(this,"Block1")
                                                showErrorBanner(it.strErrorMessageOtherThanApiError)
                                            } else if (isValidString(it.strFieldMessage)) {
                                                // Field errors mentioning the secure reference
                                                // number show the generic server-connection error
                                                // instead of the raw text; the match is
                                                // case-sensitive.
                                                if (it.strFieldMessage.contains(SECURE_REFERENCE_NUMBER_ERROR)){
                                                    printLoge(this,"Block2")
                                                    showFailedToConnectToServerError()
                                                }else {
                                                    printLoge(this,"Block3")
                                                    showErrorBanner(it.strFieldMessage)
                                                }

                                            } else if(isValidString(it.strMessage)){
                                                if (it.strMessage.contains(SECURE_REFERENCE_NUMBER_ERROR)){
                                                    printLoge(this,"Block4")
                                                    showFailedToConnectToServerError()
                                                }else {
                                                    printLoge(this,"Block5")
                                                    showErrorBanner(it.strMessage)
                                                }
                                            }
                                        } else if (it is NewPaymentMethodRequestAndResponseModel) {
                                            // On success from make payment or auto payment, the
                                            // saved response is passed on; otherwise the wallet
                                            // list is shown.
                                            if (mIsNavigatedFromMakePaymentOrAutoPayment) callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                                                paymentMethodType,
                                                it
                                            )
                                            else navigateToWalletListingScreen()
                                        }
                                    } catch (e: Exception) {}
                                }
                        }
                    }
                } else {
                    // When offline, only an alert is shown and no add or update request is sent.
                    CommonUtilityHelper.displayAlert(
                        mContext,
                        mContext.resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }
            }
    }
}
