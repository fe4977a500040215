/*
 * Drives the redesigned SEPA direct-debit form through the app's own screens, then checks what the
 * address component shows and what reaches the backend record. Both tests get the form from
 * sepaForm, which turns on the payment_redesigned flag in the seed before signing in and walks
 * from the wallet through adding a payment source to SEPA. They fill fields through type, sign the
 * mandate and press save. The first test reads the saved account's sepa_info back. The second
 * leaves the city empty and checks that its error shows and that no account is stored.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zaldevex.residentportal.PaymentsJobTest.Companion.idle
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.PaymentsJobTest.Companion.signedIn
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments
import com.zaldevex.residentportal.common.components.baseedittext.reskin.RPBaseEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import java.io.File

/** The redesigned address component (RPAddressInputView) on the redesigned SEPA form, the redesign (payment_redesigned) on, at Aoife's Irish property. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RedesignedAddressJobTest {

    @Test
    fun sepaMandateCarriesTheAddressGivenOnTheRedesignedForm() {
        val form = sepaForm()
        // Only visible text is collected, so hidden optional views drop out. Blank strings are
        // filtered, so empty inputs don't count. The order is the view tree's depth-first order.
        assertEquals(listOf("Country", "Ireland", "Address line 1", "Address line 2 (Optional)", "Townland (Optional)", "City", "County (Optional)", "Eircode (Optional)"),
            texts(form.findViewById(R.id.addressInputView)).filter { it.isNotBlank() }) // Ireland's fields, in its order
        type(form, R.id.edtAddressLine1, "12 Eyre Square")
        type(form, R.id.edtAddressLine2, "Flat 3")
        type(form, R.id.edtLocality, "Galway")
        type(form, R.id.edtPostalCode, "H91 E2K3")
        // Scrolls the address block into view so the screenshot shows the typed fields.
        showAddress(form)
        ProgramRunner.screenshot(form, File("target/rp-sepa-address.png"))
        signMandate(form)
        form.findViewById<View>(R.id.btnSaveAccount).performClick()

        // This is a lambda, not a value, so each poll rereads the resident's record while the save
        // lands.
        val accounts = { BackendStandIn.resident("aoife.byrne@example.com")!!.optJSONArray("payment_accounts") }
        // Waits for both the single stored account and the wallet list being shown again, so the
        // assertion runs only after the form has closed.
        idle(20) { accounts()?.length() == 1 && form.findViewById<View>(R.id.rvWalletPaymentMethod)?.isShown == true }
        assertEquals(ProgramRunner.describe(form), "12 Eyre Square, Flat 3, Galway H91 E2K3 IE", accounts()!!.getJSONObject(0).getJSONObject("sepa_info").let {
            it.getString("debtor_address_line_1") + ", " + it.getString("debtor_address_line_2") + ", " + it.getString("debtor_city") + " " +
                it.getString("debtor_postal_code") + " " + it.getString("debtor_country_code") })
    }

    @Test
    fun cityLeftEmptyShowsItsErrorAndNothingIsSaved() {
        val form = sepaForm()
        type(form, R.id.edtAddressLine1, "12 Eyre Square")
        signMandate(form)
        form.findViewById<View>(R.id.btnSaveAccount).performClick()
        showAddress(form)
        ProgramRunner.runOn(form, 2)
        // takeIf turns a hidden error into null, and null.toString() gives "null". So an error
        // text that exists but isn't visible fails the assertion.
        assertEquals(form.getString(R.string.baseEditTextError), form.findViewById<View>(R.id.edtLocality).findViewById<TextView>(R.id.txtError).takeIf { it.isShown }?.text.toString())
        // A save button still on screen shows that the form did not close.
        assertTrue(form.findViewById<View>(R.id.btnSaveAccount).isShown)
        // A missing payment_accounts array counts as zero through the elvis.
        assertEquals(0, BackendStandIn.resident("aoife.byrne@example.com")!!.optJSONArray("payment_accounts")?.length() ?: 0)
    }

    /** Wallet → Add payment source → SEPA direct debit on the redesigned screens, once the creditor and the property's country are in. */
    private fun sepaForm(): Activity {
        // The seed is assigned before signedIn, so the redesign flag is already set in the data
        // when the sign-in starts.
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("redesign").getJSONObject("payment_redesigned").put("is_enable", true) }
        val dashboard = paymentsTab(signedIn("aoife.byrne@example.com"))
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.btnAddPaymentSource)?.isShown == true }
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        dashboard.findViewById<View>(R.id.btnAddPaymentSource).performClick()
        // Searches the payment-type list's direct children for the row whose visible texts include
        // the label. It returns null until the list exists and the row shows, so it also serves as
        // the wait condition below.
        val sepa = { a: Activity -> a.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "SEPA direct debit" in texts(it) } } }
        ProgramRunner.runOn(dashboard, 10) { sepa(it) != null }
        ProgramRunner.runOn(dashboard, 1)
        sepa(dashboard)!!.performClick()
        // Both checks read visible text only, so a label that is still hidden or empty keeps the
        // wait going.
        ProgramRunner.runOn(dashboard, 10) { a -> a.findViewById<View>(R.id.txtEndAlignedLabelCreditorId)?.let { "IE12ZZZ400123" in texts(it) } == true &&
            "Ireland" in texts(a.findViewById(R.id.addressInputView)) }
        // A last settling second; runOn hands back the same activity, now showing the SEPA form.
        return ProgramRunner.runOn(dashboard, 1)
    }

    /** The mandate's other fields, the terms and, last, the signature (a change to the name, IBAN or email asks to sign again). */
    private fun signMandate(form: Activity) {
        type(form, R.id.edtAccountHolderName, "Aoife Byrne")
        type(form, R.id.edtEmail, "aoife.byrne@example.com")
        type(form, R.id.edtBankAccountNickName, "Rent")
        type(form, R.id.edtBIC, "AIBKIE2D")
        type(form, R.id.edtIban, "IE29AIBK93115212345678")
        // The checkbox is clicked rather than set, so the view's own click handling runs.
        form.findViewById<TermsAndConditionPayments>(R.id.customViewSepaTermsConditions).checkBoxView.performClick()
        type(form, R.id.edtSignature, "Aoife Byrne")
    }

    private fun showAddress(form: Activity) =
        form.findViewById<NestedScrollView>(R.id.clParentContainer).scrollTo(0, form.findViewById<View>(R.id.txtBillingAddress).top)

    /**
     * Walks the tree depth first. A view that isn't shown drops its whole subtree, and views that
     * are neither text nor groups give nothing. EditTexts are TextViews, so their typed values are
     * included.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Finds the wrapper by id and writes into its inner edtBase, the edit text the component
     * binds.
     */
    private fun type(form: Activity, id: Int, text: String) = form.findViewById<RPBaseEditText>(id).baseViewBinding.edtBase.setText(text)
}
