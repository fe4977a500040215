package com.zaldevex.residentportal

import android.app.Activity
import android.content.pm.PackageInfo
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldevex.residentportal.PaymentsJobTest.Companion.idle
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.constants.AppConstants
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView
import standin.backend.BackendStandIn
import standin.cardvault.CardVaultStandIn
import java.io.File

/**
 * A new card, from the launcher through the wallet's card form: the card vault checks and keeps it (at an international
 * property after the tokenization service), the backend saves it with the vault's secure reference, and it pays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures of the form and the list
class CardVaultJobTest {
    @Test
    fun cardAddedFromTheWalletIsListedAndPaysOnce() {
        val dashboard = cardForm(paymentsTab())
        // a slip of a letter in the expiry date, then the date: the field checks the date again and shows no error
        val expiry = dashboard.findViewById<View>(R.id.incCreditCardView).findViewById<View>(R.id.edtExpDate)
        expiry.findViewById<EditText>(R.id.edtBase).setText("0a")
        expiry.findViewById<EditText>(R.id.edtBase).setText("08/29")
        assertFalse(expiry.findViewById<View>(R.id.txtBaseError).isShown)
        saveCard(dashboard, "5555 5555 5555 4444")
        listed(dashboard, "Travel")
        ProgramRunner.screenshot(dashboard, File("target/card-vault-wallet.png"))
        val card = accounts("jane.doe@example.com").last().getJSONObject("card_info")
        assertEquals("6 XXXX4444", accounts("jane.doe@example.com").last().getString("payment_type_id") + " " + card.getString("masked_card_number"))
        assertEquals("5555555555554444", CardVaultStandIn.card(card.getString("secure_reference_number"))!!.getString("number"))

        // The payments tab again, and a one-time payment of the balance with the new card.
        val nav = dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val payments = AppConstants.BottomNavigationTabsID.MENU_PAYMENTS.value
        nav.findViewById<View>((0 until nav.menu.size()).map { nav.menu.getItem(it).itemId }.first { it != payments }).performClick()
        idle(5) { dashboard.findViewById<View>(R.id.rvWalletPaymentMethod) == null }
        nav.findViewById<View>(payments).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<TextView>(R.id.txtPaymentDashboardBalance)?.text?.isNotEmpty() == true }
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second
        dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
        val methods = { dashboard.findViewById<View>(R.id.incOneTapPayment)?.findViewById<RecyclerView>(R.id.rvPaymentMethod) }
        ProgramRunner.runOn(dashboard, 15) { (methods()?.childCount ?: 0) > 0 }
        val form = dashboard.findViewById<View>(R.id.incOneTapPayment)
        form.findViewById<View>(R.id.apImageViewExpandCollapse).performClick() // the list opens from the default card to all
        val travel = { row(methods()!!) { r -> r.findViewById<TextView>(R.id.tvReSkinCardNumber)?.text?.toString() == "•••• •••• •••• 4444" } }
        ProgramRunner.runOn(dashboard, 5) { travel() != null }
        travel()!!.performClick()
        form.findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
        form.findViewById<View>(R.id.btnSubmitPayment).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnDownloadReceipt)?.isShown == true }
        val paid = BackendStandIn.lease(5001)!!.getJSONArray("ledger").getJSONObject(1)
        assertEquals("Travel 6 1250.00", paid.getString("description") + " " + paid.getString("payment_type_id") + " " + paid.getString("amount"))
    }

    @Test
    fun cardAddedAtAnInternationalPropertyIsTokenizedFirst() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" }) // a phone with a WebView, which the wallet's split-rent row needs
        val dashboard = cardForm(paymentsTab(signedIn("leo.grant@example.com"))) // Harbor Hall: its payment settings say is_international
        saveCard(dashboard, "5555 5555 5555 4444")
        listed(dashboard, "Travel")
        val card = accounts("leo.grant@example.com").last().getJSONObject("card_info")
        assertEquals("XXXX4444", card.getString("masked_card_number"))
        assertEquals("5555555555554444", CardVaultStandIn.card(card.getString("secure_reference_number"))!!.getString("number"))
        assertEquals(1, BackendStandIn.state.getJSONObject("tokenex_vault").length()) // the number went to the vault as TokenEx's token
    }

    @Test
    fun numberFailingTheFormsCheckShowsTheFieldsErrorAndSavesNothing() {
        val dashboard = cardForm(paymentsTab())
        saveCard(dashboard, "5555 5555 5555 4445") // the Luhn check fails
        ProgramRunner.runOn(dashboard, 2)
        val number = dashboard.findViewById<View>(R.id.incCreditCardView).findViewById<View>(R.id.edtCreditCardNumber)
        number.requestRectangleOnScreen(Rect(0, 0, number.width, number.height), true) // as the resident scrolls back to the number
        ProgramRunner.runOn(dashboard, 1)
        ProgramRunner.screenshot(dashboard, File("target/card-vault-form-error.png"))
        assertEquals(ProgramRunner.describe(dashboard), dashboard.getString(R.string.pleaseEnterAValidCardNumber),
            number.findViewById<TextView>(R.id.txtBaseError).takeIf { it.isShown }?.text.toString())
        assertEquals(1, accounts("jane.doe@example.com").size)
        assertEquals(0, BackendStandIn.state.optJSONObject("card_vault")?.length() ?: 0)
    }

    @Test
    fun cardOfABrandThePropertyDoesNotTakeIsRefusedWithTheVaultsReason() {
        ProgramRunner.seed = { BackendStandIn.property(1001)!!.put("payment_types", JSONArray().put(JSONObject().put("id", "4").put("name", "eCheck"))
            .put(JSONObject().put("id", "5").put("name", "Visa"))) } // bank accounts and Visa only
        val dashboard = cardForm(paymentsTab())
        saveCard(dashboard, "5555 5555 5555 4444")
        val banner = { dashboard.findViewById<View>(R.id.incErrorBanner)?.findViewById<TextView>(R.id.txtErrorLabel)?.takeIf { it.isShown } }
        ProgramRunner.runOn(dashboard, 10) { banner()?.text?.isNotEmpty() == true }
        ProgramRunner.screenshot(dashboard, File("target/card-vault-refused.png"))
        assertEquals(ProgramRunner.describe(dashboard), "MasterCard cards are not accepted at this property.", banner()?.text.toString())
        assertEquals(1, accounts("jane.doe@example.com").size)
    }

    private fun accounts(email: String): List<JSONObject> =
        BackendStandIn.resident(email)!!.getJSONArray("payment_accounts").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The wallet's form for a new card, from the payments tab [dashboard]. */
    private fun cardForm(dashboard: Activity): Activity {
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddPaymentSource)?.isShown == true }
        dashboard.findViewById<View>(R.id.btnAddPaymentSource).performClick()
        ProgramRunner.runOn(dashboard, 10) { (it.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes)?.childCount ?: 0) > 0 }
        dashboard.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes).getChildAt(0).performClick() // the card row comes first
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.incCreditCardView)?.isShown == true }
        return ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
    }

    /** Fills the card form on [dashboard] as the card, nicknamed "Travel" (the form takes 10 characters, not the "Travel card"), with [number], agrees to the fees and saves it. */
    private fun saveCard(dashboard: Activity, number: String) {
        val form = dashboard.findViewById<View>(R.id.incCreditCardView)
        fun type(id: Int, text: String) = form.findViewById<View>(id).findViewById<EditText>(R.id.edtBase).setText(text)
        type(R.id.edtCreditCardNickName, "Travel")
        type(R.id.edtCreditCardNumber, number)
        type(R.id.edtNameOnCreaditCard, "Jane Q Doe")
        type(R.id.edtExpDate, "08/29")
        type(R.id.edtCvvCode, "737")
        type(R.id.edtBillingZipCode, "60614")
        form.findViewById<View>(R.id.chkIAgreeToFees).findViewById<View>(R.id.chkID).performClick()
        form.findViewById<View>(R.id.btnSaveCard).performClick()
    }

    /** Waits for the wallet's list on [dashboard] to show the card [nickname], scrolled to it. */
    private fun listed(dashboard: Activity, nickname: String) {
        val list = { dashboard.findViewById<RecyclerView>(R.id.rvWalletPaymentMethod)?.takeIf { it.isShown } }
        val card = { list()?.let { row(it) { r -> r.findViewById<TextView>(R.id.txtCreditCardName)?.text?.toString() == nickname } } }
        ProgramRunner.runOn(dashboard, 15) { card() != null }
        assertTrue(ProgramRunner.describe(dashboard), card() != null)
    }

    /** The first row of [list] that [matches], scrolled into view. */
    private fun row(list: RecyclerView, matches: (View) -> Boolean): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { p ->
        list.scrollToPosition(p)
        idle(2) { list.findViewHolderForAdapterPosition(p) != null }
        list.findViewHolderForAdapterPosition(p)?.itemView?.takeIf(matches)
    }
}
