package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.PaymentsJobTest.Companion.paymentsTab
import com.zaldevex.residentportal.common.components.signature.SignatureInputDialogFragment
import com.zaldevex.residentportal.common.components.BaseSegmentWithLabel
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.settings.view.LanguageSelectionConfirmationDialogFragment
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.ApartmentRoutes
import standin.backend.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * Calls of the payments, wallet, apartment and settings screens, each from the launcher against the backend stand-in: a one-tap
 * payment cancelled, a stored card, an eCheck and a PAD account edited, an inspection submitted with a photo, a rentable item
 * added, the language saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screens are drawn as the phone would (loaders and drawers animate while drawn); the inspection's photo is a real JPEG
class AccountCallsJobTest {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The first shown view under [root] whose text, trimmed, is [text]. */
    private fun viewWithText(root: View, text: String): View? = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text }

    /** Taps the nearest clickable view holding [text]. */
    private fun tap(activity: Activity, text: String) {
        var view: View? = checkNotNull(viewWithText(activity.window.decorView, text)) { "no \"$text\" on\n" + ProgramRunner.describe(activity) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        await(activity, 1)
    }

    /** Lets the program run on until [until] holds or [seconds] pass (three times as long with a condition), drawing the window every frame as the display does (loaders and drawers animate only while drawn). */
    private fun await(activity: Activity, seconds: Int = 1, until: ((Activity) -> Boolean)? = null) {
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val start = System.currentTimeMillis()
        for (frame in 1..seconds * 20 * (if (until == null) 1 else 3)) {
            if (until?.invoke(activity) == true) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.draw(canvas)
            Thread.sleep(maxOf(10, start + frame * 50 - System.currentTimeMillis()))
        }
    }

    /** From the dashboard: the More tab, then the My Apartment group of the menu. */
    private fun myApartment(): Activity {
        val dashboard = ProgramRunner.dashboard()
        val more = AppConstants.BottomNavigationTabsID.MENU_MORE.value
        await(dashboard, 10) { it.findViewById<View>(more) != null }
        dashboard.findViewById<View>(more).performClick()
        await(dashboard, 5) { viewWithText(it.window.decorView, "My apartment") != null }
        (viewWithText(dashboard.window.decorView, "My apartment")!!.parent as View).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
        await(dashboard)
        return dashboard
    }

    /** The view [id] in the row of [root] that shows [text]. */
    private fun inRow(root: View, text: String, id: Int): View = checkNotNull(rowView(root, text, id)) { "no \"$text\" in a row with the view" }

    /** As [inRow], or null while no such row is shown. */
    private fun rowView(root: View, text: String, id: Int): View? {
        var row: View = viewWithText(root, text) ?: return null
        while (row.findViewById<View>(id) == null) row = row.parent as? View ?: return null
        return row.findViewById(id)
    }

    /** The fragments of [manager] and of their children, all the way down. */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun oneTapPaymentCancelledOnItsConfirmationLeavesTheLedger() {
        val dashboard = paymentsTab()
        val ledger = { BackendStandIn.lease(5001)!!.getJSONArray("ledger") }
        val before = ledger().length()
        ProgramRunner.runOn(dashboard, 1) // the app drops a call repeated within a second; the form's own balance call comes after
        dashboard.findViewById<View>(R.id.txtPaymentDashboardMakePayment).performClick()
        val form = { dashboard.findViewById<View>(R.id.incOneTapPayment) }
        ProgramRunner.runOn(dashboard, 15) { (form()?.findViewById<ViewGroup>(R.id.rvPaymentMethod)?.childCount ?: 0) > 0 }
        form().findViewById<ViewGroup>(R.id.rvPaymentMethod).getChildAt(0).performClick()
        form().findViewById<View>(R.id.checkBoxTerms).findViewById<View>(R.id.chkID).performClick()
        form().findViewById<View>(R.id.btnSubmitPayment).performClick()
        ProgramRunner.runOn(dashboard, 15) { it.findViewById<View>(R.id.txtButtonCancelPayment)?.isShown == true }
        assertEquals(ProgramRunner.describe(dashboard), before + 1, ledger().length())

        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        dashboard.findViewById<View>(R.id.txtButtonCancelPayment).performClick()
        ProgramRunner.runOn(dashboard, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnCancelPayment)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancelPayment).performClick()
        await(dashboard, 15) { it.findViewById<View>(R.id.txtButtonCancelPayment)?.isShown != true }
        assertEquals(ProgramRunner.describe(dashboard), before, ledger().length())
        assertTrue((0 until ledger().length()).none { ledger().getJSONObject(it).optString("transaction_type") == "payment_transaction" && ledger().getJSONObject(it).optString("amount") == "1250.00" })
    }

    @Test
    fun storedCardEditedInTheWalletIsSavedAndListed() {
        val dashboard = paymentsTab()
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        val list = { dashboard.findViewById<RecyclerView>(R.id.rvWalletPaymentMethod)?.takeIf { it.isShown } }
        ProgramRunner.runOn(dashboard, 15) { list()?.let { l -> views(l).any { v -> v.id == R.id.imgEditCreditCardDetails && v.isShown } } == true }
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        views(list()!!).first { it.id == R.id.imgEditCreditCardDetails }.performClick()
        val card = { dashboard.findViewById<View>(R.id.incCreditCardView)?.takeIf { it.isShown } }
        ProgramRunner.runOn(dashboard, 10) { card() != null }
        ProgramRunner.runOn(dashboard, 1)
        fun type(id: Int, text: String) = card()!!.findViewById<View>(id).findViewById<EditText>(R.id.edtBase).setText(text)
        type(R.id.edtCreditCardNickName, "Groceries")
        type(R.id.edtNameOnCreaditCard, "Jane Q Doe")
        type(R.id.edtExpDate, "10/31")
        type(R.id.edtBillingZipCode, "78702")
        card()!!.findViewById<View>(R.id.chkIAgreeToFees).takeIf { it.isShown }?.findViewById<View>(R.id.chkID)?.performClick()
        card()!!.findViewById<View>(R.id.btnSaveCard).performClick()

        val row = { list()?.let { l -> views(l).firstOrNull { it.id == R.id.txtCreditCardName && (it as TextView).text.toString() == "Groceries" } } }
        await(dashboard, 15) { row() != null }
        assertNotNull(ProgramRunner.describe(dashboard), row())
        val saved = BackendStandIn.resident("jane.doe@example.com")!!.getJSONArray("payment_accounts").getJSONObject(0)
        assertEquals("Groceries Jane Q Doe 10/31 XXXX4242", saved.getString("nickname") + " " + saved.getJSONObject("card_info").let {
            it.getString("name_on_card") + " " + it.getString("exp_month") + "/" + it.getString("exp_year").takeLast(2) + " " + it.getString("masked_card_number") })
    }

    @Test
    fun padAccountEditedInTheWalletIsSavedAndListed() {
        ProgramRunner.seed = { bankAccount("chloe.tremblay@example.com", "14", "Chequing", JSONObject().put("bank_number", "001").put("bank_transit_number", "00011")) }
        editBankAccount(paymentsTab(PaymentsJobTest.signedIn("chloe.tremblay@example.com")), R.id.imgEditPadDetails, R.id.edtBankAccountHolderName, "Chloe M Tremblay")
    }

    @Test
    fun eCheckAccountEditedInTheWalletIsSavedAndListed() {
        ProgramRunner.seed = { bankAccount("jane.doe@example.com", "4", "Checking", JSONObject().put("bank_name", "JPMorgan Chase Bank").put("routing_number", "021000021")) }
        editBankAccount(paymentsTab(), R.id.imgEditBankDetails, R.id.edtAccountHolderName, "Jane Q Doe")
    }

    /** A bank account of payment type [type] in [email]'s wallet, nicknamed [nickname], with the [bank] details besides its holder, type and number. */
    private fun bankAccount(email: String, type: String, nickname: String, bank: JSONObject) {
        val resident = BackendStandIn.resident(email)!!
        (resident.optJSONArray("payment_accounts") ?: JSONArray().also { resident.put("payment_accounts", it) }).put(JSONObject().put("id", "31009$type").put("payment_type_id", type).put("nickname", nickname)
            .put("created_on", "2026-03-02").put("is_default_account", false)
            .put("bank_info", bank.put("name_on_account", "Account Holder").put("account_type_id", 1).put("account_number_masked", "XXXX6789")))
    }

    /** From the payments tab [dashboard]: the wallet, the bank account's edit ([edit]), a new nickname and holder ([holder]: [name]) saved; the list shows it. */
    private fun editBankAccount(dashboard: Activity, edit: Int, holder: Int, name: String) {
        dashboard.findViewById<View>(R.id.clPaymentDashboardWallet).performClick()
        val list = { dashboard.findViewById<RecyclerView>(R.id.rvWalletPaymentMethod)?.takeIf { it.isShown } }
        ProgramRunner.runOn(dashboard, 15) { list()?.let { l -> views(l).any { v -> v.id == edit && v.isShown } } == true }
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        checkNotNull(views(list()!!).firstOrNull { it.id == edit && it.isShown }) { ProgramRunner.describe(dashboard) }.performClick()
        val form = { views(dashboard.findViewById(R.id.flMainDashboard)).firstOrNull { it.id == R.id.btnSaveAccount && it.isShown }?.rootView }
        ProgramRunner.runOn(dashboard, 10) { form() != null }
        ProgramRunner.runOn(dashboard, 1)
        fun shown(id: Int) = checkNotNull(views(form()!!).firstOrNull { it.id == id && it.isShown }) { ProgramRunner.describe(dashboard) }
        shown(R.id.edtBankAccountNickName).findViewById<EditText>(R.id.edtBase).setText("Rent")
        shown(holder).findViewById<EditText>(R.id.edtBase).setText(name)
        shown(R.id.chkIAgreeToFees).findViewById<View>(R.id.chkID).performClick()
        shown(R.id.btnSaveAccount).performClick()

        val row = { list()?.let { l -> views(l).firstOrNull { it.id == R.id.txtNickName && (it as TextView).text.toString() == "Rent" } } }
        await(dashboard, 15) { row() != null }
        assertNotNull(ProgramRunner.describe(dashboard), row())
        val accounts = BackendStandIn.list("residents").flatMap { r -> r.optJSONArray("payment_accounts")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.orEmpty() }
        val saved = accounts.first { it.getString("nickname") == "Rent" }
        assertEquals("$name XXXX6789", saved.getJSONObject("bank_info").let { it.getString("name_on_account") + " " + it.getString("account_number_masked") })
    }

    @Test
    fun inspectionAnsweredSignedAndSubmittedMovesToCompletedWithItsPhoto() {
        val screen = myApartment() as FragmentActivity
        tap(screen, screen.getString(R.string.inspections))
        await(screen, 10) { viewWithText(it.window.decorView, "Move-in inspection") != null }
        inRow(screen.window.decorView, "Move-in inspection", R.id.btnStartInspection).performClick()
        await(screen, 10) { viewWithText(it.window.decorView, "Sink and faucet") != null }

        // Signed first: the answers below store the signature with them.
        screen.findViewById<View>(R.id.edtSignature).findViewById<View>(R.id.clSignaturePreviewContainer).performClick()
        val signing = { screen.supportFragmentManager.fragments.filterIsInstance<SignatureInputDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        await(screen, 5) { signing()?.findViewById<View>(R.id.signatureView)?.let { it.width > 0 && it.height > 0 } == true }
        val pad = signing()!!.findViewById<View>(R.id.signatureView)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_UP to 0.8f).forEachIndexed { i, (action, f) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40L, action, pad.width * f, pad.height * (1 - f), 0))
        }
        await(screen, 1) // the app's buttons take no second tap within a second (Start inspection was the last)
        signing()!!.findViewById<View>(R.id.btnSave).performClick()
        await(screen, 2) { signing() == null }

        // The sink fails, with a photo from the gallery; the cabinets pass.
        (inRow(screen.findViewById(R.id.rvInspectionFragment), "Sink and faucet", R.id.baseSegmentInspection) as BaseSegmentWithLabel).txtAddNotePhoto!!.performClick()
        await(screen, 1)
        inRow(screen.findViewById(R.id.rvInspectionFragment), "Sink and faucet", R.id.edtAddImages).performClick()
        await(screen, 2) { it.findViewById<View>(R.id.btnAddFromCameraRoll)?.isShown == true }
        screen.findViewById<View>(R.id.btnAddFromCameraRoll).performClick()
        val photo = File(screen.cacheDir, "sink.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = shadowOf(screen).nextStartedActivity // the system's picker, answered here rather than opened
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await(screen, 5) { (it.findViewById<ViewGroup>(R.id.rvSelectedImagePreviews)?.childCount ?: 0) > 0 }
        await(screen, 1) // Save is debounced: a tap within a second of the camera-roll tap is ignored
        screen.findViewById<View>(R.id.btnSave).performClick()
        await(screen, 2) { it.findViewById<View>(R.id.btnAddFromCameraRoll)?.isShown != true }
        await(screen, 1)
        screen.findViewById<View>(R.id.baseButtonView).performClick()

        val inspection = { ApartmentRoutes.data().getJSONArray("inspections").getJSONObject(0) }
        val sink = { inspection().getJSONArray("inspection_locations").getJSONObject(0).getJSONArray("problems").getJSONObject(0) }
        await(screen, 20) { sink().getJSONArray("attachment_ids").length() > 0 && viewWithText(it.window.decorView, "Annual smoke detector check") == null }
        assertEquals(ProgramRunner.describe(screen), "Completed true false", inspection().getString("status") + " " + sink().optBoolean("is_failed") + " " +
            inspection().getJSONArray("inspection_locations").getJSONObject(0).getJSONArray("problems").getJSONObject(1).optBoolean("is_failed"))
        assertTrue(inspection().getString("signature").isNotBlank())

        // The completed tab lists it; opened, it shows the photo the backend keeps.
        await(screen, 5) { rowView(it.window.decorView, "Move-in inspection", R.id.imgView) != null }
        inRow(screen.window.decorView, "Move-in inspection", R.id.imgView).performClick()
        val shownPhoto = { screen.window.decorView.let { d -> views(d).firstOrNull { it.id == R.id.imgItemInspectionImageview && it.isShown } } }
        await(screen, 15) { shownPhoto() != null }
        assertNotNull(ProgramRunner.describe(screen), shownPhoto())
    }

    @Test
    fun rentableItemAddedFromAvailableShowsUnderMyItems() {
        val screen = myApartment()
        tap(screen, "Rentable items")
        await(screen, 10) { viewWithText(it.window.decorView, "Storage unit S-12") != null }
        inRow(screen.window.decorView, "Storage unit S-12", R.id.btnSeeDetails).performClick()
        await(screen, 5) { (it.findViewById<ViewGroup>(R.id.rlRentableItemAvailable)?.childCount ?: 0) > 0 }
        inRow(screen.findViewById(R.id.rlRentableItemAvailable), "Unit S-12B", R.id.chkID).performClick()
        await(screen, 1)
        screen.findViewById<View>(R.id.btnAddItems).performClick()

        val rented = { ApartmentRoutes.data().getJSONArray("rented_items") }
        await(screen, 20) { rented().length() > 0 && it.findViewById<View>(R.id.rvMyRentedItemsList)?.let { l -> viewWithText(l, "Storage unit S-12") } != null }
        assertNotNull(ProgramRunner.describe(screen), viewWithText(screen.findViewById(R.id.rvMyRentedItemsList), "Storage unit S-12"))
        assertEquals("7012 1", rented().getJSONObject(0).let { "${it.getInt("add_on_item_id")} ${it.getInt("status_id")}" })
    }

    /** The language confirmation dialog's view [id], while it shows on [dashboard]. */
    private fun confirmation(dashboard: Activity, id: Int) = fragments((dashboard as FragmentActivity).supportFragmentManager).filterIsInstance<LanguageSelectionConfirmationDialogFragment>().firstOrNull()
        ?.dialog?.findViewById<View>(id)?.takeIf { it.isShown }

    /**
     * The dashboard once Español is picked in the language settings and saved, as soon as the confirmation shows. With
     * [framesWithTheClock], frames from the save on come only as the clock moves, so an animation does not run the clock on.
     */
    private fun languageConfirmation(framesWithTheClock: Boolean = false): Activity {
        val dashboard = ProgramRunner.dashboard()
        val content = { views(dashboard.findViewById(R.id.flMainDashboard)) }
        views(dashboard.findViewById(R.id.flMainDashboard)).first { it.id == R.id.llImageContainer && it.isShown }.performClick() // the hamburger
        ProgramRunner.runOn(dashboard, 1)
        ProgramRunner.runOn(dashboard, 5) { views(it.findViewById(R.id.expandableListView)).any { v -> v.id == R.id.txtChildLabel && (v as TextView).text == "Language settings" } }
        views(dashboard.findViewById(R.id.expandableListView)).first { it.id == R.id.txtChildLabel && (it as TextView).text == "Language settings" }.performClick()
        ProgramRunner.runOn(dashboard, 3)
        ProgramRunner.runOn(dashboard, 5) { content().any { v -> v.id == R.id.imgEdit && v.isShown } }
        content().first { it.id == R.id.imgEdit && it.isShown }.performClick()
        ProgramRunner.runOn(dashboard, 2) { content().any { v -> v.id == R.id.txtSelectionOption && v.isShown && (v as TextView).text.toString().trim() == "Español [US]" } }
        inRow(dashboard.findViewById(R.id.flMainDashboard), "Español [US]", R.id.llClickArea).performClick()
        ProgramRunner.runOn(dashboard, 1)
        ShadowChoreographer.setPaused(framesWithTheClock)
        content().first { it.id == R.id.btnSave && it.isShown }.performClick()
        await(dashboard, 5) { confirmation(it, R.id.btnConfirm) != null } // frame by frame, so it stops in the dialog's first frame
        return dashboard
    }

    @Test
    fun spanishIsSavedForTheAccountAndTheAppTakesItsLocale() {
        val dashboard = languageConfirmation()
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second (Save was the last)
        checkNotNull(confirmation(dashboard, R.id.btnConfirm)) { ProgramRunner.describe(dashboard) }.performClick()

        val jane = BackendStandIn.resident("jane.doe@example.com")!!
        await(dashboard, 20) { jane.getString("preferred_locale_code") == "es_US" && it.resources.configuration.locale.language == "es" }
        assertEquals(ProgramRunner.describe(dashboard), "es_US", jane.getString("preferred_locale_code"))
        assertEquals("es_MX es_US", PreferenceHelper.getLocaleCode() + " " + PreferenceHelper.getPropertyPreferedLocaleCode())
        assertEquals("es", dashboard.resources.configuration.locale.language)
        // The sync that the save starts ends by reopening the dashboard, in Spanish: the test waits for it, so that none of the
        // sync's replies (which set the locale again) reach the next test's program.
        val reopened = ProgramRunner.runOn(dashboard, 20) { it !== dashboard && it is DashBoardActivity }
        assertTrue(ProgramRunner.describe(reopened), reopened !== dashboard && reopened.resources.configuration.locale.language == "es")
    }

    @Test
    fun theDashboardComesBackRotatedWithTheLanguageConfirmationOpen() {
        assertTrue(rotated(languageConfirmation()).findViewById<View>(R.id.bottomNavigationView).isShown)
    }

    @Test
    fun theDashboardIsClearAfterTheLanguageConfirmationIsCancelledAtOnce() {
        val dashboard = languageConfirmation(framesWithTheClock = true)
        checkNotNull(confirmation(dashboard, R.id.txtCancel)).performClick() // before the blur behind the dialog, due 300 ms after it opens
        val blur = { a: Activity -> (a as DashBoardActivity).rootLayout.findViewWithTag<View>("BlurryView") }
        await(dashboard, 1) { blur(it) != null }
        assertEquals(null, blur(dashboard))
    }
}
