package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener, OnPaymentAmountSelectionClickListener,
    OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {
    private lateinit var mBinder: FragmentMakePaymentBinding
    private var mMakePaymentViewModel: MakePaymentViewModel? = null

    private var mNewPaymentMethodRequestAndResponseModel: NewPaymentMethodRequestAndResponseModel? =
        null
    private var mPaymentMethodResponseModel: PaymentMethodResponseModel? = null
    private var mPaymentSettings: PaymentSettings? = null

    /**
     * Amounts are kept as raw strings and only become numbers through getValidAmount.
     */
    private var mStrPaymentNote: String? = null

    private var mPaymentMethod: String? = null
    private var mConvenienceFee: String? = null
    private var mTotalPaymentAmount: String? = null
    private var mDonationAmount: String? = null
    private var mLastPaymentDetailItemList: ArrayList<LastPaymentDetailItem>? = null


    fun setEstimatedCharges(paymentAmount: String?) {
        try {
            // Calls can arrive before the view is inflated, and reading an uninitialized lateinit
            // binding would throw, so this returns early instead.
            if (!::mBinder.isInitialized) return
            // An invalid amount returns without touching the text, so the previously shown
            // estimate stays on screen.
            if (!paymentAmount.isValidString()) return
            val validEnteredAmount = mMakePaymentViewModel?.getValidAmount(paymentAmount)
            val validConvenienceFees = mMakePaymentViewModel?.getValidAmount(mConvenienceFee)
            val validDonationAmount = mMakePaymentViewModel?.getValidAmount(mDonationAmount)

            // The estimate is the entered amount plus the convenience fee plus the donation, each
            // first passed through getValidAmount. With no view model, this is null.
            val final = mMakePaymentViewModel
                ?.doSummationOfEnteredAmountConvenienceFeesAndDonationAmount(
                    validEnteredAmount, validConvenienceFees, validDonationAmount
                )

            mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount?.text = final

        } catch (e: Exception) {
        }
    }

    fun onMoneyGramInstructionClick() {
        activity?.let { activity ->
            activity.supportFragmentManager?.let { fragmentManager ->
                MoneyGramInstructionDialogFragment.getInstructionDialogFragmentInstance(
                    mBinder.clMakeAPayment
                )?.showMoneyGramInstructionDialog(fragmentManager)
            }
        }
    }
    /**
     * This opens the same dialog as onMoneyGramInstructionClick, but passes the extra true
     * argument.
     */
    fun onSpanishMoneyGramInstructionClick() {
        activity?.let { activity ->
            activity.supportFragmentManager?.let { fragmentManager ->
                MoneyGramInstructionDialogFragment.getInstructionDialogFragmentInstance(
                    mBinder.clMakeAPayment, true
                )?.showMoneyGramInstructionDialog(fragmentManager)
            }
        }
    }
    private fun navigateToPaymentSummaryScreen() {
        try {
            // There is no activity to navigate from once the fragment is detached.
            if (activity == null) return
            // Clears banners left over from an earlier attempt before the summary screen opens.
            hideErrorBanner()
            hideRelinkErrorBanner()
            val paymentSummaryModels = getPaymentSummaryData()

            // The view model gets the chosen payment method before the summary fragment is
            // created.
            mMakePaymentViewModel?.setPaymentMethodObject(
                mPaymentMethodResponseModel,
                mNewPaymentMethodRequestAndResponseModel)


            (activity as DashBoardActivity).replaceFragment(
                R.id.flMakePaymentSummary, /*new fragment container id*/PaymentSummaryFragment.newInstance(
                    mPaymentSettings,
                    mTotalPaymentAmount,
                    mStrPaymentNote, prepareMakeAPaymentRequestModel(),
                    mPaymentDataModels = paymentSummaryModels, mPaymentMethod = mPaymentMethod, mLastPaymentDetailItemList = mLastPaymentDetailItemList
                ) { data ->
                    if (data == null || data !is NetworkErrorModel) return@newInstance
                    // The loading dialog is dismissed first, so it does not stay over the banners
                    // shown below.
                    dismissLoadingDialogWhenErrorOccured()

                    // A relink error takes priority over every other message. The general banner
                    // is hidden so that only the relink banner is visible.
                    if (mMakePaymentViewModel?.shouldShowRelinkBanner(data) == true) {
                        hideErrorBanner()
                        showRelinkErrorBanner(data.strMessage)
                    } else if (data.strErrorMessageOtherThanApiError.isBlank().not()) {
                        showErrorBanner(data.strErrorMessageOtherThanApiError)
                    } else if (data.strCode != AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE
                        && data.strCode != AppConstants.AGREE_TO_DUPLICATE_ERROR_CODE_AUTO_PAYMENT
                    ) {
                        // An OFAC error also blocks the next button
                        mMakePaymentViewModel?.checkOFACErrorAndReturnMessage(data)?.let { ofacResult ->
                            if (ofacResult.first) {
                                showErrorBanner(ofacResult.second)
                                enableDisableMakeAPaymentNextButton(false)
                            } else {
                                showErrorBanner(data.printableText)
                            }
                        } ?: showErrorBanner(data.printableText)
                    } else {
                        // Duplicate-payment codes show the agree-to-duplicate view next to the
                        // message, instead of going through the OFAC check.
                        showOrHideAgreesToDuplicateView(true)
                        showErrorBanner(data.printableText)
                    }
                }, true, true
            )
        } catch (e: java.lang.Exception) {
        }
    }
}
