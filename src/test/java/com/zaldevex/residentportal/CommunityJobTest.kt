/*
 * Holds the navigation and lookup helpers the community tests share, and tests for maintenance
 * requests, messages, events, clubs, classifieds, amenities and the office page. Tests reach a
 * screen by tapping from a freshly started dashboard: tab opens a bottom tab, menu opens a
 * hamburger-menu entry through tab, and community opens a hub entry through menu. A screen is
 * found with withText and row, which match text in the visible view tree. Each step waits with
 * ProgramRunner.runOn, and assertions check the view tree and BackendStandIn.state. A from
 * activity lets one test move through several hub entries on the same dashboard.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zaldevex.residentportal.constants.AppConstants
import org.junit.Assert.assertEquals
import org.json.JSONArray
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/** The first shown view under [root] with [text] (lines joined by spaces, as ProgramRunner.describe shows them). */
internal fun withText(root: View, text: String): View? {
    // A view that is GONE or INVISIBLE ends the search of its whole subtree, so text inside a
    // hidden parent is never matched.
    if (root.visibility != View.VISIBLE) return null
    // Newlines become spaces and the ends are trimmed, then the match must be exact: "Rent is\ndue
    // soon " matches "Rent is due soon", but "Rent is due" does not.
    if (root is TextView && root.text.toString().replace('\n', ' ').trim() == text) return root
    // A depth-first search in child order, so the first visible match in layout order is returned.
    if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
    return null
}

/** The row of [list] that shows [text]. */
internal fun row(list: ViewGroup, text: String): View {
    // A missing row fails the test with an AssertionError naming the text.
    var row = withText(list, text) ?: throw AssertionError("no row \"$text\" in the list")
    // Climbs from the matched text view to the list's direct child; the match was found under
    // list, so the climb always reaches it.
    while (row.parent !== list) row = row.parent as View
    return row
}

/** Opens the picker of [field], taps the row showing [option] and saves it. */
internal fun pick(screen: Activity, field: Int, option: String) {
    screen.findViewById<View>(field).performClick()
    // Waits up to 2 for the shared list fragment to show the option before tapping it.
    ProgramRunner.runOn(screen, 2) { it.findViewById<View>(R.id.rvBaseListFragment)?.let { list -> withText(list, option) } != null }
    row(screen.findViewById(R.id.rvBaseListFragment), option).performClick()
    // Save is tapped only when it is shown, so pickers that close on the row tap work too.
    screen.findViewById<View>(R.id.btnBaseListSaveFragment)?.takeIf { it.isShown }?.performClick()
    ProgramRunner.runOn(screen, 2)
}

/** The dashboard (a new start's, or [from]) with the bottom tab [tab] opened, once [until] holds. */
private fun tab(tab: Int, from: Activity? = null, until: (Activity) -> Boolean): Activity {
    // Without from, a new dashboard is started, and it is used once its bottom navigation exists.
    val dashboard = from ?: ProgramRunner.runOn(ProgramRunner.dashboard(), 10) { it.findViewById<View>(R.id.bottomNavigationView) != null }
    dashboard.findViewById<View>(R.id.bottomNavigationView).findViewById<View>(tab).performClick()
    ProgramRunner.runOn(dashboard, 5) // the app drops a call repeated within a second (of the clock): the dashboard's calls go first
    // until is polled on the same dashboard activity, so the result is the screen that was opened,
    // not a new activity.
    return ProgramRunner.runOn(dashboard, 5, until)
}

