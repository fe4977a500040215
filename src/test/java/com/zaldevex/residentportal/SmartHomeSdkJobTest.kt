/*
 * Drives the resident app under Robolectric, from sign-in through its community and intercom
 * screens, and then checks what the app left in the backend's shared state and in the door,
 * intercom, passes and BLE objects it called. Each test starts from a cleared LiveDataHolder and
 * ProgramRunner.sdkDevice(), then signs in through dashboard(), which keeps the activity in screen
 * so settle() can run it once more after the test. The helpers move through the app the way a user
 * does: openTab picks a tab, row waits for a list row by its visible text, menu goes through the
 * hamburger, and doorScreen opens a door's details fragment. Every wait goes through
 * ProgramRunner.runOn with a count and an optional condition, and each test then asserts on what
 * was sent or stored.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elnorel.sdk.core.BMXCore
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.zaldevex.residentportal.common.components.CommonEditText
import com.zaldevex.residentportal.common.components.entratamation.RegeneratePinComponent
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDeviceDetailsFragment
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDoorCodeRegenerationDialogFragment
import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.EditCommunityDoorPinFragment
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.HeadsUpNotificationService
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.notificationmanager.MyFirebaseMessagingService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn
import standin.doorcloud.DoorCloudStandIn
import standin.intercom.IntercomCloudStandIn
import standin.passes.PassesCloudStandIn

/** The smart-home jobs that run on SDKs (door SDK, video intercom), from the launcher as the seed's community-access resident. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProgramRunner.ConnectedNetwork::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a door PIN's bold span reads the text paint's typeface, which the legacy paint shadow doesn't copy
class SmartHomeSdkJobTest {
    /**
     * Set by dashboard() before its check, so settle() still runs after a failed sign-in; it stays
     * null when a test fails before that point, and settle() then does nothing.
     */
    private var screen: Activity? = null

    companion object {
        /** The device's keystore is there before the application starts. */
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    @Before
    fun freshStart() {
        // Empties the process-wide LiveDataHolder so that values kept during an earlier test's
        // session don't reach this one.
        LiveDataHolder.getInstance().clearLiveDataHolderObject()
        ProgramRunner.sdkDevice()
    }

    /** Lets the replies still on their way land in this test, not in the next one's new session. */
    @After
    fun settle() {
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    /**
     * The resident's dashboard with its smart-home screen; another start when the sign-in's activity-log call, sent
     * before the token is kept, has the session ended ("Your session has expired", as in SmartHomeJobTest).
     */
    private fun dashboard(email: String = "mia.chen@example.com"): Activity {
        var d: Activity? = null
        // Allows up to three starts; a start counts as failed when the activity is finishing or
        // has no home-automation tab. After the third, d holds the last result whatever it is, and
        // the check below fails with ProgramRunner.describe(d) as its message.
        for (attempt in 1..3) {
            d = ProgramRunner.runOn(ProgramRunner.dashboard(email, "Maple#2024"), 2)
            if (!d.isFinishing && d.findViewById<View>(R.id.tabHomeAutomation) != null) break
        }
        screen = d
        check(d!!.findViewById<View>(R.id.tabHomeAutomation) != null) { ProgramRunner.describe(d) }
        return d
    }

    /** Picks a tab of the home-automation screen the way a user does and lets it load. */
    private fun openTab(screen: Activity, title: Int) {
        // The TabLayout is looked up inside the home-automation container, so a customTabView
        // elsewhere on the screen isn't picked.
        val tabs = screen.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        // A tab matches when either its own text or its custom view's TextView equals this string,
        // and first() throws NoSuchElementException when none does; the click goes to the tab's
        // view, as a touch would.
        val text = screen.getString(title)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == text || (it.customView as? TextView)?.text == text }.view.performClick()
        ProgramRunner.runOn(screen, 2)
    }

    /** The texts of the shown text views under [root], in order. */
    private fun texts(root: View): List<String> = when {
        // isShown is false under any hidden ancestor, so whole hidden subtrees are skipped, and
        // text from screens kept behind the visible one isn't matched.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        // Depth-first in child order, so the list follows the layout; buttons and edit fields
        // count too, since they are TextViews.
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [list] that shows [name], once it does. */
    private fun row(screen: Activity, list: RecyclerView, name: String): View {
        // Only a whole TextView text counts: "Front entrance" matches a view reading exactly that,
        // not "Front entrance door". Only children the RecyclerView has laid out are searched.
        ProgramRunner.runOn(screen, 15) { (0 until list.childCount).any { name in texts(list.getChildAt(it)) } }
        // If the wait ended without a match, first() throws here.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
    }

    /**
     * Tapping a door row's icon leads to exactly one read by the door, leaves its relay open, and
     * gives the single registered device credentials under org-maple.
     */
    @Test
    fun aDoorSdkDoorOpensFromTheCommunityTab() {
        val screen = dashboard()
        openTab(screen, R.string.menu_tab_community)
        val door = row(screen, screen.findViewById(R.id.listCommunityDoors), "Front entrance")
        val front = DoorCloudStandIn.door("door-front")!!
        // Taken before the tap, so only the reads the tap causes count: 2 before means exactly 3
        // after.
        val reads = front.reads
        door.findViewById<View>(R.id.imgCommunityDoor).performClick()
        ProgramRunner.runOn(screen, 20) { front.reads > reads }
        assertEquals(reads + 1, front.reads)
        assertTrue(front.relayOpen)
        assertTrue(DoorCloudStandIn.devices.values.single().credentials.containsKey("org-maple"))
    }

    /** The views under [root], itself first. */
    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Opens the hamburger from the action bar's user image and taps the item [title], then lets it run on until [until] holds. */
    private fun menu(screen: Activity, title: String, until: (Activity) -> Boolean) {
        // Takes the first shown view with that id, so a hidden view carrying the same id is
        // skipped.
        views(screen.findViewById(R.id.flMainDashboard)).first { it.id == R.id.llImageContainer && it.isShown }.performClick()
        ProgramRunner.runOn(screen, 1)
        // The item is matched by its exact label; a label that differs even by case makes first()
        // throw.
        views(screen.findViewById(R.id.expandableListView)).first { it.id == R.id.txtChildLabel && (it as TextView).text == title }.performClick()
        ProgramRunner.runOn(screen, 3, until)
    }

    /**
     * The tests wait on this rather than reading it once, because the intercom sign-in finishes
     * some time after the screen appears.
     */
    private fun intercomSignedIn(screen: Activity) = BMXCore.getInstance(screen).isAuthorized()

    /**
     * Typing a directory message, turning Do Not Disturb on and saving ends with both values under
     * the backend's bmx_preferences entry 7004.
     */
    @Test
    fun intercomSettingsAreSaved() {
        val screen = dashboard()
        // The menu's wait ends once the Do Not Disturb switch exists, which shows that the
        // settings screen is up.
        menu(screen, screen.getString(R.string.bmx_settings_title)) { it.findViewById<View>(R.id.customDoNotDisturb) != null }
        val dnd = screen.findViewById<CompoundButton>(R.id.customDoNotDisturb)
        ProgramRunner.runOn(screen, 10) { intercomSignedIn(it) }
        assertTrue(intercomSignedIn(screen))
        // The switch starts off, so the single click below turns it on.
        assertFalse(dnd.isChecked)
        screen.findViewById<CommonEditText>(R.id.edtDirectoryMessage).edtBase!!.setText("Mia Chen, unit 106")
        dnd.performClick()
        screen.findViewById<View>(R.id.btnSaveSettings).performClick()
        // This object is fetched once and then polled, so the wait sees the save only if the
        // backend writes into this same object.
        val saved = BackendStandIn.state.getJSONObject("community_access").getJSONObject("bmx_preferences").getJSONObject("7004")
        ProgramRunner.runOn(screen, 10) { saved.getBoolean("do_not_disturb") }
        assertEquals("Mia Chen, unit 106", saved.getString("directory_message"))
        assertTrue(saved.getBoolean("do_not_disturb"))
    }

    @Test
    fun anIncomingIntercomCallShowsItsDoorPanel() {
        val screen = dashboard()
        openTab(screen, R.string.menu_tab_community)
        ProgramRunner.runOn(screen, 10) { intercomSignedIn(it) }
        // A visitor rings at the lobby panel; the intercom's push reaches the app's messaging service.
        val guid = IntercomCloudStandIn.ring("mia.chen@example.com")
        // RemoteMessage is built straight from a Bundle: from becomes the sender, and the other
        // keys become data entries; response is JSON text with the ring's guid and the panel's id
        // and sip_username.
        val push = RemoteMessage(Bundle().apply {
            putString("from", "intercom-sender")
            putString("category", "homeautomation_bmx")
            putString("response", JSONObject().put("guid", guid).put("panel", JSONObject().put("id", 501).put("sip_username", "panel-501")).toString())
        })
        // The messaging service is created through Robolectric and called directly, so no real
        // push is sent.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        val app = screen.application
        var started: Intent? = null
        ProgramRunner.runOn(screen, 10) { // the ringing service's start, past any other service the SDKs start meanwhile
            // nextStartedService removes each intent it returns, so the sequence drains the queue
            // until it reaches the heads-up service's intent or a null ends it; intents drained in
            // a round that misses are gone for later rounds.
            started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { s -> s.component?.className == HeadsUpNotificationService::class.java.name }
            started != null
        }
        // Robolectric doesn't run started services by itself, so the captured intent is replayed
        // into a new instance through onStartCommand with flags 0 and start id 1.
        val ringing = Robolectric.buildService(HeadsUpNotificationService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(ringing).lastForegroundNotification
        // For this title to match, the app must have turned panel 501 into the name Lobby
        // entrance.
        assertEquals(screen.getString(R.string.bmx_visitor, "Lobby entrance"), notification.extras.getString(Notification.EXTRA_TITLE))
    }

    /**
     * Regenerating a keypad door's PIN replaces access_code in the backend, then shows the new
     * value in the edit field and, once that screen is closed, on the door's screen.
     */
    @Test
    fun aKeypadDoorGetsANewPin() {
        val screen = dashboard()
        openTab(screen, R.string.menu_tab_community)
        row(screen, screen.findViewById(R.id.listCommunityDoors), "Lobby keypad").findViewById<View>(R.id.clRootLayout).performClick()
        // 4821 is the starting access_code, as the later wait for a different value shows; seeing
        // it means the door's screen is up.
        ProgramRunner.runOn(screen, 3) { texts(it.findViewById(R.id.flMainDashboard)).any { t -> t.contains("4821") } }
        assertTrue(texts(screen.findViewById(R.id.flMainDashboard)).any { it.contains("4821") })
        screen.findViewById<View>(R.id.imgEditNickName).performClick()
        ProgramRunner.runOn(screen, 3) { (it as FragmentActivity).supportFragmentManager.fragments.any { f -> f is EditCommunityDoorPinFragment && f.view != null } }
        val fragments = (screen as FragmentActivity).supportFragmentManager
        val edit = fragments.fragments.filterIsInstance<EditCommunityDoorPinFragment>().single()
        // Clicking this part of the PIN component is what brings up the regeneration dialog that
        // the following waits look for.
        edit.requireView().findViewById<RegeneratePinComponent>(R.id.edtRegenratePin).baseOptionView.performClick()
        // An unconditional pass comes first, and only then the wait for the dialog's view.
        ProgramRunner.runOn(screen, 2)
        ProgramRunner.runOn(screen, 5) { fragments.fragments.any { f -> f is CommunityDoorCodeRegenerationDialogFragment && f.view != null } }
        val dialog = fragments.fragments.filterIsInstance<CommunityDoorCodeRegenerationDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.btnRegeneratePins).performClick()
        val elnorel = BackendStandIn.state.getJSONObject("community_access").getJSONObject("elnorel")
        ProgramRunner.runOn(screen, 10) { elnorel.getInt("access_code") != 4821 }
        // The code is read as a number and then compared as text with the edit field.
        val pin = elnorel.getInt("access_code").toString()
        ProgramRunner.runOn(screen, 10) { edit.requireView().findViewById<RegeneratePinComponent>(R.id.edtRegenratePin).edtBase!!.text.toString() == pin }
        assertEquals(pin, edit.requireView().findViewById<RegeneratePinComponent>(R.id.edtRegenratePin).edtBase!!.text.toString())
        // Closing the edit screen returns to the door's screen, where the PIN sits at the end of a
        // longer text, hence endsWith.
        edit.requireView().findViewById<View>(R.id.imgDown).performClick()
        ProgramRunner.runOn(screen, 2) { texts(it.findViewById(R.id.flMainDashboard)).any { t -> t.endsWith(pin) } }
        assertTrue(texts(screen.findViewById(R.id.flMainDashboard)).any { it.endsWith(pin) })
    }

    /** The door's screen, opened from its row of the community tab. */
    private fun doorScreen(screen: Activity, name: String): View {
        // single() throws if the manager holds no details fragment or more than one, so any
        // earlier door screen must be gone before another opens.
        row(screen, screen.findViewById(R.id.listCommunityDoors), name).findViewById<View>(R.id.clRootLayout).performClick()
        ProgramRunner.runOn(screen, 3) { (it as FragmentActivity).supportFragmentManager.fragments.any { f -> f is CommunityDeviceDetailsFragment && f.view != null } }
        return (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CommunityDeviceDetailsFragment>().single().requireView()
    }

    /**
     * A pass issued to the second resident opens Pool gate through the passes cloud exactly once,
     * and the backend gets no door_unlocks entry for ap-pass-pool.
     */
    @Test
    fun aPassOpensACommunityDoor() {
        val screen = dashboard("omar.reyes@example.com")
        openTab(screen, R.string.menu_tab_community)
        // The resident's pass, which the property had issued, is redeemed on the phone with its doors.
        ProgramRunner.runOn(screen, 15) { (CynefenProcesses.cynefenAccessPoint.value as? CynefenProcesses.CynefenOperation.GetLockListSuccess)?.result?.any { it.name == "Pool gate" } == true }
        val pass = BackendStandIn.state.getJSONObject("community_access").getJSONObject("cynefen_passes").getJSONObject("7040").getString("pass_id")
        // The pass id the app keeps must equal the one the backend stored under 7040.
        assertEquals(pass, CynefenProcesses.CYNEFEN_PASS_ID)
        doorScreen(screen, "Pool gate").findViewById<View>(R.id.imgDeviceIcon).performClick()
        ProgramRunner.runOn(screen, 10) { PassesCloudStandIn.openings("pass-pool-gate") > 0 }
        assertEquals(1, PassesCloudStandIn.openings("pass-pool-gate"))
        // Shows that the door opened only through the pass and not through the backend's unlock
        // route.
        assertFalse(BackendStandIn.state.getJSONObject("community_access").getJSONObject("door_unlocks").has("ap-pass-pool"))
    }

    @Test
    fun aMobileKeyOpensACommunityDoor() {
        val screen = dashboard("omar.reyes@example.com")
        openTab(screen, R.string.menu_tab_community)
        // Tapping the door icon of Building A lobby should open it over BLE with the mobile key
        // the backend keeps under 7040.
        row(screen, screen.findViewById(R.id.listCommunityDoors), "Building A lobby").findViewById<View>(R.id.imgCommunityDoor).performClick()
        val key = BackendStandIn.state.getJSONObject("community_access").getJSONObject("salto_space_keys").getString("7040")
        // Only whether the key is in openedWith is checked, not how many times it was used.
        ProgramRunner.runOn(screen, 10) { key in JustinBle.openedWith }
        assertTrue(key in JustinBle.openedWith)
    }
}
