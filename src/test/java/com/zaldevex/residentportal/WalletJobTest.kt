package com.zaldevex.residentportal

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelleza.link.LinkActivity
import com.pelleza.link.LinkSandbox
import com.zaldevex.residentportal.PaymentsJobTest.Companion.bankAccountForm
import com.zaldevex.residentportal.PaymentsJobTest.Companion.idle
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.PaymentsJobTest.Companion.saveBankAccount
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.wallet.phone.view.SepaMandateDetailsFragment
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManagerTest.Companion.post
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManagerTest.Companion.webViewIn
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView
import standin.backend.BackendStandIn

/** The wallet's bank linking and split rent, from the launcher through the dashboard against the backend stand-in and Link's sandbox bank. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the confirmation's dotted rows measure their text as the phone would
class WalletJobTest {
    @Test
    fun refundAccountIsLinkedAtTheBankThroughLink() {
        val dashboard = paymentsTab(signedIn("omar.haddad@example.com")) // a property that verifies bank accounts through Link
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddPaymentSource)?.isShown == true }
        dashboard.findViewById<CustomTabLayout>(R.id.customTablayoutView).customTabLayoutView!!.getTabAt(1)!!.view.performClick()
        idle(15) { dashboard.findViewById<TextView>(R.id.txtRefundAccountInstruction)?.text?.isNotEmpty() == true }
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second: the wallet's list of payment methods came just before
        dashboard.findViewById<View>(R.id.btnAddOrUpdateRefundAccount).performClick()
        idle(10) { dashboard.findViewById<View>(R.id.rvPreferredRefund)?.visibility == View.GONE } // none a refund can go to (a credit card)
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        dashboard.findViewById<View>(R.id.btnAddNewAccount).performClick()
        ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.btnAddACHAccount)?.isShown == true }
        ProgramRunner.runOn(dashboard, 1)
        dashboard.findViewById<View>(R.id.btnAddACHAccount).performClick()
        ProgramRunner.runOn(dashboard, 10) { security(dashboard)?.view != null }
        ProgramRunner.runOn(dashboard, 1)
        security(dashboard)!!.requireView().findViewById<View>(R.id.btnContinue).performClick()

        // Link opens with the backend's link token; the resident signs in at the bank.
        val link = ProgramRunner.runOn(dashboard, 15) { it is LinkActivity }
        link.window.decorView.findViewWithTag<EditText>("username").setText(LinkSandbox.USERNAME)
        link.window.decorView.findViewWithTag<EditText>("password").setText(LinkSandbox.PASSWORD)
        link.window.decorView.findViewWithTag<View>("submit").performClick()
        shadowOf(dashboard).receiveResult(link.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        idle(15) { dashboard.findViewById<TextView>(R.id.txtBankName)?.isShown == true }
        assertEquals(ProgramRunner.describe(dashboard), "Stand-in Savings Bank Checking account XXXX0000", dashboard.findViewById<TextView>(R.id.txtBankName).text.toString() + " " +
            dashboard.findViewById<View>(R.id.accountInformation).findViewById<TextView>(R.id.tvSuffix).text)

        val omar = BackendStandIn.resident("omar.haddad@example.com")!!
        val refund = omar.getJSONArray("refund_accounts").getJSONObject(0)
        assertEquals("Stand-in Savings Bank XXXX0000", refund.getJSONObject("bank_info").let { it.getString("bank_name") + " " + it.getString("account_number_masked") })
        assertEquals(3, omar.getJSONArray("payment_accounts").length()) // the card, and the bank's checking and savings accounts
    }

    @Test
    fun bankAccountAtAnUnlistedRoutingNumberIsRefusedWithTheServicesReason() {
        val dashboard = bankAccountForm()
        saveBankAccount(dashboard, "Rainy Day", "011000015") // a valid routing number of a bank the service doesn't find
        val banner = { dashboard.findViewById<View>(R.id.incErrorBanner)?.findViewById<TextView>(R.id.txtErrorLabel)?.takeIf { it.isShown } }
        ProgramRunner.runOn(dashboard, 10) { banner()?.text?.isNotEmpty() == true }
        assertEquals(ProgramRunner.describe(dashboard), "No bank was found for this routing number.", banner()?.text.toString())
        assertEquals(1, BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts").length()) // nothing saved
    }

    @Test
    fun sepaMandateShowsItsOwnAccountsMandate() {
        ProgramRunner.seed = { BackendStandIn.resident("aoife.byrne@example.com")!!.put("payment_accounts", JSONArray().put(JSONObject().put("id", "320001")
            .put("payment_type_id", "13").put("nickname", "Rent").put("created_on", "2026-01-10").put("sepa_info", JSONObject().put("reference_id", "MNDT-7Q2K9D1A")
                .put("iban", "XXXX5678").put("bic", "AIBKIE2D").put("debtor_name", "Aoife Byrne").put("creditor_id", "IE12ZZZ400123").put("signed_on", "2026-01-10")))) }
        val dashboard = paymentsTab(signedIn("aoife.byrne@example.com"))
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        val link = { dashboard.findViewById<View>(R.id.rvWalletPaymentMethod)?.findViewById<View>(R.id.txtViewSepaMandate) }
        ProgramRunner.runOn(dashboard, 15) { link()?.isShown == true }
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        link()!!.performClick()
        SepaMandateDetailsFragment.newInstance(null, null) // a screen made meanwhile for another account
        val reference = { dashboard.findViewById<View>(R.id.viewMandateReference)?.findViewById<TextView>(R.id.txtValueHorizontality) }
        ProgramRunner.runOn(dashboard, 5) { reference()?.isShown == true }
        assertEquals(ProgramRunner.describe(dashboard), "MNDT-7Q2K9D1A", reference()?.text.toString())
    }

    @Test
    fun splitRentFromTheCommunityQuickLinkOpensTheCheckoutWithTheBackendsToken() = splitRentFromTheQuickLinks(R.id.rvCommunityDashboardQuickLinks)

    @Test
    fun splitRentFromTheRedesignedCommunityQuickLinkOpensTheCheckoutWithTheBackendsToken() {
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("redesign").getJSONObject("value_chunk1").put("is_enable", true) }
        splitRentFromTheQuickLinks(R.id.gridCommunityDashboardQuickLinks) // the redesigned community dashboard's quick links
    }

    @Test
    fun splitRentFromTheWalletsRowOpensTheCheckoutWithTheBackendsToken() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val dashboard = paymentsTab(signedIn("leo.grant@example.com")) as FragmentActivity
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        val list = { dashboard.findViewById<RecyclerView>(R.id.rvWalletPaymentMethod) }
        ProgramRunner.runOn(dashboard, 15) { (list()?.adapter?.itemCount ?: 0) > 0 && flexTokens().length() > 0 }
        val last = list().adapter!!.itemCount - 1 // the split-rent row comes after the payment methods
        list().scrollToPosition(last)
        val button = { list().findViewHolderForAdapterPosition(last)?.itemView?.findViewById<View>(R.id.flex_split_rent_btn) }
        ProgramRunner.runOn(dashboard, 5) { button() != null }
        button()!!.performClick()
        checkoutGetsTheBackendsToken(dashboard)
    }

    /** As leo.grant (a property with split rent, its payment settings' flex, switched on by the remote config's flex_payments), the community tab's quick link [links] "Pay rent on your schedule". */
    private fun splitRentFromTheQuickLinks(links: Int) {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" }) // a phone with a WebView, which the checkout needs
        val dashboard = signedIn("leo.grant@example.com") as FragmentActivity
        dashboard.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(AppConstants.BottomNavigationTabsID.MENU_COMMUNITY_FEED_DASHBOARD.value).performClick()
        val list = { dashboard.findViewById<ViewGroup>(links) }
        ProgramRunner.runOn(dashboard, 10) { list()?.let { l -> withText(l, "Pay rent on your schedule") } != null && flexTokens().length() > 0 }
        row(list(), "Pay rent on your schedule").performClick()
        checkoutGetsTheBackendsToken(dashboard)
    }

    /** The checkout's sheet opened on [dashboard]: its page, once ready, gets the token that the dashboard got from flex_token/get_token. */
    private fun checkoutGetsTheBackendsToken(dashboard: FragmentActivity) {
        val sheet = { dashboard.supportFragmentManager.findFragmentByTag("flex_interstitial") as DialogFragment? }
        ProgramRunner.runOn(dashboard, 5) { sheet()?.view != null }
        sheet()!!.requireView().findViewById<View>(R.id.flex_cta_btn).performClick()
        val page = webViewIn(sheet()!!.requireView() as ViewGroup)!!
        post(page, """{"type":"embed-ready"}""")
        ProgramRunner.runOn(dashboard, 5) { shadowOf(page).lastEvaluatedJavascript != null }
        val token = flexTokens().getString(flexTokens().length() - 1)
        assertTrue(shadowOf(page).lastEvaluatedJavascript, shadowOf(page).lastEvaluatedJavascript.contains("token:'$token'"))
    }

    private fun flexTokens() = BackendStandIn.resident("leo.grant@example.com")!!.optJSONArray("flex_tokens") ?: JSONArray()

    private fun security(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("Generic Dialog") as DialogFragment?
}
