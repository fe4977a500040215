/*
 * Drives the one-tap payment form in Robolectric against BackendStandIn and checks both the screen
 * and what the app sent. Each test may set ProgramRunner.seed to change the seeded data before the
 * app starts, opens the form with oneTapForm(), and acts through the small view helpers at the end
 * of the class. It then asserts on ledger entries read by paid() or on request bodies captured by
 * sentTo. Tests that wrap an entry of BackendStandIn.routes, to record or hold a call, put the
 * original back in finally, since the class shares one BackendStandIn. One-unit runOn calls before
 * taps keep clear of the app's one-second debounce.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brirara.android.ChallengeActivity
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.PaymentsJobTest.Companion.sentTo
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManagerTest.Companion.post
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManagerTest.Companion.webViewIn
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import standin.acs.AcsStandIn
import standin.backend.BackendStandIn
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Make a payment (the one-tap form), from the launcher through the payments tab against the backend stand-in: 3-D Secure,
 * the two-minute lock, split rent's row, reward points, and the rules of its list and submit.
 */
@RunWith(RobolectricTestRunner::class)
// The 3-D Secure SDK is given the ACS stand-in's directory server, as in AutoPayJobTest (for the class: one sandbox, one backend stand-in).
@Config(shadows = [AutoPayJobTest.StandInDirectoryServer::class], instrumentedPackages = ["com.zaldevex.residentportal.modules.payments.ThreeDS"])
class OneTapPaymentJobTest {
    /**
     * With the 3-D Secure flag on, authCapture is wrapped so that each reply's acs_trans_id is
     * recorded. That lets the code sent for the last transaction be typed into the challenge
     * screen.
     */
    @Test
    fun threeDSecurePaymentIsChargedOnceTheCardholderPassesTheChallenge() {
        // AcsStandIn is started before the app, so the directory server given to the SDK already
        // answers.
        AcsStandIn.start()
        ProgramRunner.seed = { s -> ProgramRunner.flags(s).getJSONObject("threeDS_authentication").put("is_enable", true); janesCard("XXXX3220") }
        // The ACS transactions that the backend's answers name (the code of each is sent to the cardholder).
        val transactions = java.util.Collections.synchronizedList(ArrayList<String>())
        BackendStandIn.start()
        // getValue throws if the route is missing, so the wrapper always has an original to
        // delegate to and to restore.
        val capture = BackendStandIn.routes.getValue("payments/authCapture")
        // The reply passes through unchanged. Only the first acs_trans_id in each body is kept,
        // and a reply without one adds nothing.
        BackendStandIn.routes["payments/authCapture"] = { c -> capture(c).also { r -> Regex("\"acs_trans_id\":\"([^\"]+)\"").find(r.body)?.let { transactions.add(it.groupValues[1]) } } }
        try {
            val dashboard = oneTapForm()
            submit(dashboard)
            // The lambda takes the activity to search, because the challenge runs in its own
            // activity rather than the dashboard.
            val code = { a: Activity -> a.findViewById<EditText>(com.brirara.android.R.id.challenge_edit_text) }
            // runOn returns the activity for which the condition held, which here is the challenge
            // activity.
            val challenge = ProgramRunner.runOn(dashboard, 30) { it is ChallengeActivity && code(it)?.isShown == true }
            // If no reply named a transaction, checkNotNull fails with the screen description
            // rather than a bare null.
            code(challenge).setText(AcsStandIn.sentCode(checkNotNull(transactions.lastOrNull()) { ProgramRunner.describe(challenge) }))
            challenge.findViewById<View>(com.brirara.android.R.id.submit_btn).performClick()
            ProgramRunner.runOn(dashboard, 20) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
            // The ACS must record status "Y" for the last transaction once the correct code is
            // submitted.
            assertEquals("Y", AcsStandIn.status(transactions.last()))
            // Ledger entry 0 is the seeded charge, so the payment made by the test is entry 1,
            // here the full 1250.00.
            assertEquals(ProgramRunner.describe(dashboard), "Payment 1250.00", paid(1))
        } finally {
            // The original route is restored even on failure, so later tests in the class see the
            // plain authCapture.
            BackendStandIn.routes["payments/authCapture"] = capture
        }
    }

