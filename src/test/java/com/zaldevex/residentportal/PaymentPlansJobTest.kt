package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.PaymentsJobTest.Companion.idle
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** Repayment plans, donations and the wallet's refund account, from the launcher through the dashboard against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentPlansJobTest {
    @Test
    fun refundAccountIsSetWithANewBankAccountAndShown() {
        val dashboard = paymentsTab()
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        // Waits for the wallet to open; without this wait the tab layout below may not exist yet
        // and its getTabAt(1)!! would throw.
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddPaymentSource)?.isShown == true }
        dashboard.findViewById<CustomTabLayout>(R.id.customTablayoutView).customTabLayoutView!!.getTabAt(1)!!.view.performClick()
        // idle is used rather than runOn because it also sleeps in real time, polling in 100 ms
        // steps for up to three times the given seconds, which lets calls the app held back be
        // retried.
        idle(15) { dashboard.findViewById<TextView>(R.id.txtRefundAccountInstruction)?.text?.isNotEmpty() == true }
        dashboard.findViewById<View>(R.id.btnAddOrUpdateRefundAccount).performClick()
        idle(10) { dashboard.findViewById<View>(R.id.rvPreferredRefund)?.visibility == View.GONE } // the saved methods: none a refund can go to (a credit card)
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        dashboard.findViewById<View>(R.id.btnAddNewAccount).performClick()
        ProgramRunner.runOn(dashboard, 3) { it.findViewById<View>(R.id.txtBankAccount)?.isShown == true } // the property takes refunds to a debit card or a bank account
        dashboard.findViewById<View>(R.id.txtBankAccount).performClick()
        ProgramRunner.runOn(dashboard, 3) { it.findViewById<View>(R.id.incBankAccountView)?.isShown == true } // the form, once its settings are in
        ProgramRunner.runOn(dashboard, 1)
        // saveBankAccount types the account number 000123456789, so the row checked below is
        // expected to show its last four digits, giving "XXXX6789".
        PaymentsJobTest.saveBankAccount(dashboard, "Refunds")
        // Both visibility and a laid-out row are needed, since getChildAt(0) below returns null
        // until the adapter has bound a row.
        idle(20) { dashboard.findViewById<RecyclerView>(R.id.rvRefundAccounts)?.let { it.isShown && it.childCount > 0 } == true }
        val row = dashboard.findViewById<RecyclerView>(R.id.rvRefundAccounts).getChildAt(0)
        assertEquals("Refunds XXXX6789", row.findViewById<TextView>(R.id.txtNickName).text.toString() + " " + row.findViewById<TextView>(R.id.txtAccountNumber).text)
        // Index 0 is the first refund account the backend recorded for the resident.
        val refund = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("refund_accounts").getJSONObject(0)
        assertEquals("JPMorgan Chase Bank", refund.getJSONObject("bank_info").getString("bank_name"))
        // The new bank account is saved to the wallet too.
        assertEquals(refund.getString("payment_account_id"), BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts").getJSONObject(1).getString("id"))
    }

    @Test
    fun repaymentAgreementShowsItsBalanceAndInstallments() {
        val dashboard = paymentsTab()
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.clPaymentDashboardRepayment)?.isShown == true }
        dashboard.findViewById<View>(R.id.clPaymentDashboardRepayment).performClick()
        // A missing list counts as zero rows, so the wait keeps polling instead of failing on
        // null.
        idle(15) { (dashboard.findViewById<RecyclerView>(R.id.rvActiveRepayments)?.childCount ?: 0) > 0 }
        val agreement = dashboard.findViewById<RecyclerView>(R.id.rvActiveRepayments).getChildAt(0)
        assertEquals("Utility balance agreement $300.00", agreement.findViewById<TextView>(R.id.txtActiveRepaymentTitle).text.toString() + " " +
            agreement.findViewById<TextView>(R.id.txtActiveRepaymentBalanceAmount).text)
        agreement.findViewById<View>(R.id.imgActiveRepaymentsInfo).performClick()
        idle(15) { (dashboard.findViewById<RecyclerView>(R.id.rvUpcomingPayments)?.childCount ?: 0) > 0 }
        // Joins, with spaces, the texts of the given TextView ids in the list's first laid-out
        // row; for example, row(rvUpcomingPayments, due date, amount due) gives "Jan 15, 2030
        // $150.00".
        fun row(list: Int, vararg ids: Int) = dashboard.findViewById<RecyclerView>(list).getChildAt(0).let { r -> ids.joinToString(" ") { r.findViewById<TextView>(it).text } }
        assertEquals("Jan 15, 2030 $150.00", row(R.id.rvUpcomingPayments, R.id.txtDueDateUpcomingPayments, R.id.txtAmountDueUpcomingPayments))
        // Previous payments show date, amount paid and the balance, in that order.
        assertEquals("Nov 14, 2026 $150.00 $300.00", row(R.id.rvPreviousPayments, R.id.txtPaymentDatePreviousPayments, R.id.txtPaymentAmountPreviousPayments, R.id.txtBalancePreviousPayments))
    }

    @Test
    fun donationIsMadeWithAOneTimePayment() {
        val dashboard = paymentsTab()
        oneTapForm(dashboard)
        val form = dashboard.findViewById<View>(R.id.incOneTapPayment)
        form.findViewById<View>(R.id.chip_add_donation).performClick()
        // Only the amounts list is awaited; the charity row tapped next is read from the same
        // screen.
        ProgramRunner.runOn(dashboard, 10) { (it.findViewById<ViewGroup>(R.id.rvAmountsList)?.childCount ?: 0) > 0 }
        dashboard.findViewById<ViewGroup>(R.id.rvCharitiesList).getChildAt(0).performClick() // Austin Food Bank
        dashboard.findViewById<ViewGroup>(R.id.rvAmountsList).getChildAt(1).findViewById<View>(R.id.body).performClick() // $10
        dashboard.findViewById<View>(R.id.btnSave).performClick()
        // The condition reads the captured form rather than the activity passed to the lambda,
        // since the donation row lives inside the one-time payment form.
        ProgramRunner.runOn(dashboard, 10) { form.findViewById<View>(R.id.rowCharitableDonations).isShown }
        val donation = form.findViewById<View>(R.id.rowCharitableDonations)
        assertEquals("Austin Food Bank $10.00", donation.findViewById<TextView>(R.id.txtPaymentName).text.toString() + " " + donation.findViewById<TextView>(R.id.txtAmount).text)
        // The grand total adds the $10.00 donation to the $1,250.00 balance: 1,250.00 + 10.00 =
        // $1,260.00.
        assertEquals("$1,260.00", form.findViewById<View>(R.id.rowGrandTotal).findViewById<TextView>(R.id.txtAmount).text.toString())

        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        form.findViewById<ViewGroup>(R.id.rvPaymentMethod).getChildAt(0).performClick()
        // The terms checkbox is an included view, so the tap goes to its inner chkID.
        form.findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
        form.findViewById<View>(R.id.btnSubmitPayment).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        val made = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("donations").getJSONObject(0)
        assertEquals("61 10.00", made.getString("charity_id") + " " + made.getString("amount"))
        // The ledger's payment entry holds only the lease balance, 1250.00; the $10.00 is recorded
        // separately under the resident's donations.
        assertEquals("1250.00", BackendStandIn.lease(5001)!!.getJSONArray("ledger").getJSONObject(1).getString("amount"))
    }

    @Test
    fun donationNeedsBothACharityAndAnAmount() {
        val dashboard = paymentsTab()
        oneTapForm(dashboard)
        dashboard.findViewById<View>(R.id.incOneTapPayment).findViewById<View>(R.id.chip_add_donation).performClick()
        ProgramRunner.runOn(dashboard, 10) { (it.findViewById<ViewGroup>(R.id.rvCharitiesList)?.childCount ?: 0) > 0 }
        // Picks a charity but no amount, so Save must stay disabled; the check runs right after
        // the tap, with no wait.
        dashboard.findViewById<ViewGroup>(R.id.rvCharitiesList).getChildAt(1).performClick()
        assertFalse(dashboard.findViewById<View>(R.id.btnSave).isEnabled)
    }

    /** Opens the one-time payment form from the payments tab and waits for its payment methods. */
    private fun oneTapForm(dashboard: Activity) {
        ProgramRunner.runOn(dashboard, 1) // the form asks for the balance again: the app holds back a call repeated within a second of real time
        dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
        // Waits until the form's payment-method list has rows, since both donation tests tap its
        // first row.
        idle(20) { (dashboard.findViewById<View>(R.id.incOneTapPayment)?.findViewById<ViewGroup>(R.id.rvPaymentMethod)?.childCount ?: 0) > 0 }
    }
}
