/*
 * Robolectric jobs that drive the resident app's community screens (events, classifieds, property
 * services, clubs and paid amenity reservations) through taps and typing, then check both the
 * screen and the JSON held in BackendStandIn.state. The private helpers at the top walk to a
 * common starting point: a chosen service option, a loaded pet-care service model, a chosen
 * amenity hour, or a filled payment form. Each job opens a section with community(), alternates
 * actions with ProgramRunner.runOn waits for a view or text to appear, and passes
 * ProgramRunner.describe(screen) as the failure message. Saved records are read back from
 * BackendStandIn.state by index, so the jobs rely on the seeded order of each array.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.clubs.model.Club
import com.zaldevex.residentportal.modules.clubs.viewmodel.UserAllClubPagingSourceProvider
import com.zaldevex.residentportal.modules.clubs.viewmodel.UserMyClubPagingSourceProvider
import com.zaldevex.residentportal.modules.community.phone.view.reskin.adapter.ReSkinAllClubAdapter
import com.zaldevex.residentportal.modules.community.phone.view.reskin.callback.OnAddNewClicked
import com.zaldevex.residentportal.modules.entratamation.callback.ItemOnClickListener
import com.zaldevex.residentportal.modules.porpertyservices.phone.model.ServiceModel
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.AddEditPropertyServiceFragment
import com.zaldevex.residentportal.modules.porpertyservices.phone.view.PropertyServicesSeeDetailsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import standin.backend.CommunityRoutes

/** Types [text] into the form field [field]. */
private fun fill(screen: Activity, field: Int, text: String) = screen.findViewById<View>(field).findViewById<EditText>(R.id.edtBase).setText(text)

/** Taps the time field [field], types [digits] one key at a time as its mask expects and sets its toggle to PM. */
private fun time(screen: Activity, field: Int, digits: String) {
    // Form fields are compound views, so the real EditText is looked up by edtBase inside the
    // field's own view rather than across the whole screen.
    val edit = screen.findViewById<View>(field).findViewById<EditText>(R.id.edtBase)
    // Focus is given first, as a resident's tap would, before any keys reach the field's mask.
    edit.requestFocus()
    // Each digit is appended on its own so the mask sees one key per change; "600" therefore goes
    // in as 6, 0, 0 rather than as one pasted string.
    digits.forEach { edit.append(it.toString()) }
    val meridian = screen.findViewById<View>(field).findViewById<TextView>(R.id.txtMeridianIndicator)
    // Clicks the indicator until it reads PM, ignoring case, so the result does not depend on
    // which half of the day the field starts on.
    while (!meridian.text.toString().equals("PM", true)) meridian.performClick()
}

/** Property services' Cleaning with its option "Deep cleaning" chosen, its add button shown. */
private fun deepCleaningOption(): Activity {
    val screen = community("Property services")
    // The safe call on findViewById yields false while the list is not yet laid out, so the wait
    // keeps going instead of throwing.
    ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvPropertyServicesList)?.let { list -> withText(list, "Cleaning") } != null }
    // The tap goes to the row's see-details button rather than the row itself, which is what opens
    // the service's options.
    row(screen.findViewById(R.id.rvPropertyServicesList), "Cleaning").findViewById<View>(R.id.btnPropertyServicesSeeDetails).performClick()
    ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.rvServiceOptions)?.let { list -> withText(list, "Deep cleaning") } != null }
    row(screen.findViewById(R.id.rvServiceOptions), "Deep cleaning").performClick()
    // Returns only once the add button is on screen, so callers can tap it straight away.
    ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.btnAddService)?.isShown == true }
    return screen
}

/** Pet care's "Dog walking" (weekdays, three a week), as its details screen got it from the backend. */
private fun dogWalking(): ServiceModel {
    val screen = community("Property services")
    ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvPropertyServicesList)?.let { list -> withText(list, "Pet care") } != null }
    row(screen.findViewById(R.id.rvPropertyServicesList), "Pet care").findViewById<View>(R.id.btnPropertyServicesSeeDetails).performClick()
    ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.rvServiceOptions)?.let { list -> withText(list, "Dog walking") } != null }
    row(screen.findViewById(R.id.rvServiceOptions), "Dog walking").performClick()
    ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.btnScheduledService)?.isShown == true }
    // The model is taken from the fragment shown in flMainDashboard; the cast and !! fail the job
    // if another fragment is there or the model has not loaded.
    return ((screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.flMainDashboard) as PropertyServicesSeeDetailsFragment).mServiceModel!!
}

