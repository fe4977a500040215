/*
 * Runs the wallet's Add payment source flow end to end in Robolectric, one payment type per test,
 * and checks both what the wallet list shows afterwards and what BackendStandIn keeps in the
 * resident's payment_accounts array. Each test signs a resident in, opens the list of payment
 * types with paymentTypes, taps a row by its label with tap, and fills whatever screen or dialog
 * that row opens. ProgramRunner.seed edits the flags before sign-in, and some tests wrap a handler
 * in BackendStandIn.routes and put the original back in a finally block, so the change stays
 * inside that test. The Cash App Pay tests act as the web page and the order service themselves
 * through post and tokenize, because Robolectric's WebView runs no script. The view-walking
 * helpers texts, typeInto and walletTexts read rows and fields without knowing each layout's ids.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pelleza.link.LinkActivity
import com.pelleza.link.LinkSandbox
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.zaldevex.residentportal.PaymentsJobTest.Companion.idle
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.common.components.RadioButtonWithTextView
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.PayNearMeWebViewFragment
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog
import com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManagerTest.Companion.webViewIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import standin.backend.BackendStandIn
import standin.backend.Reply
import java.io.File
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Wallet → Add payment source: each row the property's payment types offer, and the job it starts, against the backend stand-in and the services' stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the Plaid confirmation's dotted rows measure their text as the phone would
class SelectPaymentTypeJobTest {

    /**
     * The checking and savings accounts from one Link session both reach the wallet after a single
     * Confirm, and the backend's count goes from the resident's one earlier account to three.
     */
    @Test
    fun bankAccountLinkedThroughPlaidIsConfirmedAndListedInTheWallet() {
        val dashboard = paymentTypes("omar.haddad@example.com") // a US property that verifies bank accounts through Plaid
        // rowNames reads the rows in child order, so this checks the order as well as the set: a
        // flag that is off removes its row even though the property offers the type.
        assertEquals(listOf("Credit card", "Bank account ACH"), rowNames(dashboard)) // Cash App Pay is listed by the property, its flag is off
        linkAtTheBank(dashboard, LinkSandbox.PASSWORD)
        // The bank name appears only on the confirmation screen, which the app shows after
        // receiving Link's result, so it marks the end of the linking round trip.
        idle(15) { dashboard.findViewById<TextView>(R.id.txtBankName)?.isShown == true }
        // ProgramRunner.describe is the failure message, so a mismatch prints the whole screen and
        // not just the differing text.
        assertEquals(ProgramRunner.describe(dashboard), "Stand-in Savings Bank Checking account", dashboard.findViewById<TextView>(R.id.txtBankName).text.toString())
        // Without this extra second, the Confirm tap falls inside the app's one-second tap
        // debounce and is dropped.
        ProgramRunner.runOn(dashboard, 1)
        dashboard.findViewById<View>(R.id.btnConfirm).performClick()

        // walletTexts returns an empty list until the wallet is shown, so the wait keeps polling
        // through the screen change.
        idle(15) { "Checking" in walletTexts(dashboard) }
        assertTrue(ProgramRunner.describe(dashboard), walletTexts(dashboard).containsAll(listOf("Checking", "Savings")))
        // Three accounts means the resident's one earlier account plus the two that were
        // confirmed, which the bank-error test below also shows by finding one account left.
        assertEquals(3, BackendStandIn.resident("omar.haddad@example.com")!!.getJSONArray("payment_accounts").length())
    }

    @Test
    fun aLinkedItemCarryingPlaidsErrorKeepsItsConfirmationInTheSavedState() {
        val dashboard = paymentTypes("omar.haddad@example.com")
        // getValue throws if the route is missing, so the test fails here and does not end up
        // wrapping a null handler.
        val save = BackendStandIn.routes.getValue("customer_plaid_items/save") // the saved item comes back with the error Plaid gave it
        // Only a 200 reply is changed: its body is parsed and gets an error object added, while
        // any other status passes through as it is.
        BackendStandIn.routes["customer_plaid_items/save"] = { c -> save(c).let { r -> if (r.status != 200) r else
            Reply.ok(JSONObject(r.body).put("error", JSONObject().put("error_code", "ITEM_LOGIN_REQUIRED").put("error_type", "ITEM_ERROR"))) } }
        try {
            linkAtTheBank(dashboard, LinkSandbox.PASSWORD)
            idle(15) { dashboard.findViewById<TextView>(R.id.txtBankName)?.isShown == true }
        } finally { BackendStandIn.routes["customer_plaid_items/save"] = save }
        // The check comes after the finally block, so the original route is back before this
        // assertion can fail.
        assertTrue(ProgramRunner.describe(dashboard), dashboard.findViewById<TextView>(R.id.txtBankName)?.isShown == true)
        // The app goes to the background on the confirmation: its state is saved and parcelled for the system.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dashboard, it) }
        // writeBundle throws if any saved value cannot be written to a parcel, so this line passes
        // only if the saved confirmation state can be parcelled; recycle hands the parcel back to
        // the pool.
        Parcel.obtain().apply { writeBundle(state); recycle() }
    }

    @Test
    fun linkEndingWithTheBanksErrorOffersTheBankAccountForm() {
        // The same resident as the first test, so the one account asserted at the end is the
        // account that was there before linking.
        val dashboard = paymentTypes("omar.haddad@example.com")
        // Submitting the wrong password MAX_ATTEMPTS times makes Link finish with the bank's error
        // rather than with a linked item.
        linkAtTheBank(dashboard, "wrong", LinkActivity.MAX_ATTEMPTS) // Link exits with the bank's error
        // A lambda and not a value: the dialog does not exist yet when this line runs, so each
        // check searches the fragment manager again.
        val manualEntry = { (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PlaidInstructionDialog>().firstOrNull() }
        idle(10) { manualEntry()?.view != null }
        ProgramRunner.runOn(dashboard, 1)
        // btnYes is the dialog's choice that leads to the manual bank account form, as the next
        // wait checks.
        manualEntry()!!.requireView().findViewById<View>(R.id.btnYes).performClick()
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.incBankAccountView)?.isShown == true }
        assertTrue(ProgramRunner.describe(dashboard), dashboard.findViewById<View>(R.id.incBankAccountView).isShown)
        // A failed link adds nothing, so the count stays at the single earlier account.
        assertEquals(1, BackendStandIn.resident("omar.haddad@example.com")!!.getJSONArray("payment_accounts").length())
    }

    @Test
    fun inactiveLinkedAccountIsPickedAndAdded() {
        // The rows come from accounts linked earlier, so no Link session is needed before the
        // selection list appears.
        val dashboard = paymentTypes("priya.nair@example.com") // her bank's checking and savings accounts were linked earlier, neither is in her wallet
        tap(dashboard, "Bank account ACH")
        val rows = { dashboard.findViewById<ViewGroup>(R.id.rvInActiveAccountSelection) }
        // Exactly two rows: the checking and savings accounts the comment above describes.
        ProgramRunner.runOn(dashboard, 10) { (rows()?.childCount ?: 0) == 2 }
        ProgramRunner.runOn(dashboard, 1)
        // Searched again on each use, because the list can rebind its rows after the radio tap and
        // an old row view would be stale.
        val savings = { (0 until rows().childCount).map { rows().getChildAt(it) }.first { texts(it).contains("Savings") } }
        savings().findViewById<RadioButtonWithTextView>(R.id.radioBtnWithTextName).radioBtn!!.performClick()
        // Activate stays disabled until an account is picked, so the wait checks that the radio
        // tap was registered.
        idle(2) { dashboard.findViewById<View>(R.id.btnActivate).isEnabled }
        savings().findViewById<SegmentWithTwoOption>(R.id.segmentedBtnAccountType).firstOptionView.performClick() // personal
        ProgramRunner.runOn(dashboard, 1)
        dashboard.findViewById<View>(R.id.btnActivate).performClick()

        val accounts = BackendStandIn.resident("priya.nair@example.com")!!.getJSONArray("payment_accounts")
        // Both conditions are needed: the backend has saved the account, and the selection list
        // has closed.
        idle(15) { accounts.length() == 2 && dashboard.findViewById<View>(R.id.rvInActiveAccountSelection) == null }
        // Index 1 is the new entry, added after the account the resident already had; the masked
        // number shows only the last four digits.
        assertEquals("acc_savings XXXX1111", accounts.getJSONObject(1).let { it.getString("plaid_account_id") + " " + it.getJSONObject("bank_info").getString("account_number_masked") })
        assertTrue(ProgramRunner.describe(dashboard), dashboard.findViewById<View>(R.id.rvSelectPaymentTypes).isShown) // back on the payment types
    }

    @Test
    fun padAccountIsAddedAtACanadianProperty() {
        // The Canadian property offers pre-authorized debit in place of the ACH row, as the next
        // assertion checks.
        val dashboard = paymentTypes("chloe.tremblay@example.com")
        assertEquals(listOf("Credit card", "Pre authorized debit"), rowNames(dashboard))
        tap(dashboard, "Pre authorized debit")
        // llPadAccountView is waited on, while incPadAccountView, the included form that holds the
        // fields, is what gets searched.
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.llPadAccountView)?.isShown == true }
        ProgramRunner.runOn(dashboard, 1)
        val form = dashboard.findViewById<View>(R.id.incPadAccountView)
        // Each field is a BaseEditText wrapper, and the text goes into its inner edtBase.
        fun type(id: Int, text: String) = form.findViewById<BaseEditText>(id).edtBase!!.setText(text)
        type(R.id.edtNickName, "Payroll")
        type(R.id.edtNameOnAccount, "Chloe Tremblay")
        type(R.id.edtBankNumber, "003")
        type(R.id.edtBankTransitNumber, "00012")
        type(R.id.edtAccountNumber, "1234567")
        form.findViewById<View>(R.id.txtPadCheckingAcct).performClick()
        // The fee agreement is a compound view, and the checkbox that can be tapped is its child
        // chkID.
        form.findViewById<View>(R.id.chkIAgreeToFees).findViewById<View>(R.id.chkID).performClick()
        form.findViewById<View>(R.id.btnSavePaymentMethod).performClick()

        idle(15) { "Payroll" in walletTexts(dashboard) }
        val pad = BackendStandIn.resident("chloe.tremblay@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0)
        // 14 is this type's payment_type_id, followed by transit, bank number and masked account;
        // typing 1234567 leaves its last four, giving XXXX4567.
        assertEquals("14 00012 003 XXXX4567", pad.getString("payment_type_id") + " " + pad.getJSONObject("bank_info").let {
            it.getString("bank_transit_number") + " " + it.getString("bank_number") + " " + it.getString("account_number_masked") })
    }

    @Test
    fun sepaMandateIsSignedAndAddedWithItsIbanTokenized() {
        val dashboard = paymentTypes("aoife.byrne@example.com")
        // The order here lists the property's payment types with its own SEPA row placed before
        // the Stripe Card row.
        assertEquals(listOf("Credit card", "SEPA direct debit", "Card", "Bank account"), rowNames(dashboard))
        tap(dashboard, "SEPA direct debit")
        // The creditor id comes in with the mandate's data, so its text showing means the form has
        // loaded, not just its layout.
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.txtEndAlignedLabelCreditorId)?.let { v -> "IE12ZZZ400123" in texts(v) } == true }
        ProgramRunner.runOn(dashboard, 1)
        // typeInto finds the first EditText depth first, so it works on any wrapper id without
        // knowing its inner field.
        fun type(id: Int, text: String) = typeInto(dashboard.findViewById(id), text)
        type(R.id.edtAccountHolderName, "Aoife Byrne")
        type(R.id.edtEmail, "aoife.byrne@example.com")
        val address = dashboard.findViewById<View>(R.id.addressInputView) // the property's country, Ireland, picked: its fields in its order
        // Blank texts and the Optional hint are removed, leaving the labels in screen order with
        // the picked country after Country.
        assertEquals(listOf("Country", "Ireland", "Address line 1", "Address line 2", "Townland", "City", "County", "Eircode"),
            texts(address).filter { it.isNotBlank() && it != "Optional" })
        type(R.id.edtAddressLine1, "4 Hanover Quay")
        type(R.id.edtLocality, "Dublin")
        type(R.id.edtPostalCode, "D02 XK51")
        // Scrolling to the billing address label puts the address fields in view for the
        // screenshot that follows.
        dashboard.findViewById<NestedScrollView>(R.id.clParentContainer).scrollTo(0, dashboard.findViewById<View>(R.id.txtBillingAddress).top)
        ProgramRunner.runOn(dashboard, 1)
        ProgramRunner.screenshot(dashboard, File("target/sepa-address.png"))
        type(R.id.edtBankAccountNickName, "Rent")
        type(R.id.edtBIC, "AIBKIE2D")
        type(R.id.edtIban, "IE29AIBK93115212345678")
        dashboard.findViewById<TermsAndConditionPayments>(R.id.customViewSepaTermsConditions).checkBoxView.performClick()
        type(R.id.edtSignature, "Aoife Byrne") // last: a change to the name, IBAN or email asks to sign again
        dashboard.findViewById<View>(R.id.btnSaveAccount).performClick()

        idle(20) { "Rent" in walletTexts(dashboard) }
        val sepa = BackendStandIn.resident("aoife.byrne@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0)
        // 13 is SEPA's payment_type_id; the IBAN is saved masked to its last four digits, 5678
        // from the typed IBAN, with the creditor id shown on the form and the account holder as
        // debtor.
        assertEquals("13 XXXX5678 IE12ZZZ400123 Aoife Byrne", sepa.getString("payment_type_id") + " " + sepa.getJSONObject("sepa_info").let {
            it.getString("iban") + " " + it.getString("creditor_id") + " " + it.getString("debtor_name") })
        // The country code IE comes from the property's country that the form picked, not from
        // anything typed.
        assertEquals("4 Hanover Quay, Dublin D02 XK51 IE", sepa.getJSONObject("sepa_info").let {
            it.getString("debtor_address_line_1") + ", " + it.getString("debtor_city") + " " + it.getString("debtor_postal_code") + " " + it.getString("debtor_country_code") })
    }

    @Test
    fun stripeCardReachesTheSheetAndIsSavedWhenTheSheetCompletes() {
        val dashboard = paymentTypes("aoife.byrne@example.com")
        val aoife = BackendStandIn.resident("aoife.byrne@example.com")!!
        tap(dashboard, "Card") // the sheet answers Canceled: nothing is saved
        // Each tap on Card creates one setup intent before the sheet opens, so a count of one
        // shows the first attempt got that far.
        idle(10) { aoife.optJSONArray("setup_intents")?.length() == 1 }
        ProgramRunner.runOn(dashboard, 2)
        // optJSONArray returns null when the resident has no payment_accounts key yet, and that
        // case counts as zero.
        assertEquals(0, aoife.optJSONArray("payment_accounts")?.length() ?: 0)
        assertTrue(dashboard.findViewById<View>(R.id.rvSelectPaymentTypes).isShown)

        // PaymentSheet.result is read when the sheet is presented, so it has to be set before the
        // second tap.
        PaymentSheet.result = PaymentSheetResult.Completed // the resident completes the sheet
        tap(dashboard, "Card")
        idle(15) { aoife.optJSONArray("payment_accounts")?.length() == 1 && dashboard.findViewById<View>(R.id.rvWalletPaymentMethod)?.isShown == true }
        val card = aoife.getJSONArray("payment_accounts").getJSONObject(0)
        // The saved card has type 20 and carries the second setup intent's id (index 1), not the
        // id from the canceled attempt.
        assertEquals("20 " + aoife.getJSONArray("setup_intents").getJSONObject(1).getString("id"), card.getString("payment_type_id") + " " + card.getString("setup_intent"))
    }

    @Test
    fun cashAppPayIsAddedThroughThePayNearMeWidgetAndListedInTheWallet() {
        // The seed runs before sign-in, so the app reads the flag as on when it builds the rows.
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("cash_app_pay").put("is_enable", true) }
        val dashboard = paymentTypes("omar.haddad@example.com")
        assertEquals(listOf("Credit card", "Bank account ACH", "Cash app pay"), rowNames(dashboard))
        tap(dashboard, "Cash app pay")
        val widget = { (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PayNearMeWebViewFragment>().firstOrNull() }
        ProgramRunner.runOn(dashboard, 10) { widget()?.view != null }
        val page = webViewIn(widget()!!.requireView() as ViewGroup)!!
        // lastLoadDataWithBaseURL holds the HTML the fragment loaded, which is where it puts the
        // script URL and the order token.
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        // Each regex captures the single-quoted value assigned in the page, up to the next quote.
        val script = Regex("window.PNM_SCRIPT_URL='([^']*)'").find(html)!!.groupValues[1]
        val token = Regex("window.PNM_ORDER_TOKEN='([^']*)'").find(html)!!.groupValues[1]
        // The script URL has to be the one property 1004's payment settings give.
        assertEquals(BackendStandIn.property(1004)!!.getJSONObject("payment_settings").getString("pnm_script_url"), script)

        // The page's part, which Robolectric's WebView doesn't run: PayNearMe's client takes Cash App Pay on the order, and the
        // page hands its callback to the dialog.
        post(page, """{"event":"pnm_ready"}""")
        // tokenize returns what the PayNearMe client would pass to its callback, and the page
        // forwards that as the data of pnm_callback.
        val callback = tokenize(token)
        post(page, JSONObject().put("event", "pnm_callback").put("data", callback).toString())

        idle(15) { "Cash App Pay" in walletTexts(dashboard) }
        ProgramRunner.screenshot(dashboard, File("target/wallet-cash-app-pay.png"))
        // Index 1, because the resident already had one account before Cash App Pay was added.
        val cashApp = BackendStandIn.resident("omar.haddad@example.com")!!.getJSONArray("payment_accounts").getJSONObject(1)
        // 26 is Cash App Pay's payment_type_id, and the identifier has to be the one the tokenize
        // reply gave.
        assertEquals("26 " + callback.getJSONObject("payment_method").getString("payment_method_identifier"),
            cashApp.getString("payment_type_id") + " " + cashApp.getString("payment_method_identifier"))
    }

    @Test
    fun cashAppPayAuthorizedInTheCashAppAppIsAddedWhenItsReturnLinkComesBack() {
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("cash_app_pay").put("is_enable", true) }
        val dashboard = paymentTypes("omar.haddad@example.com")
        // Filled by the wrapper below when the app asks for the order's details, and empty until
        // then.
        var link = ""
        val getDetails = BackendStandIn.routes.getValue("pnm_order/getDetails")
        // The wrapper only records the return URL query parameter and then hands the call to the
        // original handler unchanged.
        BackendStandIn.routes["pnm_order/getDetails"] = { c -> link = c.query["flow_cash_app_direct_api_return_url"].orEmpty(); getDetails(c) }
        try {
            tap(dashboard, "Cash app pay")
            val widget = { (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PayNearMeWebViewFragment>().firstOrNull() }
            ProgramRunner.runOn(dashboard, 10) { widget()?.view != null }
            val html = shadowOf(webViewIn(widget()!!.requireView() as ViewGroup)!!).lastLoadDataWithBaseURL.data
            // In the Cash App app: the resident authorizes the order, and Cash App opens the return link given with it.
            tokenize(Regex("window.PNM_ORDER_TOKEN='([^']*)'").find(html)!!.groupValues[1])
            // The return link Cash App would open, built from the URL the app itself sent with the
            // order.
            val back = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // The manifest has to route that link to DashBoardActivity, or the resident would
            // never come back to the wallet.
            assertEquals(DashBoardActivity::class.java.name, dashboard.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
            // Pause, new intent, resume is the order the system uses for an activity already on
            // top, so the app handles the link as it would on a phone.
            InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(dashboard); callActivityOnNewIntent(dashboard, back); callActivityOnResume(dashboard) }
            ReflectionHelpers.callInstanceMethod<Unit>(dashboard, "onPostResume") // where the screen's fragments resume, as after a phone's resume
            idle(15) { "Cash App Pay" in walletTexts(dashboard) }
        } finally { BackendStandIn.routes["pnm_order/getDetails"] = getDetails }
        // Index 1 again: the second account, after the one the resident already had.
        assertEquals("26", BackendStandIn.resident("omar.haddad@example.com")!!.getJSONArray("payment_accounts").getJSONObject(1).getString("payment_type_id"))
    }

    @Test
    fun cashAppPayWhoseMinimumVersionIs5Point9IsStillListedOn5Point67() {
        // 5.9.0 is below the app's 5.67.2 number by number, though above it as text ("5.9" > "5.6").
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("cash_app_pay").put("is_enable", true).put("minimum_supported_app_version", "5.9.0") }
        // The version check reads the seeded flag while the rows are built, so the only thing that
        // matters is which rows appear.
        val dashboard = paymentTypes("omar.haddad@example.com")
        assertEquals(ProgramRunner.describe(dashboard), listOf("Credit card", "Bank account ACH", "Cash app pay"), rowNames(dashboard))
    }

    /** The wallet's select payment type screen as [email] opens it from the payments tab, once its rows are in. */
    private fun paymentTypes(email: String): Activity {
        // signedIn logs the resident in, and paymentsTab opens the payments tab on the dashboard
        // it returns.
        val dashboard = paymentsTab(signedIn(email))
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        // The wait also gives the wallet's own list call time to finish before Add payment source
        // is tapped.
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddPaymentSource)?.isShown == true }
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        dashboard.findViewById<View>(R.id.btnAddPaymentSource).performClick()
        val rows = { dashboard.findViewById<RecyclerView>(R.id.rvSelectPaymentTypes) }
        // Waiting until the child count equals the adapter's item count means every row is laid
        // out before rowNames or tap reads them.
        ProgramRunner.runOn(dashboard, 10) { rows()?.adapter != null && rows().childCount == rows().adapter!!.itemCount }
        ProgramRunner.screenshot(dashboard, File("target/payment-types-${email.substringBefore('.')}.png"))
        return ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second: the wallet's list came just before
    }

    /** The bank account row on [dashboard], then Link from the security dialog: [password] typed [times] times at the bank, Link's result back in the app. */
    private fun linkAtTheBank(dashboard: Activity, password: String, times: Int = 1) {
        tap(dashboard, "Bank account ACH")
        // A lambda, because the dialog appears only after the bank row's tap has been handled.
        val security = { (dashboard as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PlaidSecurityInstructionDialog>().firstOrNull() }
        ProgramRunner.runOn(dashboard, 10) { security()?.view != null }
        ProgramRunner.runOn(dashboard, 1)
        security()!!.requireView().findViewById<View>(R.id.btnContinue).performClick()
        // runOn returns the activity that satisfies the condition, here Link's screen, which the
        // app starts on its own.
        val link = ProgramRunner.runOn(dashboard, 15) { it is LinkActivity }
        // Each round fills the username and password fields found by tag and submits, as one
        // sign-in attempt at the bank.
        repeat(times) {
            link.window.decorView.findViewWithTag<EditText>("username").setText(LinkSandbox.USERNAME)
            link.window.decorView.findViewWithTag<EditText>("password").setText(password)
            link.window.decorView.findViewWithTag<View>("submit").performClick()
        }
        // receiveResult delivers Link's result code and data to the dashboard as the result of the
        // intent that started Link.
        shadowOf(dashboard).receiveResult(link.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
    }

    /**
     * Only attached children are read, so each row has to be laid out, as paymentTypes waits for.
     */
    private fun rowNames(dashboard: Activity): List<String> = dashboard.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txtCardName).text.toString() }
    }

    /**
     * first throws NoSuchElementException if no row has that label, which fails the test at the
     * tap.
     */
    private fun tap(dashboard: Activity, name: String) = dashboard.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtCardName).text.toString() == name }.performClick()
    }

    /** The texts the wallet's list shows, each row scrolled into view. */
    private fun walletTexts(dashboard: Activity): List<String> {
        // An absent or hidden list gives an empty list, so callers can use this as a polling
        // condition from any screen.
        val list = dashboard.findViewById<RecyclerView>(R.id.rvWalletPaymentMethod)?.takeIf { it.isShown } ?: return emptyList()
        // Rows off screen have no view holder, so each position is scrolled into view and given up
        // to two seconds to bind before it is read.
        return (0 until (list.adapter?.itemCount ?: 0)).flatMap { p ->
            list.scrollToPosition(p)
            idle(2) { list.findViewHolderForAdapterPosition(p) != null }
            // A row still unbound after the wait adds nothing, so this does not throw.
            list.findViewHolderForAdapterPosition(p)?.itemView?.let { texts(it) }.orEmpty()
        }
    }

    /**
     * Hidden views and everything under them add nothing, and texts come depth first in child
     * order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun typeInto(view: View, text: String) {
        // Returns the view itself if it is an EditText, otherwise the first EditText found in its
        // children, searched depth first, or null.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        // Throws if the view holds no EditText, so a wrong id fails at the typing step.
        edit(view)!!.setText(text)
    }

    /** What the dialog's page sends through the bridge the dialog gives it. */
    private fun post(page: WebView, message: String) {
        // pnmCallback is the name the dialog registered its bridge under, and its class is called
        // by reflection because the test cannot refer to that type.
        val bridge = shadowOf(page).getJavascriptInterface("pnmCallback")
        // postMessage takes the page's message as a JSON string, as post's callers build it.
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message)
        // The bridge's work is posted to the main looper, so idling it runs that work before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** What PayNearMe's client does when the resident picks Cash App Pay: the order service's tokenize call, its answer the client's callback. */
    private fun tokenize(token: String): JSONObject {
        // A POST to the order service's tokenize endpoint, the call PayNearMe's client makes when
        // Cash App Pay is picked.
        val connection = URL("https://pnm.paynearme.example/json-api/tokenize").openConnection() as HttpsURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is JSON naming the order token and cash_app_pay; use closes the stream, which
        // sends the request.
        connection.outputStream.use { it.write(JSONObject().put("order_token", token).put("payment_method", "cash_app_pay").toString().toByteArray()) }
        // The whole reply body is parsed as one JSON object, and a reply that is not JSON throws
        // here.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
