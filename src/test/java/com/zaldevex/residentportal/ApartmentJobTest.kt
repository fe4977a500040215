package com.zaldevex.residentportal

import android.app.Activity
import android.app.DownloadManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldevex.residentportal.common.components.CommonEditText
import com.zaldevex.residentportal.common.components.ExpandedEdittext
import com.zaldevex.residentportal.common.components.PhoneNumberComponent
import com.zaldevex.residentportal.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.time.Duration

/** Jobs of my apartment and lease, from the launcher through the dashboard's menu against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApartmentJobTest {
    /** The first shown view under [root] whose text is [text]. */
    private fun viewWithText(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row showing [text]: the nearest clickable view holding it. */
    private fun tap(activity: Activity, text: String) {
        var view: View? = checkNotNull(viewWithText(activity.window.decorView, text)) { "no \"$text\" on\n" + ProgramRunner.describe(activity) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        await(activity, 1)
    }

    /**
     * Lets the program run on until [until] holds or [seconds] pass, drawing the window every frame as the display does
     * (the drawer's slide and the loader's view animations run only while it is drawn), and at least as long on the
     * clock (replies come on real threads; the app's debounce of a repeated call goes by the clock).
     */
    private fun await(activity: Activity, seconds: Int = 1, until: (Activity) -> Boolean = { false }) {
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        val start = System.currentTimeMillis()
        for (frame in 1..seconds * 20) {
            if (until(activity)) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.window.decorView.draw(canvas)
            Thread.sleep(maxOf(10, start + frame * 50 - System.currentTimeMillis()))
        }
    }

    /** Taps the view [id] and lets the screen answer (a second: buttons drop a second tap within one). */
    private fun press(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        await(activity, 1)
    }

    /** The view [id] in the list row that shows [text]. */
    private fun rowButton(activity: Activity, text: String, id: Int): View {
        var row = viewWithText(activity.window.decorView, text)!!
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    /** From the dashboard: the More tab, then the My Apartment group of the menu. */
    private fun myApartment(): Activity {
        val dashboard = ProgramRunner.dashboard()
        val more = AppConstants.BottomNavigationTabsID.MENU_MORE.value
        await(dashboard, 10) { it.findViewById<View>(more) != null }
        dashboard.findViewById<View>(more).performClick()
        await(dashboard)
        // The header row's touch area (clHeaderHamburgerMenu) lies over its title.
        (viewWithText(dashboard.window.decorView, "My apartment")!!.parent as View).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
        await(dashboard)
        return dashboard
    }

    private fun type(activity: Activity, field: Int, text: String) =
        activity.findViewById<CommonEditText>(field).edtBase!!.setText(text)

    /** The stand-in's emergency contacts (after a save or delete). */
    private fun savedContacts() = BackendStandIn.state.getJSONObject("apartment").getJSONArray("emergency_contacts").let { a ->
        (0 until a.length()).map { a.getJSONObject(it).getString("first_name") + " " + a.getJSONObject(it).getString("last_name") }
    }

    @Test
    fun emergencyContactsAreAddedEditedAndDeleted() {
        val screen = myApartment()
        tap(screen, "Emergency contacts")
        await(screen, 10) { viewWithText(it.window.decorView, "Maria Lopez") != null }

        screen.findViewById<View>(R.id.btnAddEmergencyContact).performClick()
        await(screen, 2)
        type(screen, R.id.edtContactFirstName, "Sam")
        type(screen, R.id.edtContactLastName, "Reed")
        type(screen, R.id.contactRelationship, "brother")
        screen.findViewById<PhoneNumberComponent>(R.id.edtPhone).setPhoneNumberText("5125550177")
        screen.findViewById<View>(R.id.btnSaveEmergencyContact).performClick()
        await(screen, 10) { viewWithText(it.window.decorView, "Sam Reed") != null }
        assertEquals(listOf("Maria Lopez", "Sam Reed"), savedContacts())

        rowButton(screen, "Sam Reed", R.id.imgEdit).performClick()
        await(screen, 2)
        type(screen, R.id.edtContactLastName, "Hall")
        screen.findViewById<View>(R.id.btnSaveEmergencyContact).performClick()
        await(screen, 10) { viewWithText(it.window.decorView, "Sam Hall") != null }
        assertEquals(listOf("Maria Lopez", "Sam Hall"), savedContacts())

        rowButton(screen, "Maria Lopez", R.id.imgDelete).performClick()
        await(screen)
        rowButton(screen, "Maria Lopez", R.id.btnDeleteEcheck).performClick()
        await(screen, 10) { viewWithText(it.window.decorView, "Maria Lopez") == null }
        assertEquals(listOf("Sam Hall"), savedContacts())
        assertNotNull(viewWithText(screen.window.decorView, "Sam Hall"))
    }

    @Test
    fun vehiclesAreListedAndAdded() {
        val screen = myApartment()
        tap(screen, "Vehicles")
        await(screen, 10) { it.findViewById<View>(R.id.rvVehiclesList)?.let { rv -> (rv as ViewGroup).childCount > 0 } == true }
        assertTrue(ProgramRunner.describe(screen), ProgramRunner.describe(screen).contains("Toyota, Corolla"))

        screen.findViewById<View>(R.id.btnAddVehicle).performClick()
        await(screen, 2)
        type(screen, R.id.edtVehicleMake, "Honda")
        type(screen, R.id.edtVehicleModel, "Civic")
        type(screen, R.id.edtVehiclePlateNo, "XYZ987")
        press(screen, R.id.customPlateState)
        tap(screen, "Texas")
        press(screen, R.id.btnBaseListSaveFragment)
        press(screen, R.id.customSelectFuelType)
        tap(screen, screen.getString(R.string.lblElectricVehicle))
        press(screen, R.id.btnBaseListSaveFragment)
        screen.findViewById<View>(R.id.btnSaveVehicle).performClick()
        await(screen, 10) { ProgramRunner.describe(it).contains("Honda, Civic") }
        assertTrue(ProgramRunner.describe(screen), ProgramRunner.describe(screen).contains("Honda, Civic"))
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("vehicles").getJSONObject(1)
        assertEquals(listOf("XYZ987", "TX", "2"), listOf(saved.getString("license_plate_number"), saved.getString("state"), saved.getString("fuel_type")))
    }

    @Test
    fun documentsAreListedAndOneIsDownloaded() {
        val screen = myApartment()
        tap(screen, "Documents")
        await(screen, 3)
        // The archive tab loads when its page is selected while it exists: the first visit makes it, the next one loads it.
        tap(screen, "Other document")
        tap(screen, "Document action")
        tap(screen, "Other document")
        await(screen, 10) { viewWithText(it.window.decorView, "Lease Agreement") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Pet Policy"))

        rowButton(screen, "Lease Agreement", R.id.imgDownload).performClick()
        await(screen)
        val download = shadowOf(shadowOf(screen.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals("Lease Agreement", download.title)
        assertTrue(download.uri.toString(), download.uri.toString().endsWith("controller=documents&action=download&id=501"))
    }

    @Test
    fun leaseDetailsShowTheLeaseDates() {
        val screen = myApartment()
        tap(screen, screen.getString(R.string.leaseDetailsTitle))
        await(screen, 10) { it.findViewById<TextView>(R.id.txtLeaseEndDate)?.text?.isNotEmpty() == true }
        assertEquals(listOf("03/01/24", "02/28/25", "REG-204-2024"),
            listOf(R.id.txtLeaseStartDate, R.id.txtLeaseEndDate, R.id.txtRTBNumber).map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun rentersInsuranceListsTheCurrentPolicy() {
        val screen = myApartment()
        tap(screen, "Insurance")
        await(screen, 10) { it.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyNumber)?.isShown == true }
        assertEquals("Harbor Mutual", screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyName).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyNumber).text.contains("HO4-558201"))
        assertTrue(screen.findViewById<TextView>(R.id.txtCurrentAndExpiredPolicyCoverageDates).text.contains("Mar 1, 2026"))
    }

    @Test
    fun rentableItemsAreListed() {
        val screen = myApartment()
        tap(screen, "Rentable items")
        await(screen, 10) { viewWithText(it.window.decorView, "Storage unit S-12") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Covered parking space"))
    }

    @Test
    fun emergencyContactWithoutFirstNameShowsTheFieldError() {
        val screen = myApartment()
        tap(screen, "Emergency contacts")
        await(screen, 10) { viewWithText(it.window.decorView, "Maria Lopez") != null }
        screen.findViewById<View>(R.id.btnAddEmergencyContact).performClick()
        await(screen, 2)
        type(screen, R.id.edtContactLastName, "Reed")
        type(screen, R.id.contactRelationship, "brother")
        screen.findViewById<PhoneNumberComponent>(R.id.edtPhone).setPhoneNumberText("5125550177")
        press(screen, R.id.btnSaveEmergencyContact)
        val error = { field: Int -> screen.findViewById<CommonEditText>(field).txtBaseError!! }
        assertEquals(View.VISIBLE, error(R.id.edtContactFirstName).visibility)
        assertEquals(screen.getString(R.string.baseEditTextError), error(R.id.edtContactFirstName).text.toString())
        assertTrue(error(R.id.edtContactLastName).visibility != View.VISIBLE)
        assertEquals(listOf("Maria Lopez"), savedContacts())
    }

    @Test
    fun inspectionsListTheOpenOnesAndTheCompletedTab() {
        val screen = myApartment()
        tap(screen, screen.getString(R.string.inspections))
        await(screen, 10) { viewWithText(it.window.decorView, "Move-in inspection") != null }
        assertNotNull(viewWithText(screen.window.decorView, "Annual smoke detector check"))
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
        await(dashboard)
        (viewWithText(dashboard.window.decorView, "Lease options")!!.parent as View).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
        await(dashboard)
        tap(dashboard, dashboard.getString(R.string.requestRenewal))
        await(dashboard, 10) { it.findViewById<View>(R.id.btnSendRequestRenewal)?.isShown == true }
        dashboard.findViewById<ExpandedEdittext>(R.id.edtRequestRenewalForm).edtBase!!.setText("We would like another 12 months.")
        dashboard.findViewById<View>(R.id.btnSendRequestRenewal).performClick()
        await(dashboard, 10) { it.findViewById<TextView>(R.id.txtMessageRequestRenewalSubmitted)?.text?.isNotEmpty() == true }
        assertTrue(dashboard.findViewById<TextView>(R.id.txtMessageRequestRenewalSubmitted).isShown)
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONArray("renewal_requests").getJSONObject(0)
        assertEquals(listOf("OPEN", "We would like another 12 months."), listOf(saved.getString("status"), saved.getString("renewal_request")))
    }

    @Test
    fun roommatePreferencesAreAnsweredAndSaved() {
        val screen = ProgramRunner.dashboard()
        await(screen, 10) { it.findViewById<View>(R.id.llImageContainer)?.isShown == true }
        press(screen, R.id.llImageContainer)
        tap(screen, screen.getString(R.string.lblRoommatePreferences))
        await(screen, 10) { viewWithText(it.window.decorView, "Do you smoke?") != null }
        tap(screen, "No")
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        await(screen, 10) { BackendStandIn.state.getJSONObject("apartment").getJSONObject("roommate_answers").length() > 0 }
        val saved = BackendStandIn.state.getJSONObject("apartment").getJSONObject("roommate_answers").getJSONObject("7001")
        assertEquals(312, saved.getJSONObject("31").getJSONArray("answered_option_ids").getInt(0))
    }
}