/** The amenities' Rooftop grill with the 15th of next month, 10:00 am - 11:00 am, chosen. */
private fun grillHour(): Activity {
    val screen = community("Amenities") { it.findViewById<View>(R.id.rvCommunityAllAmenity)?.let { list -> withText(list, "Rooftop grill") } != null }
    // withText returns null when the row has no such text, so !! turns a missing button into an
    // immediate failure.
    withText(row(screen.findViewById(R.id.rvCommunityAllAmenity), "Rooftop grill"), "Check availability")!!.performClick()
    ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent)?.isShown == true }
    pickTenOClockNextMonth(screen)
    // With no condition, the runner just lets the program run on, so the chosen hour and its price
    // settle before the caller reads them.
    ProgramRunner.runOn(screen, 2)
    return screen
}

/** From the chosen hour, the payment form with the stored card "Everyday Visa" chosen and the terms accepted. */
private fun payWithStoredCard(screen: Activity) {
    screen.findViewById<View>(R.id.btnSave).performClick() // the paid amenity's "make payment"
    ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtPaymentMethod)?.isShown == true }
    // Tapping the payment-method field opens the list of stored payment methods that the next wait
    // looks for.
    screen.findViewById<View>(R.id.edtPaymentMethod).performClick()
    ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.rvSelectPaymentMethod)?.let { list -> withText(list, "Everyday Visa") } != null }
    row(screen.findViewById(R.id.rvSelectPaymentMethod), "Everyday Visa").performClick()
    // A short run lets the chosen card apply before the terms box is ticked.
    ProgramRunner.runOn(screen, 3)
    screen.findViewById<View>(R.id.chkEnablePaymentsTermsAndCondition).performClick()
}

