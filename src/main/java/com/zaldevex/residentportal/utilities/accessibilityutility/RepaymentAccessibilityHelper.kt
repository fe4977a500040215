package com.zaldevex.residentportal.utilities.accessibilityutility

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary

/**
 * Provides a collection of functions for the purpose of making
 * the repayments module more accessible for all users.
 */
object RepaymentAccessibilityHelper{
    /**
     * Adds the foreword reader strings for each of the table headers in
     * the data table of the upcoming charges
     */
    fun setAccessibilityForUpcomingHeaders(
        context: Context?, rowCount: String?,
        txtDueDate: TextViewBlackPrimary?,
        txtAmountDue: TextViewBlackPrimary?
    ) {
        // Any null argument sets nothing, and rowCount must also pass isValidString before either
        // header is changed.
        if (context == null) return
        if(rowCount == null) return
        if(txtDueDate == null) return
        if(txtAmountDue == null) return
        if (isValidString(rowCount)) {
            // Format arguments are, in order, the header text, rowCount and a third string
            // resource; swapping them changes the spoken sentence.
            txtDueDate.contentDescription = String.format(
                context.getString(R.string.tableHeaderContentDescription),
                "${txtDueDate.text} ", rowCount,
                context.getString(R.string.samsung_washer_rinse_cycle_2_label)
            )

            txtAmountDue.contentDescription = String.format(
                context.getString(R.string.tableHeaderContentDescription),
                txtAmountDue.text,
                rowCount,
                context.getString(R.string.samsung_washer_rinse_cycle_2_label)
            )
        }
    }

    /**
     * Adds the foreword reader strings for each of the table headers in
     * the full ledger
     */
    fun setAccessibilityForPreviousHeaders(
        context: Context?, rowCount: String?,
        txtPaymentDate: TextViewBlackPrimary?,
        txtPaymentAmount: TextViewBlackPrimary?,
        txtBalance: TextViewBlackPrimary?
    ) {
        if (context == null) return
        if(rowCount == null) return
        if(txtPaymentDate == null) return
        if(txtPaymentAmount == null) return
        if(txtBalance == null) return
        if (isValidString(rowCount)) {

            // Each of the three ledger headers uses the same format, with threeCount as the last
            // argument.
            txtPaymentDate.contentDescription = String.format(
                context.getString(R.string.tableHeaderContentDescription),
                "${txtPaymentDate.text} ", rowCount,
                context.getString(R.string.threeCount)
            )

            txtPaymentAmount.contentDescription = String.format(
                context.getString(R.string.tableHeaderContentDescription),
                "${txtPaymentAmount.text} ",
                rowCount,
                context.getString(R.string.threeCount)
            )

            txtBalance.contentDescription = String.format(
                context.getString(R.string.tableHeaderContentDescription),
                "${txtBalance.text} ",
                rowCount,
                context.getString(R.string.threeCount)
            )
        }
    }

    /**
     * Adds the foreword reader strings for each of the table data items in
     * the upcoming charges
     */
    fun setAccessibilityForUpcomingData(
        context: Context?,
        txtDueDate: TextViewBlackPrimary?,
        txtAmountDue: TextViewBlackPrimary?
    ) {
        if (context == null) return
        if(txtDueDate == null) return
        if(txtAmountDue == null) return
        // Each data cell speaks its column label, a space, then the visible cell text, so the
        // value is heard together with its column.
        txtDueDate.contentDescription = context.getString(R.string.dueDate).plus(" ").plus(txtDueDate.text)
        txtAmountDue.contentDescription = context.getString(R.string.amountDue).plus(" ").plus(txtAmountDue.text)
    }

    /**
     * Adds the foreword reader strings for each of the table data items in
     * the full ledger
     */
    fun setAccessibilityForPreviousData(
        context: Context?, txtPaymentDate: TextViewBlackPrimary?,
        txtPaymentAmount: TextViewBlackPrimary?, txtBalance: TextViewBlackPrimary?
    ) {
        if (context == null) return
        if(txtPaymentDate == null) return
        if(txtPaymentAmount == null) return
        if(txtBalance == null) return
        txtPaymentDate.contentDescription = context.getString(R.string.paymentDate).plus(" ").plus(txtPaymentDate.text)
        // The amount cell uses monthlyAutoPaymentAmountHint as its spoken label.
        txtPaymentAmount.contentDescription = context.getString(R.string.monthlyAutoPaymentAmountHint).plus(" ").plus(txtPaymentAmount.text)
        txtBalance.contentDescription = context.getString(R.string.fullLedgerTitleBalance).plus(" ").plus(txtBalance.text)
    }

    /**
     * Adds the foreword string for the payment button
     */
    fun setAccessibilityForMakePaymentButton(context: Context?, btnMakePayment: MidSmallMiniButtonView?){
        // A null context or button leaves the existing description in place.
        if(context == null) return
        if(btnMakePayment == null) return
        // Example: a button showing "Pay" is announced as "Pay", a space, then the button resource
        // string.
        btnMakePayment.contentDescription = btnMakePayment.text.toString().plus(" ").plus(context.getString(
            R.string.button))
    }
}
