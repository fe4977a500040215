package com.zaldevex.residentportal.modules.wallet.view

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

/**
 * Warning level keeps existing callers compiling and only flags each use. The class stays open so
 * subclasses can reuse its flow.
 */
@Deprecated(message = "No longer supported for payment", level = DeprecationLevel.WARNING)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mIsBankAccountTypeOptionClick = false
    private var mPaymentSettingsModel : PaymentSettings? = null

    //region getPaymentSettingsApi
    fun callGetPaymentSettingsAPI() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value, "",
            R.id.flLoading,
            null,
            childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )

        if (ConnectivityManager.isNetworkAvailable(activity!!)) {
            val fragment = this
            // The fragment is the lifecycle owner, so this observer is dropped when the fragment
            // is destroyed. A late response then never touches a dead view.
            mAddNewPaymentMethodViewModel.fetchPaymentSettingsData().observe(this) {
                (fragment.activity as BaseActivity).dismissLoadingFragment()

                // The LiveData carries either PaymentSettings or NetworkErrorModel, so the type
                // check picks the branch. Any other value only dismisses the loader.
                if (it is PaymentSettings) {
                    fragment.mPaymentSettingsModel = it
                    // Kept both on the fragment and in the data holder, so other screens can read
                    // the same settings without another call.
                    fragment.mAddNewPaymentMethodViewModel.savePaymentSettingsInDataHolder(it)

                    // paymentAccountRequired must be non-null here or this throws. When saving is
                    // optional, the user gets a checkbox to choose it and the button text changes
                    // to match.
                    if (!it.paymentAccountRequired!!) {
                        fragment.showSaveThisPaymentMethodForFutureUseCheckBoxView()
                        fragment.changeSaveButtonText()
                        fragment.hideEntrataDisclaimerView()
                    } else {
                        fragment.hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                    }
                } else if (it is NetworkErrorModel) {
                    fragment.dismissCustomLoadingDialog(true)
                    fragment.showErrorBanner(fragment.requireContext().getString(R.string.unableToConnectToServer))
                    // This only ends this emission. The observer stays attached for later
                    // emissions.
                    return@observe
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(
                activity!!,
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }
    //endregion

    companion object {
        /**
         * These flags live in the companion, so they are shared by every instance and outlive a
         * single fragment.
         */
        private var isNavigatedFromEventPaymentFragment = false
        private var isNavigatedFromAmenityPaymentFragment = false
        private var mIsNavigatedFromAutoPayment = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment = false
        private var mIsNavigatedFromRefundAccount = false

        /**
         * A static listener, reused by whichever instance is current.
         */
        var onSuccessFailureListener: OnSuccessFailureListener? = null
    }

    //region Handle Back Button Functionality

    /* Initialise Back Button. */
    private fun initBackButtonWithTextView() {
        // The back button shows only when the screen was reached from one of these payment or
        // refund flows.
        getMBinder().backBtnWithTextTitle?.hideAndShowBackButton(
            mIsNavigatedFromMakePaymentOrAutoPayment || mIsNavigatedFromAutoPayment
                    || mIsNavigatedFromRefundAccount || isNavigatedFromAmenityPaymentFragment || isNavigatedFromEventPaymentFragment
        )

        getMBinder().backBtnWithTextTitle?.backButtonView?.setOnClickListener {
            if (onSuccessFailureListener != null && onSuccessFailureListener != null) {
                // The caller hears about the cancel before the screen is popped.
                onSuccessFailureListener?.onCancel(null)
            }
            onBackPress()
        }
    }

    /* Accept Header and set text */
    private fun setPaymentTypeHeader(strHeader: String) {
        getMBinder().backBtnWithTextTitle?.setLabel(strHeader)

    }

    override fun onDestroy() {
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }

        printLoge(this, "onDestroy Called", "BackPress")

        //region if need to refresh payment type list on 'Select Payment Type' Screen
        if (returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen()) {
            // The "show_payment_types" key goes through onError as a signal for the caller to
            // refresh its payment type list, not to report a failure.
            onSuccessFailureListener?.onError("show_payment_types")
        }
        //endregion

        super.onDestroy()
    }

    //endregion

    //region keyboard open and close listener

    /**
     * Adds a global layout listener on the window's decor view to track keyboard open and close.
     */
    fun keyboardOpenCloseListener() {
        // Pixels of window height hidden by the keyboard. For example, a root height of 2000 and a
        // visible frame of 1900 give a diff of 100. That is at most 150, so the keyboard counts as
        // closed and focus is cleared.
        var maxKeyboardVisibilityPixel = 150

        // Uses the whole window's decor view. Without an attached activity, no listener is added.
        var rootView: View? = activity?.window?.decorView

        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibleFrame = Rect()
                rootView?.getWindowVisibleDisplayFrame(visibleFrame)
                val heightDiff = (rootView?.height ?: 0) - visibleFrame.height()
                // Keyboard is treated as closed when the hidden part of the window is small
                if (heightDiff <= maxKeyboardVisibilityPixel) {
                    activity?.currentFocus?.clearFocus()
                }
            }
        })
    }
    //endregion

    //region set postal code visibility
    private fun setPostalCodeVisibilityForInternationalProperty() {
        // International properties hide the billing zip code field.
        if (CommonUtilityHelper.isInternationalProperty()) {
            getMBinder().incCreditCardView.edtBillingZipCode?.visibility = View.GONE

        } else {
            getMBinder().incCreditCardView.edtBillingZipCode?.visibility = View.VISIBLE
        }
    }
    //endregion

    //region Add Listener to pad account view
    private fun addListenersToPadAccountView() {
        // Each edit re-checks whether the clear-all view should still show.
        getMBinder().incPadAccountView?.edtNameOnAccount?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        getMBinder().incPadAccountView?.edtBankNumber?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        getMBinder().incPadAccountView?.edtBankTransitNumber?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }
            override fun afterTextChanged(s: Editable?) {
            }

        })

        getMBinder().incPadAccountView?.edtAccountNumber?.edtBase?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }
            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The fee checkbox is validated as soon as it changes, not only on submit.
        getMBinder().incPadAccountView?.chkIAgreeToFees?.chkID?.setOnCheckedChangeListener { buttonView, isChecked -> validateCheckBox(isChecked, getMBinder().incPadAccountView.chkIAgreeToFees) }
    }
    //endregion

    //region return true if pad information fields are empty
    /* Validation of Fields */
    private fun returnTrueIfPadInformationFieldsAreEmpty(): Boolean {
        // Every check runs without an early return, so all invalid fields show their error state
        // at once.
        var isFieldsEmpty = false

        //region Nick Name
        if (!isValidString(getMBinder().incPadAccountView?.edtNickName?.edtBase?.text.toString())) {
            getMBinder().incPadAccountView?.edtNickName?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion

        //region Name On Account
        if (getMBinder().incPadAccountView.edtNameOnAccount.visibility == View.VISIBLE) {
            if (!isValidString(getMBinder().incPadAccountView?.edtNameOnAccount?.edtBase?.text.toString())) {
                getMBinder().incPadAccountView?.edtNameOnAccount?.setErrorState()
                isFieldsEmpty = true
            }
        }
        //endregion


        //region Bank Number
        if (!isValidString(getMBinder().incPadAccountView?.edtBankNumber?.edtBase?.text.toString())) {
            getMBinder().incPadAccountView?.edtBankNumber?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion

        //region Bank Transit Number
        if (!isValidString(getMBinder().incPadAccountView?.edtBankTransitNumber?.edtBase?.text.toString())) {
            getMBinder().incPadAccountView?.edtBankTransitNumber?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion

        //region  Account Number
        if (!isValidString(getMBinder().incPadAccountView?.edtAccountNumber?.edtBase?.text.toString())) {
            getMBinder().incPadAccountView?.edtAccountNumber?.setErrorState()
            isFieldsEmpty = true
        }
        //endregion


        //region I agree to fees
        if (!mIsNavigatedFromMakePaymentOrAutoPayment) {
            if (getMBinder().incPadAccountView?.chkIAgreeToFees?.visibility == View.VISIBLE) {
                if (getMBinder().incPadAccountView?.chkIAgreeToFees?.chkID?.isChecked == false) {
                    getMBinder().incPadAccountView?.chkIAgreeToFees?.validateComponent(true)
                    isFieldsEmpty = true
                }
            }
        }
        //endregion

        if (!mIsBankAccountTypeOptionClick) {
            getMBinder().incPadAccountView?.txtErrorTextForCheckingAndSavingOptionSelectionPad?.visibility =
                View.VISIBLE
            isFieldsEmpty = true
        }

        // The screening form is checked only while visible, using its own validation.
        if(getMBinder().incPadAccountView.ofacScreeningFormViewForPad.visibility == View.VISIBLE) {
            if (!getMBinder().incPadAccountView.ofacScreeningFormViewForPad.validateComponent()) {
                isFieldsEmpty = true
            }
        }


        if (!isFieldsEmpty) {
            // The request model is sent back on every call, whatever the result.
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                boolIsFieldsEmpty = true
            )
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(
                boolIsFieldsEmpty = false
            )
        }
        return isFieldsEmpty
    }
    //endregion

}