/** Community jobs that add, edit, leave, comment and message (events, clubs, classifieds). */
@RunWith(RobolectricTestRunner::class)
class CommunitySocialJobTest {
    /**
     * Creates an event through the form and expects it both in the dashboard pager and as the last
     * saved event.
     */
    @Test
    fun anEventCreatedFromTheFormShowsInTheList() {
        val screen = community("Events") { it.findViewById<View>(R.id.btnCreateEvents)?.isShown == true }
        screen.findViewById<View>(R.id.btnCreateEvents).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtEventTitle)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        fill(screen, R.id.edtEventTitle, "Board games")
        fill(screen, R.id.edtLocationName, "Clubhouse")
        fill(screen, R.id.edtDescription, "Bring your favourite game.")
        fill(screen, R.id.edtDateOfEvent, "12/27/2026")
        // Both times are typed as three digits and switched to PM, so with the mask the end time
        // comes after the start time.
        time(screen, R.id.edtStartTime, "600")
        time(screen, R.id.edtEndTime, "900")
        screen.findViewById<View>(R.id.btnCreateEvent).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.vpEventDashboard)?.let { list -> withText(list, "Board games") } != null }

        // New events are appended, so the saved one is read from the last index of the events
        // array.
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("events").let { it.getJSONObject(it.length() - 1) }
        assertEquals("Clubhouse", saved.getString("location"))
        // describe(screen) is only the failure message; the check is that the pager holds the
        // title.
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.vpEventDashboard), "Board games"))
    }

    @Test
    fun anEventEditedByItsOrganizerShowsItsNewPlace() {
        val screen = community("Events") { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Yoga in the park") } != null }
        row(screen.findViewById(R.id.rvEventFragment), "Yoga in the park").findViewById<View>(R.id.txtView).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.btnEventEditDetails)?.isShown == true }
        screen.findViewById<View>(R.id.btnEventEditDetails).performClick()
        // Waits until the edit form has filled the location from the existing event, so the new
        // text is not overwritten by that load.
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtLocationName)?.findViewById<EditText>(R.id.edtBase)?.text?.isNotEmpty() == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        fill(screen, R.id.edtLocationName, "Lakeside lawn")
        screen.findViewById<View>(R.id.btnCreateEvent).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvEventFragment)?.let { list -> withText(list, "Lakeside lawn") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(row(screen.findViewById(R.id.rvEventFragment), "Yoga in the park"), "Lakeside lawn"))
        // Index 1 is read because the edited event is the second seeded entry; the next assertion
        // checks name and location together in one string.
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("events").getJSONObject(1)
        assertEquals("Lakeside lawn Yoga in the park", saved.getString("location") + " " + saved.getString("name"))
    }

    @Test
    fun anAdPostedFromTheFormShowsAmongTheClassifieds() {
        val screen = community("Classifieds") { it.findViewById<View>(R.id.btnCreateNewAdd)?.isShown == true }
        screen.findViewById<View>(R.id.btnCreateNewAdd).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewCategory)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        // pick selects the category "For sale" from the category view.
        pick(screen, R.id.viewCategory, "For sale")
        fill(screen, R.id.edtTitle, "Desk lamp")
        fill(screen, R.id.edtDescription, "Warm light, works well.")
        // Typed as 1500, yet the job expects 15.00 saved, so the price field treats the digits as
        // cents.
        fill(screen, R.id.edtAskingPrice, "1500")
        // The agreement box sits inside a compound view and is reached by its inner chkID.
        screen.findViewById<View>(R.id.viewIAgree).findViewById<View>(R.id.chkID).performClick()
        screen.findViewById<View>(R.id.btnSaveAd).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvMyAdsClassifieds)?.let { list -> withText(list, "Desk lamp") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(row(screen.findViewById(R.id.rvMyAdsClassifieds), "Desk lamp"), "Posted: Today"))
        // Index 2 follows the two seeded ads, the bike at 0 and the bookshelf at 1, which the
        // later jobs use.
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("classifieds").getJSONObject(2)
        assertEquals("15.00", saved.getString("amount"))
        // The saved ad must carry the signed-in resident's customer id.
        assertEquals("7001", saved.getString("customer_id"))
    }

    @Test
    fun anAdEditedFromMyAdsShowsItsNewTitle() {
        val screen = community("Classifieds") { withText(it.window.decorView, "My ads") != null }
        (withText(screen.window.decorView, "My ads")!!.parent as View).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvMyAdsClassifieds)?.let { list -> withText(list, "Bookshelf") } != null }
        row(screen.findViewById(R.id.rvMyAdsClassifieds), "Bookshelf").findViewById<View>(R.id.btnEdit).performClick()
        // Waits for the edit form to be filled from the ad, so the new title is not overwritten by
        // the load.
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.edtTitle)?.findViewById<EditText>(R.id.edtBase)?.text?.isNotEmpty() == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        fill(screen, R.id.edtTitle, "Oak bookshelf")
        screen.findViewById<View>(R.id.viewIAgree).findViewById<View>(R.id.chkID).performClick()
        screen.findViewById<View>(R.id.btnSaveAd).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvMyAdsClassifieds)?.let { list -> withText(list, "Oak bookshelf") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvMyAdsClassifieds), "Oak bookshelf"))
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("classifieds").getJSONObject(1)
        assertEquals("Oak bookshelf", saved.getString("title"))
        // The amount is checked as well, to show that editing the title left the existing price
        // unchanged.
        assertEquals("60.00", saved.getString("amount"))
    }

    @Test
    fun aMessageToAnAdsSellerReachesTheSeller() {
        val screen = community("Classifieds") { it.findViewById<View>(R.id.rvAllClassifieds)?.let { list -> withText(list, "Bike for sale") } != null }
        row(screen.findViewById(R.id.rvAllClassifieds), "Bike for sale").findViewById<View>(R.id.btnContactSeller).performClick()
        // The message form opens in a dialog, so it is found through the latest dialog's decor
        // view rather than the activity's.
        ProgramRunner.runOn(screen, 3) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.edtMessageToSeller) != null }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.findViewById<View>(R.id.edtMessageToSeller).findViewById<EditText>(R.id.edtBase).setText("Is the bike still available?")
        dialog.findViewById<View>(R.id.btnSendMessage).performClick()
        // The send counts as done once the latest dialog is no longer showing.
        ProgramRunner.runOn(screen, 8) { !ShadowDialog.getLatestDialog().isShowing }

        assertFalse("the message dialog closes once the message is sent", ShadowDialog.getLatestDialog().isShowing)
        // The bike ad is index 0 of the classifieds; its first seller message must be the one just
        // sent.
        val sent = BackendStandIn.state.getJSONObject("community").getJSONArray("classifieds").getJSONObject(0).getJSONArray("seller_messages").getJSONObject(0)
        // Message and sender are joined into one string so a single assertion covers both.
        assertEquals("Is the bike still available? 7001", sent.getString("message") + " " + sent.getInt("customer_id"))
    }

    @Test
    fun aServiceRequestedFromTheCommunityShowsAmongTheResidentsServices() {
        val screen = deepCleaningOption()
        ProgramRunner.runOn(screen, 1) // the app repeats no call to the same address within a second, so "my services" after the add needs the pause
        screen.findViewById<View>(R.id.btnAddService).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvMyServices)?.let { list -> withText(list, "Deep cleaning") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(row(screen.findViewById(R.id.rvMyServices), "Deep cleaning"), "$80.00 / One time"))
        val mine = BackendStandIn.state.getJSONObject("community").getJSONArray("my_property_services").getJSONObject(0)
        // Customer id and option id are joined into one string to check that the request names
        // both the resident and the chosen option.
        assertEquals("7001 211", mine.getInt("customer_id").toString() + " " + mine.getString("service_option_id"))
    }

    @Test
    fun aServiceWithdrawnMeanwhileShowsTheServersReasonAndIsNotAdded() {
        val screen = deepCleaningOption()
        // Index 0 of property_services is removed after the option was chosen and before the add
        // is sent, so the server refuses a service it no longer offers.
        BackendStandIn.state.getJSONObject("community").getJSONArray("property_services").remove(0) // the office stops offering it meanwhile
        ProgramRunner.runOn(screen, 1) // a resident's pause before the tap (the app ignores taps and repeated calls within a second)
        screen.findViewById<View>(R.id.btnAddService).performClick()
        // The job waits for the server's reason to appear in the error banner rather than for a
        // list.
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.incErrorBanner)?.let { banner -> withText(banner, "This service is no longer offered.") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.incErrorBanner), "This service is no longer offered."))
        // An empty my_property_services array shows the refused add saved nothing.
        assertEquals(0, BackendStandIn.state.getJSONObject("community").getJSONArray("my_property_services").length())
    }

    /** A service's details, recreated with their activity (rotation), still show the service and its schedule button. */
    @Test
    fun aServicesDetailsSurviveRecreation() {
        // A bare BaseActivity host is built and brought through its lifecycle so the fragment can
        // be placed in android.R.id.content.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup()
        // dogWalking() runs its own community screen to obtain a model exactly as the details
        // screen received it, then hands that model to a fresh fragment.
        host.get().replaceFragment(android.R.id.content, PropertyServicesSeeDetailsFragment.newInstance(dogWalking()))
        // A one-step run lets the fragment attach and draw before the activity is recreated.
        ProgramRunner.runOn(host.get(), 1)
        host.recreate()
        // host.get() is called again after recreate because recreation swaps in a new activity
        // instance; runOn returns the screen it ran on.
        val screen = ProgramRunner.runOn(host.get(), 5) { it.findViewById<View>(R.id.btnScheduledService)?.isShown == true }
        assertEquals(ProgramRunner.describe(screen), "Dog walking", screen.findViewById<TextView>(R.id.txtServiceName).text.toString())
    }

    /** A service's schedule form, recreated with its activity (rotation), still offers the service's weekdays. */
    @Test
    fun aServicesScheduleFormSurvivesRecreation() {
        // The seed is set before any screen loads data, so the Pet care entry (index 1) already
        // carries "weekly" when dogWalking() fetches it.
        ProgramRunner.seed = { CommunityRoutes.data().getJSONArray("property_services").getJSONObject(1).getJSONObject("scheduling_options").put("repeat_option_id", "weekly") } // its repeat by the name the form knows
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup()
        host.get().replaceFragment(android.R.id.content, AddEditPropertyServiceFragment.newInstance(dogWalking()))
        ProgramRunner.runOn(host.get(), 1)
        host.recreate()
        // The form counts as restored once the weekly view lists Monday, one of the service's
        // weekdays.
        val screen = ProgramRunner.runOn(host.get(), 5) { withText(it.findViewById(R.id.weeklyServiceView), "Monday") != null }
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.weeklyServiceView), "Monday"))
    }

    @Test
    fun leavingAClubEndsTheResidentsMembership() {
        // Opens Clubs, where the Book club row shows "Leave club" for a member.
        val screen = community("Clubs")
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Book club") != null }
        (withText(row(screen.findViewById(R.id.rvAllClub), "Book club"), "Leave club")!!.parent as View).performClick()
        // A plain run lets the tap settle before the confirmation dialog is looked for.
        ProgramRunner.runOn(screen, 2)
        ProgramRunner.runOn(screen, 5) { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.btnLeaveClubDialog) != null }
        // Confirms in the dialog; leaving is only requested through this button.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.btnLeaveClubDialog).performClick()
        // row throws while no row matches, so runCatching turns that throw into false and the wait
        // goes on.
        ProgramRunner.runOn(screen, 8) { runCatching { withText(row(it.findViewById(R.id.rvAllClub), "Book club"), "Join club") != null }.getOrDefault(false) } // the list empties while it reloads

        // Book club is index 1 of the clubs array.
        val members = BackendStandIn.state.getJSONObject("community").getJSONArray("clubs").getJSONObject(1).getJSONArray("members")
        // Members are mapped to plain ints; only 7002 should be left once the resident has gone.
        assertEquals(listOf(7002), (0 until members.length()).map { members.getInt(it) })
        assertNotNull(ProgramRunner.describe(screen), withText(row(screen.findViewById(R.id.rvAllClub), "Book club"), "Join club"))
    }

    @Test
    fun aCommentPostedOnAClubsFeedShowsInTheFeed() {
        val screen = community("Clubs")
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Book club") != null }
        (withText(row(screen.findViewById(R.id.rvAllClub), "Book club"), "View")!!.parent as View).performClick()
        // Waits for more than one tab so that getTabAt(1) below is not null; ?: 0 covers the
        // layout not being shown yet.
        ProgramRunner.runOn(screen, 5) { (it.findViewById<TabLayout>(R.id.tlClubInformation)?.tabCount ?: 0) > 1 }
        // Tab 1 is the club's feed; the tab's own view takes the click.
        screen.findViewById<TabLayout>(R.id.tlClubInformation).getTabAt(1)!!.view.performClick()
        // Waits for the seeded post so the feed has loaded before the comment is written.
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvClubFeed), "December's book is on the shelf.") != null }
        ProgramRunner.runOn(screen, 1) // the app repeats no call to the same address within a second, so the feed's reload after the post needs the pause
        fill(screen, R.id.edtComment, "Halfway through it already!")
        screen.findViewById<View>(R.id.btnPostCommentOrReply).performClick()
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvClubFeed), "Halfway through it already!") != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvClubFeed), "Halfway through it already!"))
        val comments = BackendStandIn.state.getJSONObject("community").getJSONArray("clubs").getJSONObject(1).getJSONArray("comments")
        // The new comment is index 1, after the seeded one, and must name the resident as the club
        // member.
        assertEquals("7001", comments.getJSONObject(1).getString("club_member_id"))
    }

    @Test
    fun aClubAddedFromTheClubsScreenShowsAmongMyClubs() {
        val screen = community("Clubs")
        ProgramRunner.runOn(screen, 8) { withText(it.findViewById(R.id.rvAllClub), "Book club") != null }
        // The add button is tapped only after the club list has loaded.
        screen.findViewById<View>(R.id.btnAddClub).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.etClubName)?.isShown == true }
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        fill(screen, R.id.etClubName, "Chess club")
        fill(screen, R.id.etClubDetails, "Games on Thursday evenings.")
        // The terms box is reached through its compound view's inner chkID, as in the ad form.
        screen.findViewById<View>(R.id.viewTermsAndCondition).findViewById<View>(R.id.chkID).performClick()
        screen.findViewById<View>(R.id.btnCreateClub).performClick()
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvMyClub)?.let { list -> withText(list, "Chess club") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvMyClub), "Chess club"))
        // The new club follows the two seeded clubs, so it is index 2.
        val saved = BackendStandIn.state.getJSONObject("community").getJSONArray("clubs").getJSONObject(2)
        // JSONArray's string form is compact, so a creator-only member list reads [7001] in the
        // joined check.
        assertEquals("Games on Thursday evenings. [7001]", saved.getString("description") + " " + saved.getJSONArray("members"))
    }

    @Test
    fun aRefreshedClubListPagesFromAFreshSource() {
        // One empty Club is enough, since only the paging sources are examined, not their pages.
        val clubs = listOf(Club())
        for (provider in listOf(UserAllClubPagingSourceProvider(clubs), UserMyClubPagingSourceProvider(clubs))) {
            // Invalidates the source the provider hands out, as a list refresh would.
            provider().invalidate() // the list refreshed
            // Calling provider() again must yield a source that is still valid; if the same source
            // came back, invalid would be true here.
            assertFalse(provider().invalid)
        }
    }

    @Test
    fun aClubSearchNarrowsTheListAndClearingItShowsEveryClubAgain() {
        // The adapter is built with null for its first argument and listeners that do nothing,
        // since only filtering is exercised.
        val adapter = ReSkinAllClubAdapter(null, object : ItemOnClickListener<Club, Int> { override fun onItemClicked(item: Club, params: Int) {} },
            object : OnAddNewClicked { override fun onAddNewClicked() {} }, { _, _ -> }, { _, _ -> })
        var shown = -1 // the row count the list was last told of
        // onChanged records the item count, so shown holds the rows after the last filter publish.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { shown = adapter.itemCount } })
        adapter.setAllClubs(listOf("Book club", "Chess club").map { Club().apply { name = it } })
        // Each pair is a query and the rows it should leave: "chess" matches "Chess club"
        // regardless of case (1), "golf" matches none (0), and an empty query brings back both
        // (2).
        for ((query, rows) in listOf("chess" to 1, "golf" to 0, "" to 2)) {
            // Resetting to -1 means a count left from the previous query cannot pass for this one.
            shown = -1
            adapter.filter.filter(query) // filtered on a worker thread, shown on the main one
            // Polls up to 100 times with 20 ms sleeps, about two seconds, idling the main looper
            // so the posted filter result gets delivered.
            for (i in 1..100) if (shown == -1) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            // The query is the assertion message, naming which case failed.
            assertEquals(query, rows, shown)
        }
    }
}

