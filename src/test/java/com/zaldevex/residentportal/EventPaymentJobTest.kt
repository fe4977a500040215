package com.zaldevex.residentportal

import android.app.Activity
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelleza.link.LinkActivity
import com.pelleza.link.LinkSandbox
import com.zaldevex.residentportal.PaymentsJobTest.Companion.idle
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner
import com.zaldevex.residentportal.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import standin.backend.BackendStandIn
import java.io.File

/** [screen] as the system recreates it on a rotation, its fragments restored. */
internal fun rotated(screen: Activity): Activity {
    // Robolectric keeps the ActivityController in a private field of the activity's shadow, so it
    // is read by reflection; recreate() on that controller mimics a configuration change such as a
    // rotation.
    val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(screen)) as ActivityController<*>
    // recreate() yields a new activity instance. Callers must look up views on the returned
    // activity, not on [screen].
    return ProgramRunner.runOn(controller.recreate().get(), 1)
}

/**
 * Paying an event's fee from the events dashboard, as tara.nolan: her checking account is one the bank asks to re-link, her savings
 * account's holder fails OFAC screening.
 */
@RunWith(RobolectricTestRunner::class)
class EventPaymentJobTest {
    /** The Cooking class's payment form (its "Attend" on the events dashboard) with the stored bank account [account] chosen. */
    private fun paymentForm(account: String): Activity {
        // Each step below waits with runOn until its condition holds before it touches the next
        // view, because the views appear only after their data has loaded.
        val dashboard = ProgramRunner.runOn(signedIn("tara.nolan@example.com"), 10) { it.findViewById<View>(R.id.bottomNavigationView) != null }
        // community(...) opens the named entry from the dashboard and returns once the event list
        // has a row holding "Cooking class".
        val screen = community("Events", dashboard) { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Cooking class") } != null }
        // row(...) finds the list's row that holds the text; tapping that row's attend link opens
        // the payment form on the same activity.
        row(screen.findViewById(R.id.rvEventFragment), "Cooking class").findViewById<View>(R.id.txtAttendEvent).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtEventPaymentMethod)?.isShown == true }
        screen.findViewById<View>(R.id.edtEventPaymentMethod).performClick()
        // An account name the list never shows makes this wait fail here, before row(...) is
        // called.
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.rvSelectPaymentMethod)?.let { list -> withText(list, account) } != null }
        row(screen.findViewById(R.id.rvSelectPaymentMethod), account).performClick()
        // Next must be both shown and enabled, and it is only checked after the account has been
        // chosen.
        ProgramRunner.runOn(screen, 3) { it.findViewById<View>(R.id.btnEventNext)?.let { next -> next.isShown && next.isEnabled } == true }
        return screen
    }

    /** Next, then the summary's terms accepted and the payment finalized. */
    private fun pay(screen: Activity) {
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        screen.findViewById<View>(R.id.btnEventNext).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnFinalizePayment)?.isShown == true }
        // pay waits for nothing after the final tap, so every caller waits for its own outcome: a
        // confirmation, a banner or an error.
        screen.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnFinalizePayment).performClick()
    }

    /**
     * optJSONArray gives null when the resident has no event_payments, and the tests read null as
     * proof that nothing was stored.
     */
    private fun payments() = BackendStandIn.resident("tara.nolan@example.com")!!.optJSONArray("event_payments")

    /** The confirmation of the Cooking class's fee, paid from the checking account (re-linked beforehand). */
    private fun confirmation(): Activity {
        // The seed sets the status of the first payment account's plaid_item to "active", so the
        // payment goes straight to the confirmation.
        ProgramRunner.seed = { BackendStandIn.resident("tara.nolan@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0).getJSONObject("plaid_item").put("status", "active") }
        val screen = paymentForm("Household Checking")
        pay(screen)
        // The confirmation counts as shown once the payment id reads 9101.
        return ProgramRunner.runOn(screen, 15) { it.findViewById<TextView>(R.id.txtPaymentId)?.text?.toString() == "9101" }
    }

    @Test
    fun anEventIsPaidAfterTheBankAccountIsRelinked() {
        val screen = paymentForm("Household Checking")
        // The form shows the event's fee of $15.00 before anything is paid.
        assertEquals(ProgramRunner.describe(screen), "$15.00", screen.findViewById<TextView>(R.id.txtAutoPaymentsMonthlyEstimatedAmount).text.toString())
        pay(screen)
        val banner = { screen.findViewById<ConfirmationAndRelinkAccountBanner>(R.id.relinkBanner) }
        ProgramRunner.runOn(screen, 10) { banner()?.isShown == true }
        assertTrue(ProgramRunner.describe(screen), banner().isShown)
        // The payment was refused while the relink banner showed, so nothing may be stored yet.
        assertNull(payments())

        // The resident re-links the account at the bank through Link, opened with the backend's relink token.
        banner().relinkAccountView!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // runOn returns the activity for which its condition held, here the LinkActivity opened
        // from the banner.
        val link = ProgramRunner.runOn(screen, 15) { it is LinkActivity }
        link.window.decorView.findViewWithTag<EditText>("username").setText(LinkSandbox.USERNAME)
        link.window.decorView.findViewWithTag<EditText>("password").setText(LinkSandbox.PASSWORD)
        link.window.decorView.findViewWithTag<View>("submit").performClick()
        // Robolectric does not hand a finished activity's result back to its caller, so the Link
        // result is given to the payment screen by hand.
        shadowOf(screen).receiveResult(link.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        // The item is read once. The wait below re-reads its status on each check, so it relies on
        // the backend updating this same JSON object.
        val item = BackendStandIn.resident("tara.nolan@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0).getJSONObject("plaid_item")
        // The resident pays again once the "relinked" message has closed.
        ProgramRunner.runOn(screen, 15) { item.getString("status") == "active" && !banner().isShown && it.findViewById<View>(R.id.btnEventNext)?.isShown == true &&
            (it as FragmentActivity).supportFragmentManager.findFragmentByTag("Processing Dialog") == null }
        assertFalse(ProgramRunner.describe(screen), banner().isShown)

        // The second payment runs on the same form, with the account now relinked.
        pay(screen)
        ProgramRunner.runOn(screen, 15) { it.findViewById<TextView>(R.id.txtPaymentId)?.text?.toString() == "9101" }
        assertEquals(ProgramRunner.describe(screen), "9101", screen.findViewById<TextView>(R.id.txtPaymentId)?.text.toString()) // the confirmation
        // Event id, account id and amount are joined into one string so that a single assertion
        // checks all three.
        assertEquals("704 310090 15.00", payments()!!.getJSONObject(0).let { "${it.getInt("event_id")} ${it.getString("customer_payment_account_id")} ${it.getString("amount")}" })
        // The third stored event's attendees hold exactly one entry after the payment.
        assertEquals("[7095]", BackendStandIn.state.getJSONObject("community").getJSONArray("events").getJSONObject(2).getJSONArray("attendees").toString())

        // The confirmation's receipt is saved as a PDF on the device's mounted storage (as in PaymentsJobTest).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The receipt is looked for as invoice.pdf under the cache directory plus
        // APP_DIRECTORY_SEGMENT. idle keeps polling until that file exists.
        screen.findViewById<View>(R.id.imgDownloadPDF).performClick()
        val receipt = File(screen.cacheDir.path + AppConstants.APP_DIRECTORY_SEGMENT, "invoice.pdf")
        idle(10) { receipt.exists() }
        assertTrue(receipt.readText().contains("Payment 9101"))
        assertEquals("application/pdf", shadowOf(screen).nextStartedActivity.type) // the viewer it opens is outside the program

        // Back from the confirmation, the events list, loaded again, has the resident attending the event.
        ProgramRunner.runOn(screen, 1)
        // Tapping back on the confirmation's own action bar returns to the events list.
        screen.findViewById<View>(R.id.actionBarEventConfirmation).findViewById<View>(R.id.imgActionBack).performClick()
        // The row is looked up again on each call, because the reloaded list builds new views. The
        // lambda yields null while the list is hidden or lacks the event.
        val event = { screen.findViewById<ViewGroup>(R.id.rvEventFragment)?.takeIf { it.isShown }?.let { list -> withText(list, "Cooking class")?.let { row(list, "Cooking class") } } }
        ProgramRunner.runOn(screen, 10) { event()?.findViewById<View>(R.id.segBtnAttendingNotAttending)?.isShown == true }
        assertTrue(ProgramRunner.describe(screen), event()!!.findViewById<View>(R.id.segBtnAttendingNotAttending).isShown)
        // Once the resident is attending, the attending toggle replaces the attend link.
        assertFalse(event()!!.findViewById<View>(R.id.txtAttendEvent).isShown)
    }

    @Test
    fun theDashboardComesBackRotatedWithThePaymentsCancelDialogOpen() {
        val screen = confirmation()
        screen.findViewById<View>(R.id.txtPaymentCancel).performClick()
        ProgramRunner.runOn(screen, 3) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnCancelPayment)?.isShown == true }
        // The dialog is left open on purpose; only the dashboard's bottom navigation on the
        // recreated activity is checked.
        assertTrue(rotated(screen).findViewById<View>(R.id.bottomNavigationView).isShown)
    }

    @Test
    fun aPaymentStoppedByOfacScreeningShowsTheScreeningsMessageAndNextStaysOff() {
        val screen = paymentForm("Travel Savings")
        pay(screen)
        val error = { screen.findViewById<View>(R.id.incErrorBanner)?.findViewById<TextView>(R.id.txtErrorLabel)?.takeIf { it.isShown } }
        ProgramRunner.runOn(screen, 10) { error()?.text?.isNotEmpty() == true }
        assertEquals(ProgramRunner.describe(screen), "This payment was stopped by OFAC screening of the account holder. Please contact the office.", error()?.text.toString())
        // The OFAC error leaves Next disabled, and payments() stays null.
        assertFalse(screen.findViewById<View>(R.id.btnEventNext).isEnabled)
        assertNull(payments())
    }
}
