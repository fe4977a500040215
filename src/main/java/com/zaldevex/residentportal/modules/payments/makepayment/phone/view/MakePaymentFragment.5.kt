package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponse
import com.zaldevex.residentportal.modules.wallet.model.MoneygramAccount
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(),
    OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private var mMakePaymentViewModel: MakePaymentViewModel? = null;
    private var mLeaseBalanceModel: LeaseBalance? = null
    /**
     * Raw amount from the last selection, empty until one is made; the field shows the formatted
     * form.
     */
    internal var mPaymentAmount: String = "";
    private var mPaymentSettings: PaymentSettings? = null
    private var mIsPaymentMethodValidated: Boolean = false
    internal lateinit var mBinder: FragmentMakePaymentBinding

    /**
     * Hides both the account details and the create-account prompt.
     */
    fun hideMoneyGramDetailView() {
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.visibility =
            View.GONE
        mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.visibility =
            View.GONE
    }

    fun setMoneyGramDetailsToView(moneygramAccount: MoneygramAccount) {
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.txtFirstNameValue?.text =
            moneygramAccount.customerFirstName?.trim()
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.txtLastNameValue?.text =
            moneygramAccount.customerLastName?.trim()
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.txtAccountNumberValue?.text =
            moneygramAccount.moneygramAccountNumber?.trim()
    }

    /**
     * Shows the account details in place of the create-account prompt, so only one of the two
     * views is visible.
     */
    fun setMoneyGramDataWhenCreateMoneyGramApiReturnData(moneygramAccount: MoneygramAccount) {
        mBinder.incMakeAPayment?.incMoneyGramDetailView?.clMakePaymentMoneyGramDetail?.visibility =
            View.VISIBLE
        mBinder.incMakeAPayment?.incMoneyGramCreateAccountView?.clMakePaymentMoneyGramCreateAccount?.visibility =
            View.GONE
        setMoneyGramDetailsToView(moneygramAccount)
    }

    fun onCreateFreeAccountButtonClick() {
        // Each click adds a new observer; any result that is neither an account nor a network
        // error shows the generic connection message.
        mMakePaymentViewModel?.createMoneyGramAccountApi()?.observe(this) { result ->
            when (result) {
                is MoneyGramResponse -> {
                    setMoneyGramDataWhenCreateMoneyGramApiReturnData(result.moneygramAccount!!)
                }
                is NetworkErrorModel -> {
                    showErrorBanner(result.strMessage)
                }
                else -> {
                    showErrorBanner(context?.getString(R.string.unableToConnectToServer))
                }
            }
        }
    }

    fun onBackPress() {
        navigateToBackFragment()
    }

    fun navigateToBackFragment() {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * strTag must be a Boolean, or the cast below throws: true marks a custom amount, false the
     * total balance.
     */
    override fun onPaymentAmountSelectionClickListener(
        strTag: Any,
        strData: Any?,
        paymentAmountSelectedFor: Int?
    ) {
        // Closing the amount picker gives accessibility back to the form: the scroll view is
        // exposed again and the overlay frame hides its children.
        enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

        mBinder.incMakeAPayment?.svMakePayment?.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment?.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS

        showOrHideAgreesToDuplicateView(false)
        showOrPromiseToPayView(false)
        // A new amount voids any earlier payment-method check, so it must be validated again.
        mIsPaymentMethodValidated = false

        val paymentMethodText = mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text
        // The method field is only reset when it isn't showing the error text; otherwise the error
        // stays visible and the fee is kept.
        if (paymentMethodText != null && !paymentMethodText.equals(
                resources.getString(
                    R.string.baseEditTextError
                )
            )
        ) {
            clearConvenienceFee()
            activity?.resources?.getString(R.string.paymentMethod)
                ?.let { paymentMethodHint ->
                    mBinder.incMakeAPayment?.edtPaymentMethod?.setNormalState(paymentMethodHint)
                }
        }
        // Both branches keep the raw strData text in mPaymentAmount and show only a formatted copy
        // with a different label; a null strData becomes the text "null".
        if (strTag as Boolean) {
            mBinder.incMakeAPayment?.edtPaymentAmount?.setData(
                (activity?.getString(R.string.customAmount)
                    .toString() + "" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strData.toString(), context
                ))
            )
            mPaymentAmount = strData.toString()
            disablePaymentMethod()
        } else {
            mBinder.incMakeAPayment?.edtPaymentAmount?.setData(
                (activity?.getString(R.string.strtotalBalance)
                    .toString() + "" + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    strData.toString(), context
                ))
            )
            mPaymentAmount = strData.toString()
            disablePaymentMethod()
        }
        // Everything tied to the old amount is rebuilt: estimated charges from the new raw amount,
        // a cleared CVV and a fresh promise-to-pay view.
        setEstimatedCharges(mPaymentAmount)
        resetAndHideCvvField()
        initPromiseToPayView()
    }

    override fun onCancel() {
        mBinder.incMakeAPayment.svMakePayment.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinder.flMakePayment.importantForAccessibility =
            ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    private fun getLeaseBalanceDetailsAPI() {
        // Stays true unless the schedule-payment call is chained, so the loader stays up and UI
        // setup waits for that second response.
        var shouldHideLoadingView = true
        try {
            // Stops when the fragment has no activity, since the network check and alert both need
            // one.
            activity?: return

            if (ConnectivityManager.isNetworkAvailable(activity!!)) {
                mMakePaymentViewModel?.requestLeaseBalanceAPICall(PreferenceHelper.leaseId)
                    ?.observe(this, Observer { result ->
                        mBinder.estimatedChargesMakeApayment.getpbarEstimatedPaymentAmountDotProgress()?.visibility =
                            View.GONE
                        when (result) {
                            is LeaseBalance -> {
                                mLeaseBalanceModel = result
                                // A blank total balance is stored as "0", so later reads see a
                                // number instead of an empty value.
                                if (result.totalBalance.isValidString()) {
                                    setEstimatedChargesUponReceivingLeaseBalanceApiResponse(
                                        mLeaseBalanceModel
                                    )
                                } else {
                                    mLeaseBalanceModel = mLeaseBalanceModel ?: LeaseBalance()
                                    mLeaseBalanceModel?.totalBalance = "0"
                                }
                                mMakePaymentViewModel?.let { _makePaymentViewModel ->
                                    if (_makePaymentViewModel.returnTrueIfNeedToCallSchedulePaymentListWithSettingsApi(
                                            mPaymentSettings
                                        )
                                    ) {
                                        shouldHideLoadingView = false
                                        callSchedulePaymentListWithSettingsApi()
                                    }
                                }
                            }
                            is NetworkErrorModel -> {
                                if (TextUtils.isEmpty(result.strErrorMessageOtherThanApiError)) {
                                    TextUtils.isEmpty(result.strMessage)
                                }
                            }
                        }
                        // Also runs after an error result, so the loader never stays up when no
                        // chained call follows.
                        if (shouldHideLoadingView) {
                            hideLoadingView()
                            initUiAfterApiResponse()
                        }
                    })
            } else {
                CommonUtilityHelper.displayAlert(
                    activity!!,
                    resources.getString(R.string.internetConnectionNotAvailable)
                )
            }
        } catch (e: Exception) {

        }
    }
}