    /**
     * A second payment of the same 100.00 right after the first must be blocked: a countdown
     * banner appears and Submit is disabled.
     */
    @Test
    fun secondPaymentOfTheSameAmountWithinTwoMinutesIsLockedWithItsCountdown() {
        val dashboard = oneTapForm()
        otherAmount(dashboard, "100.00")
        submit(dashboard)
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        assertEquals("Payment 100.00", paid(1))

        // Back from the confirmation returns to the payments tab. The form is then reopened from
        // the same activity, not from a new sign-in.
        dashboard.onBackPressed() // the confirmation, back to the payments tab
        oneTapForm(paymentsTab(dashboard))
        otherAmount(dashboard, "100.00")
        // The lambda returns the banner's text only while it is shown, and null otherwise.
        val banner = { dashboard.findViewById<View>(R.id.incMakeOneTapPayment).findViewById<View>(R.id.incErrorBanner).findViewById<TextView>(R.id.txtErrorLabel)?.takeIf { it.isShown }?.text?.toString() }
        ProgramRunner.runOn(dashboard, 5) { banner()?.isNotEmpty() == true }
        // The pattern takes minutes 0 or 1 and seconds 00 to 59, so any countdown from 1:59 down
        // to 0:00 matches; for example, "1:58" passes.
        assertTrue(ProgramRunner.describe(dashboard), Regex("Multiple duplicate payment message: [01]:[0-5]\\d").matches(banner()!!))
        assertFalse(form(dashboard).findViewById<View>(R.id.btnSubmitPayment).isEnabled)
    }

    /**
     * With flex enabled and no active account, the split-rent row swaps Submit for the split
     * button. The checkout page it opens must receive the newest token the backend issued.
     */
    @Test
    fun splitRentsRowOpensTheCheckoutWithTheBackendsToken() {
        // Registering a WebView package gives the sandbox a WebView provider.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" }) // a phone with a WebView, which the checkout needs
        ProgramRunner.seed = { BackendStandIn.property(1001)!!.getJSONObject("payment_settings").put("flex", JSONObject().put("is_flex_payment_enabled", true)
            .put("is_enabled_flex_embedded_onboarding", true).put("has_active_flex_payment_account", false)) }
        val dashboard = oneTapForm() as FragmentActivity
        // The test waits until the backend has issued at least one flex token for the seeded
        // resident, so the token check below has something to compare.
        ProgramRunner.runOn(dashboard, 10) { flexTokens().length() > 0 }
        row(dashboard, "Split into two payments").performClick()
        // The lambda is null while the button is hidden, so the wait and the later tap both see
        // the current state.
        val button = { form(dashboard).findViewById<View>(R.id.flexSplitRentButton).findViewById<View>(R.id.flex_split_rent_btn)?.takeIf { it.isShown } }
        ProgramRunner.runOn(dashboard, 5) { button() != null }
        // While the split row is chosen, the regular submit button is not shown.
        assertFalse(form(dashboard).findViewById<View>(R.id.btnSubmitPayment).isShown)
        button()!!.performClick()

        val sheet = { dashboard.supportFragmentManager.findFragmentByTag("flex_interstitial") as DialogFragment? }
        ProgramRunner.runOn(dashboard, 5) { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.flex_cta_btn).performClick()
        // webViewIn and post come from FlexCheckoutManagerTest: they find the sheet's WebView and
        // post the page's embed-ready message to it.
        val page = webViewIn(sheet()!!.requireView() as ViewGroup)!!
        post(page, """{"type":"embed-ready"}""")
        ProgramRunner.runOn(dashboard, 5) { shadowOf(page).lastEvaluatedJavascript != null }
        // The script must carry the last element of flex_tokens; with tokens ["a", "b"], it must
        // contain token:'b'.
        assertTrue(shadowOf(page).lastEvaluatedJavascript, shadowOf(page).lastEvaluatedJavascript.contains("token:'${flexTokens().getString(flexTokens().length() - 1)}'"))
    }

