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
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel

    private var mPaymentSettingsModel: PaymentSettings? = null

    private var mIsBankAccountTypeOptionClick: Boolean = false

    fun callGetPaymentSettingsAPI() {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            "",
            R.id.flLoading,
            null,
            childFragmentManager.beginTransaction(),
            null,
            childFragmentManager.beginTransaction()
        )

        if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
            mAddNewPaymentMethodViewModel.fetchPaymentSettingsData().observe(viewLifecycleOwner) { paymentSettingsData ->
                (activity as BaseActivity).dismissLoadingFragment()
                when (paymentSettingsData) {
                    is PaymentSettings -> {
                        // Kept locally and also stored in the data holder for use outside this
                        // fragment.
                        mPaymentSettingsModel = paymentSettingsData
                        mAddNewPaymentMethodViewModel.savePaymentSettingsInDataHolder(paymentSettingsData)
                        // Expects paymentAccountRequired to be set in the response; a null value
                        // throws here. False offers the save-for-future-use option and changes the
                        // save button text.
                        val isPaymentAccountRequired = paymentSettingsData.paymentAccountRequired!!
                        if (!isPaymentAccountRequired) {
                            showSaveThisPaymentMethodForFutureUseCheckBoxView()
                            changeSaveButtonText()
                            hideEntrataDisclaimerView()
                        } else {
                            hideSaveThisPaymentMethodForFutureUseCheckBoxView()
                        }
                    }
                    is NetworkErrorModel -> {
                        dismissCustomLoadingDialog(true)
                        showErrorBanner(requireContext().getString(R.string.unableToConnectToServer))
                    }
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(requireActivity(), resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun initBackButtonWithTextView() {
        // The back button shows only when this screen was opened from one of these payment or
        // refund flows.
        binding.backBtnWithTextTitle?.hideAndShowBackButton(
            mIsNavigatedFromMakePaymentOrAutoPayment ||
                    mIsNavigatedFromAutoPayment ||
                    mIsNavigatedFromRefundAccount ||
                    isNavigatedFromAmenityPaymentFragment ||
                    isNavigatedFromEventPaymentFragment
        )
        binding.backBtnWithTextTitle?.backButtonView?.setOnClickListener {
            // The listener hears the cancel before the back navigation runs.
            onSuccessFailureListener?.onCancel(null)
            onBackPress()
        }
    }

    private fun setPaymentTypeHeader(strHeader: String) {
        binding.backBtnWithTextTitle?.setLabel(strHeader)
    }

    /**
     * Override method of fragment.
     * */
    override fun onDestroy() {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { CommonUtilityHelper.enabledScreenShot(it) }

        printLoge(this, "onDestroy Called", "BackPress")

        // Tells the listener to refresh the payment type list before the fragment is torn down.
        if (returnTrueIfNeedToRefreshPaymentTypeListViewOnSelectPaymentTypeScreen()) {
            onSuccessFailureListener?.onError("show_payment_types")
        }
        super.onDestroy()
    }

    fun keyboardOpenCloseListener() {
        // Minimum change of the visible height that is taken as an open soft keyboard.
        var threshold = 150
        var activityRootView: View? = activity?.window?.decorView
        // Listens on the whole window decor view, so any layout pass in the activity re-runs this
        // check while the fragment's binding is in use.
        activityRootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    activityRootView?.getWindowVisibleDisplayFrame(r)

                    val screenHeight: Int = activityRootView?.height ?: 0
                    // Before layout the height is 0. Returning keeps the current button state
                    // instead of working from a zero height.
                    if (screenHeight == 0)
                        return

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    val keypadHeight = screenHeight - r.bottom

                    // Worked example: decor height 2000 and r.bottom 1200 give keypadHeight 800,
                    // which is over 150, so the buttons hide. A navigation bar of about 100 stays
                    // under the threshold and keeps them visible.
                    val isKeyboardShown = keypadHeight > threshold

                    if (isKeyboardShown) {
                        binding.rlButtons?.visibility = View.GONE
                    } else {
                        binding.rlButtons?.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    private fun setPostalCodeVisibilityForInternationalProperty() {
        // International properties do not collect a billing postal code.
        if (CommonUtilityHelper.isInternationalProperty()) {
            binding.incCreditCardView.edtBillingZipCode?.visibility = View.GONE
        } else {
            binding.incCreditCardView.edtBillingZipCode?.visibility = View.VISIBLE
        }
    }

    /**
     * Adds listeners to the pad account fields.
     * */
    private fun addListenersToPadAccountView() {
        // Any edit in these account fields re-checks whether the clear-all view should stay
        // visible.
        binding.incPadAccountView.edtNameOnAccount.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.incPadAccountView.edtBankNumber.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.incPadAccountView.edtBankTransitNumber.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.incPadAccountView.edtAccountNumber.edtBase?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideClearAllFieldsViewIfRequired()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.incPadAccountView.chkIAgreeToFees.getCheckBoxView()?.setOnCheckedChangeListener { _, isChecked ->
            validateCheckBox(isChecked, binding.incPadAccountView.chkIAgreeToFees)
        }
    }

    /**
     * Returns true when any field is invalid. Every check runs without stopping early, so all
     * invalid fields show their errors at once.
     */
    private fun returnTrueIfPadInformationFieldsAreEmpty(): Boolean {
        var isErrorValidate = false

        if (!isValidString(binding.incPadAccountView.edtNickName.edtBase?.text.toString())) {
            binding.incPadAccountView.edtNickName.showErrorMessage()
            isErrorValidate = true
        }

        // The name on account is checked only while its field is visible.
        if (binding.incPadAccountView.edtNameOnAccount.visibility == View.VISIBLE && !isValidString(binding.incPadAccountView.edtNameOnAccount.edtBase?.text.toString())) {
            binding.incPadAccountView.edtNameOnAccount.showErrorMessage()
            isErrorValidate = true
        }

        if (!isValidString(binding.incPadAccountView.edtBankNumber.edtBase?.text.toString())) {
            binding.incPadAccountView.edtBankNumber.showErrorMessage()
            isErrorValidate = true
        }

        if (!isValidString(binding.incPadAccountView.edtBankTransitNumber.edtBase?.text.toString())) {
            binding.incPadAccountView.edtBankTransitNumber.showErrorMessage()
            isErrorValidate = true
        }

        if (!isValidString(binding.incPadAccountView.edtAccountNumber.edtBase?.text.toString())) {
            binding.incPadAccountView.edtAccountNumber.showErrorMessage()
            isErrorValidate = true
        }

        // The fee agreement is required only when it is visible and the screen was not opened from
        // the make-payment or auto-payment flow.
        if (!mIsNavigatedFromMakePaymentOrAutoPayment && binding.incPadAccountView.chkIAgreeToFees.visibility == View.VISIBLE && !binding.incPadAccountView.chkIAgreeToFees.isChecked()) {
            binding.incPadAccountView.chkIAgreeToFees.validateComponent()
            isErrorValidate = true
        }

        // A checking or savings choice must be made before the form can pass.
        if (!mIsBankAccountTypeOptionClick) {
            binding.incPadAccountView.txtErrorTextForCheckingAndSavingOptionSelectionPad.visibility = View.VISIBLE
            isErrorValidate = true
        }

        // OFAC screening fields are validated only while that form is shown.
        if (binding.incPadAccountView.ofacScreeningFormViewForPad.visibility == View.VISIBLE) {
            if (!binding.incPadAccountView.ofacScreeningFormViewForPad.validateComponent()) {
                isErrorValidate = true
            }
        }

        // The flag sent to the parent screen is the inverse of the return value: true here means
        // the fields passed.
        if (!isErrorValidate) {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(true)
        } else {
            sendPaymentMethodRequestModelBackToMakePaymentScreenOrAutoPaymentScreenInCaseOfTablet(false)
        }

        return isErrorValidate
    }

    /**
     * These flags and the listener are static. They are shared by every instance of this fragment
     * and outlive each one.
     */
    companion object {
        private var isNavigatedFromAmenityPaymentFragment = false
        private var isNavigatedFromEventPaymentFragment = false
        @JvmField
        var mIsNavigatedFromRefundAccount:Boolean = false
        private var mIsNavigatedFromAutoPayment:Boolean = false
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false

        private var onSuccessFailureListener: OnSuccessFailureListener? = null
    }
}
