package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnBaseListFragmentClickListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.commonlistener.OnPaymentAmountSelectionClickListener
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment
import com.zaldevex.residentportal.modules.payments.makepayment.phone.viewmodel.MakePaymentViewModel
import com.zaldevex.residentportal.modules.payments.makepayment.view.PaymentAmountSelectionFragment
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.plaidhelper.PlaidHelper

class MakePaymentFragment : BaseFragment(), OnBaseListFragmentClickListener,
    OnPaymentAmountSelectionClickListener, OnDismissLoadingDialogListener, PlaidHelper.LinkCallback {

    private var mLeaseBalanceModel: LeaseBalance? = null

    var mPaymentAmount: String = ""

    lateinit var mBinder: FragmentMakePaymentBinding

    private var mMakePaymentViewModel: MakePaymentViewModel? = null

    private var mIsPaymentMethodValidated: Boolean = false

    /**
     * Sets up the payment amount field: a free amount entry when the total balance is zero or
     * less, otherwise the total balance with a click that opens the amount selection screen.
     * */
    private fun initPaymentAmountView() {
        if (null != mLeaseBalanceModel && null != mLeaseBalanceModel?.totalBalance) {
            // If the lease balance or its total is null, nothing is set up here, so neither amount
            // field gets a listener.
            if (!TextUtils.isEmpty(mLeaseBalanceModel?.totalBalance)
                && mLeaseBalanceModel?.totalBalance?.toDouble()!! <= 0
            ) {
                // When the total balance is below zero, the estimated amount text starts hidden.
                // The text watcher shows it again once a valid amount is typed.
                if (mMakePaymentViewModel?.isEnteredAmountLessThanZero(
                        mLeaseBalanceModel?.totalBalance,
                        requireContext()
                    ) == true
                ) {
                    mBinder.estimatedChargesMakeApayment.txtAutoPaymentsMonthlyEstimatedAmount?.visibility =
                        View.INVISIBLE
                }
                mPaymentAmount = mLeaseBalanceModel?.totalBalance.toString()
                mBinder.incMakeAPayment.edtPaymentAmount.visibility = View.GONE
                mBinder.incMakeAPayment.edtCustomPaymentAmount.visibility = View.VISIBLE
                // Whatever the custom amount field already holds replaces the total balance set
                // just above.
                mPaymentAmount = mBinder.incMakeAPayment.edtCustomPaymentAmount.inputtedText.toString()
                mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase?.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // The activity may already be gone if the fragment is detached. In that
                        // case the keyboard is not hidden, but the action is still consumed.
                        activity?.let { mActivity ->
                            CommonUtilityHelper.hideKeyboard(
                                mActivity,
                                mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase!!
                            )
                        }
                        // Returning true marks the Done action as handled. The keyboard is hidden
                        // explicitly above.
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
                mBinder.incMakeAPayment.edtCustomPaymentAmount.edtBase!!.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(mEdited: Editable?) {
                        try {
                            mPaymentAmount =
                                mBinder.incMakeAPayment.edtCustomPaymentAmount.inputtedText
                            if (mPaymentAmount.isValidString()) {
                                mBinder.estimatedChargesMakeApayment?.txtAutoPaymentsMonthlyEstimatedAmount?.visibility =
                                    View.VISIBLE
                            }
                            // A payment method field showing the error text keeps its error state.
                            // Any other text is put back to the normal hint.
                            if (mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.equals(
                                    resources.getString(R.string.baseEditTextError)
                                ) == false
                            ) {
                                mBinder.incMakeAPayment.edtPaymentMethod
                                    .setNormalState(resources.getString(R.string.paymentMethod))
                            }
                            // Only refresh fees and the payment method when this screen is the one on display
                            (activity?.supportFragmentManager?.findFragmentById(R.id.flMainDashboard) as? MakePaymentFragment)?.let {
                                // Fees depend on the amount, so every edit drops the convenience
                                // fee, recalculates charges and forces the payment method to be
                                // validated again.
                                clearConvenienceFee()
                                setEstimatedCharges(mPaymentAmount)
                                mIsPaymentMethodValidated = false
                                if (mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.equals(
                                        resources.getString(
                                            R.string.baseEditTextError
                                        )
                                    ) == false
                                ) {
                                    activity?.resources?.getString(R.string.paymentMethod)?.let {
                                        mBinder.incMakeAPayment.edtPaymentMethod
                                            .setNormalState(it)
                                    }
                                }
                                resetAndHideCvvField()
                            }
                            // This runs on every edit, even when another fragment is on top of the
                            // dashboard container.
                            initPromiseToPayView()
                        } catch (mException: Exception) {
                        }


                    }

                    override fun beforeTextChanged(
                        mEdited: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        mEdited: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                })
            } else {
                mBinder.incMakeAPayment.edtPaymentAmount.setData(
                    activity!!.resources.getString(
                        R.string.strtotalBalance
                    ) + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        mLeaseBalanceModel?.totalBalance.toString(),
                        context!!
                    )
                )
                mPaymentAmount = mLeaseBalanceModel?.totalBalance.toString()
                mBinder.incMakeAPayment.clMakePaymentContainer.visibility = View.VISIBLE
                mBinder.incMakeAPayment.edtCustomPaymentAmount.visibility = View.GONE
                mBinder.incMakeAPayment.edtPaymentAmount.setOnClickListener {
                    // This check is what makes the totalBalance!! passed to the selection screen
                    // below non-null when it is read.
                    if (null != mLeaseBalanceModel?.totalBalance) {
                        // While the selection screen is shown in flMakePayment, the scroll view's
                        // contents are hidden from accessibility services. Focus then stays on the
                        // overlay.
                        mBinder.incMakeAPayment.svMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                        mBinder.flMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                        enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                        (activity as BaseActivity).replaceFragment(
                            R.id.flMakePayment,
                            PaymentAmountSelectionFragment.newInstance(
                                this,
                                mLeaseBalanceModel?.totalBalance!!,
                                {
                                    (activity as? BaseActivity)?.getFragmentByTag(BaseActivity.MAKE_PAYMENT_FRAGMENT)
                                        ?.let { mFragment ->
                                            if (mFragment is MakePaymentFragment) {
                                                setEstimatedCharges(it)
                                                mFragment.mPaymentAmount = it
                                                // If a payment method was already chosen, it is
                                                // cleared along with the CVV and fee, because those
                                                // were tied to the previous amount. The progress
                                                // dialog only spans this reset.
                                                if (!mMakePaymentViewModel!!.isNullOrEmptyOrZeroString(
                                                        mFragment.mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.toString()
                                                    )
                                                ) {
                                                    initializeProgressDialog()
                                                    resetAndHideCvvField()
                                                    mFragment.mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv
                                                        ?.setText(R.string.str_empty)
                                                    clearConvenienceFee()
                                                    mFragment.hideProgressDialog()
                                                }
                                                // Validation is reset whether or not a payment
                                                // method had been chosen.
                                                mIsPaymentMethodValidated = false
                                                mFragment.mBinder.incMakeAPayment?.edtPaymentMethod?.textViewCalConv?.text?.let {
                                                    if (!it.equals(
                                                            resources.getString(R.string.baseEditTextError)
                                                        )
                                                    ) {
                                                        activity?.resources?.getString(R.string.paymentMethod)
                                                            ?.let { mPaymentMethod ->
                                                                mBinder.incMakeAPayment.edtPaymentMethod.setNormalState(
                                                                    mPaymentMethod
                                                                )
                                                            }
                                                    }

                                                }

                                            }
                                        }
                                    // This runs even when no tagged MakePaymentFragment is found.
                                    initPromiseToPayView()
                                }
                            ),
                            true
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the payment method selection once a payment amount is present,
     * otherwise shows the payment amount error banner.
     * */
    private fun initPaymentMethodView() {
        // The error banner is cleared on every tap, so a stale amount error never stays visible
        // once a valid amount is present.
        mBinder.incMakeAPayment.edtPaymentMethod.setOnClickListener {
            hideErrorBanner()
            enableDisableMakeAPaymentNextButton(true)
            // A method can only be picked once a non-empty, non-zero amount exists, because the
            // selection screen receives that amount. Otherwise the error banner is shown and no
            // screen opens.
            if (mMakePaymentViewModel!!.isNullOrEmptyOrZeroString(mPaymentAmount)) {
                showErrorBanner(resources.getString(R.string.paymentAmountError))
            } else {
                // The same accessibility hiding is used as for the amount selection screen, so
                // only the overlay in flMakePayment is announced.
                mBinder.incMakeAPayment.svMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                mBinder.flMakePayment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                enableOrDisableAllComponent(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                (activity as BaseActivity).replaceFragment(
                    mBinder.flMakePayment.id,
                    PaymentMethodSelectionFragment.newInstance(
                        mPaymentAmount.toString(),
                        this@MakePaymentFragment,
                        AppConstants.SEND_PAYMENT_METHOD_OBJECT,
                        true
                    ) {},
                    true
                )
            }
        }

    }

}
