package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.pelleza.link.event.LinkEvent
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnOFACValidateListener
import com.zaldevex.residentportal.common.commonlistener.OnSuccessFailureListener
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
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

/**
 * WARNING level keeps existing callers compiling, with a deprecation warning.
 */
@Deprecated(message = "No longer supported for payment", level = DeprecationLevel.WARNING)
open class AddEditPaymentMethodFragment : BaseFragment(), CreditCardTextChangeListener, OnDismissLoadingDialogListener,
    PlaidHelper.LinkCallback {

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private lateinit var mContext: Context
    private var mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount: Boolean = false
    private var onBackPressCallBack: (() -> Unit)? = null
    private var mLinkToken: String? = null

    private fun callPlaidLinkTokenApi() {
        // Shows a loader while the Plaid link token is fetched, then launches Plaid or shows the error
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            (activity as BaseActivity).showLoadingFragmentInContainer(
                AppConstants.ProgressBarType.TYPE_DETERMINANT.value, getString(R.string.loading), R.id.flLoading,
                null, childFragmentManager.beginTransaction(), null, childFragmentManager.beginTransaction()
            )

            mAddNewPaymentMethodViewModel.callLinkTokenAPI(mIsNavigatedFromRefundAccount)?.observe(this) {
                if (it is LinkTokenResponseModel) {
                    try {
                        mLinkToken = it.linkTokenString
                        // A failure while launching Plaid is only logged; the loader is still
                        // dismissed below.
                        launchPlaid()
                    } catch (e: Exception) {
                        e.message?.let { it1 -> printLoge(this, it1) }
                    }

                } else if (it is NetworkErrorModel) {
                    // Message precedence: the non-API error text first, then the server message,
                    // then the generic unsupported-card text.
                    if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                        showErrorBanner(it.strErrorMessageOtherThanApiError)
                    } else if (it.strMessage.isNotEmpty()) {
                        showErrorBanner(it.strMessage)
                    } else {
                        showErrorBanner(getString(R.string.theCardProvidedIsNotSupportedPleaseTryAnotherPaymentMethod))
                    }
                }
                // Set after every response, success or error, just before the loader is dismissed.
                mIsApiErrorReceivedForAddPaymentMethodOrRefundAccount = true
                (activity as BaseActivity).dismissLoadingFragment()
            }
        } else {
            CommonUtilityHelper.displayAlert(
                requireContext(), resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun showSecurityCodeInvalidError() {
        val cardView = mBinder.incCreditCardView
        cardView.edtCvvCode.showErrorMessage(mContext.resources.getString(R.string.errorPleaseEnterValidSecurityCode))
    }

    private fun validateCheckBox(isChecked: Boolean, chkIAgreeToFees: CheckBoxWithTextview) {
        // Marked required before validating; the flag passed is the inverse of isChecked.
        chkIAgreeToFees.setIsRequired(true)
        if (isChecked) {
            chkIAgreeToFees.validateComponent(false)
        } else {
            chkIAgreeToFees.validateComponent(true)
        }
    }

    private fun initSecurePaymentInfoBanner() {
        // Any exception is ignored so the screen still opens without the styled banner.
        try {
            val strSecurePayments = getString(R.string.securePaymentsWithTlsPci)
            val startIndex = mAddNewPaymentMethodViewModel.getStartIndex(
                strSecurePayments, getString(R.string.lblTlsPci)
            )
            val lastIndex = mAddNewPaymentMethodViewModel.getLastIndex(
                startIndex, getString(R.string.lblTlsPci)
            )
            val spannableSecurePayment = FontUtils.setCustomFontTypeSpan(
                requireContext(), strSecurePayments, startIndex, lastIndex,
                R.font.inter_bold
            )

            // The bold span and the whole text view both open the same dialog.
            val span = FontUtils.setCustomClickableSpan(
                requireContext(),
                spannableSecurePayment, startIndex, lastIndex,
                R.color.systemBlue
            ) {
                openSecureDialog()
            }
            mBinder.incCreditCardView.txtSecurePaymentsWithTlsPci.text = span
            mBinder.incCreditCardView.txtSecurePaymentsWithTlsPci.setOnClickListener {
                openSecureDialog()
            }
            mBinder.incCreditCardView.imgSecurePayment.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.grayFour
                )
            )

        } catch (e: Exception) {
        }
    }

    private fun openSecureDialog() {
        val fragment = SecurePaymentInformationFullScreenDialogFragment()
        (activity as DashBoardActivity).addFragment(R.id.flMainDashboard, fragment, true)
    }

    private fun showCancelButtonAtBottom() {
        hideBottomNavigation()
        // Show cancel button only on phone devices
        if (CommonUtilityHelper.isDevicePhone()) {
            // These views are nullable bindings, so the safe calls skip layouts that lack them.
            mBinder.backBtnWithTextTitle?.hideAndShowBackButton(isShow = false)
            mBinder.btnCancelCard?.visibility = View.VISIBLE
            mBinder.btnCancelCard?.setOnClickListener {
                // The fragment's own back handling runs before the caller's callback.
                onBackPress()
                onBackPressCallBack?.invoke()
            }
        }
    }

    private fun isOFACValidated(): Boolean {
        // A hidden OFAC view counts as not validated, and validateComponent is then never called
        // because the check short-circuits.
        val isOFACVisible = mBinder.incCreditCardView.ofacViewCard.visibility == View.VISIBLE
        return isOFACVisible && mBinder.incCreditCardView.ofacViewCard.validateComponent()
    }

    private fun scrollToOFAC() {
        mBinder.scrollView2?.scrollToBottom()
        // Runs 300 ms later so this second scroll starts after the scroll to the bottom has begun.
        mBinder.scrollView2?.postDelayed({
            mBinder.scrollView2?.smoothScrollTo(0, mBinder.incCreditCardView.ofacViewCard.y.toInt())
        }, 300)
    }

    /**
     * Scrolls only when content extends past the visible area. Example: last child bottom 1200
     * plus paddingBottom 16 gives 1216; with scrollY 300 and height 800, delta is 116. An empty
     * ScrollView returns at once.
     */
    private fun ScrollView.scrollToBottom() {
        val lastChild = children.lastOrNull() ?: return
        val bottom = lastChild.bottom + paddingBottom
        val delta = bottom - (scrollY + height)
        if (delta > 0) {
            smoothScrollBy(0, delta)
        }
    }

    fun setOnBackPressCallback(callback: () -> Unit) {
        onBackPressCallBack = callback
    }

    private fun showDefaultPaymentMethodDialog() {
        CanadaComplianceHelper.showDefaultPaymentMethodDialog(requireActivity(), childFragmentManager)
    }

    private fun processViewIfUserNavigatedFromSelectPaymentMethod() {
    }

    override fun onPrevious() {
    }

    override fun onNext(appendChar: Char?) {
    }

    override fun onCardCVVEntered(cvv: String?, completed: Boolean) {
    }

    override fun onCardDateEntered(dateValid: Boolean, month: Int, year: Int) {
    }

    override fun onLinkEvent(it: LinkEvent?, strTag: String?) {
    }

    override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) {
    }

    companion object {

        var mIsNavigatedFromMakePaymentOrAutoPayment = false
        var mIsNavigatedFromAutoPayment = false
        var onSuccessFailureListener: OnSuccessFailureListener? = null
        var shouldResetFragmentInCaseOfErrorReceived = false
        /**
         * Default amount until newInstance supplies one.
         */
        var strMakePaymentAmount: String = "0.00"
        /**
         * -1 is kept when the caller passes no payment type.
         */
        var mSelectedPaymentType = -1
        var mIsNavigatedFromInactiveAccountScreen = false
        var mIsNavigatedFromRefundAccount = false
        var mPlaidAccountVerification = false
        var isCameFromOneTapPaymentFragment = false
        var isNavigatedFromOFACInstructionDialog = false
        var wantToUpdateOFAC = false
        private var isNavigatedFromAmenityPaymentFragment = false
        private var isNavigatedFromEventPaymentFragment = false
        private var ofacValidateListener: OnOFACValidateListener? = null

        fun newInstance(
            onSuccessFailureListener: OnSuccessFailureListener?,
            shouldResetFragmentInCaseOfErrorReceived: Boolean, isNavigatedFromMakePaymentOrAutoPayment: Boolean,
            isNavigatedFromAutoPayment: Boolean, mStrPaymentAmount: String, selectedPaymentType: Int = -1,
            isNavigatedFromInactiveAccountScreen: Boolean = false, isNavigatedFromRefundAccount: Boolean = false,
            plaidAccountVerification: Boolean = false, isCameFromOneTapPaymentFragment: Boolean = false,
            isNavigatedFromOFACInstructionDialog: Boolean = false, wantToUpdateOFAC: Boolean = false,
            isNavigatedFromAmenityPaymentFragment: Boolean = false, isNavigatedFromEventPaymentFragment: Boolean = false,
            ofacValidateListener: OnOFACValidateListener? = null,
        ): AddEditPaymentMethodFragment {
            val fragment = AddEditPaymentMethodFragment()
            // Every value is stored in companion fields rather than in the fragment's arguments,
            // so all instances share them and each call overwrites what the previous one set.
            this.shouldResetFragmentInCaseOfErrorReceived = shouldResetFragmentInCaseOfErrorReceived
            this.onSuccessFailureListener = onSuccessFailureListener
            this.mIsNavigatedFromMakePaymentOrAutoPayment = isNavigatedFromMakePaymentOrAutoPayment
            this.mIsNavigatedFromAutoPayment = isNavigatedFromAutoPayment
            this.strMakePaymentAmount = mStrPaymentAmount
            this.mSelectedPaymentType = selectedPaymentType
            this.mIsNavigatedFromInactiveAccountScreen = isNavigatedFromInactiveAccountScreen
            this.mIsNavigatedFromRefundAccount = isNavigatedFromRefundAccount
            this.mPlaidAccountVerification = plaidAccountVerification
            this.isCameFromOneTapPaymentFragment = isCameFromOneTapPaymentFragment
            this.isNavigatedFromOFACInstructionDialog = isNavigatedFromOFACInstructionDialog
            this.wantToUpdateOFAC = wantToUpdateOFAC
            this.isNavigatedFromAmenityPaymentFragment = isNavigatedFromAmenityPaymentFragment
            this.isNavigatedFromEventPaymentFragment = isNavigatedFromEventPaymentFragment
            this.ofacValidateListener = ofacValidateListener
            return fragment
        }
    }
}