    /**
     * $20 of reward points is applied to the 1250.00 charge, and the backend then takes the reward
     * part and the card part as two ledger entries.
     */
    @Test
    fun rewardPointsPayPartOfTheTotal() {
        ProgramRunner.seed = { rewardPoints() }
        val dashboard = oneTapForm()
        // 2500 points at 0.01 dollars per point are worth $25.00.
        assertEquals(ProgramRunner.describe(dashboard), "Homebody rewards points available: 2500 ($25.00)",
            form(dashboard).findViewById<TextView>(R.id.txt_total_rewards_points_available).text.toString())
        // $20.00 at 0.01 per point is 2000 points.
        rewardAmount(dashboard, "20.00")
        form(dashboard).findViewById<View>(R.id.btnApplyRewardsPoints).performClick()
        // The grand total drops from $1,250.00 to $1,230.00 once the points are applied.
        ProgramRunner.runOn(dashboard, 2) { amount(it, R.id.rowGrandTotal) == "$1,230.00" }
        assertEquals(ProgramRunner.describe(dashboard), listOf("-$20.00", "$1,230.00", "$1,230.00"),
            listOf(R.id.rowHomeBodyRewardsPoints, R.id.rowTotalAfterHBRPointsApplied, R.id.rowGrandTotal).map { amount(dashboard, it) })
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        // sentTo returns the bodies posted to the route while the block runs.
        val payments = sentTo("payments/authCapture") {
            submit(dashboard)
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        }
        // The single authCapture carries the redemption as 2000 points and 20.00 dollars.
        assertEquals(payments.toString(), "2000 20.00", payments.single().getJSONObject("rewardspoint").let { "${it.getInt("points")} ${it.getString("paymentAmount")}" })
        // The reward part is booked first at index 1, then the card part of 1230.00 at index 2.
        assertEquals(listOf("Payment 20.00", "Payment 1230.00"), listOf(paid(1), paid(2)))
        // 2500 − 2000 leaves 500 points on the resident's account.
        assertEquals(500, BackendStandIn.resident("jane.doe@example.com")!!.getJSONObject("homebody_rewards").getInt("points"))
    }

    // The rules of the form's list and submit, each from the start.

    @Test
    fun threeDSecureIsSkippedWhileTheFlagIsOff() {
        // Only the card number changes here; the seed leaves the 3-D Secure flag off.
        ProgramRunner.seed = { janesCard("XXXX3220") } // the seed's threeDS_authentication is off
        val payments = sentTo("payments/authCapture") {
            val dashboard = oneTapForm()
            submit(dashboard)
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        }
        // The one authCapture body must ask the backend to skip 3-D Secure.
        assertEquals(payments.toString(), listOf(true), payments.map { it.getBoolean("force_3ds_skip") })
        assertEquals("Payment 1250.00", paid(1))
    }

