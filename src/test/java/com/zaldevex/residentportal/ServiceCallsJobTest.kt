/*
 * Reaches app screens from the launcher and checks the calls they make besides loading their
 * lists: photo upload, phone numbers, note translation, privacy requests, accessibility feedback,
 * transfer cancelling, bank number checks, document download, surveys and checklist video.
 * Navigation helpers (maintenanceTab, settings, myApartment, tap) wait with ProgramRunner.runOn
 * until a view shows up and then act on it, adding waits of whole seconds so the app's one-second
 * tap and call debounce does not drop the next action. After each action a test reads what the
 * backend recorded, either in BackendStandIn.state or in the data objects of CommunityRoutes and
 * ApartmentRoutes, and compares it with what the screen shows. Seeds set through
 * ProgramRunner.seed add data before launch, and ProgramRunner.describe prints the screen as the
 * failure message.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.ApartmentRoutes
import standin.backend.BackendStandIn
import standin.backend.CommunityRoutes
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Calls that screens make besides their lists (photos, phone numbers, translations, privacy, feedback, cancels), from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // photos are real JPEGs, decoded as the phone would
class ServiceCallsJobTest {
    /** Taps the nearest clickable view holding [text] on [screen] (or in [root]). */
    private fun tap(screen: Activity, text: String, root: View = screen.window.decorView) {
        // withText returns null when no view holds the text, and the error then lists the whole
        // screen so the test's failure shows where the app actually was.
        var view: View? = withText(root, text) ?: throw AssertionError("no \"$text\" on\n" + ProgramRunner.describe(screen))
        // Climbs from the label to its first clickable ancestor, so tapping a text inside a list
        // row clicks the row itself.
        while (view != null && !view.isClickable) view = view.parent as? View
        // Throws if neither the view nor any of its ancestors is clickable.
        view!!.performClick()
        // The second after each tap lets the click's work run and keeps the next tap out of the
        // debounce window.
        ProgramRunner.runOn(screen, 1)
    }

    /** The dashboard's maintenance tab, once its list of open requests has loaded. */
    private fun maintenanceTab(): Activity {
        // A new start's dashboard; the bottom navigation existing means the tabs can be tapped.
        val dashboard = ProgramRunner.runOn(ProgramRunner.dashboard(), 10) { it.findViewById<View>(R.id.bottomNavigationView) != null }
        // The tab's view id is the value of the MENU_MAINTENANCE entry in
        // AppConstants.BottomNavigationTabsID.
        dashboard.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value).performClick()
        ProgramRunner.runOn(dashboard, 5) // the app drops a call repeated within a second: the dashboard's calls go first
        return ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.btnRequestMaintenance)?.isShown == true }
    }

    /** The settings entry [title] of the menu under the action bar's user image, on a new start's dashboard, once [until] holds. */
    private fun settings(title: String, until: (Activity) -> Boolean): Activity {
        // The user image in the action bar opens the settings menu, so it has to be shown before
        // the tap.
        val dashboard = ProgramRunner.runOn(ProgramRunner.dashboard(), 10) { it.findViewById<View>(R.id.llImageContainer)?.isShown == true }
        ProgramRunner.runOn(dashboard, 1)
        dashboard.findViewById<View>(R.id.llImageContainer).performClick()
        // Waits until the menu's expandable list holds the entry, then taps that entry's view.
        ProgramRunner.runOn(dashboard, 5) { it.findViewById<View>(R.id.expandableListView)?.let { list -> withText(list, title) } != null }
        withText(dashboard.findViewById(R.id.expandableListView), title)!!.performClick()
        ProgramRunner.runOn(dashboard, 3) // as in maintenanceTab: the screen's calls go before the next one's
        return ProgramRunner.runOn(dashboard, 5, until)
    }

    /**
     * field is the id of a wrapper view, and the text goes into its inner edtBase.
     */
    private fun type(screen: Activity, field: Int, text: String) = screen.findViewById<View>(field).findViewById<EditText>(R.id.edtBase).setText(text)

    /** My apartment's entry [entry], on the dashboard of [email] (with her first lease, or [oneLease] without the lease picker). */
    private fun myApartment(entry: String, email: String = "jane.doe@example.com", oneLease: Boolean = false): Activity {
        // Without oneLease, ProgramRunner.dashboard(email) is used; with it, the login form is
        // filled and submitted by hand, up to forty seconds for the dashboard.
        val dashboard = if (!oneLease) ProgramRunner.dashboard(email) else {
            val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
            login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText(email)
            login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
            login.findViewById<View>(R.id.btnLogin).performClick()
            ProgramRunner.runOn(login, 40) { it is DashBoardActivity }
        }
        // menu opens My apartment on the dashboard and returns once the entry's text shows, and
        // tap then opens it.
        val screen = menu("My apartment", ProgramRunner.runOn(dashboard, 10) { it.findViewById<View>(R.id.bottomNavigationView) != null }) { withText(it.window.decorView, entry) != null }
        tap(screen, entry)
        return screen
    }

    /** The views under [root], depth first. */
    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aRequestSentWithAPhotoShowsThePhotoWhenOpenedFromTheList() {
        val screen = requestForm()
        screen.findViewById<View>(R.id.viewDescription).findViewById<EditText>(R.id.edtBase).setText("The faucet drips all night.")
        // The pet segment's tap is enough for the form to accept it without an entry note.
        screen.findViewById<View>(R.id.viewPetSegment).performClick() // no pet, so no entry note needed
        screen.findViewById<View>(R.id.viewAddImages).performClick()
        ProgramRunner.runOn(screen, 2) { it.findViewById<View>(R.id.btnAddFromCameraRoll)?.isShown == true }
        screen.findViewById<View>(R.id.btnAddFromCameraRoll).performClick()
        val photo = File(screen.cacheDir, "leak.jpg")
        // An 8x8 solid red bitmap written as a JPEG at quality 90, so the color can still be
        // checked after lossy compression.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = shadowOf(screen).nextStartedActivity // the system's picker, answered here rather than opened
        // Returns RESULT_OK with the file's URI as the intent's data, the form in which the
        // system's picker gives its pick.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A preview row shows once the app has read the picked file.
        ProgramRunner.runOn(screen, 5) { (it.findViewById<ViewGroup>(R.id.rvSelectedImagePreviews)?.childCount ?: 0) > 0 }
        ProgramRunner.runOn(screen, 1) // Save is debounced: a tap within a second of the camera-roll tap is ignored
        screen.findViewById<View>(R.id.btnSave).performClick()
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // Falls back to the decor view when the dashboard's pager is not in the hierarchy yet, so
        // the wait does not throw before the list shows up.
        ProgramRunner.runOn(screen, 10) { withText(it.findViewById(R.id.vpMaintenanceDashboard) ?: it.window.decorView, "Issue:Leaking faucet / Normal") != null }
        ProgramRunner.runOn(screen, 1)

        // Limited to the pager, so the tap hits the list row and not another view with the same
        // text.
        tap(screen, "Issue:Leaking faucet / Normal", screen.findViewById(R.id.vpMaintenanceDashboard))
        // The bitmap of the first uploaded image, or null until that row exists and its drawable
        // is a BitmapDrawable.
        val shown = { a: Activity -> ((a.findViewById<ViewGroup>(R.id.rvUploadedImages)?.getChildAt(0)?.findViewById<ImageView>(R.id.imgvSelectedImage)?.drawable) as? BitmapDrawable)?.bitmap }
        ProgramRunner.runOn(screen, 10) { shown(it) != null }
        val bitmap = shown(screen)
        assertNotNull(ProgramRunner.describe(screen), bitmap)
        // The stored photo is base64 under the first key of maintenance_photos, decoded back to
        // the JPEG bytes the app uploaded.
        val kept = CommunityRoutes.data().getJSONObject("maintenance_photos").let { p -> java.util.Base64.getDecoder().decode(p.getString(p.keys().next())) }
        val sent = android.graphics.BitmapFactory.decodeByteArray(kept, 0, kept.size) // the photo as the app sent it
        // Comparing with the sent photo's size, not with 8x8, checks that the screen shows what
        // was uploaded even if the app scaled it before sending.
        assertEquals(listOf(sent.width, sent.height), listOf(bitmap!!.width, bitmap.height))
        // JPEG changes pixel values, so the center pixel (4, 4) only needs red above 200 and green
        // below 60; the message gives the pixel in hex.
        assertTrue(Integer.toHexString(bitmap.getPixel(4, 4)), Color.red(bitmap.getPixel(4, 4)) > 200 && Color.green(bitmap.getPixel(4, 4)) < 60)
    }

    @Test
    fun theMaintenanceTabsPhoneNumbersAreTheOffices() {
        val screen = maintenanceTab()
        tap(screen, screen.getString(R.string.phoneNumbers))
        // Exactly two rows, office and emergency, before their labels are read.
        ProgramRunner.runOn(screen, 10) { (it.findViewById<ViewGroup>(R.id.rvPhoneNumberList)?.childCount ?: 0) == 2 }
        val rows = screen.findViewById<ViewGroup>(R.id.rvPhoneNumberList)
        assertEquals(ProgramRunner.describe(screen), listOf("Office", "Emergency"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txtPhoneType).text.toString() })
        // Only digits are kept, so the number's formatting does not matter, and endsWith allows a
        // prefix such as a country code.
        assertTrue(rows.getChildAt(1).findViewById<TextView>(R.id.txtPhoneNumber).text.filter(Char::isDigit).endsWith("5125550199"))
    }

    /**
     * Null until the notes view and its text view exist, so it can serve as a polling condition.
     */
    private val note = { a: Activity -> a.findViewById<View>(R.id.viewResidentFacingNotes)?.findViewById<TextView>(R.id.txtNote)?.text?.toString() }

    /** The past request "Clogged drain" with its office note, once the note's translate link is tapped and the AI service's notice shows. */
    private fun aiTranslationNotice(): Activity {
        val screen = maintenanceTab()
        tap(screen, screen.getString(R.string.past))
        // Searches only visible TextViews inside the pager, since the past list is one page of it.
        val row = { a: Activity -> a.findViewById<View>(R.id.vpMaintenanceDashboard)?.let { p -> views(p).firstOrNull { v -> v.isShown && v is TextView && v.text.contains("Clogged drain") } } }
        ProgramRunner.runOn(screen, 10) { row(it) != null }
        var request = row(screen)
        // The same climb to a clickable parent as in tap, done by hand because the row is found by
        // contains, not by exact text.
        while (request != null && !request.isClickable) request = request.parent as? View
        request!!.performClick()
        // Both the note and its translate link have to show before the link is tapped.
        ProgramRunner.runOn(screen, 10) { note(it) != null && it.findViewById<View>(R.id.txtAiTranslation)?.isShown == true }
        // The note as the office wrote it, before any translation.
        assertEquals("Se limpió el sifón del lavabo; si vuelve a pasar, avísenos.", note(screen))
        screen.findViewById<View>(R.id.txtAiTranslation).performClick()
        // The first translation asks the resident to agree to the AI service's use.
        return ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnStart) != null }
    }

    @Test
    fun anOfficeNoteIsTranslatedIntoTheAppsLanguage() {
        val screen = aiTranslationNotice()
        // btnStart agrees to the AI service's use, which then lets the translation run.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnStart).performClick()
        // The wait ends when the note's text becomes the English translation.
        ProgramRunner.runOn(screen, 10) { note(it) == "The sink trap was cleaned; if it happens again, let us know." }
        assertEquals(ProgramRunner.describe(screen), "The sink trap was cleaned; if it happens again, let us know.", note(screen))
    }

    @Test
    fun theDashboardComesBackRotatedWithTheAiTranslationNoticeOpen() {
        // rotated receives the screen with the notice open; the bottom navigation showing after
        // that means the dashboard came back whole.
        assertTrue(rotated(aiTranslationNotice()).findViewById<View>(R.id.bottomNavigationView).isShown)
    }

    @Test
    fun anInformationRequestIsSentFromPrivacy() {
        // Turns on show_privacy_requests in the en_US terms, without which the Privacy page has no
        // request button.
        ProgramRunner.seed = { s -> s.getJSONObject("terms").getJSONObject("en_US").put("show_privacy_requests", true) }
        val screen = settings("Privacy") { it.findViewById<View>(R.id.btnInformationRequest)?.isShown == true }
        screen.findViewById<View>(R.id.btnInformationRequest).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnSendRequest)?.isShown == true }
        type(screen, R.id.edtEmail, "jane.doe@example.com")
        type(screen, R.id.edtOtherType, "Please send me the personal data you keep about me.")
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnSendRequest).performClick()
        // The key appears only once a request has been received, so this wait finishes on the
        // first send.
        ProgramRunner.runOn(screen, 10) { BackendStandIn.state.has("privacy_requests") }

        val sent = BackendStandIn.state.getJSONArray("privacy_requests").getJSONObject(0)
        // Request type, email, details and customer id are compared as one list, so a failure
        // shows every field at once.
        assertEquals(ProgramRunner.describe(screen), listOf("Info", "jane.doe@example.com", "Please send me the personal data you keep about me.", 7001),
            listOf(sent.getString("request_type"), sent.getString("email_address"), sent.getString("additional_information"), sent.getInt("customer_id")))
    }

    /** A request sent once the resident is back from another page of the menu (the accessibility statement) still ends on the success screen. */
    @Test
    fun aPrivacyRequestSentAfterALookAtAnotherPageIsConfirmed() {
        ProgramRunner.seed = { s -> s.getJSONObject("terms").getJSONObject("en_US").put("show_privacy_requests", true) }
        val screen = settings("Privacy") { it.findViewById<View>(R.id.btnInformationRequest)?.isShown == true }
        screen.findViewById<View>(R.id.btnInformationRequest).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnSendRequest)?.isShown == true }
        // The form's own user image, which shows the initials, opens the same menu as the
        // dashboard's.
        tap(screen, "JD") // the form's user image opens the menu
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.expandableListView)?.let { list -> withText(list, "Accessibility statement") } != null }
        tap(screen, "Accessibility statement", screen.findViewById(R.id.expandableListView))
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnSubmitFeedback)?.isShown == true }
        // Back returns from the statement to the request form the resident had left.
        screen.onBackPressed()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnSendRequest)?.isShown == true }
        type(screen, R.id.edtEmail, "jane.doe@example.com")
        type(screen, R.id.edtPhoneNumber, "5125550142")
        type(screen, R.id.edtOtherType, "Please send me the personal data you keep about me.")
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnSendRequest).performClick()
        // btnOkay belongs to the success screen, so this wait checks that the request was accepted
        // after the detour.
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.btnOkay)?.isShown == true }
        assertTrue(ProgramRunner.describe(screen), screen.findViewById<View>(R.id.btnOkay)?.isShown == true)
    }

    @Test
    fun accessibilityFeedbackIsSentFromTheStatement() {
        val screen = settings("Accessibility statement") { it.findViewById<View>(R.id.btnSubmitFeedback)?.isShown == true }
        type(screen, R.id.edtFeedback, "The payment amounts are hard to read with a screen reader.")
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnSubmitFeedback).performClick()
        // As with privacy requests, the key appears with the first feedback received.
        ProgramRunner.runOn(screen, 10) { BackendStandIn.state.has("accessibility_feedback") }

        val sent = BackendStandIn.state.getJSONArray("accessibility_feedback").getJSONObject(0)
        assertEquals(ProgramRunner.describe(screen), listOf("The payment amounts are hard to read with a screen reader.", 7001), listOf(sent.getString("feedback"), sent.getInt("customer_id")))
    }

    @Test
    fun aRequestedTransferIsCancelled() {
        // Adds an OPEN transfer request for lease 5001 before launch, so the transfer page shows
        // the cancel button and not the request form.
        ProgramRunner.seed = {
            ApartmentRoutes.data().getJSONArray("transfer_requests").put(JSONObject().put("customer_id", "7001").put("lease_id", 5001)
                .put("request_status", "OPEN").put("requested_on", "2026-12-01").put("description", "We need a ground-floor unit."))
        }
        val screen = menu("Lease options") { withText(it.window.decorView, "Request transfer") != null }
        tap(screen, "Request transfer")
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.btnCancelTransferRequest)?.isShown == true }
        screen.findViewById<View>(R.id.btnCancelTransferRequest).performClick()
        // Cancelling asks for confirmation in a dialog before anything is sent.
        ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnYesCancelMyTransferRequest) != null }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYesCancelMyTransferRequest).performClick()
        // Waits for both the backend's list to be empty and the request form to return, so the
        // assertions below see the final screen.
        ProgramRunner.runOn(screen, 15) { ApartmentRoutes.data().getJSONArray("transfer_requests").length() == 0 && it.findViewById<View>(R.id.btnSendTransferRequest)?.isShown == true }

        assertTrue(ProgramRunner.describe(screen), screen.findViewById<View>(R.id.btnSendTransferRequest).isShown)
        assertEquals(0, ApartmentRoutes.data().getJSONArray("transfer_requests").length())
    }

    @Test
    fun aNewBankAccountIsCheckedAsItIsTypedOnTheEnrolmentsPayment() {
        // The one-lease resident is taken through the login form, so the enrolment has no lease
        // picker in the way.
        val screen = myApartment("Insurance", "ruth.adams@example.com", oneLease = true)
        // The Enroll button is searched inside the policy item view, as a lambda, because that
        // item loads after the screen opens.
        val enrol = { a: Activity -> a.findViewById<View>(R.id.itemEnrollPolicyView)?.findViewById<View>(R.id.btnEnrollNow) }
        ProgramRunner.runOn(screen, 10) { enrol(it)?.isShown == true }
        enrol(screen)!!.performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.btnFinalizeEnrollment)?.isShown == true }
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.viewPaymentMethod).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.btnAddNewPaymentMethod)?.isShown == true }
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnAddNewPaymentMethod).performClick()
        // Waits for the ACH row text, taken from the app's own string resource, inside the payment
        // type list.
        ProgramRunner.runOn(screen, 10) { it.findViewById<ViewGroup>(R.id.rvSelectPaymentTypes)?.let { list -> withText(list, it.getString(R.string.bankAccountACH)) } != null }
        tap(screen, screen.getString(R.string.bankAccountACH), screen.findViewById(R.id.rvSelectPaymentTypes))
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.edtRoutingNumber)?.isShown == true }
        val routing = screen.findViewById<View>(R.id.edtRoutingNumber)
        // True when the routing field's error text is visible.
        val routingError = { routing.findViewById<View>(R.id.txtBaseError).visibility == View.VISIBLE }

        routing.findViewById<EditText>(R.id.edtBase).setText("021000021") // all nine digits: the routing number is checked at once
        ProgramRunner.runOn(screen, 3) // the backend's answer: a routing number the bank directory knows
        assertTrue(ProgramRunner.describe(screen), !routingError())
        val account = screen.findViewById<View>(R.id.edtAccountNumber).findViewById<EditText>(R.id.edtBase)
        account.setText("12") // too short for an account at that bank
        // Calling the focus listener directly plays the resident leaving the field, since setText
        // on its own does not run the check made on leaving.
        account.onFocusChangeListener.onFocusChange(account, false) // the resident moves on to the next field
        // The error is shown on the routing field, not the account field, as the assertion below
        // records.
        ProgramRunner.runOn(screen, 10) { routingError() }
        assertTrue(ProgramRunner.describe(screen), routingError()) // the form marks the bank's numbers as not matching
    }

    @Test
    fun anOwnPolicysProofOfCoverageIsDownloaded() {
        val screen = myApartment("Insurance")
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.imgView)?.isShown == true }
        screen.findViewById<View>(R.id.imgView).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.txtDownloadProofOfCoverage)?.isShown == true }
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.txtDownloadProofOfCoverage).performClick()
        val downloads = shadowOf(screen.getSystemService(DownloadManager::class.java))
        // requestCount rises when the app queues the download with the system's DownloadManager.
        ProgramRunner.runOn(screen, 5) { downloads.requestCount > 0 }

        // The download manager's part: it fetches the link with the request's headers.
        val request = shadowOf(downloads.getRequest(0))
        // The title names the file after the insurer and the policy number.
        assertEquals(ProgramRunner.describe(screen), "harbor_mutual_HO4-558201.pdf", request.title)
        val connection = URL(request.uri.toString()).openConnection() as HttpURLConnection
        // Each header the app gave the request is copied onto the connection, so the fetch runs as
        // the download manager would.
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        // The body is read fully and decoded as UTF-8 to compare it with the expected policy text.
        assertEquals("Harbor Mutual renters policy HO4-558201: liability 100,000, coverage Mar 1, 2026 to Feb 28, 2027.", connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    }

    @Test
    fun aSurveyFromDocumentsNeedingActionIsSubmitted() {
        val screen = myApartment("Documents")
        ProgramRunner.runOn(screen, 10) { withText(it.window.decorView, "Start survey") != null }
        tap(screen, "Start survey")
        // The first EditText inside the survey's fields container, or null until the fields are
        // built.
        val box = { a: Activity -> a.findViewById<View>(R.id.llFieldsContainer)?.let { views(it).filterIsInstance<EditText>().firstOrNull() } }
        ProgramRunner.runOn(screen, 10) { box(it) != null && it.findViewById<View>(R.id.btnSubmit)?.isShown == true }
        assertNotNull(ProgramRunner.describe(screen), box(screen))
        box(screen)!!.setText("Quiet, and the staff answer quickly.")
        ProgramRunner.runOn(screen, 1)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        ProgramRunner.runOn(screen, 10) { BackendStandIn.state.has("survey_submissions") }

        val sent = BackendStandIn.state.getJSONArray("survey_submissions").getJSONObject(0)
        // The submission names survey document 31 and the resident's customer id.
        assertEquals(ProgramRunner.describe(screen), listOf("31", 7001), listOf(sent.getString("document_id"), sent.getInt("customer_id")))
        // The first field_data entry links the answer to component 901 and its question key.
        assertEquals(listOf("901", "experience", "Quiet, and the staff answer quickly."),
            sent.getJSONArray("field_data").getJSONObject(0).let { a -> listOf("document_component_id", "question", "answer").map { a.getString(it) } })
    }

    @Test
    fun aMoveInVideoWatchedToItsEndCompletesItsChecklistItem() {
        // Adds a third, required video item to checklist 7005 and sets the checklist to 33
        // percent, one of three items done.
        ProgramRunner.seed = {
            ApartmentRoutes.data().getJSONObject("move_in_checklists").getJSONObject("7005").put("percent_complete", "33").getJSONArray("checklist_items").put(JSONObject()
                .put("id", "43").put("checklist_id", "4").put("title", "Watch the welcome video").put("item_type_id", "13").put("is_required", true)
                .put("button_action_text", "Watch").put("completed_item", false).put("completed_on", "")
                .put("details", JSONObject().put("path", "https://maplecourt.tenanthub.example/media/move-in-welcome.webm")))
        }
        // The same login-form path that myApartment uses with oneLease.
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("noah.park@example.com")
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // Waits forty seconds for the dashboard and then up to ten more for the video item to show
        // on it.
        val screen = ProgramRunner.runOn(ProgramRunner.runOn(login, 40) { it is DashBoardActivity }, 10) { withText(it.window.decorView, "Watch the welcome video") != null }
        tap(screen, "Watch the welcome video")
        // The player plays the clip through (one second); at its end the checklist comes back.
        ProgramRunner.runOn(screen, 15) { it.findViewById<TextView>(R.id.txtPercentage)?.takeIf { t -> t.isShown }?.text?.startsWith("66") == true }

        // Index 2 is the item the seed added, after the checklist's two existing items.
        val item = ApartmentRoutes.data().getJSONObject("move_in_checklists").getJSONObject("7005").getJSONArray("checklist_items").getJSONObject(2)
        assertTrue(ProgramRunner.describe(screen), item.getBoolean("completed_item"))
        assertTrue(screen.findViewById<TextView>(R.id.txtPercentage).text.startsWith("66"))
    }
}
