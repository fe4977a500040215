package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.modules.payments.model.leasebalance.Installments
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LeaseBalance
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.backend.BackendStandIn
import java.io.File
import java.net.URL
import java.time.Duration

/** Jobs of payments and the wallet, from the launcher through the dashboard against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobTest {
    @Test
    fun balanceAndLedgerShowTheLeasesCharges() {
        val dashboard = paymentsTab()
        assertEquals("$1,250.00", dashboard.findViewById<TextView>(R.id.txtPaymentDashboardBalance).text.toString())
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second: the ledger came with the sign-in
        dashboard.findViewById<View>(R.id.clPaymentDashboardLedger).performClick()
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<TextView>(R.id.txtFullLedgerChargesPayments)?.isShown == true }
        val screen = ProgramRunner.describe(dashboard)
        assertEquals(screen, "$1,250.00", dashboard.findViewById<TextView>(R.id.txtFullLedgerChargesPayments).text.toString())
        assertEquals(screen, "Charge | Rent", dashboard.findViewById<TextView>(R.id.txtFullPaymentLedgerTypes).text.toString())
        assertEquals(screen, "Dec 1, 2026 | December rent", dashboard.findViewById<TextView>(R.id.txtFullPaymentLedgerDate).text.toString())
    }

    @Test
    fun oneTimePaymentWithAStoredCardPaysTheBalanceAndGivesAReceipt() {
        val dashboard = paymentsTab()
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second; the form's own balance call comes after
        dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
        ProgramRunner.runOn(dashboard, 15) { (it.findViewById<View>(R.id.incOneTapPayment)?.findViewById<ViewGroup>(R.id.rvPaymentMethod)?.childCount ?: 0) > 0 }
        val form = dashboard.findViewById<View>(R.id.incOneTapPayment)
        assertEquals("$1,250.00", form.findViewById<View>(R.id.rowGrandTotal).findViewById<TextView>(R.id.txtAmount).text.toString())
        val card = form.findViewById<ViewGroup>(R.id.rvPaymentMethod).getChildAt(0)
        assertEquals("•••• •••• •••• 4242", card.findViewById<TextView>(R.id.tvReSkinCardNumber).text.toString())
        card.performClick()
        form.findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
        form.findViewById<View>(R.id.btnSubmitPayment).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        val paid = BackendStandIn.lease(5001)!!.getJSONArray("ledger").getJSONObject(1)
        assertEquals("Payment 1250.00", paid.getString("type") + " " + paid.getString("amount"))

        // The receipt is saved as a PDF (the viewer it opens is outside the program), on the device's mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        dashboard.findViewById<View>(R.id.btnDownloadReceipt).performClick()
        val receipt = File(dashboard.cacheDir.path + AppConstants.APP_DIRECTORY_SEGMENT, "invoice.pdf")
        idle(10) { receipt.exists() }
        assertTrue(receipt.readText().contains("Payment 800001"))
        assertEquals("application/pdf", shadowOf(dashboard).nextStartedActivity.type)
    }

    @Test
    fun walletAddsABankAccountAndDeletesIt() {
        val dashboard = bankAccountForm()
        saveBankAccount(dashboard, "Checking")
        val list = { dashboard.findViewById<RecyclerView>(R.id.rvWalletPaymentMethod) }
        idle(15) { list()?.isShown == true && "Checking" in nicknames(list()) }
        val accounts = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts")
        assertEquals("JPMorgan Chase Bank", accounts.getJSONObject(1).getJSONObject("bank_info").getString("bank_name"))
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second of the save
        val bank = (0 until list().adapter!!.itemCount).first { nicknames(list(), it) == listOf("Checking") }

        val row = list().findViewHolderForAdapterPosition(bank)!!.itemView
        val before = list().adapter
        row.findViewById<View>(R.id.imgDeleteBankDetails).performClick()
        row.findViewById<View>(R.id.btnDeleteEcheck).performClick()
        idle(15) { list().adapter !== before && list()?.let { "Checking" !in nicknames(it) } == true } // the list as reloaded after the delete
        assertEquals(listOf<String>(), nicknames(list()).filter { it == "Checking" })
        assertEquals(1, accounts.length())
    }

    // Rules that the remote config's flags change, each from the start under the seed's config (both flags on).

    @Test
    fun refactoredOfacAsksForTheScreeningFormOnlyForThePropertysListedPaymentTypes() {
        ProgramRunner.seed = { BackendStandIn.property(1001)!!.getJSONObject("payment_settings").put("is_screening_enabled", true)
            .put("show_screening_form_payment_types", JSONArray().put("4")) } // screening for bank accounts (eCheck) only
        val dashboard = bankAccountForm()
        assertTrue(ProgramRunner.describe(dashboard), dashboard.findViewById<View>(R.id.ofacViewEcheck).isShown)
        dashboard.findViewById<View>(R.id.incCardAndBankAccountView).findViewById<View>(R.id.txtCreditCard).performClick()
        ProgramRunner.runOn(dashboard, 2) { it.findViewById<View>(R.id.incCreditCardView)?.isShown == true }
        // Without the flag, screening alone would put the form on the card too.
        assertEquals(ProgramRunner.describe(dashboard), View.GONE, dashboard.findViewById<View>(R.id.ofacViewCard).visibility)
    }

    @Test
    fun rewardPointsAndStripeFlagsAddTheirFieldsToTheOneTimePayment() {
        ProgramRunner.seed = { BackendStandIn.property(1001)!!.getJSONObject("payment_settings").put("is_reward_points_payment_enabled", true) }
        var payments = listOf<JSONObject>()
        val types = sentTo("payments/getAvailablePaymentTypes") { payments = sentTo("payments/authCapture") {
            val dashboard = paymentsTab()
            ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second
            dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
            ProgramRunner.runOn(dashboard, 15) { (it.findViewById<View>(R.id.incOneTapPayment)?.findViewById<ViewGroup>(R.id.rvPaymentMethod)?.childCount ?: 0) > 0 }
            val form = dashboard.findViewById<View>(R.id.incOneTapPayment)
            form.findViewById<ViewGroup>(R.id.rvPaymentMethod).getChildAt(0).performClick()
            form.findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
            form.findViewById<View>(R.id.btnSubmitPayment).performClick()
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        } }
        assertTrue(types.toString(), types.isNotEmpty() && types.all { it.optBoolean("is_stripe_card_enabled") })
        assertEquals(payments.toString(), listOf(0), payments.map { it.getInt("paymentCase") }) // the payment case, before any points are picked
    }

    @Test
    fun transferMateBankTransferOpensThePayersPageAndIsListedWithItsInstructions() {
        // A student paying from abroad: the property takes TransferMate payments (gateway Stripe), switched on by the remote config.
        val dashboard = paymentsTab(signedIn("leo.grant@example.com"))
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second; the form's own balance call comes after
        dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.transfermateInputFormView)?.isShown == true }
        dashboard.findViewById<RadioGroup>(R.id.radioGroupPaymentDetails).check(R.id.radioBankTransfer)
        pick(dashboard, R.id.txtSelectCountry, "United Kingdom")
        val total = { dashboard.findViewById<View>(R.id.rowConvesionGrandTotal).findViewById<TextView>(R.id.txtAmount).text.toString() }
        ProgramRunner.runOn(dashboard, 10) { total().isNotEmpty() }
        assertEquals("GBP 909.88", total()) // $1,150.00 at the stand-in's rate of 0.7912
        pick(dashboard, R.id.txtWhoIsMakingThePayment, "Student")
        dashboard.findViewById<View>(R.id.edtFeeDescription).findViewById<EditText>(R.id.edtBase).setText("Spring housing fees")
        dashboard.findViewById<View>(R.id.edtStudentNumber).findViewById<EditText>(R.id.edtBase).setText("HCU-22817")
        dashboard.findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
        dashboard.findViewById<View>(R.id.btnYesContinue).performClick()

        // The payer's page that the payment's redirect_url names opens in the browser; fetched here as the browser would.
        idle(10) { shadowOf(dashboard).peekNextStartedActivity() != null }
        val browser = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val page = URL(browser.dataString).openStream().use { it.readBytes().toString(Charsets.UTF_8) }
        assertTrue(page, page.contains("Payment TM950002") && page.contains("909.88 GBP"))

        // The payments tab, opened again, lists the authorized transfer (not November's completed one) with its instructions.
        val nav = dashboard.findViewById<View>(R.id.bottomNavigationView)
        nav.findViewById<View>(AppConstants.BottomNavigationTabsID.MENU_PERSONAL_INFO.value).performClick()
        idle(5) { dashboard.findViewById<View>(R.id.txtPaymentDashboardBalance) == null }
        nav.findViewById<View>(AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value).performClick()
        val listed = { dashboard.findViewById<RecyclerView>(R.id.recyclerViewTransferMateBanner) }
        idle(15) { (listed()?.childCount ?: 0) > 0 }
        assertEquals(1, listed().adapter!!.itemCount)
        val row = listed().getChildAt(0)
        assertTrue(row.findViewById<TextView>(R.id.txtBannerMessage).text.startsWith("Your payment of $1,150.00 made on "))
        row.findViewById<View>(R.id.txtViewInstructions).performClick()
        val sheet = { (dashboard as FragmentActivity).supportFragmentManager.findFragmentByTag("TransferMatePendingBankTransferBottomSheetDialog") as DialogFragment? }
        idle(5) { (sheet()?.view?.findViewById<ViewGroup>(R.id.recycleViewTransferMateBankDetail)?.childCount ?: 0) > 0 }
        val details = sheet()!!.requireView().findViewById<ViewGroup>(R.id.recycleViewTransferMateBankDetail)
        assertEquals(listOf("Beneficiary Harbor Hall Collections", "Bank Thames Clearing Bank", "Sort code 40-12-76", "Account number 31926819", "Reference TM950002"),
            (0 until details.childCount).map { details.getChildAt(it).let { d -> "${d.findViewById<TextView>(R.id.txtKeyLabel).text} ${d.findViewById<TextView>(R.id.txtValueLabel).text}" } })
    }

    @Test
    fun redesignedScreensPayTheDepositFromTheMoveInChecklist() {
        // The redesign (payment_redesigned) is on; Noah, before his move-in, pays his deposit from the checklist with his card.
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
                .put("id", "43").put("checklist_id", "4").put("title", "Pay your deposit").put("item_type_id", "4").put("item_type_option_id", "11") // accept payment: deposit
                .put("is_required", true).put("button_action_text", "Pay").put("completed_item", false).put("completed_on", "").put("details", JSONObject().put("full_balance", "500.00")))
        }
        val screen = signedIn("noah.park@example.com")
        val item = { a: Activity -> textView(a.window.decorView, "Pay your deposit") }
        ProgramRunner.runOn(screen, 10) { item(it) != null }
        ProgramRunner.runOn(screen, 1)
        generateSequence(item(screen) as View?) { it.parent as? View }.first { it.isClickable }.performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true }

        // Amount, method and terms on the redesigned form, then its summary, the payment and its confirmation.
        val form = screen.findViewById<View>(R.id.incMakeAPayment)
        ProgramRunner.runOn(screen, 1)
        form.findViewById<View>(R.id.edtPaymentAmount).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewTotalBalance)?.isShown == true }
        screen.findViewById<View>(R.id.viewTotalBalance).findViewById<View>(R.id.clTotalBalanceSelectionRoot).performClick()
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnSavePaymentAmount).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewTotalBalance) == null }
        ProgramRunner.runOn(screen, 1)
        form.findViewById<View>(R.id.edtPaymentMethod).performClick()
        ProgramRunner.runOn(screen, 15) { (it.findViewById<ViewGroup>(R.id.rvSelectPaymentMethod)?.childCount ?: 0) > 0 }
        screen.findViewById<ViewGroup>(R.id.rvSelectPaymentMethod).getChildAt(0).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvSelectPaymentMethod) == null }
        form.findViewById<View>(R.id.viewMakepaymentPaymentTermsAndCondition).findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        ProgramRunner.runOn(screen, 1)
        form.findViewById<View>(R.id.btnMakePayment).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnFinilizePayment)?.isShown == true }
        val summary = screen.findViewById<View>(R.id.flMakePaymentSummary)
        summary.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        ProgramRunner.runOn(screen, 1)
        summary.findViewById<View>(R.id.btnFinilizePayment).performClick()
        ProgramRunner.runOn(screen, 15) { it.findViewById<TextView>(R.id.txtPaymentId)?.isShown == true }
        ProgramRunner.screenshot(screen, File("target/rp-payment.png"))
        val paid = BackendStandIn.lease(5008)!!.getJSONArray("ledger").getJSONObject(1)
        assertEquals(ProgramRunner.describe(screen), "Payment 500.00 ${paid.getString("id")}",
            paid.getString("type") + " " + paid.getString("amount") + " " + screen.findViewById<TextView>(R.id.txtPaymentId).text)
    }

    @Test
    fun aLeaseBalanceWithInstallmentsGoesInASavedBundle() {
        // Parsed as LeaseBalanceRepository parses it, then parcelled as the tablet's make-payment arguments are when its state is saved.
        val balance = GsonBuilder().registerTypeAdapter(Installments::class.java, Installments.InstallmentsDeserializer()).create()
            .fromJson("""{"total_balance": "1,250.00", "installments": {"2026-12-01": "625.00", "2027-01-01": "625.00"}, "currency_code": "USD"}""", LeaseBalance::class.java)
        val parcel = Parcel.obtain().apply { writeBundle(Bundle().apply { putSerializable("leaseBalance", balance) }); setDataPosition(0) }
        val read = parcel.readBundle(javaClass.classLoader)!!.getSerializable("leaseBalance") as LeaseBalance
        assertEquals(mapOf("2026-12-01" to "625.00", "2027-01-01" to "625.00"), read.installments!!.getInstallments())
    }

    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /** The bank accounts' nicknames the wallet list shows, at [positions] (all rows unless given), each row scrolled into view. */
    private fun nicknames(list: RecyclerView, vararg positions: Int): List<String> =
        (positions.takeIf { it.isNotEmpty() }?.toList() ?: (0 until (list.adapter?.itemCount ?: 0))).mapNotNull { p ->
            list.scrollToPosition(p)
            idle(2) { list.findViewHolderForAdapterPosition(p) != null }
            list.findViewHolderForAdapterPosition(p)?.itemView?.findViewById<TextView>(R.id.txtNickName)?.takeIf { it.isShown }?.text?.toString()
        }

    companion object {
        /** The wallet's form for a new bank account, from the payments tab of a new [ProgramRunner.dashboard]. */
        internal fun bankAccountForm(): Activity {
            val dashboard = paymentsTab()
            dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
            ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddPaymentSource)?.isShown == true }
            dashboard.findViewById<View>(R.id.btnAddPaymentSource).performClick()
            ProgramRunner.runOn(dashboard, 10) { (it.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes)?.childCount ?: 0) > 1 }
            dashboard.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes).getChildAt(1).performClick() // bank account (ACH)
            ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.incBankAccountView)?.isShown == true } // the form, once its settings are in
            return ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        }

        /** Fills the bank-account form on [dashboard] as Jane's checking account named [nickname] at [routing], agrees to the fees and saves it. */
        internal fun saveBankAccount(dashboard: Activity, nickname: String, routing: String = "021000021") {
            val form = dashboard.findViewById<View>(R.id.incBankAccountView)
            fun type(id: Int, text: String) = form.findViewById<BaseEditText>(id).edtBase!!.setText(text)
            type(R.id.edtBankAccountNickName, nickname)
            type(R.id.edtRoutingNumber, routing)
            type(R.id.edtAccountNumber, "000123456789")
            type(R.id.edtAccountHolderName, "Jane Doe")
            form.findViewById<View>(R.id.txtCheckingAcct).performClick()
            form.findViewById<View>(R.id.chkIAgreeToFees).findViewById<View>(R.id.chkID).performClick()
            form.findViewById<View>(R.id.btnSaveAccount).performClick()
        }

        /** The bodies of the calls to the backend's [route] that the app makes during [job], kept as the backend answers them. */
        internal fun sentTo(route: String, job: () -> Unit): List<JSONObject> {
            BackendStandIn.start()
            val bodies = java.util.Collections.synchronizedList(ArrayList<JSONObject>())
            val answer = BackendStandIn.routes.getValue(route)
            BackendStandIn.routes[route] = { c -> bodies.add(c.json); answer(c) }
            try { job() } finally { BackendStandIn.routes[route] = answer }
            return bodies
        }

        /** The [dashboard], once its payments tab shows the balance. */
        internal fun paymentsTab(dashboard: Activity = ProgramRunner.dashboard()): Activity =
            ProgramRunner.runOn(dashboard, 20) { it.findViewById<TextView>(R.id.txtPaymentDashboardBalance)?.text?.isNotEmpty() == true }

        /** Signs in from the launcher as [email], a resident of one lease (so no lease picker), to the dashboard. */
        internal fun signedIn(email: String): Activity {
            val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
            login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText(email)
            login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
            login.findViewById<View>(R.id.btnLogin).performClick()
            return ProgramRunner.runOn(login, 40) { it is DashBoardActivity }
        }

        /**
         * Lets the main looper run at the pace of real time until [until] holds, without opening started activities:
         * the app holds back a call repeated within a second (five for the balance) of real time and retries it on the looper.
         */
        internal fun idle(seconds: Long, until: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 3000 // up to three times as long, for slower machines
            while (!until() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }
    }
}