/** The dashboard (a new start's, or [from]) with the hamburger menu's entry [title] opened, once [until] holds. */
internal fun menu(title: String, from: Activity? = null, until: (Activity) -> Boolean): Activity {
    // Opens the menu tab and waits for the entry's title before tapping it, since the menu list
    // binds asynchronously.
    val dashboard = tab(AppConstants.BottomNavigationTabsID.MENU_MORE.value, from) { it.findViewById<View>(R.id.expandableListView)?.let { list -> withText(list, title) } != null }
    // The tap goes to the entry's header view, not the row itself.
    row(dashboard.findViewById(R.id.expandableListView), title).findViewById<View>(R.id.clHeaderHamburgerMenu).performClick()
    ProgramRunner.runOn(dashboard, 6) // as in tab: the screen's calls go before the next one's
    return ProgramRunner.runOn(dashboard, 6, until)
}

/** The community hub (the hamburger menu's Community, on a new start's dashboard or [from]) with its entry [title] opened, once [until] holds if given. */
internal fun community(title: String, from: Activity? = null, until: ((Activity) -> Boolean)? = null): Activity {
    // Community is itself a menu entry, so the hub list is reached through menu.
    val screen = menu("Community", from) { it.findViewById<View>(R.id.rvCommunityMenu)?.let { list -> withText(list, title) } != null }
    row(screen.findViewById(R.id.rvCommunityMenu), title).performClick()
    ProgramRunner.runOn(screen, 6) // as in tab: the entry's calls go before those of its next tap
    // Without until, the result comes after the fixed wait alone, since the fallback condition
    // always holds.
    return ProgramRunner.runOn(screen, 6, until ?: { true })
}

/** The maintenance tab's request form with its contact, location, category and problem picked. */
internal fun requestForm(): Activity {
    // Waits on the maintenance tab for the request button before opening the form.
    val screen = tab(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value) { it.findViewById<View>(R.id.btnRequestMaintenance)?.isShown == true }
    screen.findViewById<View>(R.id.btnRequestMaintenance).performClick()
    ProgramRunner.runOn(screen, 5)
    // The five pick calls run in the form's field order, each waiting for its option in the shared
    // list.
    pick(screen, R.id.viewContactPreference, "jane.doe@example.com")
    pick(screen, R.id.viewIssueLocationType, "Inside my unit")
    pick(screen, R.id.viewIssueLocation, "Kitchen")
    pick(screen, R.id.viewCategory, "Plumbing")
    pick(screen, R.id.viewPropblem, "Leaking faucet")
    return screen
}

/** On an amenity's reservation form, picks the 15th of next month in the calendar and its 10:00 am - 11:00 am slot. */
internal fun pickTenOClockNextMonth(screen: Activity) {
    screen.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent).findViewById<View>(R.id.imgRightIcon).performClick()
    // The date picker opens as a dialog, so its views are looked up in the latest dialog's window.
    ProgramRunner.runOn(screen, 2) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.iv_arrow_next) != null }
    val calendar = ShadowDialog.getLatestDialog().window!!.decorView
    // One tap of the next arrow moves the calendar to next month, so the 15th is always in the
    // future.
    calendar.findViewById<View>(R.id.iv_arrow_next).performClick()
    ProgramRunner.runOn(screen, 1)
    // Searching only rv_dates keeps other "15" texts in the dialog from matching.
    withText(calendar.findViewById(R.id.rv_dates), "15")!!.performClick()
    ProgramRunner.runOn(screen, 3) { it.findViewById<View>(R.id.rvAvailability)?.let { list -> withText(list, "10:00 am - 11:00 am") } != null }
    // The slot is chosen by tapping clRootLayout inside its row.
    row(screen.findViewById(R.id.rvAvailability), "10:00 am - 11:00 am").findViewById<View>(R.id.clRootLayout).performClick()
}

