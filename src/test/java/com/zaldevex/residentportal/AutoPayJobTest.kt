/*
 * Drives the resident app's auto-pay jobs end to end under Robolectric and checks both what the
 * screens show and what BackendStandIn stored for the lease. Each test opens a signed-in
 * dashboard, reaches the auto-pay list through autoPayList, then fills the form with helpers that
 * share one pattern: tap a field, wait for the picker that newest finds on top, click a row, save,
 * and wait for the picker to close. A test may set ProgramRunner.seed before the dashboard opens,
 * to turn on the redesigned screens or add accounts and proposals to the backend's state. The 3-D
 * Secure test also relies on the class-wide shadow, which points the payment SDK at AcsStandIn's
 * directory server, and on a wrapped backend save route.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.brirara.android.ChallengeActivity
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.payments.ThreeDS.ThreeDSInitializationParameters
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPProposedSplitAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import org.garmeza.threeds.core.ConfigParameters
import org.garmeza.threeds.core.DirectoryServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.acs.AcsStandIn
import standin.backend.BackendStandIn

/**
 * Auto-pay jobs (monthly, bi-monthly, split with a roommate, a paused auto-pay's review), from the launcher through the dashboard's payments tab
 * against the backend stand-in. The app takes no second tap of a button within a second, and skips a call repeated
 * within a second: the waits of one second stand for the user's pace.
 */