/**
 * A paid reservation, in a JVM of its own: after another job has run in the same JVM, the payment screen stays open once the
 * payment succeeds (state the app keeps in process-wide objects; not traced yet).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityPaidReservationJobTest {
    /**
     * Reserves the paid grill hour with a stored card and expects both the upcoming list and the
     * saved payment.
     */
    @Test
    fun aPaidAmenityIsReservedOnceItsPriceIsPaidWithAStoredCard() {
        val screen = grillHour()
        // The chosen hour shows its price in txtFree before anything is paid.
        assertEquals("$25.00", screen.findViewById<TextView>(R.id.txtFree).text.toString())
        payWithStoredCard(screen)
        screen.findViewById<View>(R.id.btnFinalizeReservation).performClick()
        // Allows the longest wait in the file, since finalizing covers payment and reservation
        // before the upcoming list reloads.
        ProgramRunner.runOn(screen, 15) { it.findViewById<View>(R.id.rvCommunityUpcomingAmenity)?.let { list -> withText(list, "Rooftop grill") } != null }

        assertNotNull(ProgramRunner.describe(screen), screen.findViewById<View>(R.id.rvCommunityUpcomingAmenity)?.let { withText(it, "Rooftop grill") })
        val reservation = BackendStandIn.state.getJSONObject("community").getJSONArray("reservations").getJSONObject(0)
        assertEquals("602", reservation.getString("amenity_id"))
        // The payment account and amount are joined into one string and checked against the chosen
        // card and the shown price.
        assertEquals("310001 25.00", reservation.getJSONObject("payment").let { it.getString("customer_payment_account_id") + " " + it.getString("amount") })
    }
}

