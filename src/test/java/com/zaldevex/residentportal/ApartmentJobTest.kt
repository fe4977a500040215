/*
 * Drives the app under Robolectric through the My apartment and Lease options menus, covering
 * emergency contacts, vehicles, documents, insurance, guests, inspections, requests and the
 * move-in checklist, against the backend, asserting both on the screen and on the backend's stored
 * JSON. Private helpers navigate: myApartment and leaseOptions open a menu group from the More
 * tab, signedInToOneLease and moveInChecklist sign in from the launcher, and documentUpload,
 * ownPolicyForm and easyEnrolPaidWith reach a form. Every wait goes through await, which runs the
 * main looper in 50 ms steps, draws the window at each step and keeps pace with the wall clock.
 * Text lookups see only shown views, so hidden pages never match.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.common.components.CommonEditText
import com.zaldevex.residentportal.common.components.CreditCardEditText
import com.zaldevex.residentportal.common.components.ExpandedEdittext
import com.zaldevex.residentportal.common.components.PhoneNumberComponent
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.homebody_transition.HomebodyTransitionScreenActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.time.Duration
import java.time.Instant

/** Jobs of my apartment and lease, from the launcher through the dashboard's menu against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApartmentJobTest {
    /** The first shown view under [root] whose text is [text]. */
    private fun viewWithText(root: View, text: String): View? {
        // A view that is not shown hides everything under it, so a whole hidden page is skipped
        // here and a match on it can never take a tap.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        // Depth-first in child order: the first match in layout order wins, and the first child
        // that returns one ends the search.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row showing [text]: the nearest clickable view holding it. */
    private fun tap(activity: Activity, text: String) {
        // Fails with the text sought and the screen's description when nothing shown carries it.
        var view: View? = checkNotNull(viewWithText(activity.window.decorView, text)) { "no \"$text\" on\n" + ProgramRunner.describe(activity) }
        // The text view itself counts if it is clickable; otherwise the loop climbs to the nearest
        // clickable ancestor. With none, view ends null and the !! below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        // One second after each tap, so the next tap is not dropped and the screen has had time to
        // answer.
        await(activity, 1)
    }

    /**
     * Lets the program run on until [until] holds or [seconds] pass, drawing the window every frame as the display does
     * (the drawer's slide and the loader's view animations run only while it is drawn), and at least as long on the
     * clock (replies come on real threads; the app's debounce of a repeated call goes by the clock).
     */
    private fun await(activity: Activity, seconds: Int = 1, until: ((Activity) -> Boolean)? = null) {
        // The window is drawn into this 1080 by 1920 bitmap on each frame; nothing reads the
        // drawing, which is done only so drawing-driven animations run.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val start = System.currentTimeMillis()
        // Twenty frames of 50 ms make a second; with a condition the count triples, so seconds =
        // 10 allows 600 frames, about 30 s. Without one the full count always runs.
        for (frame in 1..seconds * 20 * (if (until == null) 1 else 3)) { // with a condition, up to three times as long
            // The condition is checked before each frame, so one already true returns at once
            // without running the looper.
            if (until?.invoke(activity) == true) return
            // Runs the main-looper tasks due within the next 50 ms of the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.draw(canvas)
            // Sleeps until frame * 50 ms have passed on the wall clock since start, but at least
            // 10 ms. If frame 3 is reached 120 ms in, it sleeps 30 ms; if the frame is late, it
            // sleeps 10 ms.
            Thread.sleep(maxOf(10, start + frame * 50 - System.currentTimeMillis()))
        }
    }

    /** Taps the view [id] and lets the screen answer (a second: buttons drop a second tap within one). */
    private fun press(activity: Activity, id: Int) {
        // The view must already be there; a missing one throws at performClick.
        activity.findViewById<View>(id).performClick()
        await(activity, 1)
    }

    /** The view [id] in the list row that shows [text]. */
    private fun rowButton(activity: Activity, text: String, id: Int): View {
        // Starts at the text and climbs parents until one holds a view with [id]; that parent is
        // the row. With no such ancestor, the cast fails at the top of the tree.
        var row = viewWithText(activity.window.decorView, text)!!
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    /** From the dashboard: the More tab, then the My Apartment group of the menu. */
    private fun myApartment(email: String = "jane.doe@example.com", oneLease: Boolean = false): Activity {
        // A resident of one lease signs in from the launcher straight to the dashboard; otherwise
        // ProgramRunner.dashboard is used.
        val dashboard = if (oneLease) signedInToOneLease(email) else ProgramRunner.dashboard(email)
        // The More tab's view is looked up by the id the enum holds.
        val more = AppConstants.BottomNavigationTabsID.MENU_MORE.value
        await(dashboard, 10) { it.findViewById<View>(more) != null }
        dashboard.findViewById<View>(more).performClick()
        // The menu's groups exist only once the More tab's page is built, so the title is waited
        // for before the header is tapped.
        await(dashboard, 5) { viewWithText(it.window.decorView, "My apartment") != null }
        // The header row's touch area (clHeaderHamburgerMenu) lies over its title.
        (viewWithText(dashboard.window.decorView, "My apartment")!!.parent as View).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
        // One second for the group to open before the caller taps an entry.
        await(dashboard)
        return dashboard
    }

    /** Signs in from the launcher as [email], a resident of one lease (so no lease picker), to the dashboard. */
    private fun signedInToOneLease(email: String): Activity {
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText(email)
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // runOn ends on the first screen that is the dashboard, allowing up to 40 seconds for
        // sign-in.
        return ProgramRunner.runOn(login, 40) { it is DashBoardActivity }
    }

    /**
     * Sets the text of a CommonEditText's inner field directly; a missing inner field throws at
     * the !!.
     */
    private fun type(activity: Activity, field: Int, text: String) =
        activity.findViewById<CommonEditText>(field).edtBase!!.setText(text)

    /** The stand-in's emergency contacts (after a save or delete). */
    private fun savedContacts() = BackendStandIn.state.getJSONObject("apartment").getJSONArray("emergency_contacts").let { a ->
        (0 until a.length()).map { a.getJSONObject(it).getString("first_name") + " " + a.getJSONObject(it).getString("last_name") }
    }

    /**
     * Adds a contact, renames it and deletes the earlier one, checking the backend's list after
     * each save; savedContacts joins first and last names in stored order.
     */
    @Test
    fun emergencyContactsAreAddedEditedAndDeleted() {
        val screen = myApartment()
        tap(screen, "Emergency contacts")
        await(screen, 10) { viewWithText(it.window.decorView, "Maria Lopez") != null }

        // The add form opens on the same screen; the first-name field being shown means it is
        // ready.
        screen.findViewById<View>(R.id.btnAddEmergencyContact).performClick()
        await(screen, 2) { it.findViewById<View>(R.id.edtContactFirstName)?.isShown == true }
        await(screen, 1) // the app's buttons take no second tap within a second
        type(screen, R.id.edtContactFirstName, "Sam")
        type(screen, R.id.edtContactLastName, "Reed")
        type(screen, R.id.contactRelationship, "brother")
        // The phone component takes its digits through its own setter rather than by typing into a
        // field.
        screen.findViewById<PhoneNumberComponent>(R.id.edtPhone).setPhoneNumberText("5125550177")
        screen.findViewById<View>(R.id.btnSaveEmergencyContact).performClick()
        // The new name showing in the list means the save has come back.
        await(screen, 10) { viewWithText(it.window.decorView, "Sam Reed") != null }
        // The new contact is stored after the one that was there before.
        assertEquals(listOf("Maria Lopez", "Sam Reed"), savedContacts())

        // rowButton climbs from the name to its row and returns that row's edit icon.
        rowButton(screen, "Sam Reed", R.id.imgEdit).performClick()
        // The form is ready once it has been filled from the contact, its last name reading Reed.
        await(screen, 2) { it.findViewById<CommonEditText>(R.id.edtContactLastName)?.edtBase?.text?.toString() == "Reed" }
        await(screen, 1) // the app's buttons take no second tap within a second
        type(screen, R.id.edtContactLastName, "Hall")
        screen.findViewById<View>(R.id.btnSaveEmergencyContact).performClick()
        await(screen, 10) { viewWithText(it.window.decorView, "Sam Hall") != null }
        assertEquals(listOf("Maria Lopez", "Sam Hall"), savedContacts())

        // The delete icon puts a confirm button in the same row, which the next lookup finds
        // there.
        rowButton(screen, "Maria Lopez", R.id.imgDelete).performClick()
        await(screen)
        rowButton(screen, "Maria Lopez", R.id.btnDeleteEcheck).performClick()
        // The row disappearing means the delete has come back.
        await(screen, 10) { viewWithText(it.window.decorView, "Maria Lopez") == null }
        assertEquals(listOf("Sam Hall"), savedContacts())
        assertNotNull(viewWithText(screen.window.decorView, "Sam Hall"))
    }

    /**
     * Lists the stored vehicles, then adds one with a state and fuel type picked from list
     * fragments, and checks how they are stored.
     */
    @Test
    fun vehiclesAreListedAndAdded() {
        val screen = myApartment()
        tap(screen, "Vehicles")
        // Rows laid out in the list mean the vehicles have loaded.
        await(screen, 10) { it.findViewById<View>(R.id.rvVehiclesList)?.let { rv -> (rv as ViewGroup).childCount > 0 } == true }
        // The screen's description is searched, so the make and model must show joined by a comma.
        assertTrue(ProgramRunner.describe(screen), ProgramRunner.describe(screen).contains("Toyota, Corolla"))

        screen.findViewById<View>(R.id.btnAddVehicle).performClick()
        await(screen, 2) { it.findViewById<View>(R.id.edtVehicleMake)?.isShown == true }
        type(screen, R.id.edtVehicleMake, "Honda")
        type(screen, R.id.edtVehicleModel, "Civic")
        type(screen, R.id.edtVehiclePlateNo, "XYZ987")
        // Each picker opens a list fragment: the choice is tapped by its text and then kept with
        // the list's save button.
        press(screen, R.id.customPlateState)
        tap(screen, "Texas")
        press(screen, R.id.btnBaseListSaveFragment)
        press(screen, R.id.customSelectFuelType)
        tap(screen, screen.getString(R.string.lblElectricVehicle))
        press(screen, R.id.btnBaseListSaveFragment)
        screen.findViewById<View>(R.id.btnSaveVehicle).performClick()
        // The wait is on the screen's description until the new vehicle shows.
        await(screen, 10) { ProgramRunner.describe(it).contains("Honda, Civic") }
        assertTrue(ProgramRunner.describe(screen), ProgramRunner.describe(screen).contains("Honda, Civic"))
        // Index 1: the list held one vehicle before, and the new one follows it.
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("vehicles").getJSONObject(1)
        // Picked as Texas and the electric label, the vehicle is stored with the state TX and the
        // fuel type 2.
        assertEquals(listOf("XYZ987", "TX", "2"), listOf(saved.getString("license_plate_number"), saved.getString("state"), saved.getString("fuel_type")))
    }

    /**
     * Opens the documents' archive tab, checks two listed documents and downloads one through the
     * system download manager.
     */
    @Test
    fun documentsAreListedAndOneIsDownloaded() {
        val screen = myApartment()
        tap(screen, "Documents")
        await(screen, 3) { viewWithText(it.window.decorView, "Other document") != null }
        // The archive tab loads when its page is selected while it exists: the first visit makes it, the next one loads it.
        tap(screen, "Other document")
        // The tab is left and entered again so its page exists when it is selected the second
        // time.
        tap(screen, "Document action")
        tap(screen, "Other document")
        await(screen, 10) { viewWithText(it.window.decorView, "Lease Agreement") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Pet Policy"))

        // The download icon in the Lease Agreement row.
        rowButton(screen, "Lease Agreement", R.id.imgDownload).performClick()
        // Robolectric's shadow of DownloadManager records each request the app makes, so a count
        // above zero means the download was handed over.
        await(screen, 5) { shadowOf(it.getSystemService(DownloadManager::class.java)).requestCount > 0 }
        val download = shadowOf(shadowOf(screen.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals("Lease Agreement", download.title)
        // The request's link must end with the documents controller's download action for id 501.
        assertTrue(download.uri.toString(), download.uri.toString().endsWith("controller=documents&action=download&id=501"))
    }

    @Test
    fun leaseDetailsShowTheLeaseDates() {
        val screen = myApartment()
        tap(screen, screen.getString(R.string.leaseDetailsTitle))
        await(screen, 10) { it.findViewById<TextView>(R.id.txtLeaseEndDate)?.text?.isNotEmpty() == true }
        // Both dates show as MM/dd/yy, and the registration number shows as stored.
        assertEquals(listOf("03/01/24", "02/28/25", "REG-204-2024"),
            listOf(R.id.txtLeaseStartDate, R.id.txtLeaseEndDate, R.id.txtRTBNumber).map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun rentersInsuranceListsTheCurrentPolicy() {
        val screen = myApartment()
        tap(screen, "Insurance")
        await(screen, 10) { it.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyNumber)?.isShown == true }
        assertEquals("Harbor Mutual", screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyName).text.toString())
        // Number and dates are checked with contains, since their views show them with other text
        // around them.
        assertTrue(screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyNumber).text.contains("HO4-558201"))
        assertTrue(screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyCoverageDates).text.contains("Mar 1, 2026"))
    }

    @Test
    fun rentableItemsAreListed() {
        val screen = myApartment()
        // Rentable items are checked by two names on the screen.
        tap(screen, "Rentable items")
        await(screen, 10) { viewWithText(it.window.decorView, "Storage unit S-12") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Covered parking space"))
    }

    /**
     * Saving without a first name shows that field's error, leaves the last name without one and
     * stores nothing, so the backend keeps its one contact.
     */
    @Test
    fun emergencyContactWithoutFirstNameShowsTheFieldError() {
        val screen = myApartment()
        tap(screen, "Emergency contacts")
        await(screen, 10) { viewWithText(it.window.decorView, "Maria Lopez") != null }
        screen.findViewById<View>(R.id.btnAddEmergencyContact).performClick()
        await(screen, 2) { it.findViewById<View>(R.id.edtContactFirstName)?.isShown == true }
        await(screen, 1) // the app's buttons take no second tap within a second
        type(screen, R.id.edtContactLastName, "Reed")
        type(screen, R.id.contactRelationship, "brother")
        screen.findViewById<PhoneNumberComponent>(R.id.edtPhone).setPhoneNumberText("5125550177")
        // press waits only a second, and the error is read right after it.
        press(screen, R.id.btnSaveEmergencyContact)
        // txtBaseError is the error label each CommonEditText carries under its field.
        val error = { field: Int -> screen.findViewById<CommonEditText>(field).txtBaseError!! }
        assertEquals(View.VISIBLE, error(R.id.edtContactFirstName).visibility)
        assertEquals(screen.getString(R.string.baseEditTextError), error(R.id.edtContactFirstName).text.toString())
        assertTrue(error(R.id.edtContactLastName).visibility != View.VISIBLE)
        // The backend still holds only the contact that was there before.
        assertEquals(listOf("Maria Lopez"), savedContacts())
    }

    /**
     * The open tab lists only open inspections; the completed one shows only after switching to
     * the completed tab.
     */
    @Test
    fun inspectionsListTheOpenOnesAndTheCompletedTab() {
        val screen = myApartment()
        tap(screen, screen.getString(R.string.inspections))
        await(screen, 10) { viewWithText(it.window.decorView, "Move-in inspection") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Annual smoke detector check"))
        // Null: the completed inspection is not shown while the open tab is in front.
        assertEquals(null, viewWithText(screen.window.decorView, "Pre-lease walkthrough"))
        tap(screen, screen.getString(R.string.lblCompleted))
        await(screen, 3) { viewWithText(it.window.decorView, "Pre-lease walkthrough") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Pre-lease walkthrough"))
    }

    @Test
    fun renewalIsRequestedFromLeaseOptions() {
        val dashboard = ProgramRunner.dashboard()
        val more = AppConstants.BottomNavigationTabsID.MENU_MORE.value
        await(dashboard, 10) { it.findViewById<View>(more) != null }
        dashboard.findViewById<View>(more).performClick()
        await(dashboard, 5) { viewWithText(it.window.decorView, "Lease options") != null }
        (viewWithText(dashboard.window.decorView, "Lease options")!!.parent as View).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
        await(dashboard)
        // The entry is found by the app's string resource, so it follows the resource's wording.
        tap(dashboard, dashboard.getString(R.string.requestRenewal))
        await(dashboard, 10) { it.findViewById<View>(R.id.btnSendRequestRenewal)?.isShown == true }
        dashboard.findViewById<ExpandedEdittext>(R.id.edtRequestRenewalForm).edtBase!!.setText("We would like another 12 months.")
        dashboard.findViewById<View>(R.id.btnSendRequestRenewal).performClick()
        // The submitted message gets its text once the request has been saved.
        await(dashboard, 10) { it.findViewById<TextView>(R.id.txtMessageRequestRenewalSubmitted)?.text?.isNotEmpty() == true }
        assertTrue(dashboard.findViewById<TextView>(R.id.txtMessageRequestRenewalSubmitted).isShown)
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("renewal_requests").getJSONObject(0)
        // Stored as OPEN with the text typed.
        assertEquals(listOf("OPEN", "We would like another 12 months."), listOf(saved.getString("status"), saved.getString("renewal_request")))
    }

    @Test
    fun roommatePreferencesAreAnsweredAndSaved() {
        val screen = ProgramRunner.dashboard()
        // llImageContainer is waited for and pressed; the preferences entry is then tapped by its
        // string resource.
        await(screen, 10) { it.findViewById<View>(R.id.llImageContainer)?.isShown == true }
        press(screen, R.id.llImageContainer)
        tap(screen, screen.getString(R.string.lblRoommatePreferences))
        await(screen, 10) { viewWithText(it.window.decorView, "Do you smoke?") != null }
        // Taps the first shown No in layout order.
        tap(screen, "No")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        await(screen, 10) { BackendStandIn.state.getJSONObject("apartment").getJSONObject("roommate_answers").length() > 0 }
        // Answers are stored by customer id 7001 and question id 31; the option id read must be
        // 312.
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONObject("roommate_answers").getJSONObject("7001")
        assertEquals(312, saved.getJSONObject("31").getJSONArray("answered_option_ids").getInt(0))
    }

    /** The stand-in's guests of the unit (after a save or delete). */
    private fun savedGuests() = BackendStandIn.state.getJSONObject("home_automation").getJSONArray("guests").let { a ->
        (0 until a.length()).map { a.getJSONObject(it).getString("name") }
    }

    /** My apartment's guest list, while it has no guests. */
    private fun guestList(): Activity {
        val screen = myApartment()
        tap(screen, screen.getString(R.string.lblGuestList))
        // The empty-list message must show, so the flows that use this start from a unit with no
        // guests.
        await(screen, 10) { it.findViewById<View>(R.id.txtNoGuests)?.isShown == true }
        return screen
    }

    /**
     * Adds a guest with access, renames the guest and deletes them, checking the backend's list of
     * names after each save.
     */
    @Test
    fun guestsAreAddedEditedAndDeleted() {
        val screen = guestList()

        press(screen, R.id.btnAddGuest)
        type(screen, R.id.edtGuestName, "Ana Ruiz")
        // Access is set straight on the inner checkbox rather than by a tap.
        screen.findViewById<CheckBoxWithTextview>(R.id.checkGuestHasAccess).chkID!!.isChecked = true
        screen.findViewById<View>(R.id.btnSaveGuest).performClick()
        // The wait needs both the list shown and the name in it.
        await(screen, 10) { it.findViewById<View>(R.id.rvGuestsList)?.isShown == true && viewWithText(it.window.decorView, "Ana Ruiz") != null }
        assertEquals(listOf("Ana Ruiz"), savedGuests())

        rowButton(screen, "Ana Ruiz", R.id.imgEdit).performClick()
        // The form is ready once it has been filled with the guest's name.
        await(screen, 2) { it.findViewById<CommonEditText>(R.id.edtGuestName)?.edtBase?.text?.toString() == "Ana Ruiz" }
        await(screen, 1) // the app's buttons take no second tap within a second
        type(screen, R.id.edtGuestName, "Ana Soto")
        screen.findViewById<CheckBoxWithTextview>(R.id.checkGuestHasAccess).chkID!!.isChecked = true
        screen.findViewById<View>(R.id.btnSaveGuest).performClick()
        await(screen, 10) { it.findViewById<View>(R.id.rvGuestsList)?.isShown == true && viewWithText(it.window.decorView, "Ana Soto") != null }
        assertEquals(listOf("Ana Soto"), savedGuests())

        rowButton(screen, "Ana Soto", R.id.imgDelete).performClick()
        await(screen)
        rowButton(screen, "Ana Soto", R.id.btnDeleteEcheck).performClick()
        // With the last guest deleted, the empty message shows again.
        await(screen, 10) { it.findViewById<View>(R.id.txtNoGuests)?.isShown == true }
        // The backend's list is empty again.
        assertEquals(emptyList<String>(), savedGuests())
    }

    /** From the dashboard: the More tab, then the Lease options group of the menu. */
    private fun leaseOptions(): Activity {
        // The same path as myApartment, for the Lease options group.
        val dashboard = ProgramRunner.dashboard()
        val more = AppConstants.BottomNavigationTabsID.MENU_MORE.value
        await(dashboard, 10) { it.findViewById<View>(more) != null }
        dashboard.findViewById<View>(more).performClick()
        await(dashboard, 5) { viewWithText(it.window.decorView, "Lease options") != null }
        (viewWithText(dashboard.window.decorView, "Lease options")!!.parent as View).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
        await(dashboard)
        return dashboard
    }

    @Test
    fun transferIsRequestedFromLeaseOptions() {
        val screen = leaseOptions()
        tap(screen, "Request transfer")
        // The send button being shown means the transfer form is open.
        await(screen, 10) { it.findViewById<View>(R.id.btnSendTransferRequest)?.isShown == true }
        screen.findViewById<ExpandedEdittext>(R.id.edtTransferRequestForm).edtBase!!.setText("We need a ground-floor unit.")
        screen.findViewById<View>(R.id.btnSendTransferRequest).performClick()
        await(screen, 10) { it.findViewById<TextView>(R.id.txtMessageRequestTransferSubmitted)?.text?.isNotEmpty() == true }
        assertTrue(screen.findViewById<View>(R.id.txtMessageRequestTransferSubmitted).isShown)
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("transfer_requests").getJSONObject(0)
        // Transfer requests keep their status in request_status and their text in description,
        // unlike renewal requests.
        assertEquals(listOf("OPEN", "We need a ground-floor unit."), listOf(saved.getString("request_status"), saved.getString("description")))
    }

    /** The archive tab's upload form, with the document type [type] picked. */
    private fun documentUpload(type: String): Activity {
        val screen = myApartment()
        tap(screen, "Documents")
        await(screen, 3) { viewWithText(it.window.decorView, "Other document") != null }
        // The same tab switch as in documentsAreListedAndOneIsDownloaded, so the archive's list is
        // loaded before Upload is pressed.
        tap(screen, "Other document")
        tap(screen, "Document action")
        tap(screen, "Other document")
        await(screen, 10) { viewWithText(it.window.decorView, "Lease Agreement") != null }
        // Upload opens the form; the type picker is a list fragment kept with its save button.
        press(screen, R.id.btnUploadDocument)
        press(screen, R.id.viewSelectDocumentType)
        tap(screen, type)
        press(screen, R.id.btnBaseListSaveFragment)
        return screen
    }

    @Test
    fun documentIsUploadedFromTheArchive() {
        val screen = documentUpload("Proof of income")
        // The system's file picker hands back a file.
        val file = java.io.File.createTempFile("pay", ".pdf").apply { writeText("Pay stub: December 2026") }
        // Picking a file starts another activity for a result.
        press(screen, R.id.viewSelectFile)
        // Robolectric records the started activity rather than running it; its intent is the one
        // the result is handed back for.
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The request is a chooser whose EXTRA_INTENT holds the ACTION_GET_CONTENT intent.
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.action)
        // The result's data is a file URI to the temp file, given where a picker would give its
        // own URI.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        press(screen, R.id.btnUploadDocument)
        await(screen, 10) { viewWithText(it.window.decorView, file.name) != null }
        // Index 2: the list holds two documents before the upload (see
        // documentUploadWithoutAFileShowsTheFileError), so the new one is third.
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("documents").getJSONObject(2)
        // Name and content are the temp file's; file_type_id 21 is what is stored for the type
        // picked.
        assertEquals(listOf(file.name, 21, "Pay stub: December 2026"), listOf(saved.getString("name"), saved.getInt("file_type_id"), saved.getString("content")))
    }

    /** Signs in as the resident before move-in (one lease, so no lease picker), who lands on the move-in checklist. */
    private fun moveInChecklist(): Activity {
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("noah.park@example.com")
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        val screen = ProgramRunner.runOn(login, 40) { it is DashBoardActivity }
        // The item's text shown means the checklist has loaded on the landing screen.
        await(screen, 10) { viewWithText(it.window.decorView, "Tell us about your moving day") != null }
        return screen
    }

    @Test
    fun moveInChecklistItemIsAnsweredFromTheLandingChecklist() {
        val screen = moveInChecklist()
        // The percentage reads 50 before the answer and is expected to read 100 after it.
        assertTrue(screen.findViewById<TextView>(R.id.txtPercentage).text.startsWith("50"))
        tap(screen, "Tell us about your moving day")
        await(screen, 10) { it.findViewById<View>(R.id.edtWrittenResponse)?.isShown == true }
        screen.findViewById<ExpandedEdittext>(R.id.edtWrittenResponse).edtBase!!.setText("Saturday morning, with a small truck.")
        screen.findViewById<View>(R.id.btnSave).performClick()
        // The percentage reaching 100 means the answer has been saved.
        await(screen, 10) { it.findViewById<TextView>(R.id.txtPercentage)?.text?.startsWith("100") == true }
        assertTrue(screen.findViewById<TextView>(R.id.txtPercentage).text.startsWith("100"))
        // Index 1 among checklist 7005's items is the item answered here.
        val item = BackendStandIn.state.getJSONObject("apartment").getJSONObject("move_in_checklists").getJSONObject("7005").getJSONArray("checklist_items").getJSONObject(1)
        assertEquals("Saturday morning, with a small truck.", item.getJSONObject("details").getString("response_text"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // under Robolectric's native graphics the schedule's times never reach this screen (not yet traced)
    fun moveInIsScheduledFromTheChecklist() {
        val screen = moveInChecklist()
        await(screen, 10) { it.findViewById<View>(R.id.scheduleMoveInChecklistComponent) != null }
        // The schedule component opens the list of move-in slots.
        press(screen, R.id.scheduleMoveInChecklistComponent)
        // The list holds each day's header, then its slots: the first slot of the first day.
        val slot = { a: Activity -> a.findViewById<ViewGroup>(R.id.llContainer)?.takeIf { it.childCount > 1 }?.getChildAt(1)?.findViewById<View>(R.id.llClickArea) }
        // The container needs a header and at least one slot before child 1's click area exists.
        await(screen, 10) { slot(it)?.isShown == true }
        slot(screen)!!.performClick()
        await(screen)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // The schedule form hiding means the slot was saved; the confirmation view is then shown.
        await(screen, 10) { it.findViewById<View>(R.id.clScheduleMoveIn)?.isShown == false }
        assertTrue(screen.findViewById<View>(R.id.nsvConfirmationView).isShown)
        // The slot expected: seven days from today, at 09:00:00-06:00.
        val day = java.time.LocalDate.now().plusDays(7)
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONObject("move_in_times").getJSONObject("7005")
        assertEquals(listOf(day.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")), "09:00:00-06:00"),
            listOf(saved.getString("move_in_date"), saved.getString("move_in_start_time")))
    }

    @Test
    fun anEarlierMoveInSlotPickedAfterALaterOneIsTheOneScheduled() {
        val screen = moveInChecklist()
        await(screen, 10) { it.findViewById<View>(R.id.scheduleMoveInChecklistComponent) != null }
        await(screen) // the app takes no second tap within a second
        press(screen, R.id.scheduleMoveInChecklistComponent)
        // Each day's header, then its slots: the last row is the later day's last slot, the second the earlier day's first.
        val row = { a: Activity, i: Int -> a.findViewById<ViewGroup>(R.id.llContainer)?.let { it.getChildAt((i + it.childCount) % maxOf(1, it.childCount)) }?.findViewById<View>(R.id.llClickArea) }
        // More than three children means at least two days with their slots, so the last row and
        // row 1 are different slots.
        await(screen, 10) { (it.findViewById<ViewGroup>(R.id.llContainer)?.childCount ?: 0) > 3 && row(it, 1)?.isShown == true }
        assertTrue(ProgramRunner.describe(screen), row(screen, 1)?.isShown == true)
        // row(-1) takes child (-1 + n) % n, the last one: with 6 children, child 5, the later
        // day's last slot.
        row(screen, -1)!!.performClick()
        // Two seconds before the second tap so it is not dropped; the earlier slot, picked last,
        // replaces the later one.
        await(screen, 2) // the app takes no second tap within a second
        row(screen, 1)!!.performClick()
        await(screen)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        await(screen, 10) { it.findViewById<View>(R.id.clScheduleMoveIn)?.isShown == false }
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONObject("move_in_times").getJSONObject("7005")
        // The saved date and time are those of the earlier day's first slot, not of the later one.
        assertEquals(listOf(java.time.LocalDate.now().plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")), "09:00:00-06:00"),
            listOf(saved.getString("move_in_date"), saved.getString("move_in_start_time")))
    }

    @Test
    fun inspectionLinkOpensTheInspectionAfterSignIn() {
        // The program opened from an inspection link (the link's own page hands it the app as its data).
        val login = ProgramRunner.start(10, Uri.parse("https://maplecourt.tenanthub.example/inspection/inspectionid-1101")) {
            // The link is passed as the launch data; the wait is still for the sign-in screen with
            // its button.
            it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null
        }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("jane.doe@example.com")
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
        login.findViewById<View>(R.id.btnLogin).performClick()
        // This resident has more than one lease, so a lease picker shows before the dashboard.
        val leases = ProgramRunner.runOn(login, 20) { it.findViewById<View>(R.id.rvSelectLease) != null }
        // A second on the picker before Continue is pressed.
        ProgramRunner.runOn(leases, 1).findViewById<View>(R.id.btnContinueLease).performClick()
        val screen = ProgramRunner.runOn(leases, 40) { it is DashBoardActivity }
        // The inspection's items show once the dashboard opens the inspection the link named.
        await(screen, 10) { viewWithText(it.window.decorView, "Sink and faucet") != null }
        assertNotNull(ProgramRunner.describe(screen), viewWithText(screen.window.decorView, "Kitchen"))
    }

    @Test
    fun documentUploadWithoutAFileShowsTheFileError() {
        val screen = documentUpload("Pet vaccination record")
        // Upload with no file picked stays on the form with the file error.
        press(screen, R.id.btnUploadDocument)
        assertNotNull(ProgramRunner.describe(screen), viewWithText(screen.window.decorView, screen.getString(R.string.lblSelectFileError)))
        // The backend still holds its two documents.
        assertEquals(2, BackendStandIn.state.getJSONObject("apartment").getJSONArray("documents").length())
    }

    @Test
    fun guestWithoutANameIsNotSaved() {
        val screen = guestList()
        press(screen, R.id.btnAddGuest)
        screen.findViewById<CheckBoxWithTextview>(R.id.checkGuestHasAccess).chkID!!.isChecked = true
        // Saving with access ticked but no name shows the name field's error.
        press(screen, R.id.btnSaveGuest)
        val error = screen.findViewById<CommonEditText>(R.id.edtGuestName).txtBaseError!!
        assertEquals(View.VISIBLE, error.visibility)
        // Nothing is stored; the list stays empty.
        assertEquals(emptyList<String>(), savedGuests())
    }

    @Test
    fun uninsuredResidentEnrolsInTheMasterPolicy() {
        // This resident has no policy, so the insurance screen shows ways to get one.
        val screen = myApartment("mia.chen@example.com")
        // Without a policy the screen offers the ways to get one, the property's master policy among them.
        tap(screen, "Insurance")
        // The enrol button inside the master policy card; the lambda looks it up on each call
        // since the card appears only after loading.
        val enrol = { a: Activity -> a.findViewById<View>(R.id.itemMasterPolicyView)?.findViewById<View>(R.id.btnEnrollNow) }
        await(screen, 10) { enrol(it)?.isShown == true }
        enrol(screen)!!.performClick()
        await(screen)
        // Enrolling first asks for a yes before anything is sent.
        await(screen, 10) { it.findViewById<View>(R.id.btnYesEnrollMasterPolicyInfo)?.isShown == true }
        press(screen, R.id.btnYesEnrollMasterPolicyInfo)
        await(screen, 10) { viewWithText(it.window.decorView, it.getString(R.string.lblYourCovered)) != null }
        val enrolled = BackendStandIn.state.getJSONObject("apartment").getJSONArray("master_policy_enrollments")
        // The enrolment is stored for customer 7004.
        assertEquals("7004", enrolled.getJSONObject(0).getString("customer_id"))
    }

    /** The insurance screen's add-policy form (Add policy, then Add your own policy), the carrier picked from the property's list. */
    private fun ownPolicyForm(): Activity {
        val screen = myApartment()
        tap(screen, "Insurance")
        await(screen, 10) { it.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyNumber)?.isShown == true }
        press(screen, R.id.btnAddPolicyRentersInsurance)
        await(screen, 10) { it.findViewById<View>(R.id.btnAddYourOwnPolicy)?.isShown == true }
        // The button opens the form as the finger goes down.
        screen.findViewById<View>(R.id.btnAddYourOwnPolicy).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        await(screen, 10) { it.findViewById<View>(R.id.viewProvider)?.isShown == true }
        // The provider field opens the property's list of carriers, from which one is tapped by
        // name.
        press(screen, R.id.viewProvider)
        tap(screen, "Harbor Mutual")
        return screen
    }

    /** Types [text] into a date or amount field (they format what is typed). */
    private fun enter(activity: Activity, field: Int, text: String) =
        activity.findViewById<BaseEditText>(field).edtBase!!.setText(text)

    @Test
    fun residentAddsTheirOwnPolicyWithItsProof() {
        val screen = ownPolicyForm()
        type(screen, R.id.edtPolicyNumber, "RN-7731")
        // The amount field formats the typed digits: 10000000 is stored as 100000.00, as the
        // assertion below reads.
        enter(screen, R.id.edtLiabilityAmt, "10000000")
        // Dates are typed as month, day and year digits with no separators.
        enter(screen, R.id.viewCoverageStartDate, "04012026")
        enter(screen, R.id.viewCoverageEndDate, "03312027")
        // The system's file picker hands back the policy's declarations page.
        val file = java.io.File.createTempFile("declarations", ".pdf").apply { writeText("Renters policy RN-7731") }
        press(screen, R.id.btnUploadProof)
        // The picker's result is handed back at once, with the temp file's URI as its data.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        press(screen, R.id.btnSavePolicyInfo)
        // Back on the list, the new policy shows beside the earlier one.
        await(screen, 10) { viewWithText(it.window.decorView, "Policy RN-7731") != null }
        // rowButton climbs from the policy's title to its row and returns that row's coverage
        // dates view.
        val row = rowButton(screen, "Policy RN-7731", R.id.txtCurrentAndExpiredPolicyCoverageDates) as TextView
        assertTrue(row.text.contains("Apr 1, 2026") && row.text.contains("Mar 31, 2027"))
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("insurance_policies").getJSONObject(1)
        // The proof is stored under the temp file's name.
        assertEquals(listOf("Harbor Mutual", "100000.00", file.name), listOf(saved.getString("insurance_carrier_name"), saved.getString("liability"), saved.getString("insurance_proof_url")))
    }

    @Test
    fun ownPolicyEndingBeforeItStartsShowsTheEndDateError() {
        val screen = ownPolicyForm()
        enter(screen, R.id.viewCoverageStartDate, "04012026")
        // An end date before the start date puts an error on the end field at once, without any
        // save pressed.
        enter(screen, R.id.viewCoverageEndDate, "03012026")
        val error = screen.findViewById<BaseEditText>(R.id.viewCoverageEndDate).txtBaseError!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Date can note be before: Apr 01, 2026", error.text.toString())
    }

    /** Ruth's quote (her lease offers one) from the easy-enrol card the insurance screen offers her, up to the enrolment form with [card] picked to pay. */
    private fun easyEnrolPaidWith(card: String, liability: String? = null): Activity {
        // oneLease: this resident signs in from the launcher with no lease picker.
        val screen = myApartment("ruth.adams@example.com", oneLease = true)
        tap(screen, "Insurance")
        val enrolCard = { a: Activity, id: Int -> a.findViewById<View>(R.id.itemEnrollPolicyView)?.findViewById<View>(id) }
        await(screen, 10) { enrolCard(it, R.id.btnEnrollNow)?.isShown == true }
        if (liability != null) {
            // Change coverage: the picked limit is priced by the carrier, and the new monthly total goes with the enrolment.
            enrolCard(screen, R.id.imgEdit)!!.performClick()
            await(screen, 10) { it.findViewById<View>(R.id.viewLiability)?.isShown == true }
            press(screen, R.id.viewLiability)
            // The limits are read straight from the list's child views, so the wanted limit must
            // be among the rows laid out; first throws if it is not.
            val options = screen.findViewById<ViewGroup>(R.id.rvBaseListFragment)
            (0 until options.childCount).map { options.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtBaseListItem).text.toString() == liability }.performClick()
            press(screen, R.id.btnBaseListSaveFragment)
            // The new monthly price showing means the carrier has priced the picked limit.
            await(screen, 10) { viewWithText(it.window.decorView, "$15.78") != null }
            // Saving the changes returns to the insurance screen, where the enrol button shows
            // again.
            press(screen, R.id.btnSaveChanges)
            await(screen, 10) { enrolCard(it, R.id.btnEnrollNow)?.isShown == true }
        }
        enrolCard(screen, R.id.btnEnrollNow)!!.performClick()
        await(screen, 10) { it.findViewById<View>(R.id.btnFinalizeEnrollment)?.isShown == true }
        press(screen, R.id.viewPaymentMethod)
        await(screen, 10) { viewWithText(it.window.decorView, card) != null }
        tap(screen, card)
        await(screen, 10) { it.findViewById<View>(R.id.btnFinalizeEnrollment)?.isShown == true }
        // The three boxes are ticked straight on their checkboxes rather than by taps.
        listOf(R.id.chkConsentToPay, R.id.chkCertifyLosses, R.id.chkResidentInsureTermsAndCondition)
            .forEach { screen.findViewById<CheckBoxWithTextview>(it).chkID!!.isChecked = true }
        await(screen, 1) // the button takes no tap within a second of the last one
        return screen
    }

    /**
     * Enrols with a changed limit and a stored card: the payment amount is the newly priced
     * monthly total, and the policy is stored with the limit, premium and card's account.
     */
    @Test
    fun residentEnrolsInTheQuotedPolicyPayingWithAStoredCard() {
        val screen = easyEnrolPaidWith("Ruth Visa", liability = "$300,000.00")
        // The payment amount shows the monthly total priced for the picked limit.
        assertEquals("$15.78", screen.findViewById<BaseEditText>(R.id.edtCustomPaymentAmount).edtBase!!.text.toString())
        press(screen, R.id.btnFinalizeEnrollment)
        // Back on the list, the new policy is the current one.
        await(screen, 10) { viewWithText(it.window.decorView, "Policy RI-88050") != null }
        assertEquals("Keystone Renters Insurance", screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyName).text.toString())
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("insurance_policies").getJSONObject(1)
        // The limit is stored with no decimals and the premium with two; 310050 is the account of
        // the card picked.
        assertEquals(listOf("7050", "300000", "15.78", "310050"),
            listOf("customer_id", "liability", "monthly_premium", "payment_account_id").map { saved.getString(it) })
    }

    @Test
    fun enrolmentPaidWithAnExpiredCardShowsTheDecline() {
        val screen = easyEnrolPaidWith("Old MasterCard")
        press(screen, R.id.btnFinalizeEnrollment)
        // The decline names the card by its last four digits.
        val message = "The card ending in 5100 has expired. Please choose another payment method."
        await(screen, 10) { viewWithText(it.window.decorView, message) != null }
        assertNotNull(viewWithText(screen.window.decorView, message))
        // Still one policy: the declined enrolment stored nothing.
        assertEquals(1, BackendStandIn.state.getJSONObject("apartment").getJSONArray("insurance_policies").length())
    }

    @Test
    fun quoteWhoseProductIsNotNumberOneStillEnrols() {
        // The carrier lists its renters product as product 2: no state credits to send, the enrolment goes all the same.
        ProgramRunner.seed = { standin.backend.ApartmentRoutes.data().getJSONArray("insurance_quotes").getJSONObject(0)
            .getJSONObject("details").getJSONObject("availableProducts").getJSONObject("1").put("id", "2") }
        val screen = easyEnrolPaidWith("Ruth Visa")
        press(screen, R.id.btnFinalizeEnrollment)
        await(screen, 10) { viewWithText(it.window.decorView, "Policy RI-88050") != null }
        // Two policies: the enrolment was stored though the product's id changed to 2.
        assertEquals(2, BackendStandIn.state.getJSONObject("apartment").getJSONArray("insurance_policies").length())
    }

    @Test
    fun theHomeServicesPromotionTakesOverOnceItsStartDateHasPassedAndLeadsToTheStore() {
        // Turns the promotion flag on and sets its start to a day ago, so it is already in force
        // when the dashboard opens.
        ProgramRunner.seed = { s ->
            ProgramRunner.flags(s).getJSONObject("homebody_promotion").put("is_enable", true)
            s.getJSONObject("home_services").getJSONArray("contracted_properties").getJSONObject(0).getJSONObject("promotion")
                .put("enforcementStartDate", Instant.now().minus(Duration.ofDays(1)).toString())
        }
        val dashboard = ProgramRunner.dashboard()
        // The transition screen replaces the dashboard, which is finishing by then.
        val screen = ProgramRunner.runOn(dashboard, 10) { it is HomebodyTransitionScreenActivity }
        assertTrue(ProgramRunner.describe(screen), screen is HomebodyTransitionScreenActivity)
        assertTrue(dashboard.isFinishing)
        assertNotNull(viewWithText(screen.window.decorView, "Your property has moved to Homebody"))

        val store = "https://play.google.com/store/apps/details?id=com.homebody" // the brand's app, from the home-services API
        // A browser entry is registered for the store link's view intent, so Robolectric has an
        // activity it can resolve to.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } }
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser)
        screen.findViewById<View>(R.id.btnDownload).performClick()
        // Robolectric records the started intent rather than running it, so its action and link
        // can be checked.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(store, started.dataString)
    }

    @Test
    fun insurancePaymentScreensTakeAmexWhileItsBannersKeepTheirDateWindow() {
        val screen = myApartment("ruth.adams@example.com", oneLease = true)
        // Walks the whole view tree for a view with the banner's id that is shown.
        fun bannerShown(view: View): Boolean = view.id == R.id.amexBrandingBanner && view.isShown || view is ViewGroup && (0 until view.childCount).any { bannerShown(view.getChildAt(it)) }
        val front = { screen.window.decorView }
        tap(screen, "Insurance")
        val enrolNow = { screen.findViewById<View>(R.id.itemEnrollPolicyView)?.findViewById<View>(R.id.btnEnrollNow) }
        await(screen, 10) { enrolNow()?.isShown == true }
        // The banners' own window (Aug 1 to Nov 1, 2026) is over: neither the insurance screen nor the enrolment form shows one.
        assertFalse(bannerShown(screen.window.decorView))
        enrolNow()!!.performClick()
        await(screen, 10) { it.findViewById<View>(R.id.btnFinalizeEnrollment)?.isShown == true }
        assertFalse(bannerShown(screen.window.decorView))
        press(screen, R.id.viewPaymentMethod)
        // The add-new button being shown means the payment-method list has opened.
        await(screen, 10) { it.findViewById<View>(R.id.btnAddNewPaymentMethod)?.isShown == true }
        press(screen, R.id.btnAddNewPaymentMethod)
        // accepted counts the card logos in the add-payment screen's list, read from whatever is
        // in front.
        val accepted = { front().findViewById<RecyclerView>(R.id.rvAcceptedCardTypes)?.adapter?.itemCount ?: 0 }
        await(screen, 10) { accepted() > 0 }
        assertEquals(ProgramRunner.describe(screen), 6, accepted()) // MasterCard, Visa, Discover, JCB, UnionPay, and Amex's logo
        front().findViewById<ViewGroup>(R.id.rvSelectPaymentTypes).getChildAt(0).performClick() // credit card
        await(screen, 10) { front().findViewById<View>(R.id.edtCreditCardNumber)?.isShown == true }
        // The header's list of accepted types must end with the last card type counted above.
        assertTrue(ProgramRunner.describe(screen), front().findViewById<TextView>(R.id.txtHeader2).text.endsWith(", Amex"))
        val number = front().findViewById<CreditCardEditText>(R.id.edtCreditCardNumber).edtBase!!
        number.setText("378282246310005") // an Amex test number
        // Calls the focus listener by hand, so the card's check runs as it would when the field
        // loses focus.
        number.onFocusChangeListener.onFocusChange(number, false) // the resident moves on to the next field
        await(screen, 1)
        // No not-supported message: the number of that card type is taken.
        assertEquals(ProgramRunner.describe(screen), null, viewWithText(screen.window.decorView, screen.getString(R.string.amexCardTypeNotSupported)))
    }
}