@RunWith(RobolectricTestRunner::class)
// For the class, not the 3-D Secure test alone: another configuration would load a second backend stand-in that the hosts file doesn't reach.
@Config(shadows = [AutoPayJobTest.StandInDirectoryServer::class], instrumentedPackages = ["com.zaldevex.residentportal.modules.payments.ThreeDS"])
class AutoPayJobTest {
    /** The auto-pay list, opened from the payments tab of [dashboard] once it shows the balance. */
    private fun autoPayList(dashboard: Activity = ProgramRunner.dashboard()): Activity {
        // The auto-pay entry is clicked only after the balance text has filled, so the click lands
        // on a dashboard whose payment data has already loaded rather than one still fetching.
        ProgramRunner.runOn(dashboard, 20) { it.findViewById<TextView>(R.id.txtPaymentDashboardBalance)?.text?.isNotEmpty() == true }
        dashboard.findViewById<View>(R.id.clPaymentDashboardAutoPayment).performClick()
        // The list counts as open once the add button shows, whether or not it has rows; the
        // activity that runOn returns is handed to the caller.
        return ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddNewPayment)?.isShown == true }
    }

    /** The new auto-pay form (its monthly tab). */
    private fun newAutoPay(signedIn: Activity = ProgramRunner.dashboard()): Activity {
        // The dashboard passed in must already be signed in; by default it is ProgramRunner's
        // default dashboard, whose lease the tests below read as 5001.
        val dashboard = autoPayList(signedIn)
        dashboard.findViewById<View>(R.id.btnAddNewPayment).performClick()
        // Callers start from this point, with the form's first tab shown, and either fill the
        // amount or switch tabs next.
        return ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.viewPaymentAmount)?.isShown == true }
    }

    /**
     * Fills every field of the monthly tab, checks the summary before finalizing, then checks both
     * the listed row and the record the backend saved.
     */
    @Test
    fun monthlyAutoPayIsSetUpAndListed() {
        val dashboard = newAutoPay()
        // Choosing total balance leaves the amount open, which shows up below as
        // is_variable_amount true in the saved record.
        totalBalance(dashboard, R.id.viewPaymentAmount)
        firstPaymentMethod(dashboard, R.id.viewPaymentMethod) // Everyday Visa
        // pick needs a row whose text matches exactly; any other label makes first() throw inside
        // the helper.
        pick(dashboard, R.id.viewPaymentDay, "5th")
        pick(dashboard, R.id.viewPaymentStartMonth, "January 2027")
        pick(dashboard, R.id.viewPaymentEndMonth, "Until i cancel")
        tap(dashboard, R.id.btnSaveMonthlyAutoPayment)
        // The finalize button belongs to the summary step, which appears only once the form has
        // been saved.
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnFinilizePayment)?.isShown == true }
        // texts keeps only non-empty suffixes in row order, so this list is the whole summary; the
        // strings match the app's texts exactly, including the missing space after the day.
        assertEquals(listOf("Everyday Visa", "5thPayment of the month", "January 2027", "Until i cancel", "Total balance", "$1,250.00"),
            texts(dashboard.findViewById(R.id.llPaymentSummary), R.id.tvSuffix))
        // The terms must be accepted before the finalize tap below.
        dashboard.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(dashboard, R.id.btnFinilizePayment)

        // After finalizing, the list fills again; its first row showing marks the save as done.
        ProgramRunner.runOn(dashboard, 15) { (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        val row = dashboard.findViewById<ViewGroup>(R.id.rvAutoPayment).getChildAt(0)
        // The end option chosen above turns into the row's 'Ends When i cancel' text.
        assertEquals("5thPayment of the month - Ends When i cancel", row.findViewById<TextView>(R.id.txtDayOfEachMonth).text.toString())
        assertEquals("Visa 4242", row.findViewById<TextView>(R.id.txtRewardsCreditCard).text.toString())
        // Reads what the app actually sent, as the backend stored it: lease 5001's first scheduled
        // payment.
        val saved = BackendStandIn.lease(5001)!!.getJSONArray("scheduled_payments").getJSONObject(0)
        // Joining the three fields into one string lets a single assertion show all of them when
        // it fails; the picked day and start month together make up start_date.
        assertEquals("310001 2027-01-05T00:00:00 true", "${saved.getString("customer_payment_account_id")} ${saved.getString("start_date")} ${saved.getBoolean("is_variable_amount")}")
    }

    /**
     * The bi-monthly tab has two payment days, each with its own amount, sharing one method and
     * one period.
     */
    @Test
    fun biMonthlyAutoPaySplitsTheChargesInTwoPayments() {
        val dashboard = newAutoPay()
        // For this resident the second tab is bi-monthly; in the split tests below, a lease with
        // roommate payments puts the split tab at this index instead.
        dashboard.findViewById<TabLayout>(R.id.customTabView).getTabAt(1)!!.select()
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.edtFirstPaymentDay)?.isShown == true }
        pick(dashboard, R.id.edtFirstPaymentDay, "1st")
        // Choosing total balance on each payment splits it in two: the summary below shows $625.00
        // for each, half of the $1,250.00 total seen in the monthly test.
        totalBalance(dashboard, R.id.edtFirstAmount)
        pick(dashboard, R.id.edtSecondPaymentDay, "15th")
        totalBalance(dashboard, R.id.edtSecondAmount)
        firstPaymentMethod(dashboard, R.id.edtPaymentMethod)
        pick(dashboard, R.id.edtPaymentStartMonth, "January 2027")
        pick(dashboard, R.id.edtPaymentEndMonth, "Until i cancel")
        tap(dashboard, R.id.btnBimonthlySave)
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnFinalizePayment)?.isShown == true }
        // The non-empty suffixes of the summary's rows in order; each payment's $625.00 appears
        // twice.
        assertEquals(listOf("Everyday Visa", "Jan, 2027", "Until i cancel", "1stPayment of the month", "$625.00", "$625.00", "15thPayment of the month", "$625.00", "$625.00"),
            texts(dashboard.findViewById(R.id.rvBimonthlyPaymentSummary), R.id.tvSuffix))
        // Looking up the checkbox inside viewPaymentTermsAndCondition picks that block's checkbox
        // rather than the first view with the id in the whole activity.
        dashboard.findViewById<View>(R.id.viewPaymentTermsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(dashboard, R.id.btnFinalizePayment)

        ProgramRunner.runOn(dashboard, 15) { (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        val row = dashboard.findViewById<ViewGroup>(R.id.rvAutoPayment).getChildAt(0)
        // The row shows the first payment as a half and the second as the remaining balance, read
        // from two separate text views.
        assertEquals(listOf("1stPayment of the month - Half balance", "15thPayment of the month - Remaining balance"),
            listOf(R.id.txtAmount, R.id.txtMonth).map { row.findViewById<TextView>(it).text.toString() })
        // A screen reader speaks the second payment too.
        assertTrue("${row.findViewById<View>(R.id.clAutoPaymentItem).contentDescription}".contains("Second payment15thPayment of the month - Remaining balance"))
        // Both payments are saved as one record of kind bimonthly, with nested first_payment and
        // second_payment objects, each holding its own start date.
        val saved = BackendStandIn.lease(5001)!!.getJSONArray("scheduled_payments").getJSONObject(0)
        assertEquals("bimonthly 2027-01-01T00:00:00 2027-01-15T00:00:00", "${saved.getString("kind")} " +
            "${saved.getJSONObject("first_payment").getString("start_date")} ${saved.getJSONObject("second_payment").getString("start_date")}")
    }

    /**
     * signedIn comes from PaymentsJobTest's companion and starts the program as the named
     * resident, whose seeded auto-pay is paused.
     */
    @Test
    fun pausedAutoPayResumesOnceItsTermsAreAccepted() {
        // lena.ortiz has a monthly auto-pay that the property paused until she accepts its terms.
        val dashboard = autoPayList(signedIn("lena.ortiz@example.com"))
        // The review button shows only for the paused entry, so waiting on it makes sure the
        // banner has been filled in.
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnReviewAccept)?.isShown == true }
        // The banner reads as the app's pause wording followed by the card's network, last digits
        // and amount.
        assertEquals("Pause auto payment verbiage: Master Card, 4444, $1,180.00", dashboard.findViewById<TextView>(R.id.txtAutoPaymentError).text.toString())
        tap(dashboard, R.id.btnReviewAccept)
        // Both conditions must hold: the payment method filled in, and txtLowerTitle gone from the
        // tree.
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<TextView>(R.id.txtPaymentMethod)?.text?.isNotEmpty() == true && it.findViewById<View>(R.id.txtLowerTitle) == null }
        dashboard.findViewById<View>(R.id.termsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(dashboard, R.id.btnSaveAutoPayment)

        // Back on the list, fetched again: the auto-pay shows without its banner.
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<ViewGroup>(R.id.llAlertsContainer)?.let { a -> a.isShown && a.childCount == 0 } == true
            && it.findViewById<TextView>(R.id.txtDayOfEachMonth)?.text?.endsWith("cancel") == true }
        // The first record keeps its id and no longer asks for terms approval, so the existing
        // auto-pay was updated in place.
        val resumed = BackendStandIn.lease(5020)!!.getJSONArray("scheduled_payments").getJSONObject(0)
        assertEquals("600020 false", "${resumed.getString("id")} ${resumed.getBoolean("needs_terms_approval")}")
        assertEquals("1stPayment of the month - Ends When i cancel", dashboard.findViewById<TextView>(R.id.txtDayOfEachMonth).text.toString())
    }

    /**
     * Two residents: the first proposes a split of the lease, and the second signs in and approves
     * their share.
     */
    @Test
    fun splitAutoPayIsProposedToTheRoommateWhoApprovesIt() {
        // omar.haddad shares lease 5030 (charges $1,400.00) with priya.nair, at a property that allows roommate payments.
        val dashboard = newAutoPay(signedIn("omar.haddad@example.com"))
        dashboard.findViewById<TabLayout>(R.id.customTabView).getTabAt(1)!!.select() // no bi-monthly here: the split tab is second
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.viewPaymentSplit)?.isShown == true }
        // The share editor opens on top of the form, so its save button is found with newest.
        tap(dashboard, R.id.viewPaymentSplit)
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.btnSavePayment) != null }
        // Omar takes 60%: the rest of the charges is Priya's.
        val share = (newest(dashboard, R.id.rvPercentage) as ViewGroup).getChildAt(0).findViewById<EditText>(R.id.edtSplitShare)
        // The text is set between gaining and losing focus, as it would be when a user types it.
        share.requestFocus()
        share.setText("60")
        share.clearFocus()
        tap(dashboard, R.id.btnSavePayment)
        // The editor closing shows the 60% share was taken.
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.btnSavePayment) == null }
        pick(dashboard, R.id.viewPaymentDay, "5th")
        firstPaymentMethod(dashboard, R.id.viewPaymentMethod) // Omar Visa
        pick(dashboard, R.id.viewPaymentStartMonth, "January 2027")
        pick(dashboard, R.id.viewPaymentEndMonth, "Until i cancel")
        tap(dashboard, R.id.btnContinue)
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnFinalizeAutoPayment)?.isShown == true }
        // Worked example: 60% of $1,400.00 is $840.00 and the remaining 40% is $560.00, read from
        // the estimate and roommate blocks.
        assertEquals(listOf("60% (~$840.00)", "40% (~$560.00)"), listOf(R.id.viewEstimatedPayment, R.id.llRoommateContainer)
            .map { dashboard.findViewById<View>(it).findViewById<TextView>(R.id.tvSuffix).text.toString() })
        dashboard.findViewById<View>(R.id.viewPaymentTermsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(dashboard, R.id.btnFinalizeAutoPayment)
        ProgramRunner.runOn(dashboard, 15) { (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        // The proposer's row shows their 60% against the $1,400.00 total; splitRow reads the type,
        // amount and pending texts of the first row.
        assertEquals(listOf("Split payment", "60% / $1,400.00", "Payment confirmed count: 1, 2"), splitRow(dashboard))

        // Priya signs in (the backend keeps the proposal across the app's restart) and approves her share from her card.
        val proposed = BackendStandIn.lease(5030)!!.getJSONArray("scheduled_payments").toString()
        val roommate = signedIn("priya.nair@example.com")
        BackendStandIn.lease(5030)!!.put("scheduled_payments", JSONArray(proposed))
        autoPayList(roommate)
        // The accept button shows only on a proposal that is waiting for this resident.
        ProgramRunner.runOn(roommate, 15) { it.findViewById<View>(R.id.btnAcceptTerms)?.isShown == true }
        // The roommate sees the same total, their own 40%, and the row labelled as a proposal.
        assertEquals(listOf("Proposed split payment", "40% / $1,400.00", "Payment confirmed count: 1, 2"), splitRow(roommate))
        tap(roommate, R.id.btnAcceptTerms)
        ProgramRunner.runOn(roommate, 10) { it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true }
        // A screen made meanwhile for another proposal (as the list's accept makes one) leaves this one's split as it is.
        ProposedSplitAutoPaymentFragment.getInstance(SplitModel().apply { id = "600999" })
        firstPaymentMethod(roommate, R.id.edtPaymentMethod) // Priya MasterCard
        tap(roommate, R.id.btnSaveAutoPayment)
        ProgramRunner.runOn(roommate, 10) { it.findViewById<View>(R.id.btnFinalizeAutoPayment)?.isShown == true }
        roommate.findViewById<View>(R.id.viewPaymentTermsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(roommate, R.id.btnFinalizeAutoPayment)
        // The accept button gone and the list filled again means the approval has been applied
        // before the row is read.
        ProgramRunner.runOn(roommate, 15) { it.findViewById<View>(R.id.btnAcceptTerms)?.isShown == false && (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        // Once approved, the pending text becomes a confirmed count.
        assertEquals(listOf("Split payment", "40% / $1,400.00", "Confirmed: 2, 2"), splitRow(roommate))
        // Record 1 belongs to the roommate: it is approved and carries the method picked above.
        val approved = BackendStandIn.lease(5030)!!.getJSONArray("scheduled_payments").getJSONObject(1)
        assertEquals("7031 true 310031", "${approved.getInt("customer_id")} ${approved.getBoolean("is_approved")} ${approved.getString("customer_payment_account_id")}")
    }

    /**
     * The same approval as at the end of the split test, but the proposal is seeded directly and
     * the redesigned screens are on.
     */
    @Test
    fun proposedSplitIsApprovedOnTheRedesignedScreens() {
        // Omar's proposal of a 60/40 split of lease 5030's charges waits for Priya, who has the redesigned payment screens.
        ProgramRunner.seed = { s ->
            ProgramRunner.flags(s).getJSONObject("redesign").getJSONObject("payment_redesigned").put("is_enable", true)
            val part = """"split_id": "600001", "kind": "split", "is_variable_amount": true, "payment_amount": "0.00", "needs_terms_approval": false,
                "start_date": "2027-01-05", "end_date": "0", "process_day": "5""""
            BackendStandIn.lease(5030)!!.put("scheduled_payments", JSONArray("""[{"id": "600001", "customer_id": 7030, "payment_amount_rate": "60", "is_approved": true,
                "customer_payment_account_id": "310030", "payment_type_id": "5", "is_card": true, $part}, {"id": "600002", "customer_id": 7031, "payment_amount_rate": "40",
                "is_approved": false, "is_card": false, $part}]"""))
        }
        // The seed runs before sign-in, so the lease already holds both records: the proposer's
        // approved 60% and the roommate's unapproved 40%, with part's shared fields spliced into
        // each.
        val roommate = autoPayList(signedIn("priya.nair@example.com"))
        ProgramRunner.runOn(roommate, 15) { it.findViewById<View>(R.id.btnAcceptTerms)?.isShown == true }
        tap(roommate, R.id.btnAcceptTerms)
        ProgramRunner.runOn(roommate, 10) { it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true }
        // The redesigned screen's factory gets the same check as the classic one in the split
        // test.
        RPProposedSplitAutoPaymentFragment.getInstance(SplitModel().apply { id = "600999" }) // a screen made meanwhile for another proposal
        firstPaymentMethod(roommate, R.id.edtPaymentMethod) // Priya MasterCard
        tap(roommate, R.id.btnSaveAutoPayment)
        ProgramRunner.runOn(roommate, 10) { it.findViewById<View>(R.id.btnFinalizeAutoPayment)?.isShown == true }
        roommate.findViewById<View>(R.id.viewPaymentTermsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(roommate, R.id.btnFinalizeAutoPayment)
        // Approved, the screens close back to the list.
        ProgramRunner.runOn(roommate, 15) { it.findViewById<View>(R.id.btnAcceptTerms)?.isShown == false && (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        // The same final row as in the classic flow: both sets of screens save the approval alike.
        assertEquals(listOf("Split payment", "40% / $1,400.00", "Confirmed: 2, 2"), splitRow(roommate))
    }

    /**
     * Opening the method picker before any amount is chosen is refused: an error banner shows and
     * no method list appears.
     */
    @Test
    fun paymentMethodIsChosenOnlyAfterTheAmount() {
        val dashboard = newAutoPay()
        dashboard.findViewById<View>(R.id.viewPaymentMethod).performClick()
        // The expected outcome is that the list never appears, so runOn must return, not fail,
        // when its condition never holds within the time.
        ProgramRunner.runOn(dashboard, 3) { it.findViewById<View>(R.id.rvSelectPaymentMethod) != null }
        // The banner is looked up inside the form's container, so another view with the same label
        // id elsewhere isn't read.
        val banner = dashboard.findViewById<View>(R.id.flNewAutoPaymentsDashboard).findViewById<TextView>(R.id.txtErrorLabel)
        assertEquals(dashboard.getString(R.string.paymentAmountError), banner.text.toString())
        assertEquals(listOf(true, null), listOf(banner.isShown, dashboard.findViewById<View>(R.id.rvSelectPaymentMethod)))
    }

    /**
     * Split tab: choosing a method before the shares are set shows the split validation error
     * instead of the method list.
     */
    @Test
    fun splitPaymentMethodIsChosenOnlyAfterTheShares() {
        val dashboard = newAutoPay(signedIn("omar.haddad@example.com"))
        dashboard.findViewById<TabLayout>(R.id.customTabView).getTabAt(1)!!.select()
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.viewPaymentSplit)?.isShown == true }
        tap(dashboard, R.id.viewPaymentMethod)
        // The activity that runOn returns is used to fetch the banner once it exists.
        val banner = ProgramRunner.runOn(dashboard, 3) { newest(it, R.id.incErrorBanner) != null }.let { newest(it, R.id.incErrorBanner)!! }
        assertEquals(dashboard.getString(R.string.splitSelectPaymentAmountValidationError), banner.findViewById<TextView>(R.id.txtErrorLabel).text.toString())
        assertEquals(null, newest(dashboard, R.id.rvSelectPaymentMethod))
    }

    // The redesigned payment screens (the remote config's redesign.payment_redesigned, turned on for the run).

    @Test
    fun chargesDueAutoPayIsSavedFromItsTab() {
        // Adds a bank account to the resident and gives property 1001 two payment types; the
        // account's payment_type_id 22 matches one of them.
        ProgramRunner.seed = { s -> redesignedPayments(s, JSONObject().put("id", "310008").put("payment_type_id", "22").put("nickname", "Direct Debit")
            .put("bank_info", JSONObject().put("name_on_account", "Jane Doe").put("bank_name", "Thames Clearing Bank").put("account_number_masked", "XXXX5678")))
            BackendStandIn.property(1001)!!.put("payment_types", JSONArray(listOf("5" to "Visa", "22" to "BACS Direct Debit").map { JSONObject().put("id", it.first).put("name", it.second) })) }
        // redesignedAutoPay waits for the empty list first, so the form opens only once the
        // payment methods that decide its tabs have loaded.
        val dashboard = redesignedAutoPay()
        val tabs = dashboard.findViewById<TabLayout>(R.id.customTabView)
        tabs.getTabAt(tabs.tabCount - 1)!!.select() // the property takes charges-due auto-pay from a Direct Debit account: its tab is last
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.btnSaveChargesDueAutoPayment)?.isShown == true }
        totalBalance(dashboard, R.id.viewPaymentAmount)
        // The method is picked by its nickname rather than by position, since the resident now has
        // more than one method.
        paymentMethod(dashboard, R.id.viewPaymentMethod, "Direct Debit")
        pick(dashboard, R.id.viewPaymentStartMonth, "January 2027")
        pick(dashboard, R.id.viewPaymentEndMonth, "Until i cancel")
        tap(dashboard, R.id.btnSaveChargesDueAutoPayment)
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnFinilizePayment)?.isShown == true }
        dashboard.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(dashboard, R.id.btnFinilizePayment)

        ProgramRunner.runOn(dashboard, 15) { (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        val saved = BackendStandIn.lease(5001)!!.getJSONArray("scheduled_payments").getJSONObject(0)
        // describe supplies the failure message, so a mismatch also prints the screen's state.
        assertEquals(ProgramRunner.describe(dashboard), "charges_due 310008 2027-01-01T00:00:00",
            "${saved.getString("kind")} ${saved.getString("customer_payment_account_id")} ${saved.getString("start_date")}")
    }

    @Test
    fun aMaximumTypedForAChargesDueAutoPayIsSaved() {
        ProgramRunner.seed = { s -> redesignedPayments(s, JSONObject().put("id", "310008").put("payment_type_id", "22").put("nickname", "Direct Debit")
            .put("bank_info", JSONObject().put("name_on_account", "Jane Doe").put("bank_name", "Thames Clearing Bank").put("account_number_masked", "XXXX5678")))
            BackendStandIn.property(1001)!!.put("payment_types", JSONArray(listOf("5" to "Visa", "22" to "BACS Direct Debit").map { JSONObject().put("id", it.first).put("name", it.second) })) }
        val dashboard = redesignedAutoPay()
        val tabs = dashboard.findViewById<TabLayout>(R.id.customTabView)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.btnSaveChargesDueAutoPayment)?.isShown == true }
        // The amount picker is opened, and a maximum is typed instead of choosing total balance.
        tap(dashboard, R.id.viewPaymentAmount)
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.viewTotalBalance) != null }
        // edtBase is BaseEditText's inner field, and the text is set on it directly.
        newest(dashboard, R.id.viewTotalBalance)!!.findViewById<BaseEditText>(R.id.edtMaxPaymentAmount).edtBase!!.setText("500.00")
        // The second of running keeps the save click below apart from the last tap.
        ProgramRunner.runOn(dashboard, 1)
        newest(dashboard, R.id.btnSavePaymentAmount)!!.performClick()
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.viewTotalBalance) == null }
        paymentMethod(dashboard, R.id.viewPaymentMethod, "Direct Debit")
        pick(dashboard, R.id.viewPaymentStartMonth, "January 2027")
        pick(dashboard, R.id.viewPaymentEndMonth, "Until i cancel")
        tap(dashboard, R.id.btnSaveChargesDueAutoPayment)
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnFinilizePayment)?.isShown == true }
        dashboard.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        tap(dashboard, R.id.btnFinilizePayment)

        ProgramRunner.runOn(dashboard, 15) { (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
        val saved = BackendStandIn.lease(5001)!!.getJSONArray("scheduled_payments").getJSONObject(0)
        // max_payment_amount is stored as the typed text, 500.00.
        assertEquals(ProgramRunner.describe(dashboard), "charges_due 500.00", "${saved.getString("kind")} ${saved.getString("max_payment_amount")}")
    }

    /**
     * The card save goes through 3-D Secure: the save route is wrapped to record the ACS
     * transaction from its answer, and the challenge is answered with the code AcsStandIn sent.
     */
    @Test
    fun cardAutoPayIsSavedOnceTheCardholderPassesTheThreeDSecureChallenge() {
        // The ACS has to be up before the save's authentication can reach it.
        AcsStandIn.start()
        ProgramRunner.seed = { s -> redesignedPayments(s, JSONObject().put("id", "310009").put("payment_type_id", "5").put("nickname", "Travel Visa")
            .put("card_info", JSONObject().put("name_on_card", "Jane Doe").put("masked_card_number", "XXXX3220").put("exp_month", "08").put("exp_year", "2029"))) }
        // The ACS transactions that the backend's answers to the save name (the code of each is sent to the cardholder).
        val transactions = java.util.Collections.synchronizedList(ArrayList<String>())
        // The original route is kept so that the wrapper can call it and the finally block can
        // restore it.
        val save = BackendStandIn.routes.getValue("scheduled_payments/save")
        // The answer passes through unchanged; any acs_trans_id found in its body is added to the
        // list, which is synchronized because the route and the test may run on different threads.
        BackendStandIn.routes["scheduled_payments/save"] = { c -> save(c).also { r -> Regex("\"acs_trans_id\":\"([^\"]+)\"").find(r.body)?.let { transactions.add(it.groupValues[1]) } } }
        // The finally block restores the route even if the test fails, so later tests get the
        // plain save.
        try {
            val dashboard = redesignedAutoPay()
            totalBalance(dashboard, R.id.viewPaymentAmount)
            paymentMethod(dashboard, R.id.viewPaymentMethod, "Travel Visa")
            pick(dashboard, R.id.viewPaymentDay, "5th")
            pick(dashboard, R.id.viewPaymentStartMonth, "January 2027")
            pick(dashboard, R.id.viewPaymentEndMonth, "Until i cancel")
            tap(dashboard, R.id.btnSaveMonthlyAutoPayment)
            ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnFinilizePayment)?.isShown == true }
            dashboard.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
            tap(dashboard, R.id.btnFinilizePayment)

            // The device's fingerprint goes to the card's issuer, whose challenge screen asks for the code it sent.
            val code = { a: android.app.Activity -> a.findViewById<EditText>(com.brirara.android.R.id.challenge_edit_text) }
            // The longer wait covers the SDK's exchange with the directory server and issuer
            // before the code field shows; runOn returns the challenge activity itself.
            val challenge = ProgramRunner.runOn(dashboard, 30) { it is ChallengeActivity && code(it)?.isShown == true }
            // The last recorded transaction is the one being challenged; if none was recorded,
            // checkNotNull fails with a description of the challenge screen.
            code(challenge).setText(AcsStandIn.sentCode(checkNotNull(transactions.lastOrNull()) { ProgramRunner.describe(challenge) }))
            challenge.findViewById<View>(com.brirara.android.R.id.submit_btn).performClick()
            // Waits until the ACS holds a result for that transaction before looking at the list.
            ProgramRunner.runOn(challenge, 10) { AcsStandIn.status(transactions.last()) != null }
            ProgramRunner.runOn(dashboard, 20) { (it.findViewById<ViewGroup>(R.id.rvAutoPayment)?.childCount ?: 0) > 0 }
            // In 3-D Secure, a transaction status of Y means the cardholder was authenticated.
            assertEquals("Y", AcsStandIn.status(transactions.last()))
            val saved = BackendStandIn.lease(5001)!!.getJSONArray("scheduled_payments").getJSONObject(0)
            assertEquals(ProgramRunner.describe(dashboard), "310009 2027-01-05T00:00:00", "${saved.getString("customer_payment_account_id")} ${saved.getString("start_date")}")
        } finally {
            BackendStandIn.routes["scheduled_payments/save"] = save
        }
    }

    /**
     * The 3-D Secure SDK's directory servers: the card networks' keys ship with the SDK, so the directory server in front of
     * the issuer's stand-in, with keys of its own, is the one the SDK is given here.
     */
    @Implements(ThreeDSInitializationParameters::class)
    class StandInDirectoryServer {
        /**
         * Replaces getConfigParameters for the instrumented ThreeDS package, so the SDK is set up
         * with a single directory server.
         */
        @Implementation
        fun getConfigParameters(): ConfigParameters = ConfigParameters().apply {
            // The id, key id, public key and CA certificate all come from AcsStandIn, so the SDK's
            // checks of that server's messages use that server's own material.
            addDirectoryServer(DirectoryServer(AcsStandIn.DIRECTORY_SERVER_ID, AcsStandIn.dsKeyId, AcsStandIn.dsPublicKeyJwk, AcsStandIn.caCertificatePem, "Stand-in DS"))
        }
    }

    /** The new auto-pay form, once the list (with the payment methods that decide its tabs) is in. */
    private fun redesignedAutoPay(): Activity {
        val dashboard = autoPayList()
        // txtNoAutoPayments showing means the list has loaded and is empty, so the seed must leave
        // the default lease with no scheduled payments or this wait times out.
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.txtNoAutoPayments)?.isShown == true }
        tap(dashboard, R.id.btnAddNewPayment)
        return ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.viewPaymentAmount)?.isShown == true }
    }

    /** The seed with the redesigned payment screens on and Jane's payment method [account] added. */
    private fun redesignedPayments(state: JSONObject, account: JSONObject) {
        // Called from inside a seed lambda, so the flag is set before the program starts and reads
        // its config.
        ProgramRunner.flags(state).getJSONObject("redesign").getJSONObject("payment_redesigned").put("is_enable", true)
        // put returns the account itself, so created_on is added to the caller's object as it is
        // appended to payment_accounts.
        BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts").put(account.put("created_on", "2026-01-10"))
    }

    /** Opens the payment method picker of [field] and picks the method that reads [name]. */
    private fun paymentMethod(dashboard: Activity, field: Int, name: String) {
        tap(dashboard, field)
        // A row matches when any text at any depth reads exactly the name; the lambda runs again
        // on each poll, since rows may arrive after the picker opens.
        val row = { a: Activity -> (newest(a, R.id.rvSelectPaymentMethod) as? ViewGroup)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { hasText(it, name) } } }
        ProgramRunner.runOn(dashboard, 15) { row(it) != null }
        row(dashboard)!!.performClick()
        // Waiting for the picker to close means the next step starts on the form.
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.rvSelectPaymentMethod) == null }
    }

    /**
     * Depth-first: a TextView matches on its full text, a ViewGroup matches when any child does,
     * and any other view never matches.
     */
    private fun hasText(view: View, text: String): Boolean = (view as? TextView)?.text?.toString() == text ||
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { hasText(g.getChildAt(it), text) } } == true

    /** The first auto-pay row's kind, amount (share / total) and how many of the roommates approved it. */
    private fun splitRow(activity: Activity): List<String> {
        // Only row 0 is read, so the split has to be the first auto-pay in the list.
        val row = activity.findViewById<ViewGroup>(R.id.rvAutoPayment).getChildAt(0)
        return listOf(R.id.txtPaymentType, R.id.txtAmount, R.id.txtPending).map { row.findViewById<TextView>(it).text.toString() }
    }

    /** Taps the button [id] a second after the last tap, once it shows. */
    private fun tap(dashboard: Activity, id: Int) {
        // Without this second of running, the click could fall inside the app's one-second window
        // and be dropped silently, and the caller's next wait would then time out.
        ProgramRunner.runOn(dashboard, 1)
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(id)?.isShown == true }
        // findViewById returns the first view with the id, which is assumed to be the one that
        // just showed.
        dashboard.findViewById<View>(id).performClick()
    }

    /** Opens the amount picker of [field] and saves its total balance option. */
    private fun totalBalance(dashboard: Activity, field: Int) {
        tap(dashboard, field)
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.viewTotalBalance) != null }
        // The option is selected by clicking its root layout rather than a text inside it.
        newest(dashboard, R.id.viewTotalBalance)!!.findViewById<View>(R.id.clTotalBalanceSelectionRoot).performClick()
        ProgramRunner.runOn(dashboard, 1)
        // newest finds the save button of the picker on top, not a button with the same id further
        // down.
        newest(dashboard, R.id.btnSavePaymentAmount)!!.performClick()
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.viewTotalBalance) == null }
    }

    /** Opens the payment method picker of [field] and picks its first method. */
    private fun firstPaymentMethod(dashboard: Activity, field: Int) {
        // The rows load after the picker opens, so at least one must be there before row 0 is
        // clicked; the list's order decides which method is used.
        tap(dashboard, field)
        ProgramRunner.runOn(dashboard, 15) { ((newest(it, R.id.rvSelectPaymentMethod) as? ViewGroup)?.childCount ?: 0) > 0 }
        (newest(dashboard, R.id.rvSelectPaymentMethod) as ViewGroup).getChildAt(0).performClick()
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.rvSelectPaymentMethod) == null }
    }

    /** Opens the list picker of [field], picks the row that reads [row] and saves it. */
    private fun pick(dashboard: Activity, field: Int, row: String) {
        tap(dashboard, field)
        // Waits for rows to arrive; the match below throws if none has the wanted text.
        ProgramRunner.runOn(dashboard, 5) { ((newest(it, R.id.rvBaseListFragment) as? ViewGroup)?.childCount ?: 0) > 0 }
        val list = newest(dashboard, R.id.rvBaseListFragment) as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtBaseListItem).text.toString() == row }.performClick()
        // A second's run between the row click and the save, at the user's pace.
        ProgramRunner.runOn(dashboard, 1)
        newest(dashboard, R.id.btnBaseListSaveFragment)!!.performClick()
        // The picker closing means the chosen value has been taken by the form.
        ProgramRunner.runOn(dashboard, 5) { newest(it, R.id.rvBaseListFragment) == null }
    }

    /** The last view of [id] in the screen's tree that shows (a picker opened last is added last). */
    private fun newest(activity: Activity, id: Int): View? {
        // Pre-order walk with children in index order, so a view added later comes later in the
        // result; isShown also needs every ancestor visible, so hidden copies are skipped.
        fun all(v: View): List<View> = (if (v.id == id && v.isShown) listOf(v) else listOf()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())
        // Only this activity's window is searched; the result is null when no shown view has the
        // id.
        return all(activity.window.decorView).lastOrNull()
    }

    /** The non-empty texts of the views [id] in the rows of [list]. */
    private fun texts(list: ViewGroup, id: Int) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString()?.takeIf { t -> t.isNotEmpty() } }
}