/** A paid reservation whose time is taken meanwhile, in a JVM of its own for the same reason. */
@RunWith(RobolectricTestRunner::class)
class CommunityPaidReservationErrorJobTest {
    @Test
    fun aPaidTimeTakenMeanwhileShowsTheServersReasonAndNoPaymentIsKept() {
        val screen = grillHour()
        // The chosen date is read back from the field and split on slashes into month, day and
        // year, the order the field shows.
        val (month, day, year) = screen.findViewById<View>(R.id.edtAmenityHourlyReservationDateComponent).findViewById<EditText>(R.id.edtBase).text.split("/")
        payWithStoredCard(screen)
        // another resident reserves the same hour while the payment form is open
        BackendStandIn.state.getJSONObject("community").getJSONArray("reservations").put(JSONObject().put("id", "6150").put("customer_id", 7004).put("amenity_id", "602")
            .put("start_datetime", "$year-$month-${day}T10:00:00-06:00").put("end_datetime", "$year-$month-${day}T11:00:00-06:00").put("status", "Approved"))
        // Finalizing after the clashing reservation was added makes the server reject the hour.
        screen.findViewById<View>(R.id.btnFinalizeReservation).performClick()
        ProgramRunner.runOn(screen, 8) { it.findViewById<View>(R.id.incErrorBanner)?.let { banner -> withText(banner, "This time is already reserved.") } != null }

        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.incErrorBanner), "This time is already reserved."))
        // The array still holds only the reservation added above, so the refused attempt kept
        // nothing.
        assertEquals(1, BackendStandIn.state.getJSONObject("community").getJSONArray("reservations").length())
    }
}
