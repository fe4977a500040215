package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelleza.link.event.LinkEvent
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.view.SecurePaymentInformationFullScreenDialogFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    /**
     * This must be initialized before callPlaidLinkTokenApi or initSecurePaymentInfoBanner runs,
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    /**
     * showSecurityCodeInvalidError reads resources through this field, so it must be set first.
     */
    private lateinit var mContext: Context

    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = false
    private var onBackPressCallBack: (() -> Unit)? = null
    /**
     * Holds the token from the last successful link-token response, before launchPlaid is called.
     */
    private var mLinkToken: String? = null

    /**
     * Call API Plaid Link token to fetch Link Token
     */
    private fun callPlaidLinkTokenApi() {
        // With no network, only an alert is shown. No loading view appears and the API is not
        // called.
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The host activity must be a BaseActivity, otherwise this cast throws
            // ClassCastException.
            val activity = activity as BaseActivity
            // Show loading fragment
            activity.showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
                getString(R.string.loading),
                R.id.flLoading,
                null,
                childFragmentManager.beginTransaction(),
                null,
                childFragmentManager.beginTransaction()
            )

            // The refund-account flag set in newInstance is passed through to the link-token
            // request.
            mAddNewPaymentMethodViewModel.callLinkTokenAPI(mIsNavigatedFromRefundAccount)
                .observe(viewLifecycleOwner) {
                    // Only a LinkTokenResponseModel or a NetworkErrorModel gets handled here. Any
                    // other emitted value only dismisses the loading view.
                    if (it is LinkTokenResponseModel) {
                        // A failure while reading the token or launching Plaid is only logged, so
                        // the loading view below is still dismissed.
                        try {
                            // Get Link token
                            mLinkToken = it.linkTokenString
                            launchPlaid()
                        } catch (e: Exception) {
                            e.message?.let {
                                this.printLoge(it)
                            }
                        }
                    } else if (it is NetworkErrorModel) {
                        // The error text is picked in this order: the non-API message, then the
                        // server message, then a generic unsupported-card message.
                        if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                        } else if (it.strMessage.isNotEmpty()) {
                            showErrorBanner(it.strMessage)
                        } else {
                            showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                        }
                    }
                    mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = true
                    (this@RPAddEditPaymentMethodFragment.activity as BaseActivity).dismissLoadingFragment()
                }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(),
                resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun showSecurityCodeInvalidError() {
        binding.incCreditCardView.edtCvvCode.showErrorMessage(
            mContext.resources
                .getString(R.string.errorPleaseEnterValidSecurityCode)
        )
    }

    /**
     * validateComponent is passed true only when the box is unchecked.
     */
    private fun validateCheckBox(isChecked: Boolean, chkIAgreeToFees: CheckBoxWithTextview) {
        chkIAgreeToFees.setIsRequired(true)
        if (isChecked.not()) {
            chkIAgreeToFees.validateComponent(true)
        } else {
            chkIAgreeToFees.validateComponent(false)
        }
    }

    private fun validateCheckBox(isChecked: Boolean, chkIAgreeToFees: RPCheckBoxWithTextview) {
        chkIAgreeToFees.setIsRequired(true)
        if (isChecked.not()) {
            chkIAgreeToFees.validateComponent()
        } else {
            chkIAgreeToFees.validateComponent()
        }
    }

    /**
     * Initialize secure payment Information Banner and Bold some text from it
     */
    private fun initSecurePaymentInfoBanner() {
        try {
            val strSecurePayment = getString(R.string.securePaymentsWithTlsPci)
            //Bold Some text from string
            val startIndex =
                mAddNewPaymentMethodViewModel.getStartIndex(
                    strSecurePayment,
                    getString(R.string.lblTlsPci)
                )
            // The bold span and the clickable span share the same range, which covers the
            // lblTlsPci text inside securePaymentsWithTlsPci.
            val lastIndex =
                mAddNewPaymentMethodViewModel.getLastIndex(
                    startIndex,
                    getString(R.string.lblTlsPci)
                )

            var securePaymentsWithTlsPci = FontUtils.setCustomFontTypeSpan(
                requireContext(),
                strSecurePayment,
                startIndex,
                lastIndex,
                R.font.inter_bold
            )

            // The result is reassigned so the clickable span is added to the text that already
            // carries the bold span.
            securePaymentsWithTlsPci = FontUtils.setCustomClickableSpan(
                requireContext(),
                securePaymentsWithTlsPci,
                startIndex,
                lastIndex,
                R.color.systemBlue
            ) {
                openSecureDialog()
            }
            binding.incCreditCardView.txtSecurePaymentsWithTlsPci.text = securePaymentsWithTlsPci
            // Tapping anywhere on the text also opens the dialog, not only the linked range.
            binding.incCreditCardView.txtSecurePaymentsWithTlsPci.setOnClickListener {
                openSecureDialog()
            }
            binding.incCreditCardView.imgSecurePayment.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grayFour
                )
            )
        } catch (e: Exception) {
        }
    }

    private fun openSecureDialog() {
        val discountTermsAndConditionFullScreenDialogFragment =
            SecurePaymentInformationFullScreenDialogFragment()
        (activity as DashBoardActivity).addFragment(
            R.id.flMainDashboard,
            discountTermsAndConditionFullScreenDialogFragment,
            true
        )
    }

    /**
     * Configure UI for small devices
     */
    private fun showCancelButtonAtBottom() {
        // The bottom navigation is hidden on every device, but the cancel button is only shown on
        // phones.
        hideBottomNavigation()
        if (CommonUtilityHelper.isDevicePhone()) {
            binding.backBtnWithTextTitle?.hideAndShowBackButton(false)
            binding.btnCancelCard?.visibility = View.VISIBLE
            binding.btnCancelCard?.setOnClickListener {
                // onBackPress runs before the caller's callback.
                onBackPress()
                onBackPressCallBack?.invoke()
            }
        }
    }

    fun setOnBackPressCallback(callback: () -> Unit) {
        this.onBackPressCallBack = callback
    }

    override fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int) {
    }

    private fun showExpiryDateHiddenText() {
    }

    /**
     * Check OFAC is Validated or not
     * @return Return true if OFAC is validated else false.
     */
    private fun isOFACValidated(): Boolean {
        // A hidden OFAC card counts as not validated. Because && short-circuits, validateComponent
        // runs only while the card is visible.
        return binding.incCreditCardView.ofacViewCard.isVisible
                && binding.incCreditCardView.ofacViewCard.validateComponent()
    }

    /**
     * If OFAC is not Validated then scroll to OFAC field
     */
    private fun scrollToOFAC() {
        // The method returns early when this layout has no scrollView2. Otherwise it scrolls to
        // the end first, and 300 ms later scrolls to the OFAC card's y position.
        scrollToBottom(binding.scrollView2 ?: return)
        binding.scrollView2?.postDelayed({
            binding.scrollView2?.smoothScrollTo(
                0,
                binding.incCreditCardView.ofacViewCard.y.toInt()
            )
        }, 300)
    }

    private fun scrollToBottom(scrollView: ScrollView) {
        // ViewGroup.getChildAt returns null for an index out of range, so a scroll view with no
        // children gives index -1 and the method returns without scrolling.
        val child = scrollView.getChildAt(scrollView.childCount - 1) ?: return
        // For example, a last child ending at 1520 px (bottom 1500 plus 20 padding) in an 800 px
        // view scrolled to 400 px sits 320 px below the visible area (1520 - 1200), so the view
        // scrolls by 320.
        val bottomOfLastChild = child.bottom + scrollView.paddingBottom
        val scrollViewHeight = scrollView.height
        val currentScrollY = scrollView.scrollY

        // Only scroll if needed
        if (bottomOfLastChild > currentScrollY + scrollViewHeight) {
            scrollView.smoothScrollBy(0, bottomOfLastChild - (currentScrollY + scrollViewHeight))
        }
    }

    /**
     * Show Dialog for Default Payment Method
     */
    private fun showDefaultPaymentMethodDialog() {
        CanadaComplianceHelper.showDefaultPaymentMethodDialog(
            requireActivity(),
            childFragmentManager
        )
    }

    override fun onCardCVVEntered(cvv: String, completed: Boolean) {
    }

    override fun onNext(appendedChar: Char?) {
    }

    override fun onPrevious() {
    }

    companion object {
        private var onSuccessFailureListener: OnSuccessFailureListener? = null
        private var mSelectedPaymentType: Int = -1
        private var mIsNavigatedFromMakePaymentOrAutoPayment: Boolean = false
        private var mIsNavigatedFromAutoPayment: Boolean = false
        private var strMakePaymentAmount: String = "0.00"
        private var mIsNavigatedFromRefundAccount: Boolean = false
        private var shouldResetFragmentInCaseOfErrorReceived: Boolean = false
        private var mIsNavigatedFromInactiveAccountScreen: Boolean = false
        private var mPlaidAccountVerification: Boolean = false
        private var isCameFromOneTapPaymentFragment: Boolean = false
        private var isNavigatedFromOFACInstructionDialog: Boolean = false
        private var wantToUpdateOFAC: Boolean = false
        private var isNavigatedFromAmenityPaymentFragment: Boolean = false
        private var isNavigatedFromEventPaymentFragment: Boolean = false

        //Ofac Callback
        private var ofacValidateListener: OnOFACValidateListener? = null

        /**
         * That function is used to create instance of RPAddEditPaymentMethodFragment.
         * @param onSuccessFailureListener Call when successfully added payment method
         * @param shouldResetFragmentInCaseOfErrorReceived Reset fragment in case of error
         * @param isNavigatedFromMakePaymentOrAutoPayment Set True when navigated from MakePayment
         * @param isNavigatedFromAutoPayment Set True when navigated from Activation Of Auto Payment
         * @param mStrPaymentAmount Payment amount
         * @param selectedPaymentType Payment Type
         * @param isNavigatedFromRefundAccount Set True when navigated from Refund Account
         * @param plaidAccountVerification Whether plaid account verification is needed or not
         */
        fun newInstance(
            onSuccessFailureListener: OnSuccessFailureListener?,
            shouldResetFragmentInCaseOfErrorReceived: Boolean,
            isNavigatedFromMakePaymentOrAutoPayment: Boolean,
            isNavigatedFromAutoPayment: Boolean,
            mStrPaymentAmount: String,
            selectedPaymentType: Int = -1,
            isNavigatedFromInactiveAccountScreen: Boolean = false,
            isNavigatedFromRefundAccount: Boolean = false,
            plaidAccountVerification: Boolean = false,
            isCameFromOneTapPaymentFragment: Boolean = false,
            isNavigatedFromOFACInstructionDialog: Boolean = false,
            wantToUpdateOFAC: Boolean = false,
            isNavigatedFromAmenityPaymentFragment: Boolean = false,
            isNavigatedFromEventPaymentFragment: Boolean = false,
            ofacValidateListener: OnOFACValidateListener? = null
        ): RPAddEditPaymentMethodFragment {
            // Every argument is kept in the companion object rather than on the returned fragment,
            // so all instances share these values and the most recent newInstance call overrides
            // earlier ones.
            val fragment = RPAddEditPaymentMethodFragment()
            this.shouldResetFragmentInCaseOfErrorReceived =
                shouldResetFragmentInCaseOfErrorReceived

            this.onSuccessFailureListener = onSuccessFailureListener
            mIsNavigatedFromMakePaymentOrAutoPayment = isNavigatedFromMakePaymentOrAutoPayment
            mIsNavigatedFromAutoPayment = isNavigatedFromAutoPayment
            strMakePaymentAmount = mStrPaymentAmount
            mSelectedPaymentType = selectedPaymentType
            mIsNavigatedFromInactiveAccountScreen = isNavigatedFromInactiveAccountScreen
            mIsNavigatedFromRefundAccount = isNavigatedFromRefundAccount
            mPlaidAccountVerification = plaidAccountVerification
            this.isCameFromOneTapPaymentFragment = isCameFromOneTapPaymentFragment
            this.isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog
            this.wantToUpdateOFAC = wantToUpdateOFAC
            this.isNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment
            this.isNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment
            this.ofacValidateListener = ofacValidateListener
            return fragment
        }
    }

    override fun onLinkEvent(linkEvent: LinkEvent, strTransferId: String?) {}

    override fun onLinkCancelled(
        cancelledReason: Any?,
        strTransferIdOrPublicToken: String?
    ) {
    }
}
