package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

@Deprecated("No longer supported for payment")
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    companion object {
        /**
         * Kept in the companion object, so this flag is shared by every instance of the fragment
         * and outlives any single one; it must be set before the view setup that reads it.
         */
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
        /**
         * Shared across instances like the flag above; a later instance replaces the listener for
         * all of them.
         */
        private var onSuccessFailureListener: OnSuccessFailureListener? = null
    }

    lateinit var mBinder: FragmentAddNewPaymentMethodBinding
    private lateinit var mContext: Context
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    private var mPaymentTypeId: String? = null
    private var paymentMethodType: String = ""

    private fun isPaymentMethodRequiredToStore(): Boolean {
        // The backend setting takes priority over the checkbox: when an account is required, the
        // method is always stored and the request model is flagged for it.
        if (getPaymentSettings()?.paymentAccountRequired!!) {
            mPaymentMethodRequestAndResponseModel?.setPaymentMethodRequiredToStore(true)
            return true
        }
        // Only the make payment and auto payment flows let the user choose, through the
        // save-to-wallet checkbox of the matching form.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType == "payment_method_echeck") {
            return mBinder?.incBankAccountView?.chkSaveToWallet?.getChkID()?.isChecked!!
        }
        if (mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType == "payment_method_card") {
            return mBinder?.incCreditCardView?.chkSaveToWallet?.getChkID()?.isChecked!!
        }
        // The pad type has no checkbox, so it falls through and is stored, as is any type not
        // listed above.
        if (mIsNavigatedFromMakePaymentOrAutoPayment && paymentMethodType == "payment_method_pad") {
        }
        return true
    }

    /**
     * * when navigate from auto payment or make payment screen,do some common processing
     */
    private fun doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen() {
        // Hidden because the host payment screen owns the top bar; the phone layout gets its own
        // back button instead.
        mBinder?.actionBarView?.visibility = View.GONE
        // Show label for tablet view
        if (!CommonUtilityHelper.isDevicePhone()) {
            mBinder?.clNewPaymentMethodLabel?.visibility = View.VISIBLE

            //remove padding of clBankAccountAndCardContainer
            mBinder?.clBankAccountAndCardContainer?.setPadding(0, 0, 0, 0)
        } else {
            mBinder?.bckBtnWIthTextId?.getBackButtonView()?.setOnClickListener { onBackPress() }
        }

        /**
         * Cancel button click, pass call back data to the listener
         */
        mBinder?.txtCancel?.setOnClickListener {
            // The listener gets null because nothing was entered; the fee shown by the host is
            // then cleared so it does not go stale.
            onSuccessFailureListener?.onCancel(null)
            clearConvenienceFeeInMakePaymentTabletFragment()
        }
    }

    /**
     * This function sets the onclick listener to the clear all fields view
     */
    private fun setOnClickListenerToClearAllFieldsView() {
        mBinder?.incClearAllFields?.llClearAllFields?.setOnClickListener {
            // The forms are cleared in this order; if one throws, the ones after it are left as
            // they were.
            try {
                clearAndResetAllCreditCardFields()
                clearAndResetAllBankInfoFields()
                clearAndResetAllPadInfoFields()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * * when navigate from make payment screen ,do some common processing for phone view
     */
    private fun processInCaseNavigatedFromMakePaymentScreenForPhoneView() {
        try {
            //Hide terms and conditions for make payment screen
            hideTermsAndConditionView()
            hideIAgreeToFeesAndConditionView()
            hideEntrataDisclaimerView()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            //if backend setup payment method not required then show Checkbox
            LiveDataHolder.getInstance().paymentSettings?.let { paymentSettings ->
                if (!paymentSettings.paymentAccountRequired!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                    // On phone the button reads continue, since saving is optional here; the
                    // tablet flow hides the save buttons instead.
                    changeSaveButtonText()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            // The callback payload is untyped; only a Boolean is handled, and it is treated as the
            // focus state.
            mBinder?.incBankAccountView?.edtAccountNumber?.setCallback {
                if (it is Boolean) {
                    onFocusClearAccountNumberEditText(it)
                }
            }
            mBinder?.incBankAccountView?.edtRoutingNumber?.setGenericCallback {
                if (it is Boolean) {
                    onFocusClearRoutingNumberEditText(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * * when navigate from make payment screen ,do some common processing for tablet view
     */
    private fun processInCaseNavigatedFromMakePaymentScreenForTabletView() {
        try {
            //Hide terms and conditions for make payment screen
            hideTermsAndConditionView()
            hideEntrataDisclaimerView()
            hideIAgreeToFeesAndConditionView()
            // On tablet the host screen drives submission, so the per-form save buttons are
            // removed.
            hideSaveButton()
            doCommonProcessingInCaseNavigatedFromAutoPaymentOrMakePaymentScreen()
            //if backend setup payment method not required then show Checkbox
            LiveDataHolder.getInstance().paymentSettings?.let { paymentSettings ->
                if (!paymentSettings.paymentAccountRequired!!) {
                    showSaveThisPaymentMethodForFutureUseCheckBoxView()
                } else {
                    hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                }
            }
            mBinder?.incBankAccountView?.edtAccountNumber?.setCallback {
                if (it is Boolean) {
                    onFocusClearAccountNumberEditText(it)
                }
            }
            mBinder?.incBankAccountView?.edtRoutingNumber?.setGenericCallback {
                if (it is Boolean) {
                    onFocusClearRoutingNumberEditText(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * This function hides the terms and conditions view for the add/update payment screen.
     */
    private fun hideTermsAndConditionView() {
        mBinder?.incBankAccountView?.txtTermsAndCondition?.visibility = View.GONE
        mBinder?.incCreditCardView?.txtTermsAndCondition?.visibility = View.GONE
        mBinder?.incPadAccountView?.txtTermsAndCondition?.visibility = View.GONE
    }

    /**
     * This function hides the save buttons of the bank account and card views
     */
    private fun hideSaveButton() {
        mBinder?.incBankAccountView?.btnSaveAccount?.visibility = View.GONE
        mBinder?.incCreditCardView?.btnSaveCard?.visibility = View.GONE
    }

    /**
     * This function hides the I agree to fees and conditions view for the add/update payment screen.
     */
    private fun hideIAgreeToFeesAndConditionView() {
        mBinder?.incBankAccountView?.chkIAgreeToFees?.visibility = View.GONE
        mBinder?.incCreditCardView?.chkIAgreeToFees?.visibility = View.GONE
        mBinder?.incPadAccountView?.chkIAgreeToFees?.visibility = View.GONE
    }

    /**
     * change save button text
     */

    private fun changeSaveButtonText() {
        mBinder?.incBankAccountView?.btnSaveAccount?.setText(mContext.getString(R.string.continueLabel))
        mBinder?.incCreditCardView?.btnSaveCard?.setText(mContext.getString(R.string.continueLabel))
        mBinder?.incPadAccountView?.btnSavePaymentMethod?.setText(mContext.getString(R.string.continueLabel))
    }

    /**
     * show save this payment method for future use check box view
     */

    private fun showSaveThisPaymentMethodForFutureUseCheckBoxView() {
        mBinder?.incCreditCardView?.chkSaveToWallet?.getTextView()?.text =
            mContext.getString(R.string.savePaymentMethodCheckBoxLabel)
        mBinder?.incBankAccountView?.chkSaveToWallet?.getTextView()?.text =
            mContext.getString(R.string.savePaymentMethodCheckBoxLabel)
        mBinder?.incCreditCardView?.chkSaveToWallet?.visibility = View.VISIBLE
        mBinder?.incBankAccountView?.chkSaveToWallet?.visibility = View.VISIBLE
    }

    /**
     * This function hides the disclaimer view
     */
    private fun hideEntrataDisclaimerView() {
        mBinder?.incCreditCardView?.txtCreditCardInstructionLabel?.visibility = View.GONE
        mBinder?.incBankAccountView?.txtBankInstructionLabel?.visibility = View.GONE
        mBinder?.incPadAccountView?.txtBankInstructionLabel?.visibility = View.GONE
    }

    /**
     * hide save this payment method for future use check box view
     */

    private fun hideSaveThisPaymentMethodForFutureUseCheckBoxView() {
        mBinder?.incCreditCardView?.chkSaveToWallet?.visibility = View.GONE
        mBinder?.incBankAccountView?.chkSaveToWallet?.visibility = View.GONE
    }

    //onFocus Event changed listener
    private fun setFocusChangeListenerToCreditCardField() {
        mBinder?.incCreditCardView?.edtCreditCardNumber?.getEdtBase()
            ?.setOnFocusChangeListener { view, hasFocus ->
                if (mIsNavigatedFromMakePaymentOrAutoPayment) {
                    if (hasFocus) {
                        // Focusing the card number in the payment flows wipes it and the fee,
                        // since a new number may be a different card type with a different fee.
                        mBinder?.incCreditCardView?.edtCreditCardNumber?.getEdtBase()?.setText("")
                        clearConvenienceFeeInMakePaymentTabletFragment()
                    } else {
                        // On leaving the field, only a valid number triggers the lookup; the old
                        // fee is cleared first so it never shows while the lookup runs.
                        if (isEnteredCardIsValidCardNumber()) {
                            clearConvenienceFeeInMakePaymentTabletFragment()
                            callSecureConnectApiToDeterminedCardIsCreditCardOrDebitCardToShowConvenienceFeeInMakePaymentOrAutoPaymentForTablet()
                        }
                    }
                } else {
                    if (hasFocus) {
                        hideErrorBanner()
                    } else if (!TextUtils.isEmpty(mPaymentTypeId) && !hasFocus) {
                        val availablePaymentTypeIdsList =
                            LiveDataHolder.getInstance().availablePaymentTypesModel?.getAvailable()
                        if (!mAddNewPaymentMethodViewModel.isPaymentMethodTypeIdAvailable(
                                availablePaymentTypeIdsList, mPaymentTypeId
                            )
                        ) {
                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                        }
                    }
                }
                // Setting this listener replaces any earlier one on the base field, so the
                // wrapper's own focus handling is forwarded explicitly at the end.
                mBinder?.incCreditCardView?.edtCreditCardNumber?.onFocusChange(view, hasFocus)
            }

        //When cursor leave the focus from security code field with less than 3 char
        mBinder?.incCreditCardView?.edtCvvCode?.getEdtBase()
            ?.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val cvvLength =
                        mBinder?.incCreditCardView?.edtCvvCode?.getEdtBase()?.text?.trim()?.length!!
                    // This covers lengths 1 and 2 only: "12" shows the error, while an empty field
                    // or "123" does not.
                    if (cvvLength in 1 until 3) {
                        showSecurityCodeInvalidError()
                    }
                }
                // Forwarded for the same reason as the card number field.
                mBinder?.incCreditCardView?.edtCvvCode?.onFocusChange(view, hasFocus)
            }
    }

    private fun onFocusClearAccountNumberEditText(hasFocus: Boolean) {
        // Focusing the account number wipes it and clears the fee, so a partly edited number is
        // never reused for the fee.
        if (hasFocus) {
            clearConvenienceFeeInMakePaymentTabletFragment()
            mBinder?.incBankAccountView?.edtAccountNumber?.getEdtBase()?.setText("")
        }
    }

}
