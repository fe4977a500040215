package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.BankNameResponseModel
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectRequestModel
import com.zaldevex.residentportal.modules.wallet.model.SecureConnectResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

@Deprecated("No longer supported for payment")
class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    companion object {
        /**
         * These companion flags are shared by every instance and outlive the fragment, so the
         * caller must set them before showing it, and they stay as set until something resets
         * them.
         */
        var mIsNavigatedFromMakePaymentOrAutoPayment =
            false //Whether the user navigated to this screen from the make payment/auto payment screen
        var mIsNavigatedFromRefundAccount =
            false //Whether the user navigated to this screen from the refund account screen
        var isCameFromOneTapPaymentFragment = false

        var onSuccessFailureListener: OnSuccessFailureListener? =
            null // Notifies the caller about the added payment method and convenience fee updates

        /**
         * -1 means no payment type has been chosen. It is shared across instances and is read when
         * the loading dialog is dismissed to fill in the payment method type.
         */
        private var mSelectedPaymentType = -1
    }

    private var mPaymentTypeId: String? = null

    private var mIsBankAccountTypeOptionClick = false
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null

    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = false

    //Sends the card payment type id to the make payment screen (tablet) to calculate the convenience fee
    private fun sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
        mPaymentTypeId: String, isCreditCard: Boolean
    ) {
        // Only tablets get here; on a phone the fee is not updated from this screen.
        if ((!CommonUtilityHelper.isDevicePhone())) {
            if(isEnteredCardIsValidCardNumber()) {
                onSuccessFailureListener?.onSuccess(mPaymentTypeId, isCreditCard, "make_payment_type_id_card")
            } else{
                // An invalid card clears the fee, so a fee from an earlier card is not left on
                // screen.
                clearConvenienceFeeInMakePaymentTabletFragment()
            }
        }
    }

    //Sends the eCheck payment type id to the make payment screen (tablet) to calculate the convenience fee
    private fun sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView() {
        if ((!CommonUtilityHelper.isDevicePhone())) {
            onSuccessFailureListener?.onSuccess("4", "", "make_payment_type_id_echeck")
        }
    }

    //Shows the clear all fields button
    fun showClearAllFieldsView() {
        getMBinder().incClearAllFields.llClearAllFields.visibility = View.VISIBLE
    }

    //Hides the clear all fields button if the user navigated from the make payment or auto payment screen
    fun hideClearAllFieldsViewIfRequired() {
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            getMBinder().incClearAllFields.llClearAllFields.visibility = View.GONE
            hideErrorBanner()
        }
    }

    //Resets the checking and savings options
    private fun resetCheckingAndSavingOption() {
        // After a reset, neither checking nor savings counts as selected, and both go back to the
        // normal colours and backgrounds.
        mIsBankAccountTypeOptionClick = false
        getMBinder().incBankAccountView.txtSavingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))
        getMBinder().incBankAccountView.txtCheckingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))

        getMBinder().incBankAccountView.txtSavingAcct.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_bank_account_normal, null)
        getMBinder().incBankAccountView.txtCheckingAcct.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_credit_card_normal, null)
    }

    //Shows the processing dialog while validating the payment method
    fun showCustomLoadingDialog(strLoadingMessage: String? = getString(R.string.verifyingPaymentMethod)) {
        // A phone opened from make payment, auto payment or refund account gets the processing
        // dialog. Every other case, including every tablet, gets the loading fragment in
        // flLoading. dismissCustomLoadingDialog must use the same condition, or the wrong
        // indicator is dismissed.
        if (((!mIsNavigatedFromMakePaymentOrAutoPayment && !mIsNavigatedFromRefundAccount) || !CommonUtilityHelper.isDevicePhone())) { //Not navigated from make payment/auto payment/refund account, or on a tablet: loading fragment in the container
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.syncingUpdates),
                getMBinder().flLoading.id, this,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        } else { //Navigated from make payment/auto payment/refund account on a phone: processing dialog fragment
            // Passing a null message shows nothing, even though the default is a string resource.
            if (fragmentManager != null && strLoadingMessage != null) {
                val processingDialogFragment = ProcessingDialogFragment.getProcessingDialogFragmentInstance(strLoadingMessage, (activity as DashBoardActivity).getRootLayout() as View, this) // Getting processing dialog fragment instance
                if (processingDialogFragment != null) {
                    processingDialogFragment.showProcessingDialogFragment(activity!!.supportFragmentManager)
                }
            }
        }
    }

    //Dismisses the processing dialog shown while validating the payment method
    private fun dismissCustomLoadingDialog(isErrorOccured: Boolean, strSuccessMsg: String? = "") {
        // This is stored before dismissing because onDismissLoadingDialog runs afterwards and
        // decides from it whether to navigate to refund accounts.
        mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = isErrorOccured
        if (((!mIsNavigatedFromMakePaymentOrAutoPayment && !mIsNavigatedFromRefundAccount) || !CommonUtilityHelper.isDevicePhone())) { //Not navigated from make payment/auto payment/refund account, or on a tablet: loading fragment in the container
            (activity as BaseActivity).dismissLoadingFragment()
        } else { //Navigated from make payment/auto payment/refund account on a phone: processing dialog fragment
            if (!isErrorOccured) { //On success, dismiss the dialog with a success message
                if (!strSuccessMsg.isNullOrEmpty()) {
                    (activity as BaseActivity).dismissLoadingDialogFragment(strSuccessMsg)
                } else {
                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.verifiedPaymentMethod))
                }
            } else {
                // Clearing the model on error stops onDismissLoadingDialog from reporting a
                // payment method to the listener.
                mResponseModelForMakePayment = null
                dismissDialodWhenErrorOccured()
            }
        }
    }

    //Called when the loading dialog is dismissed
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Success is reported only when both the listener and a response exist. Otherwise the
        // refund-account screen opens only if the call did not fail.
        if (onSuccessFailureListener != null && mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment?.paymentMethodType = mAddNewPaymentMethodViewModel.getPaymentMethodTypeString(mSelectedPaymentType)
            onSuccessFailureListener?.onSuccess(mResponseModelForMakePayment)
            // From one-tap payment, the screen closes right after the result is handed back.
            if (isCameFromOneTapPaymentFragment) onBackPress()
        }
        else if (!mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount && mIsNavigatedFromRefundAccount) { //If user navigated from refund account screen, it will navigate to refund accounts screen when api is success
            navigateToRefundAccountScreen()
        }
    }

    //Dismisses the processing dialog after an error
    fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }

    //Calls the secure connect api to find out whether the card is a debit or credit card, for the convenience fee in the make payment tablet view
    private fun callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        // Outside make payment or auto payment there is no fee to calculate, so no call is made.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            return
        }
        var enteredCardNumber = ""
        // Spaces are removed, so "1234 5678" becomes "12345678" before it is sent or checked.
        val enteredCardDetails = getMBinder().incCreditCardView.edtCreditCardNumber.getEdtBase()?.text.toString().trim() //The card number is formatted with spaces, so they are removed below
        enteredCardNumber = enteredCardDetails.replace(" ", "")
        if (TextUtils.isEmpty(enteredCardNumber)) { //If card number is empty, no need to call secure connect api
            return
        }
        if(ConnectivityManager.isNetworkAvailable(mContext)) {
            var isDebitCard = false

            val secureConnectRequestModel = SecureConnectRequestModel()
            // If no CID is stored, the management company id is left unset in the request.
            PreferenceHelper.getCID()?.let { secureConnectRequestModel.setManagement_Company_Id(it) }
            secureConnectRequestModel.setCardNumber(enteredCardNumber)
            mPaymentTypeId?.let { secureConnectRequestModel.setPaymentTypeId(it) }

            mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(secureConnectRequestModel).observe(
                this
            ) { responseModel ->
                if (responseModel is ArrayList<*>) {
                    for (model in (responseModel) as ArrayList<SecureConnectResponseModel>) {
                        // If no entry has the debit-card name, the card counts as credit.
                        // toBoolean() gives true only for "true", in any case.
                        if (model.getName() == AppConstants.IS_DEBIT_CARD) isDebitCard = model.getValue().toString().toBoolean()
                    }
                    // A debit card is reported with isCreditCard false, and any other card with
                    // true. Both still go through the card-validity check before the fee is sent.
                    if (isDebitCard)
                    {
                        sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(secureConnectRequestModel.paymentTypeId.toString(), false)
                    }
                    else
                    {
                        sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(secureConnectRequestModel.paymentTypeId.toString(), true)
                    }
                }
            }
        }
    }

    //Calls the GetBankName api to validate the routing number, for the convenience fee in the make payment tablet view
    private fun callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        val routingNumber  = getMBinder().incBankAccountView.edtRoutingNumber.getEdtBase()?.text.toString()
        if (TextUtils.isEmpty(routingNumber)) { //If routing number is empty, no need to call the bank name api
            return
        }
        if(ConnectivityManager.isNetworkAvailable(mContext)) {
            mAddNewPaymentMethodViewModel.callGetBankNameApi(routingNumber).observe(this) { responseModel ->
                if (responseModel is BankNameResponseModel) {
                    sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView()
                }
                else{
                    clearConvenienceFeeInMakePaymentTabletFragment()
                }

            }
        }
    }

    //Checks whether the entered card number is valid
    private fun isEnteredCardIsValidCardNumber(): Boolean {
        // The text is trimmed and all spaces are removed before validation, which matches the
        // number sent to secure connect.
        return mAddNewPaymentMethodViewModel.isCreditCardValid(getMBinder().incCreditCardView.edtCreditCardNumber.getEdtBase()?.text?.trim().toString().replace(" ", ""))
    }

    //Clears the convenience fee in the make payment tablet view
    private fun clearConvenienceFeeInMakePaymentTabletFragment() {
        onSuccessFailureListener?.onSuccess("", "", "make_payment_clear_convenience_fee")
    }

    //Shows the last used convenience fee in the make payment tablet view
    private fun showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView(showLastUsedConvenienceFee: String) {
        // This is sent only on a tablet opened from make payment or auto payment. The argument is
        // passed through as the listener's tag.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (!CommonUtilityHelper.isDevicePhone()) {
                onSuccessFailureListener?.onSuccess("", "", showLastUsedConvenienceFee)
            }
        }
    }

}
