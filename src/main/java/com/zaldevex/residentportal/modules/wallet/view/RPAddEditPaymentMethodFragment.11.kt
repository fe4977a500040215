package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Wallet payment-method fragment: wires listeners, toggles view visibility
 * and handles focus and validation behaviour for the card, bank and PAD entry forms.
 */
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mContext: Context

    private var mPaymentTypeId: String? = null

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    companion object {
        /**
         * Kept in the companion object, so this flag and listener are shared by every instance of
         * this fragment rather than held per instance.
         */
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false

        private var onSuccessFailureListener: OnSuccessFailureListener? = null
    }


    private fun doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen() {
        binding.actionBarView.visibility = View.GONE
        // On tablets the form is embedded, so the section label is shown and the container padding
        // is removed. On phones the back button is wired to navigate back instead.
        if (!CommonUtilityHelper.isDevicePhone()) {
            binding.clNewPaymentMethodLabel?.visibility = View.VISIBLE
            binding.clBankAccountAndCardContainer?.setPadding(0,0,0,0)
        } else {
            binding.bckBtnWIthTextId?.getBackButtonView()?.setOnClickListener {
                onBackPress()
            }
        }
        // Cancel notifies the listener when one is set, and always clears the convenience fee.
        binding.txtCancel.setOnClickListener {
            if (onSuccessFailureListener != null) {
                onSuccessFailureListener?.onCancel(null)
            }
            clearConvenienceFeeInMakePaymentTabletFragment()
        }
    }



    private fun setOnClickListenerToClearAllFieldsView() {
        binding.incClearAllFields?.llClearAllFields?.setOnClickListener {
            try{
                // Card, bank and PAD fields are all reset together, whichever form is visible.
                clearAndResetAllCreditCardFields()
                clearAndResetAllBankInfoFields()
                clearAndResetAllPadInfoFields()
            }catch (e:Exception){}
        }
    }


    private fun processInCaseNavigatedFromMakePaymentScreenForPhoneView() {
        try {
            hideTermsAndConditionView()
            hideIAgreeToFeesAndConditionView()
            hideEntrataDisclaimerView()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            val paymentSettings = LiveDataHolder.getInstance().getPaymentSettings()
            if (paymentSettings != null) {
                // When a payment account is not required, the user may choose to save the method,
                // so the save checkbox is shown and the save buttons read "continue".
                if (!paymentSettings.getPaymentAccountRequired()!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                    changeSaveButtonText()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            // The generic callback can carry any value, so only Boolean payloads are treated as
            // focus changes.
            binding.incBankAccountView?.edtAccountNumber?.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearAccountNumberEditText(it)
                    }
                }
            }
            binding.incBankAccountView.edtRoutingNumber.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearRoutingNumberEditText(it)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun processInCaseNavigatedFromMakePaymentScreenForTabletView() {
        try {
            hideTermsAndConditionView()
            hideEntrataDisclaimerView()
            hideIAgreeToFeesAndConditionView()
            hideSaveButton()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            val paymentSettings = LiveDataHolder.getInstance().getPaymentSettings()
            if (paymentSettings != null) {
                // The tablet flow hides the save buttons instead of relabelling them, so only the
                // checkbox visibility is toggled.
                if (!paymentSettings.getPaymentAccountRequired()!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            binding.incBankAccountView.edtAccountNumber.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearAccountNumberEditText(it)
                    }
                }
            }
            binding.incBankAccountView.edtRoutingNumber.setGenericCallback { it ->
                run {
                    if (it is Boolean) {
                        onFocusClearRoutingNumberEditText(it)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun hideTermsAndConditionView() {
        binding.incBankAccountView.txtTermsAndCondition.visibility = View.GONE
        binding.incCreditCardView.txtTermsAndCondition.visibility = View.GONE
        binding.incPadAccountView.txtTermsAndCondition.visibility = View.GONE
    }

    private fun hideSaveButton() {
        binding.incBankAccountView.btnSaveAccount.visibility = View.GONE
        binding.incCreditCardView.btnSaveCard.visibility = View.GONE
    }


    private fun hideIAgreeToFeesAndConditionView() {
        binding.incBankAccountView.chkIAgreeToFees.visibility = View.GONE
        binding.incCreditCardView.chkIAgreeToFees.visibility = View.GONE
        binding.incPadAccountView?.chkIAgreeToFees?.visibility = View.GONE
    }

    private fun changeSaveButtonText() {
        binding.incBankAccountView.btnSaveAccount.setText(mContext.getString(R.string.continueLabel))
        binding.incCreditCardView.btnSaveCard.setText(mContext.getString(R.string.continueLabel))
        binding.incPadAccountView?.btnSavePaymentMethod?.setText(mContext.getString(R.string.continueLabel))
    }

    private fun showSaveThisPaymentMethodForFutureUseCheckBoxView() {
        // The checkbox label is set before the checkbox is made visible.
        binding.incCreditCardView.chkSaveToWallet.getCheckBoxView()
            ?.setText(mContext.getString(R.string.savePaymentMethodCheckBoxLabel))
        binding.incBankAccountView.chkSaveToWallet.getCheckBoxView()
            ?.setText(mContext.getString(R.string.savePaymentMethodCheckBoxLabel))
        binding.incCreditCardView?.chkSaveToWallet?.visibility = View.VISIBLE
        binding.incBankAccountView?.chkSaveToWallet?.visibility = View.VISIBLE
    }

    private fun hideEntrataDisclaimerView() {
        binding.incCreditCardView.txtCreditCardInstructionLabel.visibility = View.GONE
        binding.incBankAccountView.txtBankInstructionLabel?.visibility = View.GONE
        binding.incPadAccountView?.txtBankInstructionLabel?.visibility = View.GONE
    }

    private fun hideSaveThisPaymentMethodForFutureUseCheckBoxView() {
        binding.incCreditCardView.chkSaveToWallet.visibility = View.GONE
        binding.incBankAccountView.chkSaveToWallet.visibility = View.GONE
    }



    private fun setFocusChangeListenerToCreditCardField() {
        binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.setOnFocusChangeListener { view, hasFocus ->
            if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                if (hasFocus) {
                    binding.incCreditCardView.edtCreditCardNumber.getEdtBase()?.setText("")
                    clearConvenienceFeeInMakePaymentTabletFragment()
                } else {
                    if (isEnteredCardIsValidCardNumber()) {
                        clearConvenienceFeeInMakePaymentTabletFragment()
                        callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
                    }
                }
            } else {
                if (hasFocus) {
                    hideErrorBanner()
                } else {
                    // With no payment type id yet, neither the supported-type check nor the
                    // card-number error is shown.
                    if (!TextUtils.isEmpty(mPaymentTypeId)) {
                        if (!mAddNewPaymentMethodViewModel.isPaymentMethodTypeIdAvailable(
                                LiveDataHolder.getInstance().getAvailablePaymentTypesModel()?.getAvailable(), mPaymentTypeId)) {
                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                        } else {
                            if (!isEnteredCardIsValidCardNumber()) {
                                binding.incCreditCardView.edtCreditCardNumber.showCreditCardError(resources.getString(R.string.pleaseEnterAValidCardNumber))
                            }
                        }
                    }
                }
            }
            // A view holds only one focus listener, so the wrapper's own focus handling runs only
            // because it is forwarded here, after the branch logic.
            binding.incCreditCardView.edtCreditCardNumber.onFocusChange(view, hasFocus)
        }

        binding.incCreditCardView.edtCvvCode.getEdtBase()?.setOnFocusChangeListener { view, hasFocus ->
            if(!hasFocus){
                val cvvLength = binding.incCreditCardView.edtCvvCode.getEdtBase()?.text?.trim()?.length!!
                // Only one or two characters count as an invalid security code; for example "12"
                // shows the error. An empty field is not flagged here, and three or more
                // characters pass.
                if(cvvLength >= 1 && cvvLength < 3) {
                    showSecurityCodeInvalidError()
                }
            }
            binding.incCreditCardView.edtCvvCode.onFocusChange(view, hasFocus)
        }
    }




    /**
     * Only focus gain acts here; leaving the account number field triggers no lookup.
     */
    private fun onFocusClearAccountNumberEditText(hasFocus: Boolean) {
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            binding.incBankAccountView.edtAccountNumber.getEdtBase()
                ?.setText("")
        }
    }

    /**
     * Gaining focus clears the fee and the routing number. Losing focus triggers a bank-name
     * lookup that validates the routing number.
     */
    private fun onFocusClearRoutingNumberEditText(hasFocus: Boolean) {
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            binding.incBankAccountView.edtRoutingNumber.getEdtBase()
                ?.setText("")
        }else{
            callGetBankNameApiToValidateRoutingNumberToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
        }
    }



    private fun processInCaseNavigatedFromAutoPaymentScreen() {
        // The auto-payment flow needs only the shared setup, without the view hiding done for
        // make-payment.
        doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
    }

}