/** Community, messages and maintenance jobs, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobTest {
    @Test
    fun aMaintenanceRequestSentFromTheFormShowsInTheOpenList() {
        val screen = requestForm()
        screen.findViewById<View>(R.id.viewDescription).findViewById<EditText>(R.id.edtBase).setText("The faucet drips all night.")
        screen.findViewById<View>(R.id.viewPetSegment).performClick() // no pet, so no entry note needed
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // Falls back to the whole window when the maintenance pager is not shown yet, so the wait
        // can still poll.
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.vpMaintenanceDashboard) ?: it.window.decorView, "Issue:Leaking faucet / Normal") != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvMaintenance), "Issue:Leaking faucet / Normal"))
        // Index 1 is the new request; index 0 is the seed's past request.
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("maintenance_requests").getJSONObject(1)
        assertEquals("The faucet drips all night.", saved.getString("problem_description"))
        assertEquals("Kitchen", saved.getString("location_name"))
    }

    @Test
    fun messagesListTheResidentsAlertsAndInbox() {
        // The wait requires both lists, since alerts and inbox load separately.
        val screen = menu("Messages") { it.findViewById<View>(R.id.rvAlerts)?.let { list -> withText(list, "Rent is due soon") } != null &&
            it.findViewById<View>(R.id.rvMessages)?.let { list -> withText(list, "Maple Court Office Welcome to Maple Court Dec 02, 10:00 AM") } != null }
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvAlerts), "Rent is due soon"))
        assertNotNull(withText(screen.findViewById(R.id.rvMessages), "Maple Court Office Welcome to Maple Court Dec 02, 10:00 AM"))
    }

    @Test
    fun theHubsAnnouncementsListThePropertysAnnouncements() {
        val screen = community("Announcements") { it.findViewById<View>(R.id.rvCommunityAnnouncements)?.let { list -> withText(list, "Pool opening") != null && withText(list, "Water shut-off") != null } == true }
        val list = screen.findViewById<ViewGroup>(R.id.rvCommunityAnnouncements)
        // The date is looked up inside the "Pool opening" row, so it has to belong to that
        // announcement.
        assertNotNull(ProgramRunner.describe(screen), withText(row(list, "Pool opening"), "December 1, 2026 @ 9:00 am"))
        assertNotNull(withText(list, "Water shut-off"))
    }

    @Test
    fun joiningAnEventCountsTheResidentAsAttending() {
        val screen = community("Events") { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Movie night") } != null }
        val event = row(screen.findViewById(R.id.rvEventFragment), "Movie night")
        withText(event, "Attending")!!.performClick()
        // runCatching treats a missing row as "not yet", because the row may be gone briefly while
        // the list rebinds after the tap.
        ProgramRunner.runOn(screen, 5) { runCatching { withText(row(it.findViewById(R.id.rvEventFragment), "Movie night"), "1") != null }.getOrDefault(false) }

        val attendees = BackendStandIn.state.getJSONObject("community").getJSONArray("events").getJSONObject(0).getJSONArray("attendees")
        // The joining resident's id must be the first attendee of event index 0.
        assertEquals(7001, attendees.getInt(0))
        assertNotNull(ProgramRunner.describe(screen), withText(row(screen.findViewById(R.id.rvEventFragment), "Movie night"), "1"))
    }

    @Test
    fun officeInformationShowsThePhoneHoursAndAddress() {
        // The page is polled until both phone and address show, as they may bind at different
        // times.
        val screen = community("Office information") { it.findViewById<View>(R.id.flMainDashboard)?.let { page -> withText(page, "(512) 555-0100") != null &&
            withText(page, "1200 Maple Ave Suite 100 Austin TX 78701 United States") != null } == true }
        val page = screen.findViewById<View>(R.id.flMainDashboard)
        assertNotNull(ProgramRunner.describe(screen), withText(page, "(512) 555-0100"))
        assertNotNull(ProgramRunner.describe(screen), withText(page, "09:00am - 05:00pm"))
        assertNotNull(ProgramRunner.describe(screen), withText(page, "1200 Maple Ave Suite 100 Austin TX 78701 United States"))
    }

    @Test
    fun anAmenityReservedForAnHourShowsAmongTheUpcomingReservations() {
        val screen = community("Amenities") { it.findViewById<View>(R.id.txtViewAction)?.isShown == true }
        // Tapping txtViewAction opens the amenity's reservation form.
        screen.findViewById<View>(R.id.txtViewAction).performClick() // the Clubhouse's "Check availability"
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent)?.isShown == true }
        pickTenOClockNextMonth(screen)
        // btnMakePayment is the reserve button.
        screen.findViewById<View>(R.id.btnMakePayment).performClick() // a free amenity's reserve button
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.txtTitleSmallCardComponent) != null }

        val reservation = BackendStandIn.state.getJSONObject("community").getJSONArray("reservations").getJSONObject(0)
        assertEquals("601", reservation.getString("amenity_id"))
        // substring(10) drops the ten-character yyyy-MM-dd part, so "yyyy-MM-ddT10:00:00-06:00"
        // checks only the slot's time and offset, whatever next month is.
        assertEquals("T10:00:00-06:00", reservation.getString("start_datetime").substring(10))
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.txtTitleSmallCardComponent), "Clubhouse"))
    }

    @Test
    fun joiningAClubAfterAcceptingItsTermsMakesTheResidentAMember() {
        val screen = community("Clubs")
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Running club") != null } // the list pages in
        withText(row(screen.findViewById(R.id.rvAllClub), "Running club"), "Join club")!!.performClick()
        // Waits before looking for the dialog so the join tap's call is handled first.
        ProgramRunner.runOn(screen, 2)
        ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.btnJoinClubDialog) != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The terms checkbox is ticked before Join, which the dialog requires.
        dialog.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
        dialog.findViewById<View>(R.id.btnJoinClubDialog).performClick()
        // The seeded club already has one member, so more than one means the join was stored.
        ProgramRunner.runOn(screen, 5) { BackendStandIn.state.getJSONObject("community").getJSONArray("clubs").getJSONObject(0).getJSONArray("members").length() > 1 }

        val members = BackendStandIn.state.getJSONObject("community").getJSONArray("clubs").getJSONObject(0).getJSONArray("members")
        // The joining resident (7001) is added after the existing member 7002.
        assertEquals(listOf(7002, 7001), (0 until members.length()).map { members.getInt(it) })
    }

    @Test
    fun classifiedsListTheResidentsAdsAndOneIsFavourited() {
        val screen = community("Classifieds") { it.findViewById<View>(R.id.rvAllClassifieds)?.let { list -> withText(list, "Bike for sale") } != null }
        val ad = row(screen.findViewById(R.id.rvAllClassifieds), "Bike for sale")
        assertNotNull(ProgramRunner.describe(screen), withText(ad, "$120.00"))
        assertNotNull(withText(ad, "City bike, barely used."))

        // The favourite toggle sits in the ad's own row.
        ad.findViewById<View>(R.id.toggleFavorite).performClick()
        // Waits up to 4 until the backend records at least one favourite on ad index 0.
        ProgramRunner.runOn(screen, 4) { BackendStandIn.state.getJSONObject("community").getJSONArray("classifieds").getJSONObject(0).getJSONArray("favorited_by").length() > 0 }
        val favouritedBy = BackendStandIn.state.getJSONObject("community").getJSONArray("classifieds").getJSONObject(0).getJSONArray("favorited_by")
        assertEquals(7001, favouritedBy.getInt(0))
    }

    @Test
    fun aPastRequestOpensWithItsDetails() {
        val screen = tab(AppConstants.BottomNavigationTabsID.MENU_MAINTENANCE.value) { it.findViewById<View>(R.id.customTabView)?.let { tabs -> withText(tabs, "Past") } != null }
        (withText(screen.findViewById(R.id.customTabView), "Past")!!.parent as View).performClick()
        // Page 1 of the maintenance pager holds the Past list, so getChildAt(1) keeps the open
        // list's rows out of the search.
        ProgramRunner.runOn(screen, 2) { it.findViewById<ViewGroup>(R.id.vpMaintenanceDashboard)?.getChildAt(1)?.findViewById<ViewGroup>(R.id.rvMaintenance)?.let { list -> withText(list, "Bathroom") } != null }
        val past = screen.findViewById<ViewGroup>(R.id.vpMaintenanceDashboard).getChildAt(1).findViewById<ViewGroup>(R.id.rvMaintenance)
        row(past, "Bathroom").performClick()
        // Opening a past request shows its problem text and resolution together on the details
        // page.
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.flMainDashboard)?.let { details -> withText(details, "The bathroom sink drains slowly.") != null && withText(details, "Cleared the drain trap.") != null } == true }

        val details = screen.findViewById<View>(R.id.flMainDashboard)
        assertNotNull(ProgramRunner.describe(screen), withText(details, "The bathroom sink drains slowly."))
        assertNotNull(withText(details, "Cleared the drain trap."))
    }

    @Test
    fun aRequestWithoutADescriptionIsNotSent() {
        val screen = requestForm()
        screen.findViewById<View>(R.id.viewPetSegment).performClick()
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // The wait gives a request time to be sent if the form had let it through.
        ProgramRunner.runOn(screen, 3)

        // The description field's own error view must show.
        assertTrue(screen.findViewById<View>(R.id.viewDescription).findViewById<View>(R.id.txtError).isShown)
        assertEquals(1, BackendStandIn.state.getJSONObject("community").getJSONArray("maintenance_requests").length()) // the seed's past request
    }

    @Test
    fun theRedesignedCommunityScreensListTheBackendsItems() {
        ProgramRunner.seed = { ProgramRunner.flags(it).getJSONObject("redesign").getJSONObject("value_chunk1").put("is_enable", true) }
        // Returns null when the list view is absent, instead of failing inside withText.
        val list = { screen: Activity, id: Int, text: String -> screen.findViewById<View>(id)?.let { withText(it, text) } }
        // Announcements open the redesigned community dashboard on its announcements tab.
        val screen = community("Announcements") { list(it, R.id.rvCommunityAnnouncements, "Pool opening") != null }
        assertNotNull(ProgramRunner.describe(screen), list(screen, R.id.rvCommunityAnnouncements, "Water shut-off"))
        // from reuses the same dashboard, so each hub entry opens on the screen the earlier steps
        // left.
        community("Events", screen) { list(it, R.id.rvCommunityUpcomingEvents, "Movie night") != null }
        assertNotNull(ProgramRunner.describe(screen), list(screen, R.id.rvCommunityMyEvents, "Yoga in the park"))
        // Neither empty-list view may show once events have loaded.
        assertFalse(ProgramRunner.describe(screen), screen.findViewById<View>(R.id.reSkinEmptyListMyEvents).isShown || screen.findViewById<View>(R.id.reSkinEmptyListUpcomingEvents).isShown)
        community("Classifieds", screen) { list(it, R.id.rvCommunityAllClassifieds, "Bike for sale") != null }
        assertNotNull(ProgramRunner.describe(screen), list(screen, R.id.rvCommunityMyClassifieds, "Bookshelf"))
        // Waits for both clubs, since the resident's club is bound separately from the rest of the
        // list.
        community("Clubs", screen) { list(it, R.id.rvCommunityAllClub, "Running club") != null && list(it, R.id.rvCommunityAllClub, "Book club") != null }
        assertNotNull(ProgramRunner.describe(screen), list(screen, R.id.rvCommunityAllClub, "Book club")) // the resident's own, in the list's header
    }

    @Test
    fun anEventThatFilledUpMeanwhileShowsTheServersReason() {
        val screen = community("Events") { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Movie night") } != null }
        // the last place goes to another resident while the list is open
        BackendStandIn.state.getJSONObject("community").getJSONArray("events").getJSONObject(0)
            .put("total_capacity", "1").put("attendees", JSONArray().put(7002))
        withText(row(screen.findViewById(R.id.rvEventFragment), "Movie night"), "Attending")!!.performClick()
        // The refusal message from the server must appear on the event dashboard.
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.vpEventDashboard)?.let { page -> withText(page, "This event is full.") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.vpEventDashboard), "This event is full."))
    }
}

/** Contacting the office, in a JVM of its own. */
@RunWith(RobolectricTestRunner::class)
class CommunityContactOfficeJobTest {
    @Test
    fun aMessageToTheOfficeReachesTheProperty() {
        // The message-property button inside the inbox section opens the contact form.
        val screen = menu("Messages") { it.findViewById<View>(R.id.llInbox)?.findViewById<View>(R.id.btnMessageProperty)?.isShown == true }
        screen.findViewById<View>(R.id.llInbox).findViewById<View>(R.id.btnMessageProperty).performClick()
        ProgramRunner.runOn(screen, 5)
        pick(screen, R.id.edtContactReason, "General question")
        screen.findViewById<View>(R.id.edtSubject).findViewById<EditText>(R.id.edtBase).setText("Hallway light")
        screen.findViewById<View>(R.id.edtMessage).findViewById<EditText>(R.id.edtBase).setText("The hallway light on floor 2 is out.")
        // Response preference uses its own list, rvSelectContactReason, so pick cannot be used for
        // it.
        screen.findViewById<View>(R.id.edtResponsePreference).performClick()
        ProgramRunner.runOn(screen, 2) { it.findViewById<View>(R.id.rvSelectContactReason)?.let { list -> withText(list, "jane.doe@example.com") } != null }
        row(screen.findViewById(R.id.rvSelectContactReason), "jane.doe@example.com").performClick()
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(R.id.btnSendMessage).performClick()
        // The send button disappears only when the form closes after a successful send.
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.btnSendMessage) == null }

        assertNotNull(ProgramRunner.describe(screen), screen.findViewById(R.id.vpMessageDashboard))
        // Index 0 means this message is the first office message stored.
        val sent = BackendStandIn.state.getJSONObject("community").getJSONArray("office_messages").getJSONObject(0)
        assertEquals("General question", sent.getString("contact_reason"))
        assertEquals("jane.doe@example.com", sent.getString("response_email_address"))
    }

    @Test
    fun theHomeServicesBannerOfTheRedesignedDashboardOpensItsDialogAndTheStore() {
        // All three flags are set before the first screen opens: the redesign, the banner and the
        // promotion.
        ProgramRunner.seed = { s ->
            val flags = ProgramRunner.flags(s)
            flags.getJSONObject("redesign").getJSONObject("value_chunk1").put("is_enable", true)
            listOf("homebody_banner", "homebody_promotion").forEach { flags.getJSONObject(it).put("is_enable", true) } // the promotion, not yet started, names the brand
        }
        val banner = "Your resident portal is moving to Homebody"
        // The banner appears only on the redesigned dashboard with these flags on.
        val screen = community("Announcements") { it.findViewById<View>(R.id.incHomeBodyBanner)?.let { b -> withText(b, banner) } != null }
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.incHomeBodyBanner), banner))
        screen.findViewById<View>(R.id.btnLearnMore).performClick()
        // The dialog is looked up once its button for the app store exists.
        ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.sivViewHomeBodyNavigateToPlayStore) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // contraintLayoutRootChild must be shown inside the dialog.
        assertTrue(dialog.findViewById<View>(R.id.contraintLayoutRootChild).isShown) // the property's settings (v2) offer Amenify

        val store = "https://play.google.com/store/apps/details?id=com.homebody" // the brand's app, from the home-services API
        dialog.findViewById<View>(R.id.sivViewHomeBodyNavigateToPlayStore).performClick()
        // nextStartedActivity returns the intent the tap started without opening it, so its action
        // and data can be checked.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(store, started.dataString)
    }
}
