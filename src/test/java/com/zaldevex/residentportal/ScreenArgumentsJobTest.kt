/*
 * Runs three flows from the app's start and checks how screens use what they are handed: a payment
 * started from a move-in checklist item, the lockout message after repeated failed sign-ins, and
 * the inbox's later pages. Two tests reshape the backend data in the seed hook before the app
 * starts. Every test drives the screens by clicking views found by id or by visible text through
 * withText. Between taps it pauses with ProgramRunner.runOn, and it waits on conditions before
 * reading back either the screen or the backend record. Assertion messages carry
 * ProgramRunner.describe, so a failure prints the screen.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.view.MoveInMoveOutCheckListFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.CommunityRoutes
import java.io.File
import java.time.Duration

/** What screens do with what their callers hand them: a checklist item's payment, the lockout's time left, the inbox's further pages; from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ScreenArgumentsJobTest {

    @Test
    fun theRedesignedScreensPayTheChecklistItemsOwnAmountAndReturnToTheChecklist() {
        // The redesign is on; Noah's deposit item asks for 200.00 of his 500.00 balance.
        ProgramRunner.seed = { s ->
            ProgramRunner.flags(s).getJSONObject("redesign").getJSONObject("payment_redesigned").put("is_enable", true)
            BackendStandIn.property(1003)!!.getJSONObject("permissions").getJSONObject("resident_pay")
                .put("lease_permissions", JSONObject().put("one_time_payment", JSONObject().put("add", true)))
            BackendStandIn.lease(5008)!!.getJSONArray("ledger").put(JSONObject().put("id", 90081).put("date", "2026-12-01T00:00:00-06:00").put("description", "Security deposit")
                .put("type", "Charge").put("label", "Deposit").put("transaction_type", "charges_transaction").put("amount", "500.00").put("balance", "500.00").put("customer_id", 7005))
            BackendStandIn.resident("noah.park@example.com")!!.put("payment_accounts", JSONArray().put(JSONObject().put("id", "310005").put("payment_type_id", "5")
                .put("nickname", "Noah Visa").put("created_on", "2026-01-10").put("card_info", JSONObject().put("name_on_card", "Noah Park")
                    .put("masked_card_number", "XXXX4242").put("exp_month", "08").put("exp_year", "2029"))))
            standin.backend.ApartmentRoutes.data().getJSONObject("move_in_checklists").getJSONObject("7005").getJSONArray("checklist_items").put(JSONObject()
                .put("id", "43").put("checklist_id", "4").put("title", "Pay your deposit").put("item_type_id", "4").put("item_type_option_id", "11")
                .put("is_required", true).put("button_action_text", "Pay").put("completed_item", false).put("completed_on", "").put("details", JSONObject().put("full_balance", "200.00")))
        }
        val screen = PaymentsJobTest.signedIn("noah.park@example.com")
        ProgramRunner.runOn(screen, 10) { withText(it.window.decorView, "Pay your deposit") != null }
        ProgramRunner.runOn(screen, 1)
        // Climbs from the label through its parents to the nearest clickable view and clicks that.
        // first throws if no ancestor is clickable.
        generateSequence(withText(screen.window.decorView, "Pay your deposit")) { it.parent as? View }.first { it.isClickable }.performClick()
        // Stays null while any view on the path is missing, so it works both as a wait condition
        // and as the value read.
        val estimate = { a: Activity -> a.findViewById<View>(R.id.estimatedChargesMakeApayment)?.findViewById<TextView>(R.id.txtAutoPaymentsMonthlyEstimatedAmount)?.text?.toString() }
        // The seeded ledger charge is 500.00, while the item's details carry full_balance 200.00.
        // A screen that took the lease balance would show $500.00, so $200.00 proves the item's
        // own amount was passed on.
        ProgramRunner.runOn(screen, 10) { estimate(it) == "$200.00" && it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true }
        assertEquals(ProgramRunner.describe(screen), "$200.00", estimate(screen))

        // Method and terms, the summary, the payment.
        val form = screen.findViewById<View>(R.id.incMakeAPayment)
        ProgramRunner.runOn(screen, 1)
        form.findViewById<View>(R.id.edtPaymentMethod).performClick()
        // Waits for the picker list to have at least one row before the first row is chosen.
        ProgramRunner.runOn(screen, 15) { (it.findViewById<ViewGroup>(R.id.rvSelectPaymentMethod)?.childCount ?: 0) > 0 }
        screen.findViewById<ViewGroup>(R.id.rvSelectPaymentMethod).getChildAt(0).performClick()
        // The picker's list leaving the view tree means it has closed and the method is set.
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvSelectPaymentMethod) == null }
        form.findViewById<View>(R.id.viewMakepaymentPaymentTermsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        ProgramRunner.runOn(screen, 1)
        form.findViewById<View>(R.id.btnMakePayment).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnFinilizePayment)?.isShown == true }
        val summary = screen.findViewById<View>(R.id.flMakePaymentSummary)
        // The summary has its own terms checkbox with the same id, so it is searched under the
        // summary container. An activity-wide search would return the form's checkbox instead.
        summary.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        ProgramRunner.runOn(screen, 1)
        summary.findViewById<View>(R.id.btnFinilizePayment).performClick()
        ProgramRunner.runOn(screen, 15) { it.findViewById<TextView>(R.id.txtPaymentId)?.isShown == true }
        // Type and amount of ledger entry 1 are joined, so one comparison checks that the payment
        // was recorded with the item's 200.00.
        val paid = BackendStandIn.lease(5008)!!.getJSONArray("ledger").getJSONObject(1)
        assertEquals(ProgramRunner.describe(screen), "Payment 200.00", paid.getString("type") + " " + paid.getString("amount"))

        // Back from the confirmation: the checklist, as from the old payment screens.
        val manager = (screen as FragmentActivity).supportFragmentManager
        // The back button belongs to the fragment in flMainDashboard, so it is looked up in that
        // fragment's view.
        manager.findFragmentById(R.id.flMainDashboard)!!.requireView().findViewById<View>(R.id.imgActionBack).performClick()
        // Waiting for both the fragment type and the item's text ensures the checklist has loaded
        // its items, not just been attached.
        ProgramRunner.runOn(screen, 10) { manager.findFragmentById(R.id.flMainDashboard) is MoveInMoveOutCheckListFragment && withText(it.window.decorView, "Pay your deposit") != null }
        assertTrue(ProgramRunner.describe(screen), manager.findFragmentById(R.id.flMainDashboard) is MoveInMoveOutCheckListFragment)
    }

    @Test
    fun repeatedFailedSignInsShowTheLockoutCountingDownItsTimeLeft() {
        // Starts the app and waits until the login screen and its button are present.
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        // A lambda, so every check rereads the resident's record as the backend updates it.
        val jane = { BackendStandIn.resident("jane.doe@example.com")!! }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("jane.doe@example.com")
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Birch#2024")
        for (attempt in 1..5) { // the backend locks the account at the fifth failed sign-in
            login.findViewById<View>(R.id.btnLogin).performClick()
            // The wait ends once the backend has counted this attempt or set a lockout, so each
            // click is handled before the next.
            ProgramRunner.runOn(login, 5) { jane().optLong("lockout_until") > 0 || jane().optInt("failed_logins") >= attempt }
            ProgramRunner.runOn(login, 2) // the reply shown; the app's buttons take no second tap within a second
        }
        // Null while the lockout label is hidden, which makes it both the wait condition and the
        // reading.
        val timeLeft = { a: Activity -> a.findViewById<TextView>(R.id.txtTryLoggingLockout)?.takeIf { it.isShown }?.text?.toString() }
        ProgramRunner.runOn(login, 10) { timeLeft(it) != null }
        assertEquals(ProgramRunner.describe(login), "Your account is locked.", login.findViewById<TextView>(R.id.txtUserLoginLockout).text.toString())
        val first = timeLeft(login)!!
        // The pattern matches only 9:50 to 9:59, so the first reading must show under ten minutes
        // with at most ten seconds gone.
        assertTrue(first, Regex("Try logging in again in 9:5\\d").matches(first))

        // The countdown runs; once the lockout is over the form is back.
        ProgramRunner.runOn(login, 3) { timeLeft(it) != first }
        assertNotEquals(first, timeLeft(login))
        ProgramRunner.screenshot(login, File("target/lockout.png"))
        // Idling the main looper for ten minutes moves the app's clock past the lockout without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // The login button showing again means the lockout view has given way to the form.
        ProgramRunner.runOn(login, 3) { it.findViewById<View>(R.id.btnLogin)?.isShown == true }
        assertTrue(ProgramRunner.describe(login), login.findViewById<View>(R.id.btnLogin).isShown)
    }

    @Test
    fun theInboxListsItsLaterMessagesOnceScrolledToItsEnd() {
        // Jane has 25 messages: the seed's welcome (Dec 2, the oldest) and a notice a day from Dec 3 to Dec 26.
        ProgramRunner.seed = {
            val messages = CommunityRoutes.data().getJSONArray("messages")
            for (day in 3..26) messages.put(JSONObject().put("id", 910 + day).put("customer_id", 7001).put("subject", "Notice $day").put("sender", "Maple Court Office")
                .put("is_urgent", "0").put("created_on", "2026-12-%02dT08:00:00-06:00".format(day)).put("is_read", true).put("message", "<p>Notice $day.</p>"))
        }
        // Waits until the messages list has at least one item, so the tab switch below finds a
        // loaded screen.
        val screen = menu("Messages") { (it.findViewById<RecyclerView>(R.id.rvMessages)?.adapter?.itemCount ?: 0) > 0 }
        val tabs = screen.findViewById<View>(R.id.customTablayoutView).findViewById<TabLayout>(R.id.customTabView)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Inbox" || it.customView?.let { v -> withText(v, "Inbox") } != null }.view.performClick()
        ProgramRunner.runOn(screen, 2)
        // With 25 messages and 20 on the first page, 5 are left for the next page.
        val list = screen.findViewById<RecyclerView>(R.id.rvMessages)
        assertEquals(ProgramRunner.describe(screen), 20, list.adapter!!.itemCount) // the first page

        val welcome = "Maple Court Office Welcome to Maple Court Dec 02, 10:00 AM"
        val scroll = screen.findViewById<NestedScrollView>(R.id.nsvInbox)
        // Scrolling to the child's height reaches the bottom of the list, since scrollTo clamps to
        // the scroll range. Reaching the end is what asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).height) // to the end of the list
        // The welcome message is the oldest, so it lists last. Its row showing together with a
        // count of 25 means the second page has been appended.
        ProgramRunner.runOn(screen, 5) { list.adapter!!.itemCount == 25 && withText(list, welcome) != null }
        assertEquals(25, list.adapter!!.itemCount)
        assertNotNull(ProgramRunner.describe(screen), withText(list, welcome))
    }
}