    /**
     * A payment three hours old, marked with a gateway timeout, is seeded. Submitting must then
     * show that payment's own timeout message in the duplicate warning.
     */
    @Test
    fun aPaymentTheGatewayTimedOutOnIsNamedByTheDuplicateWarning() {
        // payment_datetime is formatted with an offset (yyyy-MM-dd'T'HH:mm:ssXXX) and set three
        // hours back, relative to the test's clock.
        ProgramRunner.seed = { BackendStandIn.lease(5001)!!.getJSONArray("ledger").put(JSONObject().put("id", 800009).put("date", "2026-12-02T00:00:00-06:00")
            .put("description", "Everyday Visa").put("type", "Payment").put("label", "Payment").put("transaction_type", "payment_transaction").put("amount", "50.00")
            .put("customer_id", 7001).put("payment_type_id", "5").put("payment_datetime", OffsetDateTime.now().minusHours(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")))
            .put("gateway_timeout_error", true).put("gateway_timeout_error_message", "Your payment of $50.00 may have gone through: the gateway timed out.")) }
        val dashboard = oneTapForm()
        submit(dashboard)
        val warning = { (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("PossibleDuplicatePaymentFragment")?.view?.findViewById<TextView>(R.id.txtDescription) }
        // The warning is a fragment found by its tag, and the test waits until its description is
        // shown.
        ProgramRunner.runOn(dashboard, 5) { warning()?.isShown == true }
        assertEquals(ProgramRunner.describe(dashboard), "Your payment of $50.00 may have gone through: the gateway timed out.", warning()!!.text.toString())
        // The count is two: the seeded charge and the seeded timed-out payment. No new entry is
        // added while the warning waits for an answer.
        assertEquals(2, BackendStandIn.lease(5001)!!.getJSONArray("ledger").length()) // nothing paid before the resident agrees
    }

    /**
     * A seeded recent payment with status_type_id 1 triggers the duplicate warning, whose history
     * link must open a list of exactly four rows in a fixed order.
     */
    @Test
    fun thePaymentHistoryFromTheDuplicateWarningHeadsItsPendingPaymentsAndEndsThemWithTheDisclaimer() {
        ProgramRunner.seed = { BackendStandIn.lease(5001)!!.getJSONArray("ledger").put(JSONObject().put("id", 800010).put("date", "2026-12-02T00:00:00-06:00")
            .put("description", "Everyday Visa").put("type", "Payment").put("label", "Payment").put("transaction_type", "payment_transaction").put("amount", "50.00")
            .put("customer_id", 7001).put("payment_type_id", "5").put("status_type_id", 1).put("payment_datetime", OffsetDateTime.now().minusHours(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")))) }
        val dashboard = oneTapForm()
        submit(dashboard)
        val warning = { (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("PossibleDuplicatePaymentFragment")?.view?.findViewById<View>(R.id.txtButtonViewPaymentHistory) }
        ProgramRunner.runOn(dashboard, 5) { warning()?.isShown == true }
        warning()!!.performClick()
        // The lambda yields the list only once it holds exactly four rows, so the order check
        // never sees a partly filled list.
        val rows = { dashboard.findViewById<ViewGroup>(R.id.recyclerViewPaymentHistory)?.takeIf { it.childCount == 4 } }
        ProgramRunner.runOn(dashboard, 10) { rows() != null }
        // The rows, in order: a first row with an empty description, the pending heading, the
        // seeded payment, and the disclaimer last.
        assertEquals(ProgramRunner.describe(dashboard), listOf("", "Pending payments", "Payment", "Pending payments disclaimer"),
            (0 until 4).map { rows()!!.getChildAt(it).findViewById<TextView>(R.id.txtDescriptionPaymentHistory).text.toString() })
    }

    /**
     * Against a 20.00 charge, with 2500 points at 0.01 and a minimum of 1000, only amounts from
     * $10 to $25 that are below the charge are accepted. Each rejected amount shows its own
     * message.
     */
    @Test
    fun rewardPointsAreAppliedOnlyBetweenTheMinimumAndWhatTheyAreWorthAndBelowThePayment() {
        // The charge at ledger 0 is set to 20.00 so that a $20 redemption equals the whole
        // payment.
        ProgramRunner.seed = { rewardPoints(); BackendStandIn.lease(5001)!!.getJSONArray("ledger").getJSONObject(0).put("amount", "20.00") }
        val dashboard = oneTapForm()
        // The lambda types the amount, taps Apply, and runs one unit so that the next tap clears
        // the debounce.
        val apply = { amount: String -> rewardAmount(dashboard, amount); form(dashboard).findViewById<View>(R.id.btnApplyRewardsPoints).performClick(); ProgramRunner.runOn(dashboard, 1) }
        val shown = { id: Int -> form(dashboard).findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString() }

        // $5.00 is 500 points. The minimum dialog then reports $10.00 and 1000 points, since 1000
        // × 0.01 = 10.
        apply("5.00") // below the 1000 points that can be redeemed at least
        // The reward dialogs are children of the form fragment, so they are looked up in its
        // childFragmentManager.
        val fragment = (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("MakeOneTapPaymentFragment")!!
        val minimum = fragment.childFragmentManager.findFragmentByTag("HomebodyRewardsMinRedeemableDialog") as DialogFragment?
        assertEquals("Minimum homebody reward points must be applied: $10.00, 1000",
            minimum?.view?.findViewById<TextView>(R.id.txt_minimum_redeemable_amount_and_points)?.text.toString())
        minimum!!.requireView().findViewById<View>(R.id.btnHomebodyRewardMinRedeemableClose).performClick()
        ProgramRunner.runOn(dashboard, 1)

        // $30.00 would be 3000 points, more than the 2500 held, which are worth $25.00.
        apply("30.00") // more than the 2500 points are worth
        assertEquals("More than your reward points are worth: $25.00", shown(R.id.txtHBRErrorMessage))
        // $20.00 is within range but equals the charge, so it hits the whole-payment message
        // instead.
        apply("20.00") // the whole payment
        assertEquals("Reward points can pay only part of the payment", shown(R.id.txtHBRErrorMessageForZeroAmount))
        // Only the whole-payment message is shown: the over-value error is cleared and no reward
        // row appears.
        assertEquals(listOf(null, null), listOf(shown(R.id.txtHBRErrorMessage), form(dashboard).findViewById<View>(R.id.rowHomeBodyRewardsPoints).takeIf { it.isShown }))

        // What the points are: the learn-more dialog leads to Homebody, here its store page (the app isn't installed).
        form(dashboard).findViewById<View>(R.id.imgHbrAlertInfo).performClick()
        // One unit lets the learn-more dialog attach before it is looked up by tag.
        ProgramRunner.runOn(dashboard, 1)
        val learnMore = fragment.childFragmentManager.findFragmentByTag("HomebodyRewardPointsLearnMoreDialog") as DialogFragment
        learnMore.requireView().findViewById<View>(R.id.btnContinueToHomebody).performClick()
        // With no matching app installed, the continue button starts the store page instead.
        val store = shadowOf(dashboard).nextStartedActivity
        // The action, host and id query parameter are joined so that one assertion checks all
        // three.
        assertEquals(Intent.ACTION_VIEW + " play.google.com com.homebody", "${store.action} ${store.data?.host} ${store.data?.getQueryParameter("id")}")
    }

    /**
     * Methods are added so the list can be checked for its order and its limit: a bank account, a
     * credit card, a debit card and a type-26 account that are not listed.
     */
    @Test
    fun methodsAreListedDefaultFirstThenDebitCreditAndBankAndNoneIsAddedPastTheLimit() {
        // The seed adds the methods next to the first stored card: a bank account, credit
        // XXXX5100, debit XXXX8210 and a type-26 account.
        ProgramRunner.seed = {
            val accounts = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts")
            fun card(id: String, number: String, debit: Boolean) = accounts.put(JSONObject().put("id", id).put("payment_type_id", "6").put("nickname", id).put("created_on", "2026-02-01")
                .put("card_info", JSONObject().put("name_on_card", "Jane Doe").put("masked_card_number", number).put("exp_month", "08").put("exp_year", "2029").put("is_debit_card", debit)))
            accounts.put(JSONObject().put("id", "310002").put("payment_type_id", "4").put("nickname", "Checking").put("created_on", "2026-02-01")
                .put("bank_info", JSONObject().put("name_on_account", "Jane Doe").put("account_type_id", "3").put("account_number_masked", "XXXX6789").put("routing_number", "021000021")))
            card("310003", "XXXX5100", false)
            card("310004", "XXXX8210", true)
            accounts.put(JSONObject().put("id", "310005").put("payment_type_id", "26").put("nickname", "\$jane").put("created_on", "2026-02-01")) // Cash App Pay, switched off
            paymentTypes("26" to "Cash App Pay")
        }
        // The list is collapsed at first, so it is expanded before its rows are counted.
        val dashboard = oneTapForm()
        form(dashboard).findViewById<View>(R.id.apImageViewExpandCollapse).performClick()
        // Five accounts are stored but four rows are shown, because the type-26 account is not
        // listed.
        ProgramRunner.runOn(dashboard, 2) { list(it).childCount == 4 }
        // The order is the seeded default card first, then debit, credit and bank; the bank number
        // is masked in two groups rather than three.
        assertEquals(ProgramRunner.describe(dashboard), listOf("•••• •••• •••• 4242", "•••• •••• •••• 8210", "•••• •••• •••• 5100", "•••• •••• 6789"),
            (0 until list(dashboard).childCount).map { list(dashboard).getChildAt(it).findViewById<TextView>(R.id.tvReSkinCardNumber).text.toString() })
        // Five stored methods are the most: the banner says so and the list offers no new one.
        assertEquals("Store payment methods: 5", dashboard.findViewById<View>(R.id.incLimitPaymentGenericBannerView).findViewById<TextView>(R.id.txtDescription).text.toString())
        // With five methods stored, the add-new entry is hidden.
        assertFalse(form(dashboard).findViewById<View>(R.id.reSkinAddNew).isShown)
    }

    /**
     * Screening is enabled for type 5 with international validation, and the card is flagged
     * international. Tapping it must open the reason dialog and leave Submit disabled.
     */
    @Test
    fun aCardStillToBeScreenedIsNotTakenAndShowsWhy() {
        ProgramRunner.seed = {
            BackendStandIn.property(1001)!!.getJSONObject("payment_settings").put("is_screening_enabled", true)
                .put("show_screening_form_payment_types", JSONArray().put("5")).put("screening_card_validation_type", "international")
            janesCard("XXXX4242").put("is_international", true)
        }
        val dashboard = oneTapForm()
        list(dashboard).getChildAt(0).performClick()
        val fragment = (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("MakeOneTapPaymentFragment")!!
        // The wait is for any dialog in the child manager; the next line then checks that it is
        // the one explaining why the method is unavailable.
        ProgramRunner.runOn(dashboard, 2) { fragment.childFragmentManager.fragments.any { it is DialogFragment } }
        assertTrue(fragment.childFragmentManager.fragments.any { it.javaClass.simpleName == "RPPaymentMethodUnavailableReasonDialog" })
        assertFalse(form(dashboard).findViewById<View>(R.id.btnSubmitPayment).isEnabled)
    }

    @Test
    fun aStripeCardsPaymentIsReportedBackAsSucceeded() {
        // Payment type 20 is added to the property and set on the first stored account, so the
        // form pays with it.
        ProgramRunner.seed = { paymentTypes("20" to "Stripe card"); BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0).put("payment_type_id", "20") }
        // The payment is followed by a paymentOperation report, which is captured here.
        val operations = sentTo("payments/paymentOperation") {
            val dashboard = oneTapForm()
            submit(dashboard)
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        }
        // Entry 1 is the payment just made, after the seeded charge at 0.
        val payment = BackendStandIn.lease(5001)!!.getJSONArray("ledger").getJSONObject(1)
        // The report must say success and quote that ledger entry's id and payment_key.
        assertEquals(operations.toString(), "success ${payment.getString("id")} ${payment.getString("payment_key")}",
            operations.single().let { "${it.getString("status")} ${it.getString("local_ar_payment_id")} ${it.getString("local_stripe_payment_key")}" })
        assertEquals("Payment 1250.00 Captured", paid(1) + " " + payment.getString("payment_status"))
    }

    /**
     * A second resident at another property pays through the BACS option. Both the add_payment
     * call and the report must reach the backend with matching values.
     */
    @Test
    fun aBacsAccountsPaymentFromTheTransferMateFormIsReportedBackAsSucceeded() {
        // Leo pays from abroad (TransferMate) at Harbor Hall, whose payment types offer BACS (22): the form offers it, listing his BACS account.
        var payments = listOf<JSONObject>()
        // The sentTo calls are nested, so one run records both routes; the inner result is passed
        // out through payments.
        val operations = sentTo("payments/paymentOperation") { payments = sentTo("stripe_payment/add_payment") {
            val dashboard = paymentsTab(signedIn("leo.grant@example.com"))
            // This gap is needed here too, because the tab was opened without oneTapForm().
            ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second; the form's own balance call comes after
            dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
            // The BACS radio appears only after the form has loaded the property's payment types.
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.radioBacs)?.isShown == true }
            dashboard.findViewById<View>(R.id.radioBacs).performClick()
            ProgramRunner.runOn(dashboard, 5) { list(it).isShown && list(it).childCount > 0 }
            // checkNotNull reports the screen when no row exists.
            assertEquals("•••• •••• 4417", checkNotNull(list(dashboard).getChildAt(0)) { ProgramRunner.describe(dashboard) }.findViewById<TextView>(R.id.tvReSkinCardNumber).text.toString())
            submit(dashboard)
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        } }
        // add_payment carries type 22, account 310080 and the account's routing number.
        assertEquals(payments.toString(), "22 310080 309634", payments.single().let { "${it.getString("payment_type_id")} ${it.getString("customer_payment_account_id")} ${it.getJSONObject("bank_info").getString("routing_number")}" })
        // The last ledger entry of lease 5080 is the payment just made.
        val payment = BackendStandIn.lease(5080)!!.getJSONArray("ledger").let { it.getJSONObject(it.length() - 1) }
        assertEquals(operations.toString(), "success ${payment.getString("id")} ${payment.getString("payment_key")}",
            operations.single().let { "${it.getString("status")} ${it.getString("local_ar_payment_id")} ${it.getString("local_stripe_payment_key")}" })
        // The entry is type 22 for 1150.00 and captured.
        assertEquals("22 1150.00 Captured", payment.getString("payment_type_id") + " " + payment.getString("amount") + " " + payment.getString("payment_status"))
    }

    /**
     * The payment's reply is held at the route while the network is reported lost. The
     * confirmation must still end its progress state and offer auto payment.
     */
    @Test
    fun theConfirmationOpenedWhileTheNetworkIsDownStillDecidesTheAutoPaymentPanel() {
        val dashboard = oneTapForm()
        // The latch asked counts down when the request reaches the route; held keeps the route
        // waiting.
        val asked = CountDownLatch(1)
        val held = CountDownLatch(1) // the payment's reply is on its way while the connection drops
        val capture = BackendStandIn.routes.getValue("payments/authCapture")
        // await gives up after 30 seconds and returns false; the original handler then runs
        // anyway, so the route cannot hang forever.
        BackendStandIn.routes["payments/authCapture"] = { c -> asked.countDown(); held.await(30, TimeUnit.SECONDS); capture(c) }
        try {
            submit(dashboard)
            // A count of 0 means the request has reached the server, so the network drop below
            // lands while the reply is outstanding.
            ProgramRunner.runOn(dashboard, 5) { asked.count == 0L }
            val connectivity = shadowOf(dashboard.getSystemService(ConnectivityManager::class.java))
            val network = dashboard.getSystemService(ConnectivityManager::class.java).activeNetwork!!
            // Clearing the active network and sending onLost to every registered callback makes
            // the connection's loss visible to the app in both ways.
            connectivity.setActiveNetworkInfo(null)
            connectivity.networkCallbacks.forEach { it.onLost(network) }
            // Releasing the latch lets the held reply go out, so it arrives after the loss.
            held.countDown()
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
            // The panel's progress state must end even without a network.
            ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.flPanelDotProgress)?.isShown == false }
            assertEquals(ProgramRunner.describe(dashboard), listOf(false, true), // the panel offers auto payment, as after a failed list of scheduled payments
                listOf(R.id.flPanelDotProgress, R.id.clPanelSetupAutoPayment).map { dashboard.findViewById<View>(it).isShown })
        } finally {
            // The original route is restored, and held is released in case the test failed before
            // it was, so the waiting handler does not sit out its timeout.
            BackendStandIn.routes["payments/authCapture"] = capture
            held.countDown()
        }
    }

    /** Jane's property takes the stand-in's default payment types (eCheck and the card networks) and [extra]. */
    private fun paymentTypes(vararg extra: Pair<String, String>) {
        // The property's payment_types array is replaced by the five default types plus extra,
        // each as an {id, name} object.
        BackendStandIn.property(1001)!!.put("payment_types", JSONArray((listOf("4" to "eCheck", "5" to "Visa", "6" to "MasterCard", "7" to "Discover", "8" to "American Express") + extra)
            .map { JSONObject().put("id", it.first).put("name", it.second) }))
    }

    /** Jane's one-tap form (Payments, Make a payment), from [dashboard]'s payments tab, once its payment methods are listed. */
    private fun oneTapForm(dashboard: Activity = paymentsTab()): Activity {
        // One unit passes before the tap, keeping clear of the one-second drop of repeated calls.
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second; the form's own balance call comes after
        dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
        // The method returns the activity once the form's method list has a row; the rows arrive
        // after the form's own calls.
        return ProgramRunner.runOn(dashboard, 15) { (it.findViewById<View>(R.id.incOneTapPayment)?.findViewById<ViewGroup>(R.id.rvPaymentMethod)?.childCount ?: 0) > 0 }
    }

    private fun form(dashboard: Activity): View = dashboard.findViewById(R.id.incOneTapPayment)

    private fun list(dashboard: Activity): ViewGroup = form(dashboard).findViewById(R.id.rvPaymentMethod)

    /** The listed payment method showing [text], the list expanded to show them all. */
    private fun row(dashboard: Activity, text: String): View {
        // The expand toggle is tapped on each call, so row is used once per form.
        form(dashboard).findViewById<View>(R.id.apImageViewExpandCollapse).performClick()
        // A row matches on its exact card-number text; find gives null while no row shows it.
        val find = { (0 until list(dashboard).childCount).map { list(dashboard).getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvReSkinCardNumber).text.toString() == text } }
        ProgramRunner.runOn(dashboard, 5) { find() != null }
        return checkNotNull(find()) { ProgramRunner.describe(dashboard) }
    }

    /** The first payment method taken, the terms agreed to and the payment submitted. */
    private fun submit(dashboard: Activity) {
        // A method and the terms are chosen before Submit is tapped, because Submit acts on what
        // is selected.
        list(dashboard).getChildAt(0).performClick()
        form(dashboard).findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
        form(dashboard).findViewById<View>(R.id.btnSubmitPayment).performClick()
    }

    /** Another amount, [amount], from the form's amount editor, once the payment methods are listed again for it. */
    private fun otherAmount(dashboard: Activity, amount: String) {
        // The current adapter is kept so the wait below can tell the reloaded list from the old
        // one.
        val before = (list(dashboard) as androidx.recyclerview.widget.RecyclerView).adapter
        form(dashboard).findViewById<View>(R.id.txtEditPaymentAmount).performClick()
        val editor = { (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("OneTapPaymentEditPaymentAmountFragment")?.view }
        ProgramRunner.runOn(dashboard, 5) { editor()?.findViewById<View>(R.id.itemOtherAmount)?.isShown == true }
        editor()!!.findViewById<View>(R.id.itemOtherAmount).performClick()
        editor()!!.findViewById<View>(R.id.edtAmount).findViewById<EditText>(R.id.edtBase).setText(amount)
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second: the methods came with the form
        editor()!!.findViewById<View>(R.id.btnSave).performClick()
        // This is done once the editor has closed, the list has a new adapter, and that adapter
        // shows rows.
        ProgramRunner.runOn(dashboard, 10) { editor() == null && (list(it) as androidx.recyclerview.widget.RecyclerView).adapter !== before && list(it).childCount > 0 }
        // This gap keeps the next tap, usually Submit, clear of the debounce.
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
    }

    /**
     * The amount is typed into the inner EditText of the rewards amount field.
     */
    private fun rewardAmount(dashboard: Activity, amount: String) =
        form(dashboard).findViewById<View>(R.id.edtRewardsAmount).findViewById<EditText>(R.id.edtBase).setText(amount)

    /**
     * The method returns the txtAmount text of the given total row, formatted as it is shown, for
     * example "$1,230.00".
     */
    private fun amount(dashboard: Activity, row: Int) = form(dashboard).findViewById<View>(row).findViewById<TextView>(R.id.txtAmount).text.toString()

    /** The seed's Jane with her stored card's number changed to [number]; its card info. */
    private fun janesCard(number: String): JSONObject = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0)
        .getJSONObject("card_info").put("masked_card_number", number)

    /** Jane's property takes reward points (the seed's remote config has homebody_rewards_points on); she has 2500, at a cent a point, 1000 at least. */
    private fun rewardPoints() {
        // Reward payments are switched on for property 1001.
        BackendStandIn.property(1001)!!.getJSONObject("payment_settings").put("is_reward_points_payment_enabled", true)
        // The account gets 2500 points at 0.01 dollars per point with a minimum of 1000, so the
        // points are worth $25.00 and the smallest redemption is $10.00.
        BackendStandIn.resident("jane.doe@example.com")!!.put("homebody_rewards", JSONObject().put("uuid", "hb-7001").put("account_id", "hba-7001")
            .put("points", 2500).put("dollars_per_point", "0.01").put("minimum_redeemable_points", 1000))
    }

    /** The ledger's entry [index] of Jane's first lease, as "type amount". */
    private fun paid(index: Int) = BackendStandIn.lease(5001)!!.getJSONArray("ledger").getJSONObject(index).let { it.getString("type") + " " + it.getString("amount") }

    /**
     * flex_tokens may be absent, in which case an empty array is returned, so length() is 0 rather
     * than a failed lookup.
     */
    private fun flexTokens() = BackendStandIn.resident("jane.doe@example.com")!!.optJSONArray("flex_tokens") ?: JSONArray()
}
