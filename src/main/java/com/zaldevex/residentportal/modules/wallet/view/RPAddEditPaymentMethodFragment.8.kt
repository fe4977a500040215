package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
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

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, PlaidHelper.LinkCallback,
    OnDismissLoadingDialogListener {
    private var paymentMethodType = ""
    private lateinit var mContext: Context
    private var mIsActionEditPaymentMethod = false
    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? = null
    private var mPaymentMethodRecord: PaymentMethodResponseModel? = null
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    /**
     * Matched as a substring against server messages to detect secure reference number failures.
     */
    private var SECURE_REFERENCE_NUMBER_ERROR = "Secure reference number"

    companion object {
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        internal var mIsNavigatedFromRefundAccount: Boolean = false
        private var ofacValidateListener : OnOFACValidateListener?= null
        private var wantToUpdateOFAC= false
        fun initClickNavigation(
            fromMakeOrPaymentFlow: Boolean,
            fromRefundAccount: Boolean,
            ofACValidateListener: OnOFACValidateListener,
            boolean: Boolean
        ) {
            mIsNavigatedFromMakePaymentOrAutoPayment = fromMakeOrPaymentFlow
            mIsNavigatedFromRefundAccount = fromRefundAccount
            ofacValidateListener= ofACValidateListener
            wantToUpdateOFAC = boolean
        }
    }

    /**
     *  method to save new payment method or update existing payment method
     */
    fun saveOrUpdatePaymentMethod() {
        // Builds the request model that every branch below reads; if it ends up null, the save and
        // update branches do nothing.
        prepareAddNewPaymentMethodRequestModel()
        // Refund-account flow takes precedence over edit mode and skips the connectivity check
        // below; it passes an empty string as the third argument.
        if (mIsNavigatedFromRefundAccount) {
            callSaveRefundAccountApi(mPaymentMethodRequestAndResponseModel,
                                     paymentMethodType,
                                     "")
        } else if (mIsNavigatedFromMakePaymentOrAutoPayment && !isPaymentMethodRequiredToStore() && CommonUtilityHelper.isDevicePhone()) {
            callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                paymentMethodType,
                null
            )
        } else if (ConnectivityManager.isNetworkAvailable(mContext)) {
            hideErrorBanner()
            if (mIsActionEditPaymentMethod) {
                mPaymentMethodRequestAndResponseModel?.let { it1Model ->
                    mAddNewPaymentMethodViewModel.updatePaymentMethod(it1Model, paymentMethodType).observe(
                        viewLifecycleOwner
                    ) {
                        when (it) {
                            is NetworkErrorModel -> {
                                // Show error message
                                dismissCustomLoadingDialog(true)
                                // Error text priority is the non-API error, then the field
                                // message, then the general message.
                                if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError))
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                else if (!TextUtils.isEmpty(it.strFieldMessage))
                                    showErrorBanner(it.strFieldMessage)
                                else
                                    showErrorBanner(it.strMessage)
                            }

                            is NewPaymentMethodRequestAndResponseModel -> {
                                // Both dashboard variants are flagged so whichever one is
                                // displayed reloads its payment methods.
                                WalletDashboardTabletFragment.setShouldRefreshPaymentMethod(true)
                                WalletDashboardFragment.setShouldRefreshPaymentMethod(true)
                                // notify the OFAC listener with the updated payment method record
                                if (wantToUpdateOFAC) {
                                    // The listener receives the record held by this fragment, not
                                    // the update response, and only when wantToUpdateOFAC is set
                                    // and a record exists.
                                    mPaymentMethodRecord?.let {
                                        ofacValidateListener?.onUpdateData(it)
                                    }
                                }
                                onBackPress()
                            }
                        }
                    }
                }
            } else {
                mPaymentMethodRequestAndResponseModel?.let { it1Model ->
                    mAddNewPaymentMethodViewModel.addPaymentMethod(it1Model, paymentMethodType).observe(
                        viewLifecycleOwner
                    ) {
                        try {
                            // In the make-payment flow the loading dialog stays up on success
                            // because another API call follows; error results still dismiss it
                            // below.
                            if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
                                dismissCustomLoadingDialog(true)
                            }
                            if (it is NetworkErrorModel) {
                                dismissCustomLoadingDialog(true)
                                // Only the first non-empty message is used; if all are empty the
                                // dialog is dismissed but no banner is shown.
                                when {
                                    isValidString(it.strErrorMessageOtherThanApiError) -> {
                                        printLoge(
                                            message = "Block1"
                                        )
                                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                                    }

                                    isValidString(it.strFieldMessage) -> {
                                        // A case-sensitive substring match on the secure reference
                                        // number text shows the generic server-connection error
                                        // instead of the raw message.
                                        if (it.strFieldMessage.contains(
                                                SECURE_REFERENCE_NUMBER_ERROR
                                            )
                                        ) {
                                            printLoge(
                                                message = "Block2"
                                            )
                                            showFailedToConnectToServerError()
                                        } else {
                                            printLoge(
                                                message = "Block3"
                                            )
                                            // Zip-code errors are matched case-insensitively; the
                                            // billing zip field is flagged and the banner is still
                                            // shown.
                                            if (it.strFieldMessage.lowercase()
                                                    .contains(AppConstants.BILLING_ZIP_CODE_ERROR.lowercase())
                                            )
                                                binding.incCreditCardView.edtBillingZipCode.showErrorMessage(
                                                    it.strFieldMessage
                                                )
                                            showErrorBanner(it.strFieldMessage)
                                        }
                                    }

                                    isValidString(it.strMessage) -> {
                                        if (it.strMessage.contains(SECURE_REFERENCE_NUMBER_ERROR)) {
                                            printLoge(
                                                message = "Block4"
                                            )
                                            showFailedToConnectToServerError()
                                        } else {
                                            printLoge(
                                                message = "Block5"
                                            )
                                            if (it.strMessage.lowercase()
                                                    .contains(AppConstants.BILLING_ZIP_CODE_ERROR.lowercase())
                                            )
                                                binding.incCreditCardView.edtBillingZipCode.showErrorMessage(
                                                    it.strMessage
                                                )
                                            showErrorBanner(it.strMessage)
                                        }
                                    }
                                }
                            } else if (it is NewPaymentMethodRequestAndResponseModel) {
                                // On success the saved response is passed on, unlike the unsaved
                                // phone path, which passes null.
                                if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                                    callGetAvailablePaymentTypesAPIAndSendDataToMakePaymentOrAutoPaymentScreenForPhoneView(
                                        paymentMethodType,
                                        it
                                    )
                                } else
                                    navigateToWalletListingScreen()
                            }
                        } catch (_: Exception) {
                        }

                    }
                }
            }
        } else
            CommonUtilityHelper.displayAlert(
                mContext,
                mContext.resources.getString(R.string.internetConnectionNotAvailable)
            )
    }

}
