package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.core.BindingFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.view.RPPlaidConfirmationFragment
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PlaidErrorModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

/**
 * Class for to represent add new payment method view
 */
@Suppress("SameParameterValue")
class RPAddEditPaymentMethodFragment : BindingFragment<FragmentRpAddNewPaymentMethodBinding>(),
    CreditCardTextChangeListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    /**
     * These live in the companion object, so they are shared by every instance and outlive
     * fragment recreation. Values set by one screen persist until they are overwritten.
     */
    companion object {
        /**
         * Internal so other screens in the module can set or read it. It is also passed on to the
         * confirmation screen and used in the debit fee check.
         */
        internal var mIsNavigatedFromRefundAccount = false
        private var mPlaidAccountVerification = false
        /**
         * Starts at -1. The same value is passed to the Plaid instruction dialog and the debit fee
         * check.
         */
        private var mSelectedPaymentType = -1
    }

    private lateinit var mContext: Context
    private var mRefundAccountId: String? = null

    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel
    private var mPlaidHelper: PlaidHelper? = null

    /**
     * Plaid Link Token needs to be set before launching Plaid Link.
     */
    private var mLinkToken: String? = null

    // region / ******************** PLAID RELATED CALLBACKS ******************** /

    /**
     * Method used to create Plaid Instance
     */
    private fun createPlaidInstance() {
        // The profile may be missing, in which case the email, name and phone reach the builder as
        // null.
        var profileDetailsResponseModel = LiveDataHolder.getInstance().mProfileResponseModel

        mPlaidHelper = PlaidHelper.Builder()
            .with(this)
            .setLinkCallback(this)
            .setCidAndCustomerId(PreferenceHelper.getCID(), PreferenceHelper.getCustomerId())
            .setProfileDetails(
                profileDetailsResponseModel?.emailAddress,
                profileDetailsResponseModel?.userLegalName,
                profileDetailsResponseModel?.userPhoneNumber
            )
            .build()
    }

    /**
     * Method used to launch Plaid using above plaid instance
     */
    private fun launchPlaid() {
        // Does nothing until createPlaidInstance has run. mLinkToken is passed as it stands.
        mPlaidHelper?.launchWithAuth(mLinkToken)
    }

    /**
     * onLinkSuccess
     * return -> [LinkSuccess]
     */
    override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) {
        // A null success result is ignored.
        linkSuccess?.let { handlePlaidSuccessCallback(it) }
    }

    /**
     * onLinkExit return -> [LinkExit]
     */
    override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) {
        handlePlaidExitCallback(linkExit)
    }

    /**
     * Method to handle Plaid Success Callback
     */
    private fun handlePlaidSuccessCallback(linkSuccess: LinkSuccess) {
        val customPlaidItemBody = mAddNewPaymentMethodViewModel.parsePlaidItemData(linkSuccess)
        // If the success payload cannot be parsed, nothing is saved and no dialog is shown.
        if (customPlaidItemBody != null) {
            callSaveCustomerPlaidItem(customPlaidItemBody)
        }
    }

    /**
     * Method to handle Plaid Exit Callback
     */
    private fun handlePlaidExitCallback(linkExit: LinkExit?) {
        // requireContext throws once the fragment is detached. That exception, and any other, is
        // swallowed here.
        try {
            linkExit?.let {
                printLoge(this, "Inside Plaid exit callback")
                // A model is returned only for matched error codes. Any other exit shows nothing.
                val plaidErrorModel = PlaidErrorHelper(requireContext()).returnCustomPlaidErrorModelIfErrorCodeMatched(it)

                plaidErrorModel?.let { errorModel ->
                    if (errorModel.mShouldShowDialog == true) {
                        val defaultErrorMessageToBeShown = context?.getString(R.string.manualEntryPopUpError1)
                        val strErrorMessageToDisplay = mAddNewPaymentMethodViewModel.getErrorMessage(errorModel.mMessageToDisplay, defaultErrorMessageToBeShown)
                        showAddAccountManuallyDialog(strErrorMessageToDisplay, errorModel)
                    }
                }
            }
        } catch (exp: Exception) {
            // safe crash
        }
    }

    /**
     * Method to show add account manually dialog
     */
    private fun showAddAccountManuallyDialog(strMessageToDisplay: String? = "", plaidErrorModel: PlaidErrorModel? = null) {
        // Dialog is shown with a delay after Plaid exits
        Handler().postDelayed({
            // Runs 500 ms later, by which time the fragment may be detached. If there is no
            // activity, nothing is shown.
            activity?.supportFragmentManager?.let {
                PlaidInstructionDialog
                    .getInstance(
                        R.id.flMainDashboard, mSelectedPaymentType, strMessageToDisplay,
                        AppConstants.NAVIGATED_PLAID_INSTRUCTION.ADD_EDIT_PAYMENT_METHOD
                    )
                    ?.showPlaidInstructionDialog(it)
            }
        }, 500)
    }

    /**
     * Method to show the ACH form when an error occurred in Plaid
     */
    fun visibleACHFormWhenErrorOccurredInPlaid() {
        // Clears the Plaid verification flag before switching to the bank account form.
        mPlaidAccountVerification = false
        onBankAccountOptionClicked()
    }

    // endregion

    // region / ******************** Apis ******************** /

    /**
     * Method to call save refund account api
     */
    private fun callSaveRefundAccountApi(
        achParam: NewPaymentMethodRequestAndResponseModel?,
        paymentMethodType: String?,
        customerPaymentAccountId: String?,
        nickname: String? = null,
        customerPlaidItem: CustomerPlaidItemResponseModel? = null
    ) {
        // mContext must already be initialized here, because it is a lateinit property.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            hideErrorBanner()
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            // Each call adds an observer to the newly returned LiveData.
            mAddNewPaymentMethodViewModel.addRefundAccount(achParam, paymentMethodType, customerPaymentAccountId, nickname).observe(viewLifecycleOwner) { refundAccountsResponse ->
                try {
                    when (refundAccountsResponse) {
                        is NetworkErrorModel -> {
                            dismissCustomLoadingDialog(true)
                            showErrorBanner(mAddNewPaymentMethodViewModel.getRefundApiErrorMessage(refundAccountsResponse))
                        }
                        is RefundAccount -> {
                            // A saved Plaid item leads to the confirmation screen, whose callback
                            // returns to the refund accounts screen. A manual save only closes the
                            // loading dialog with a success message.
                            if (customerPlaidItem != null) {
                                dismissCustomLoadingDialog(true)
                                (activity as DashBoardActivity).replaceFragment(
                                    R.id.flMainDashboard, RPPlaidConfirmationFragment.newInstance(
                                        false, customerPlaidItem, mIsNavigatedFromRefundAccount
                                    ) { navigateToRefundAccountScreen() }, true, true
                                )
                            } else {
                                dismissCustomLoadingDialog(false, getString(R.string.successfullySavedRefundAccount))
                            }
                        }
                        else -> {
                            dismissCustomLoadingDialog(true)
                        }
                    }
                } catch (exp: Exception) {
                    dismissCustomLoadingDialog(true)
                }
            }
        } else {
            CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    /**
     * Method to call save customer plaid item api
     */
    private fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        activity?.let {
            customerPlaidItem?.let { customerItem ->
                if (ConnectivityManager.isNetworkAvailable(requireActivity())) {
                    // On success this dialog stays open. It is dismissed inside
                    // callSaveRefundAccountApi.
                    showCustomLoadingDialog(getString(R.string.savingRefundAccount))
                    mAddNewPaymentMethodViewModel.saveCustomerPlaidItem(customerItem).observe(viewLifecycleOwner) {
                        when (it) {
                            is NetworkErrorModel -> {
                                dismissCustomLoadingDialog(true)
                                // Error text is chosen in order: field message, then general
                                // message, then non-API error, then a generic fallback.
                                if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                    showErrorBanner(it.strFieldMessage)
                                } else if (!TextUtils.isEmpty(it.strMessage)) {
                                    showErrorBanner(it.strMessage)
                                } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                    showErrorBanner(it.strErrorMessageOtherThanApiError)
                                } else {
                                    showErrorBanner(getString(R.string.unableToConnectToServer))
                                }
                            }
                            is CustomerPlaidItemResponseModel -> callSaveRefundAccountApi(
                                null, "4",
                                it.accounts?.get(0)?.id.toString(), mRefundAccountId, it
                            )
                            else -> {
                                dismissCustomLoadingDialog(true)
                            }
                        }
                    }
                } else {
                    CommonUtilityHelper.displayAlert(mContext, mContext.resources.getString(R.string.internetConnectionNotAvailable))
                }
            }
        }
    }

    // endregion

    // region / ******************** Helper Methods ******************** /

    /**
     * Method to navigate to refund account screen
     */
    internal fun navigateToRefundAccountScreen() {
        // The flag is set before popping so the refund accounts list reloads when it is shown
        // again.
        RefundChildFragment.setShouldRefreshRefundAccountsList(true)
        // With no refund account id, two entries are removed instead of one.
        val noOfBackStackToBeDeleted = if (TextUtils.isEmpty(mRefundAccountId)) 2 else 1
        fragmentManager?.let {
            val fragmentManager = it
            // Pops the entry at index (count - n) and everything above it. For example, with 5
            // entries and no refund account id, n is 2, so entries 3 and 4 are removed.
            // getBackStackEntryAt throws if the stack holds fewer than n entries.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - noOfBackStackToBeDeleted).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Method to return selected segmented button text color based on theme
     */
    private fun getSelectedSegmentedBtnTextColor(): Int {
        // Reads mContext, which must already be initialized.
        return if (ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getColor(mContext, R.color.colorWhite87)
        } else {
            ContextCompat.getColor(mContext, R.color.colorBlueGeneric)
        }
    }

    // endregion

    /**
     * Method to show the debit card refund account fee text
     */
    private fun showDebitCardRefundAccountFees() {
        // The fee text and checkbox label are updated only when the view model requires it.
        // Otherwise they keep their layout values.
        if (mAddNewPaymentMethodViewModel.returnTrueIfNeedToShowDebitFee(mSelectedPaymentType, mIsNavigatedFromRefundAccount)) {
            binding?.incCreditCardView?.txtRefundAccountInstruction?.visibility = View.VISIBLE
            val refundFeeValue = LiveDataHolder.getInstance().mRefundAccountResponseModel?.settings?.refundDebitFeeValue
            val refundFee = mAddNewPaymentMethodViewModel.getDebitFee(refundFeeValue)
            binding?.incCreditCardView?.txtRefundAccountInstruction?.text = getString(R.string.debitCardRefundAccountInstruction, refundFee)
            // Throws if the binding is null, unlike the safe calls above.
            binding!!.incCreditCardView.chkIAgreeToFees.checkBoxView?.text = getString(R.string.debitCardRefundAccountTermsAndCondition, refundFee)
        }
    }

    /**
     * Method to return selected segmented btn text color based on theme
     */
    private fun getSegmentedBtnSelectedTextColor(): Int {
        // requireContext throws if the fragment is not attached.
        return if (ThemeHelper.isDarkThemeEnabled()) {
            ContextCompat.getColor(requireContext(), R.color.colorWhite87)
        } else {
            ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric)
        }
    }

}
