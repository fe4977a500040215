package com.zaldevex.residentportal.modules.wallet.view

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItemResponseModel
import com.zaldevex.residentportal.modules.payments.view.PlaidConfirmationScreen
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.viewmodel.AddNewPaymentMethodViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PlaidErrorHelper
import com.zaldevex.residentportal.utilities.PlaidErrorModel
import com.zaldevex.residentportal.utilities.creditcardhelper.CreditCardTextChangeListener
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

@Deprecated("No longer supported for payment")
class AddEditPaymentMethodFragment : BaseFragment(),
        CreditCardTextChangeListener,
        OnDismissLoadingDialogListener,
        PlaidHelper.LinkCallback {

    private var mRefundAccountId: String? = null

    companion object {
        /**
         * Kept in the companion object, so these flags are shared by every instance of this
         * fragment and outlive any single one. A new instance sees whatever the last instance left
         * behind.
         */
        private var mPlaidAccountVerification = false
        private var mIsNavigatedFromRefundAccount = false
        private var mSelectedPaymentType: Int = -1
    }

    private lateinit var mContext: Context
    lateinit var mBinder: FragmentAddNewPaymentMethodBinding
    private lateinit var mAddNewPaymentMethodViewModel: AddNewPaymentMethodViewModel


    private fun handlePlaidSuccessCallback(linkSuccess: LinkSuccess) {
        val customerPlaidItem =
            mAddNewPaymentMethodViewModel.parsePlaidItemData(linkSuccess)
        // If the success result cannot be parsed, nothing is saved.
        customerPlaidItem?.let { callSaveCustomerPlaidItem(customerPlaidItem) }
    }

    private fun handlePlaidExitCallback(linkExit: LinkExit?) {
        // A null exit result is ignored, and any exception while mapping the error is swallowed.
        linkExit?.let {
            try {
                printLoge(this, "Inside Plaid exit callback")
                val plaidErrorModel =
                    PlaidErrorHelper(requireContext()).returnCustomPlaidErrorModelIfErrorCodeMatched(
                        linkExit
                    )
                // Only errors whose mapped model asks for a dialog offer manual entry. The
                // fallback text is used when the model has no message.
                if (plaidErrorModel?.mShouldShowDialog == true) {
                    showAddAccountManuallyDialog(
                        strMessageToDisplay = mAddNewPaymentMethodViewModel.getErrorMessage(
                            plaidErrorModel.mMessageToDisplay,
                            context?.getString(R.string.manualEntryPopUpError1)
                        ),
                        plaidErrorModel = plaidErrorModel
                    )
                }
            } catch (e: Exception) {
            }

        }
    }

    private fun showAddAccountManuallyDialog(
        strMessageToDisplay: String? = "",
        plaidErrorModel: PlaidErrorModel? = null
    ) {
        // Shown after 500 ms. The activity is looked up when the delay ends, so nothing is shown
        // if the fragment has detached by then.
        Handler().postDelayed({
            activity?.supportFragmentManager?.let { fragmenetManager ->
                PlaidInstructionDialog.getInstance(
                    R.id.flMainDashboard,
                    mSelectedPaymentType,
                    strMessageToDisplay,
                    AppConstants.NAVIGATED_PLAID_INSTRUCTION.ADD_EDIT_PAYMENT_METHOD
                )
                    ?.showPlaidInstructionDialog(fragmenetManager)
            }
        }, 500)
    }

    /*This function is written for when Plaid connection is fail in any case than user can continue
     Account details manually, so when clicked on acccount detail manually form is open.*/
    fun visibleACHFormWhenErrorOccurredInPlaid() {
        // The verification flag is cleared before the form opens, so the form is treated as manual
        // entry rather than Plaid.
        mPlaidAccountVerification = false
        onBankAccountOptionClicked()
    }


    private fun callSaveRefundAccountApi(
        newPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel?,
        paymentMethodType: String,
        customerPaymentAccountId: String,
        strNickName: String? = null,
        customerPlaidItem: CustomerPlaidItemResponseModel? = null
    ) {
        // Without a connection only an alert is shown and no request is made.
        if (ConnectivityManager.isNetworkAvailable(mContext)) {
            // Clears any banner left from a previous attempt before the new request.
            hideErrorBanner()
            mAddNewPaymentMethodViewModel.addRefundAccount(
                    newPaymentMethodRequestAndResponseModel,
                    paymentMethodType,
                    customerPaymentAccountId,
                    strNickName
            ).observe(this, Observer {
                try {
                    when (it) {
                        is NetworkErrorModel -> {
                            dismissCustomLoadingDialog(isErrorOccured = true)
                            showErrorBanner(
                                    strErrorMessage = mAddNewPaymentMethodViewModel.getRefundApiErrorMessage(
                                            it
                                    )
                            )
                        }
                        is RefundAccount -> {

                            // Plaid-linked accounts close the dialog without a success message,
                            // because the confirmation screen takes over. Its save callback then
                            // unwinds the back stack. The cast throws outside DashBoardActivity,
                            // but the catch below still dismisses the dialog.
                            if (customerPlaidItem != null) {
                                dismissCustomLoadingDialog(isErrorOccured = true)
                                (activity as DashBoardActivity).replaceFragment(
                                        R.id.flMainDashboard,
                                        PlaidConfirmationScreen.newInstance(
                                                false,
                                                customerPlaidItem = customerPlaidItem,
                                                isFromRefundAccount = mIsNavigatedFromRefundAccount,
                                                refundAccountSavedCallback = { navigateToRefundAccountScreen() }
                                        ),
                                        true,
                                        true
                                )
                            } else {
                                dismissCustomLoadingDialog(
                                    isErrorOccured = false,
                                    strSuccessMsg = getString(R.string.successfullySavedRefundAccount)
                                )
                            }

                        }
                        else -> {
                            dismissCustomLoadingDialog(isErrorOccured = true)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while handling the result still closes the loading dialog, so it
                    // is never left spinning.
                    dismissCustomLoadingDialog(isErrorOccured = true)
                }
            })
        } else {
            CommonUtilityHelper.displayAlert(
                    mContext,
                    mContext.resources.getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    private fun callSaveCustomerPlaidItem(customerPlaidItem: CustomerPlaidItem?) {
        activity?.let {
            customerPlaidItem?.let {


                val isReachable = ConnectivityManager.isNetworkAvailable(requireActivity())
                if (isReachable) {
                    // The dialog stays open through both requests. The refund-account call's
                    // observer dismisses it.
                    showCustomLoadingDialog(getString(R.string.savingRefundAccount))
                    mAddNewPaymentMethodViewModel.saveCustomerPlaidItem(customerPlaidItem)
                            .observe(this) {
                                when (it) {
                                    is NetworkErrorModel -> {
                                        dismissCustomLoadingDialog(isErrorOccured = true)
                                        // Error text is chosen in this order: field message, then
                                        // API message, then non-API message, then the generic
                                        // unreachable-server text.
                                        if (!TextUtils.isEmpty(it.strFieldMessage)) {
                                            showErrorBanner(it.strFieldMessage)
                                        } else if (!TextUtils.isEmpty(it.strMessage)) {
                                            showErrorBanner(it.strMessage)
                                        } else if (!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {
                                            showErrorBanner(it.strErrorMessageOtherThanApiError)
                                        } else {
                                            showErrorBanner(
                                                getString(R.string.unableToConnectToServer)
                                            )
                                        }
                                    }
                                    is CustomerPlaidItemResponseModel -> {
                                        val customerResponseItem: CustomerPlaidItemResponseModel? = it
                                        // Only the first returned account is used as the refund
                                        // account. The type "4" and mRefundAccountId as the
                                        // nickname are passed as they stand.
                                        val customerPaymentAccountId = customerResponseItem?.accounts?.get(
                                            0
                                        )?.id
                                        callSaveRefundAccountApi(
                                            null,
                                            "4",
                                            customerPaymentAccountId.toString(),
                                            strNickName = mRefundAccountId,
                                            customerPlaidItem = customerResponseItem

                                        )


                                    }
                                    else -> {
                                        dismissCustomLoadingDialog(isErrorOccured = true)

                                    }
                                }
                            }
                } else {
                    CommonUtilityHelper.displayAlert(
                        mContext,
                        mContext.resources.getString(R.string.internetConnectionNotAvailable)
                    )
                }

            }
        }

    }

    fun navigateToRefundAccountScreen() {
        // Set before popping so the refund accounts list reloads when it is shown again.
        RefundChildFragment.shouldRefreshRefundAccountsList = true
        // With no refund account id, two back-stack entries are removed, otherwise one. Example: 5
        // entries and nNewCount 2 gives index 3, and the inclusive pop removes entries 3 and 4.
        // This throws if fragmentManager is null or the stack holds fewer than nNewCount entries.
        val nNewCount = if (TextUtils.isEmpty(mRefundAccountId)) 2 else 1
        (fragmentManager)?.popBackStack(
                fragmentManager?.getBackStackEntryAt(fragmentManager?.backStackEntryCount?.minus(nNewCount)!!)?.id!!,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun getSelectedSegmentedBtnTextColor() = if (ThemeHelper.isDarkThemeEnabled())
        ContextCompat.getColor(mContext, R.color.colorWhite87)
    else
        ContextCompat.getColor(mContext, R.color.colorBlueGeneric)

    private fun showDebitCardRefundAccountFees() {
        // The fee applies only for the selected type when reached from the refund account flow.
        if (mAddNewPaymentMethodViewModel.returnTrueIfNeedToShowDebitFee(
                        mSelectedPaymentType,
                        mIsNavigatedFromRefundAccount
                )
        ) {
            mBinder?.incCreditCardView?.txtRefundAccountInstruction?.visibility = View.VISIBLE
            val debitFeeAmount = mAddNewPaymentMethodViewModel.getDebitFee(
                    LiveDataHolder.getInstance().mRefundAccountResponseModel?.settings?.refundDebitFeeValue
            )
            mBinder?.incCreditCardView?.txtRefundAccountInstruction?.text =
                    getString(
                            R.string.debitCardRefundAccountInstruction,
                            debitFeeAmount
                    )


            mBinder?.incCreditCardView?.chkIAgreeToFees?.setLeftLabel(
                    getString(
                            R.string.debitCardRefundAccountTermsAndCondition,
                            debitFeeAmount
                    )
            )
        }

    }


    private fun getSegmentedBtnSelectedTextColor() =
            if (ThemeHelper.isDarkThemeEnabled())
                /**
                 * requireContext throws if the fragment is not attached. The other colour helper
                 * uses the stored mContext instead.
                 */
                ContextCompat.getColor(requireContext(), R.color.colorWhite87)
            else
                ContextCompat.getColor(requireContext(), R.color.colorBlueGeneric)


}
