/*
 * Shows one upcoming repayment installment as a row: the constructors inflate the row's layout
 * into the view itself, and `setData` then fills it in. `setData` writes the formatted due date
 * and remaining amount, using the view model's formatters. It then picks whether the past-due
 * label or the make-payment button is visible, and applies accessibility last, once text and
 * visibility are in place. Every view access goes through the nullable `binding`, so calls made
 * before inflation quietly do nothing.
 */
package com.zaldevex.residentportal.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.databinding.ItemUpcomingPaymentsBinding
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.payments.repayment.model.Installment
import com.zaldevex.residentportal.modules.payments.repayment.viewmodel.RepaymentViewModel
import com.zaldevex.residentportal.utilities.accessibilityutility.RepaymentAccessibilityHelper

class ItemUpcomingPayments : RelativeLayout {

    /**
     * `mContext` is stored only for the accessibility helpers; both constructors must also run
     * `init`, or `binding` stays null and every later update is skipped.
     */
    constructor(cContext: Context) : super(cContext) {
        mContext = cContext
        init()
    }

    constructor(cContext: Context, cAttrs: AttributeSet) : super(
        cContext,
        cAttrs
    ) {
        mContext = cContext
        init()
    }

    private var binding: ItemUpcomingPaymentsBinding? = null
    private lateinit var mContext: Context

    private fun init() {
        // Attaching to root adds the inflated children straight into this `RelativeLayout`.
        binding = ItemUpcomingPaymentsBinding.inflate(context.getLayoutInflater(), this, true)
    }

    /**
     * A null installment or view model leaves the row exactly as it was, including any text from
     * an earlier call.
     */
    fun setData(installment: Installment?, viewmodel: RepaymentViewModel?) {
        installment ?: return
        viewmodel ?: return

        setDueDate(installment.dueDateValue, viewmodel)
        setAmountDue(installment.remainingAmountValue, viewmodel)
        setVisibilityOfRepaymentPastDueAndMakePaymentButton(installment)
        setAccessibility()
    }

    private fun setDueDate(strDueDate: String?, viewmodel: RepaymentViewModel) {
        // An invalid due date returns before touching the text view, so it keeps its previous text
        // rather than being cleared.
        if (!strDueDate.isValidString()) return

        val dueDate = viewmodel.getFormattedDate(strDueDate)

        // If formatting yields an invalid result, the field is cleared to an empty string instead.
        dueDateTextview?.text = if (dueDate.isValidString()) dueDate else ""
    }

    private fun setAmountDue(strRemainingAmount: String?, viewmodel: RepaymentViewModel) {
        if (!strRemainingAmount.isValidString()) return

        val requiredFormat = viewmodel.getFormattedAmount(strRemainingAmount)

        amountDueTextview?.text = if (requiredFormat.isValidString()) requiredFormat else ""
    }

    private val dueDateTextview: TextViewBlackPrimary?
        get() = binding?.txtDueDateUpcomingPayments

    private val amountDueTextview: TextViewBlackPrimary?
        get() = binding?.txtAmountDueUpcomingPayments

    /**
     * Gives code outside the row access to the button under both Kotlin property and Java getter
     * names; it is null until the binding exists.
     */
    @get:JvmName("makePaymentButtonView") val makePaymentButtonView get() = getMakePaymentButtonView()
    fun getMakePaymentButtonView(): MidSmallMiniButtonView? {
        return binding?.btnMakePaymentUpcomingPayments
    }

    private fun setAccessibility() {
        RepaymentAccessibilityHelper.setAccessibilityForUpcomingData(
            mContext, dueDateTextview, amountDueTextview
        )
        RepaymentAccessibilityHelper.setAccessibilityForMakePaymentButton(
            mContext, getMakePaymentButtonView()
        )
    }

    /**
     * The button takes priority: when both flags are true, the button shows and the label is
     * hidden; when neither is true, both are hidden.
     */
    private fun setVisibilityOfRepaymentPastDueAndMakePaymentButton(installment: Installment?) {
        installment?.let {
            if (it.showMakePaymentButton) {
                binding?.txtPastDue?.visibility = View.GONE
                binding?.btnMakePaymentUpcomingPayments?.visibility = View.VISIBLE
            } else if (it.showRepaymentPastDueLabel) {
                binding?.txtPastDue?.visibility = View.VISIBLE
                binding?.btnMakePaymentUpcomingPayments?.visibility = View.GONE
            } else {
                binding?.txtPastDue?.visibility = View.GONE
                binding?.btnMakePaymentUpcomingPayments?.visibility = View.GONE
            }
        }
    }
}
