/*
 * A row view that shows one past payment: its date, the amount paid and the balance left. The
 * layout is inflated and attached in the constructor, and the host then calls setData with a
 * PaymentHistory and a RepaymentViewModel. setData passes each raw string through the view model's
 * date or amount formatter into its own text field, then hands the three fields to the
 * accessibility helper. A null or rejected input leaves that field's current text untouched.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.databinding.ItemPreviousPaymentsBinding
import com.zaldevex.residentportal.modules.payments.repayment.model.PaymentHistory
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.RepaymentAccessibilityHelper

class ItemPreviousPayments : RelativeLayout {
    private var binding: ItemPreviousPaymentsBinding? = null
    private val mContext: Context

    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(cContext, cAttrs) {
        mContext = cContext
        init()
    }

    private fun init() {
        // The inflated layout is attached directly to this view, so no addView call is needed;
        // binding is therefore set for the view's whole life after construction.
        binding = ItemPreviousPaymentsBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Both arguments are required: if either is null, nothing is changed, including the
     * accessibility setup.
     */
    fun setData(paymentHistory: PaymentHistory?,viewmodel: RepaymentViewModel?) {
        if (paymentHistory == null) {
            return
        }
        if (viewmodel == null) {
            return
        }
        setPaymentDate(paymentHistory.paymentDateValue,viewmodel)
        setPaymentAmountDue(paymentHistory.paymentAmountValue,viewmodel)
        setBalance(paymentHistory.remainingBalanceValue,viewmodel)
        // This runs even if some setters returned early, so the helper may receive fields that
        // still hold earlier or default text.
        RepaymentAccessibilityHelper.setAccessibilityForPreviousData(mContext
            ,paymentDateTextview
        ,paymentAmountTextview
        ,balanceView)
    }

    /**
     * A value that fails isValidString leaves the date field as it was. A formatted result that
     * fails the same check clears the field rather than showing the unformatted input.
     */
    private fun setPaymentDate(strDueDate: String?,viewmodel: RepaymentViewModel?) {
        if (!strDueDate.isValidString()) {
            return
        }
        if (viewmodel == null) {
            return
        }
        val formattedDate = viewmodel.getFormattedDate(strDueDate)
        paymentDateTextview?.text = if (formattedDate.isValidString()) formattedDate else ""
    }

    /**
     * This formats paymentAmountValue with the same amount formatter that setBalance uses, so both
     * fields follow one currency format.
     */
    private fun setPaymentAmountDue(strRemainingAmount: String?,viewmodel: RepaymentViewModel?) {
        if (!strRemainingAmount.isValidString()) {
            return
        }
        if (viewmodel == null) {
            return
        }
        val formattedAmount = viewmodel.getFormattedAmount(strRemainingAmount)
        paymentAmountTextview?.text = if (formattedAmount.isValidString()) formattedAmount else ""
    }

    private fun setBalance(strBalance: String?,viewmodel: RepaymentViewModel?) {
        if (!strBalance.isValidString()) {
            return
        }
        if (viewmodel == null) {
            return
        }
        val formattedAmount = viewmodel.getFormattedAmount(strBalance)
        balanceView?.text = if (formattedAmount.isValidString()) formattedAmount else ""
    }

    /**
     * These getters read from binding on each access instead of caching the views, so they always
     * point at the currently inflated layout.
     */
    private val paymentDateTextview: TextViewBlackPrimary?
        get() = binding?.txtPaymentDatePreviousPayments

    private val paymentAmountTextview: TextViewBlackPrimary?
        get() = binding?.txtPaymentAmountPreviousPayments

    private val balanceView: TextViewBlackPrimary?
        get() = binding?.txtBalancePreviousPayments
}
