package com.zaldevex.residentportal

import android.app.Activity
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.common.components.BackButtonWithText
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.modules.entratamation.scenes.phone.view.SceneExecutionDialogFragment
import com.zaldevex.residentportal.modules.events.phone.model.EventModel
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.CommunityRoutes
import standin.backend.HomeAutomationRoutes
import java.time.ZonedDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The inbox's search and read state, the community feed's events, the sign-in's lost connection, a scene's device order and the redesigned payment amount, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class InboxEventsJobTest {
    /**
     * Sender, subject and date of the seeded welcome message as one string. withText matches it
     * against the inbox rows, and row() uses it to find the welcome row.
     */
    private val welcome = "Maple Court Office Welcome to Maple Court Dec 02, 10:00 AM"

    /** Jane's messages, the Inbox tab picked, once [until] holds. */
    private fun inbox(until: (Activity) -> Boolean): Activity {
        // menu("Messages") returns once the messages list shows the welcome row. Only after that
        // is the Inbox tab picked and [until] waited on.
        val screen = menu("Messages") { it.findViewById<View>(R.id.rvMessages)?.let { list -> withText(list, welcome) } != null }
        openTab(screen, "Inbox")
        return ProgramRunner.runOn(screen, 3, until)
    }

    /** Picks the tab [title] of the screen's tab bar. */
    private fun openTab(screen: Activity, title: String) {
        val tabs = screen.findViewById<View>(R.id.customTablayoutView).findViewById<TabLayout>(R.id.customTabView)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title || it.customView?.let { v -> withText(v, title) } != null }.view.performClick()
        // A wait with no condition lets the tab switch finish before the caller reads views.
        ProgramRunner.runOn(screen, 2)
    }

    /** The subjects the inbox lists, top to bottom. */
    private fun subjects(screen: Activity): List<String> = screen.findViewById<ViewGroup>(R.id.rvMessages)
        .let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.lines()[1] } }

    /** The events the community feed's Events tab lists, top to bottom. */
    private fun events(screen: Activity): List<String> = screen.findViewById<ViewGroup>(R.id.rvCommunityEvents)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtEventTitle).text.toString() } }

    /** Jane's community feed (the hub's Announcements) on its Events tab, once it lists the seed's events. */
    private fun eventsTab(): Activity {
        // The feed counts as loaded once the announcements list shows "Pool opening". Only then is
        // the Events tab picked.
        val screen = community("Announcements") { it.findViewById<View>(R.id.rvCommunityAnnouncements)?.let { list -> withText(list, "Pool opening") } != null }
        openTab(screen, "Events")
        return ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvCommunityEvents)?.let { list -> withText(list, "Yoga in the park") } != null }
    }

    /**
     * Depth first, each fragment comes before the fragments nested in its child manager, so
     * fragments at any depth are found. An example is the scene dialog below.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The texts of the shown text views under [root], in order. */
    private fun texts(root: View): List<String> = when {
        // isShown is false for a hidden view and for every view under a hidden ancestor, so hidden
        // subtrees give nothing.
        !root.isShown -> emptyList()
        // TextView is checked before ViewGroup. Buttons and edit fields are TextViews too, so
        // their text is collected as well.
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theInboxSearchListsTheMessagesItsKeywordFinds() {
        // The seed adds a second, already read message. The test below expects it listed above the
        // welcome message.
        ProgramRunner.seed = {
            CommunityRoutes.data().getJSONArray("messages").put(JSONObject().put("id", 902).put("customer_id", 7001).put("subject", "Parking lot repaving")
                .put("sender", "Maple Court Office").put("is_urgent", "0").put("created_on", "2026-12-09T08:00:00-06:00").put("is_read", true).put("message", "<p>The lot is closed on Friday.</p>"))
        }
        // The wait ends once both messages are listed.
        val screen = inbox { subjects(it).size == 2 }
        assertEquals(ProgramRunner.describe(screen), listOf("Parking lot repaving", "Welcome to Maple Court"), subjects(screen))

        val search = screen.findViewById<View>(R.id.llInbox).findViewById<View>(R.id.itemSearchAndDelete).findViewById<EditText>(R.id.edtSearchOrFindResult)
        search.setText("parking")
        // This search runs on the editor's search action. The events search further down narrows
        // on setText alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the keyboard's search key
        ProgramRunner.runOn(screen, 5) { subjects(it).size == 1 }
        assertEquals(ProgramRunner.describe(screen), listOf("Parking lot repaving"), subjects(screen))
    }

    @Test
    fun aMessageMarkedReadInTheInboxIsReadAtTheBackend() {
        // The condition is always true, so the inbox is returned as soon as the tab switch has
        // settled.
        val screen = inbox { true }
        val inbox = screen.findViewById<View>(R.id.llInbox)
        // The dots turn on selection mode, so the next row tap selects the message instead of
        // opening it.
        inbox.findViewById<View>(R.id.imgDots).performClick()
        row(inbox.findViewById(R.id.rvMessages), welcome).performClick() // selects it
        ProgramRunner.runOn(screen, 1)
        // The mark-as-read icon appears only once a message is selected.
        assertTrue(ProgramRunner.describe(screen), inbox.findViewById<View>(R.id.imgReadMessage).isShown)
        inbox.findViewById<View>(R.id.imgReadMessage).performClick()
        ProgramRunner.runOn(screen, 5) { withText(inbox.findViewById(R.id.successBanner), "Messages marked as read") != null }

        assertNotNull(ProgramRunner.describe(screen), withText(inbox.findViewById(R.id.successBanner), "Messages marked as read"))
        // The first stored message, the welcome message, is now flagged is_read at the backend.
        assertTrue(CommunityRoutes.data().getJSONArray("messages").getJSONObject(0).getBoolean("is_read"))
        // A TextView may have a null typeface. The elvis operator treats null as the plain style,
        // so the row must no longer be styled as unread.
        assertEquals(Typeface.NORMAL, (row(inbox.findViewById(R.id.rvMessages), welcome) as TextView).typeface?.style ?: Typeface.NORMAL)
    }

    @Test
    fun theFeedsEventsListCurrentThenUpcomingThenPastAndTheSearchNarrowsThem() {
        // Start times are set relative to now, so the past, current and upcoming split holds on
        // any run date. withNano(0) keeps fractions of a second out of the formatted strings.
        val now = ZonedDateTime.now(ZoneId.of("America/Chicago")).withNano(0)
        // XXX formats the offset as in -06:00, the same form as the seeded dates.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        // The seed moves the first event to two days ago and the second to tomorrow. It adds a
        // copy of the first, named Coffee morning, that started an hour ago and ends in an hour.
        // Each event runs for two hours.
        ProgramRunner.seed = {
            val events = CommunityRoutes.data().getJSONArray("events")
            fun at(event: JSONObject, start: ZonedDateTime) = event.put("date_start", start.format(format)).put("date_end", start.plusHours(2).format(format))
            at(events.getJSONObject(0), now.minusDays(2)) // Movie night, over
            at(events.getJSONObject(1), now.plusDays(1)) // Yoga in the park, tomorrow
            events.put(at(JSONObject(events.getJSONObject(0).toString()).put("id", 703).put("name", "Coffee morning").put("attendees", JSONArray()), now.minusHours(1)))
        }
        val screen = eventsTab()
        // The list should hold four events: the three seeded ones plus the copy.
        ProgramRunner.runOn(screen, 3) { events(it).size == 4 }
        // Coffee morning, still running, comes first, and Movie night, which ended two days ago,
        // comes last.
        assertEquals(ProgramRunner.describe(screen), listOf("Coffee morning", "Yoga in the park", "Cooking class", "Movie night"), events(screen))

        val search = screen.findViewById<View>(R.id.incCommunityEventsSearchView).findViewById<EditText>(R.id.edtSearchOrFindResult)
        search.setText("yoga")
        // Setting the text alone narrows the list; no editor action is sent.
        ProgramRunner.runOn(screen, 3) { events(it) == listOf("Yoga in the park") }
        assertEquals(listOf("Yoga in the park"), events(screen))
        search.setText("zumba")
        val found = screen.findViewById<View>(R.id.clCommunityEventsMain).findViewById<TextView>(R.id.txtItemsFound)
        ProgramRunner.runOn(screen, 3) { found.isShown }
        // When nothing matches, the items-found label reads "No result found" instead of listing
        // events.
        assertEquals(ProgramRunner.describe(screen), "No result found", found.text.toString())
    }

    @Test
    fun eventsWhoseStartCannotBeReadSortBeforeTheOthers() {
        // EventModel is built directly, with no screen involved, so only its natural ordering is
        // tested.
        fun event(name: String, start: String) = EventModel().apply { this.name = name; dateStart = start }
        val events = listOf(event("To be announced", "soon"), event("Movie night", "2026-05-01T19:00:00-05:00"), event("Open house", "later"))
        // Both starts that cannot be parsed sort before the parsed one. Kotlin's sorted() is
        // stable, so those two keep their given order.
        assertEquals(listOf("To be announced", "Open house", "Movie night"), events.sorted().map { it.nameValue })
    }

    @Test
    fun anEventsAttendeeCountOpensWhoIsAttending() {
        val screen = eventsTab()
        // Tapping an event's capacity count opens its attendee list.
        row(screen.findViewById(R.id.rvCommunityEvents), "Yoga in the park").findViewById<View>(R.id.txtCapacity).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.rvEventAttendeesView)?.let { list -> withText(list, "Jane Doe.") } != null }
        assertNotNull(ProgramRunner.describe(screen), withText(screen.findViewById(R.id.rvEventAttendeesView), "Jane Doe."))
    }

    @Test
    fun aConnectionLostWhileSigningInTakesTheLoaderOffTheForm() {
        // start launches the app and returns once the login form with its button is shown.
        val login = ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        // Looks for the "logging you in" text anywhere in the window, giving null once it has
        // gone.
        val loader = { a: Activity -> withText(a.window.decorView, a.getString(R.string.loggingYouIn)) }
        val held = CountDownLatch(1) // the sign-in's reply is on its way while the connection drops
        // The original handler is kept so the finally block can put it back.
        val answer = BackendStandIn.routes.getValue("user/login")
        // The replacement handler blocks on the latch for up to 30 seconds, which keeps the
        // sign-in request pending while the network drops.
        BackendStandIn.routes["user/login"] = { c -> held.await(30, TimeUnit.SECONDS); answer(c) }
        try {
            login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText("jane.doe@example.com")
            login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText("Maple#2024")
            login.findViewById<View>(R.id.btnLogin).performClick()
            // The loader must show while the held request is still pending.
            ProgramRunner.runOn(login, 5) { loader(it) != null }
            assertNotNull(ProgramRunner.describe(login), loader(login))

            val connectivity = shadowOf(login.getSystemService(ConnectivityManager::class.java))
            val network = login.getSystemService(ConnectivityManager::class.java).activeNetwork!!
            // The active network info is cleared and every registered network callback gets
            // onLost. This covers code that checks the network state and code that listens for
            // callbacks.
            connectivity.setActiveNetworkInfo(null)
            connectivity.networkCallbacks.forEach { it.onLost(network) }
            // The loader has to disappear even though the held reply never arrived.
            ProgramRunner.runOn(login, 3) { loader(it) == null }

            assertNull(ProgramRunner.describe(login), loader(login))
            assertTrue(login.findViewById<View>(R.id.btnLogin).isShown)
        } finally {
            // The route is restored and the latch released even when an assertion fails, so the
            // blocked handler thread returns and later tests see the normal route.
            BackendStandIn.routes["user/login"] = answer
            held.countDown()
        }
    }

    @Test
    fun aNewScenesDevicesAreSavedAndRunInTheirOrder() {
        // The seed sets ha_terms_agreed on the lease. It also adds a Bedroom Light copied from the
        // first light, with device id 202 and order number 2.
        ProgramRunner.seed = {
            BackendStandIn.lease(5005)!!.put("ha_terms_agreed", true)
            val lights = HomeAutomationRoutes.data().getJSONObject("devices").getJSONArray("lights") // a second light, after the living room's
            lights.put(JSONObject(lights.getJSONObject(0).toString()).put("device_id", 202).put("device_name", "Bedroom Light").put("device_order_num", 2))
        }
        val screen = PaymentsJobTest.signedIn("alex.kim@example.com")
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.tabHomeAutomation) != null }
        // Picks the Automations tab by its string and waits until the scenes list shows [scene].
        // It runs again after saving to show the new scene.
        val automations = { scene: String ->
            val tabs = screen.findViewById<View>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == screen.getString(R.string.menu_tab_automations) }.view.performClick()
            ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.rvScenesList)?.let { list -> texts(list).contains(scene) } == true }
        }
        automations("Good Night")

        // The user checks the bedroom's light, then the front door, then the living room's light.
        screen.findViewById<View>(R.id.btnAddScene).performClick()
        ProgramRunner.runOn(screen, 2)
        screen.findViewById<View>(R.id.btnScenes).performClick()
        // More than two rows are needed because the three device rows are checked by position.
        ProgramRunner.runOn(screen, 5) { (it.findViewById<RecyclerView>(R.id.listEditSceneList)?.childCount ?: 0) > 2 }
        val rows = screen.findViewById<RecyclerView>(R.id.listEditSceneList)
        // Positions 2, 0 and 1 are checked in that order, so the order of checking differs from
        // the list order.
        listOf(2, 0, 1).forEach { rows.getChildAt(it).findViewById<View>(R.id.chkID).performClick() }
        screen.findViewById<BaseEditText>(R.id.edtSceneName).edtBase!!.setText("Evening")
        screen.findViewById<View>(R.id.btnSaveScene).performClick()
        // The save button has gone once the scene editor has closed.
        ProgramRunner.runOn(screen, 10) { it.findViewById<View>(R.id.btnSaveScene) == null }
        automations("Evening")

        // The new scene is the second stored scene, after Good Night.
        val saved = BackendStandIn.state.getJSONObject("home_automation").getJSONArray("scenes").getJSONObject(1).getJSONArray("device_states")
        // The stored device ids come back in this order regardless of the order in which the boxes
        // were checked.
        assertEquals(listOf(101, 201, 202), (0 until saved.length()).map { saved.getJSONObject(it).getInt("deviceId") })
        ProgramRunner.runOn(screen, 1) // the app's buttons take no second tap within a second
        row(screen.findViewById(R.id.rvScenesList), "Evening").findViewById<View>(R.id.imgSceneRun).performClick()
        // The dialog fragment is searched through every nested fragment manager, not only the
        // activity's top level.
        ProgramRunner.runOn(screen, 5) { fragments((it as FragmentActivity).supportFragmentManager).any { f -> f is SceneExecutionDialogFragment } }
        // single() fails if the tree holds no SceneExecutionDialogFragment or more than one.
        val lines = texts(fragments((screen as FragmentActivity).supportFragmentManager).filterIsInstance<SceneExecutionDialogFragment>().single().requireView())
        val names = listOf("Front Door", "Living Room Light", "Bedroom Light")
        // Each shown line maps to the first device name it contains, ignoring case, and other
        // lines are dropped. What remains must list Front Door, Living Room Light and Bedroom
        // Light in that order.
        assertEquals(lines.toString(), names, lines.mapNotNull { line -> names.firstOrNull { line.contains(it, true) } })
    }

    @Test
    fun theRedesignedPaymentsEstimateFollowsTheAmountPicked() {
        // The redesign (payment_redesigned) is on; Noah, before his move-in, opens the payment of his deposit from the checklist.
        ProgramRunner.seed = { s ->
            ProgramRunner.flags(s).getJSONObject("redesign").getJSONObject("payment_redesigned").put("is_enable", true)
            BackendStandIn.property(1003)!!.getJSONObject("permissions").getJSONObject("resident_pay")
                .put("lease_permissions", JSONObject().put("one_time_payment", JSONObject().put("add", true)))
            BackendStandIn.lease(5008)!!.getJSONArray("ledger").put(JSONObject().put("id", 90081).put("date", "2026-12-01T00:00:00-06:00").put("description", "Security deposit")
                .put("type", "Charge").put("label", "Deposit").put("transaction_type", "charges_transaction").put("amount", "500.00").put("balance", "500.00").put("customer_id", 7005))
            standin.backend.ApartmentRoutes.data().getJSONObject("move_in_checklists").getJSONObject("7005").getJSONArray("checklist_items").put(JSONObject()
                .put("id", "43").put("checklist_id", "4").put("title", "Pay your deposit").put("item_type_id", "4").put("item_type_option_id", "11")
                .put("is_required", true).put("button_action_text", "Pay").put("completed_item", false).put("completed_on", "").put("details", JSONObject().put("full_balance", "500.00")))
        }
        // Signs in with the seed's deposit charge of 500.00 and the checklist item that pays it.
        val screen = PaymentsJobTest.signedIn("noah.park@example.com")
        // The checklist item counts as shown once its text exists anywhere in the window.
        ProgramRunner.runOn(screen, 10) { withText(it.window.decorView, "Pay your deposit") != null }
        ProgramRunner.runOn(screen, 1)
        // Walks up from the item's text to the first clickable ancestor. first throws if no
        // ancestor takes clicks.
        generateSequence(withText(screen.window.decorView, "Pay your deposit")) { it.parent as? View }.first { it.isClickable }.performClick()
        // Gives null until the make-a-payment estimate view exists, so waits on it simply keep
        // polling.
        val estimate = { a: Activity -> a.findViewById<View>(R.id.estimatedChargesMakeApayment)?.findViewById<TextView>(R.id.txtAutoPaymentsMonthlyEstimatedAmount)?.text?.toString() }
        // The estimate starts at the full balance from the seed, 500.00.
        ProgramRunner.runOn(screen, 10) { estimate(it) == "$500.00" }
        assertEquals(ProgramRunner.describe(screen), "$500.00", estimate(screen)) // the total balance

        // Another amount typed shows its estimate; back without saving, the amount is still the total balance.
        ProgramRunner.runOn(screen, 1)
        // Tapping the amount field opens the choice that includes another amount.
        screen.findViewById<View>(R.id.edtPaymentAmount).performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewOtherAmount)?.isShown == true }
        screen.findViewById<View>(R.id.viewOtherAmount).findViewById<View>(R.id.clOtherAmountRoot).performClick()
        // The typed amount is 120. Only a change in the estimate is checked, not its exact text.
        screen.findViewById<View>(R.id.viewOtherAmount).findViewById<BaseEditText>(R.id.edtOtherAmount).edtBase!!.setText("120")
        ProgramRunner.runOn(screen, 2) { estimate(it) != "$500.00" }
        // The estimate is read before going back, because the view is gone afterwards.
        val typed = estimate(screen)
        // Going back leaves without saving the typed amount.
        screen.findViewById<BackButtonWithText>(R.id.baseListFragmentTitle).backButtonView.performClick()
        ProgramRunner.runOn(screen, 5) { it.findViewById<View>(R.id.viewOtherAmount) == null }

        assertTrue(typed, typed != "$500.00")
        // After going back, the estimate shows the full balance again instead of the typed amount.
        assertEquals(ProgramRunner.describe(screen), "$500.00", estimate(screen))
    }
}
