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
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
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
import java.util.ArrayList

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context

    companion object {
        /**
         * Companion state is shared by every instance of this fragment and outlives any single
         * view, so a value set for one flow stays until it is set again.
         */
        private var mSelectedPaymentType: Int = -1
        private var isCameFromOneTapPaymentFragment: Boolean = false
        internal var mIsNavigatedFromRefundAccount: Boolean = false

        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false

        /**
         * Held statically, so whichever instance last set it receives the callbacks from all
         * instances.
         */
        private var onSuccessFailureListener: OnSuccessFailureListener? = null

    }

    /**
     * Set in dismissCustomLoadingDialog and read in onDismissLoadingDialog to decide whether to
     * navigate after the dialog closes.
     */
    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount: Boolean = false
    private var mIsBankAccountTypeOptionClick: Boolean = false
    private var mPaymentTypeId: String? = ""
    private var mResponseModelForMakePayment: NewPaymentMethodRequestAndResponseModel? = null

    /**
     * Clears and resets all bank info fields.
     */
    private fun clearAndResetAllBankInfoFields() {
        createObjectOfPaymentMethodRequest()
        resetCheckingAndSavingOption()
        sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        binding.incBankAccountView.edtBankAccountNickName.edtBase?.setText("")
        binding.incBankAccountView.edtBankName.edtBase?.setText("")
        binding.incBankAccountView.edtRoutingNumber.edtBase?.setText("")
        binding.incBankAccountView.edtAccountNumber.edtBase?.setText("")
        binding.incBankAccountView.edtAccountHolderName.edtBase?.setText("")
        binding.incBankAccountView.edtBankAccountNickName.resetField()
        binding.incBankAccountView.edtBankName.resetField()
        binding.incBankAccountView.edtRoutingNumber.resetField()
        binding.incBankAccountView.edtAccountNumber.resetField()
        binding.incBankAccountView.edtAccountHolderName.resetField()
        binding.incBankAccountView.chkSaveToWallet.isChecked = false
        binding.incBankAccountView.chkIAgreeToFees.isChecked = false
    }

    /**
     * This function send payment type id back to make payment fragment in case of tablet
     * to calculate convenience fee for current entered credit card.
     *
     * @param mPaymentTypeId
     */
    private fun sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
        mPaymentTypeId: String,
        isCreditCard: Boolean
    ) {
        // Fee callbacks go out only on tablets; phones never receive them.
        if (!CommonUtilityHelper.isDevicePhone()) {
            // An invalid card clears the fee so a stale amount is not left showing.
            if (isEnteredCardIsValidCardNumber()) {
                onSuccessFailureListener?.onSuccess(
                    mPaymentTypeId,
                    isCreditCard,
                    "make_payment_type_id_card"
                )
            } else {
                clearConvenienceFeeInMakePaymentTabletFragment()
            }
        }
    }

    /**
     * This function send e-check payment type id back to make payment fragment in case of tablet
     * to calculate convenience fee for entered bank info.
     *
     */
    private fun sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView() {
        if (!CommonUtilityHelper.isDevicePhone()) {
            onSuccessFailureListener?.onSuccess(
                "4",
                "",
                "make_payment_type_id_echeck"
            )
        }
    }

    /**
     * Shows the clear all fields view.
     */
    fun showClearAllFieldsView() {
        binding.incClearAllFields.llClearAllFields.visibility = View.VISIBLE
    }

    /**
     * Hides the clear all fields view if required.
     */
    fun hideClearAllFieldsViewIfRequired() {
        // Outside the make payment or auto payment flows the view and the error banner are left as
        // they are.
        if (mIsNavigatedFromMakePaymentOrAutoPayment) {
            binding.incClearAllFields.llClearAllFields.visibility = View.GONE
            hideErrorBanner()
        }
    }

    /**
     * This function reset checking and saving UI to it initial state like select background, select text color.
     */
    private fun resetCheckingAndSavingOption() {
        mIsBankAccountTypeOptionClick = false
        binding.incBankAccountView.txtSavingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding.incBankAccountView.txtCheckingAcct.setTextColor(resources.getColor(R.color.colorGrayLight))
        binding.incBankAccountView.txtSavingAcct.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_bank_account_normal,
                null
            )
        binding.incBankAccountView.txtCheckingAcct.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.shape_credit_card_normal,
            null
        )
    }

    /**
     * Shows the loading dialog while api call is in progress.
     */
    fun showCustomLoadingDialog(
        strLoadingMessage: String? = getString(R.string.verifyingPaymentMethod)
    ) {
        // On phones in the make payment, auto payment or refund flows, a processing dialog is
        // shown over the activity's root layout; everywhere else the loader goes into this
        // fragment's own container.
        if ((mIsNavigatedFromMakePaymentOrAutoPayment || mIsNavigatedFromRefundAccount)
            && CommonUtilityHelper.isDevicePhone()
        ) {
            // A null message shows no dialog at all.
            if (fragmentManager != null && strLoadingMessage != null) {
                val processingDialogFragment =
                    ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                        strLoadingMessage,
                        (activity as DashBoardActivity).rootLayout,
                        this
                    )
                processingDialogFragment?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
            }
        } else {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT_TICK_MARK.value,
                resources.getString(R.string.syncingUpdates),
                binding.flLoading.id,
                this,
                childFragmentManager.beginTransaction(),
                childFragmentTransaction = childFragmentManager.beginTransaction()
            )
        }
    }

    /**
     * Hides the loading dialog.
     */
    private fun dismissCustomLoadingDialog(
        isErrorOccured: Boolean,
        strSuccessMsg: String? = ""
    ) {
        // Recorded before branching so the later dismiss callback can tell success from failure on
        // every path.
        mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = isErrorOccured
        if ((mIsNavigatedFromMakePaymentOrAutoPayment || mIsNavigatedFromRefundAccount)
            && CommonUtilityHelper.isDevicePhone()
        ) {
            if (!isErrorOccured) {
                // An empty or null message falls back to the generic verified text.
                if (!strSuccessMsg.isNullOrEmpty()) {
                    (activity as BaseActivity).dismissLoadingDialogFragment(strSuccessMsg)
                } else {
                    (activity as BaseActivity).dismissLoadingDialogFragment(getString(R.string.verifiedPaymentMethod))
                }
            } else {
                // Cleared on error so onDismissLoadingDialog does not forward a model from an
                // earlier success.
                mResponseModelForMakePayment = null
                dismissDialodWhenErrorOccured()
            }
        } else {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    /*
     * Get event when success loading fragment will be dismissed.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        // Both the listener and a response are required to hand the model back; on the phone error
        // path the model is nulled, so this branch is skipped.
        if (onSuccessFailureListener != null && mResponseModelForMakePayment != null) {
            mResponseModelForMakePayment?.paymentMethodType =
                mAddNewPaymentMethodViewModel.getPaymentMethodTypeString(mSelectedPaymentType)
            onSuccessFailureListener?.onSuccess(mResponseModelForMakePayment!!)
            // Only the one-tap flow leaves this screen after forwarding the result.
            if (isCameFromOneTapPaymentFragment) {
                onBackPress()
            }
        } else {
            // Refund navigation happens only when no error was recorded.
            if (!mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount) {
                if (mIsNavigatedFromRefundAccount) {
                    navigateToRefundAccountScreen()
                }
            }
        }
    }


    /*
     * Dismiss dialog when error occured.
     */
    fun dismissDialodWhenErrorOccured() {
        (activity as BaseActivity).dismissProcessingDialogWhenErrorOccurred()
    }


    /**
     * Call secure connect api to determined card is credit card or debit card to show convenience fee in make payment or auto payment for tablet.
     *
     */
    private fun callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        // Only the make payment and auto payment flows use the fee lookup.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            return
        }
        val strCreditCardNumberEntered =
            "${binding.incCreditCardView.edtCreditCardNumber.edtBase?.text}"
        // Spaces are stripped after trimming, so "1234 5678 " is sent as "12345678"; an empty
        // result skips the call.
        val strNumberToValidate = strCreditCardNumberEntered.trim().replace(" ", "")
        if (TextUtils.isEmpty(strNumberToValidate)) {
            return
        }

        // Offline, nothing is sent and the current fee is left unchanged.
        val isInterNetAvailable = ConnectivityManager.isNetworkAvailable(mContext)
        if (isInterNetAvailable) {
            val secureConnectRequestModel = SecureConnectRequestModel()
            val cid = PreferenceHelper.getCID()
            // A null value leaves the request model's default in place.
            if (cid != null) {
                secureConnectRequestModel.management_Company_Id =
                    cid
            }
            secureConnectRequestModel.cardNumber = strNumberToValidate
            if (mPaymentTypeId != null) {
                secureConnectRequestModel.paymentTypeId = mPaymentTypeId!!
            }
            mAddNewPaymentMethodViewModel.callSecureConnectApiAndGetMaskedNumber(
                secureConnectRequestModel
            )
                .observe(viewLifecycleOwner) {
                    // Results that are not a list are ignored, leaving the fee unchanged.
                    if (it is ArrayList<*>) {
                        var isDebitCard = false
                        // If several entries match, the last one wins; with no matching entry the
                        // card counts as a credit card.
                        it.forEach { debitCard ->
                            debitCard as SecureConnectResponseModel
                            if (debitCard.name == AppConstants.IS_DEBIT_CARD) {
                                // toBoolean is true only for "true" in any case, so a null value
                                // becomes "null" and reads as false.
                                isDebitCard = "${debitCard.value}".toBoolean()
                            }
                        }
                        // A debit card is reported with isCreditCard false; both paths still
                        // require a valid card number before the fee is sent.
                        if (isDebitCard) {
                            sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
                                "${secureConnectRequestModel.paymentTypeId}",
                                false
                            )
                        } else {
                            sendPaymentTypeIdToMakePaymentFragmentIfCardInformationIsValidToCalculateConvenienceFeeForTabletView(
                                "${secureConnectRequestModel.paymentTypeId}",
                                true
                            )
                        }
                    }
                }
        }
    }

    /**
     * Call get bank name api to validate routing number to show convenience fee in make payment or auto payment for tablet.
     *
     */
    private fun callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet() {
        val strRoutingNumber = "${binding.incBankAccountView.edtRoutingNumber.edtBase?.text}"
        if (TextUtils.isEmpty(strRoutingNumber)) {
            return
        }

        val isInterNetAvailable = ConnectivityManager.isNetworkAvailable(mContext)
        if (isInterNetAvailable) {
            mAddNewPaymentMethodViewModel.callGetBankNameApi(strRoutingNumber)
                .observe(viewLifecycleOwner) {
                    // Any result other than a bank name response, including a failed lookup,
                    // clears the fee.
                    if (it is BankNameResponseModel) {
                        sendEcheckPaymentTypeIdToMakePaymentFragmentToCalculateConvenienceFeeForTabletView()
                    } else {
                        clearConvenienceFeeInMakePaymentTabletFragment()
                    }
                }
        }
    }

    /**
     * Checks whether is entered cards is valid.
     *
     * @return true, if is entered cards is valid
     */
    private fun isEnteredCardIsValidCardNumber(): Boolean {
        // Trimmed first, then inner spaces removed, matching the number sent to the secure connect
        // call.
        val cardNumber = "${binding.incCreditCardView.edtCreditCardNumber.edtBase?.text?.trim()}"
        return mAddNewPaymentMethodViewModel.isCreditCardValid(cardNumber.replace(" ", ""))
    }

    /**
     * Clear convenience fee in make payment tablet fragment.
     *
     */
    private fun clearConvenienceFeeInMakePaymentTabletFragment() {
        // Empty id and type values, with this tag, ask the receiver to clear the fee.
        onSuccessFailureListener?.onSuccess(
            "",
            "",
            "make_payment_clear_convenience_fee"
        )
    }

    /**
     * Show last used convenience fee if required in make payment screen for tablet view.
     *
     */
    private fun showLastUsedConvenienceFeeIfRequiredInMakePaymentScreenForTabletView(
        showLastUsedConvenienceFee: String
    ) {
        // The tag passed in is forwarded unchanged as the third argument, and only on tablets in
        // the make payment or auto payment flows.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && !CommonUtilityHelper.isDevicePhone()) {
            onSuccessFailureListener?.onSuccess("", "", showLastUsedConvenienceFee)
        }
    }
}
