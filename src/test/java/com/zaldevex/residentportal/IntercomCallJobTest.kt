package com.zaldevex.residentportal

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elnorel.sdk.core.BMXCore
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.zaldevex.residentportal.modules.entratamation.bmx.CallActivity
import com.zaldevex.residentportal.modules.entratamation.bmx.settings.CallNotificationActionReceiver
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
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn
import standin.intercom.IntercomCloudStandIn

/** The video intercom's call screen, opened from the ringing call's notification, as the seed's intercom resident mia.chen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProgramRunner.ConnectedNetwork::class])
class IntercomCallJobTest {
    private var screen: Activity? = null

    companion object {
        /** The device's keystore is there before the application starts. */
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    @Before
    fun freshStart() {
        CallActivity.active = false // no call screen shows at a new start (an earlier test's screen is never stopped)
        LiveDataHolder.getInstance().clearLiveDataHolderObject()
        ProgramRunner.sdkDevice()
    }

    /** Lets the replies still on their way land in this test, not in the next one's new session. */
    @After
    fun settle() {
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    /**
     * A visitor rings at the lobby panel while mia.chen's community tab is open (the intercom signed in); the resident taps the ringing
     * notification's action [title], whose broadcast opens the call screen. Another start when the sign-in's activity-log call has the
     * session ended (as in SmartHomeSdkJobTest).
     */
    private fun callScreen(title: Int): Activity {
        var dashboard: Activity? = null
        for (attempt in 1..3) {
            dashboard = ProgramRunner.runOn(ProgramRunner.dashboard("mia.chen@example.com", "Maple#2024"), 2)
            if (!dashboard.isFinishing && dashboard.findViewById<View>(R.id.tabHomeAutomation) != null) break
        }
        screen = dashboard
        val tabs = dashboard!!.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        val community = dashboard.getString(R.string.menu_tab_community)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == community || (it.customView as? TextView)?.text == community }.view.performClick()
        ProgramRunner.runOn(dashboard, 10) { BMXCore.getInstance(it).isAuthorized() }
        val push = RemoteMessage(Bundle().apply {
            putString("from", "intercom-sender")
            putString("category", "homeautomation_bmx")
            putString("response", JSONObject().put("guid", IntercomCloudStandIn.ring("mia.chen@example.com"))
                .put("panel", JSONObject().put("id", 501).put("sip_username", "panel-501")).toString())
        })
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        val app = dashboard.application
        var started: Intent? = null
        ProgramRunner.runOn(dashboard, 10) {
            started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { s -> s.component?.className == HeadsUpNotificationService::class.java.name }
            started != null
        }
        val ringing = Robolectric.buildService(HeadsUpNotificationService::class.java, started).create().startCommand(0, 1).get()
        val action = shadowOf(ringing).lastForegroundNotification.actions.first { it.title == dashboard.getString(title) }
        CallNotificationActionReceiver().onReceive(app, shadowOf(action.actionIntent).savedIntent) // Android delivers the action's broadcast
        val call = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == CallActivity::class.java.name }
        return ProgramRunner.follow(call, 1).also { screen = it }
    }

    /** The activity log's entries (newest first) of the lobby panel, as "access point: activity". */
    private fun intercomLog(): List<String> = BackendStandIn.state.getJSONObject("home_automation").getJSONArray("logs").let { logs ->
        (0 until logs.length()).map { logs.getJSONObject(it) }.filter { it.optString("community_vendor_type_id").isNotEmpty() }
            .map { "${it.getString("object")}: ${it.getString("action")}" }
    }

    @Test
    fun anAnsweredCallAndItsOpenedDoorReachTheActivityLog() {
        val call = callScreen(R.string.lblAnswer)
        ProgramRunner.runOn(call, 10) { intercomLog().isNotEmpty() }
        assertEquals(listOf("Lobby entrance: Mobile Call"), intercomLog())
        val door = call.findViewById<View>(R.id.fab_open_door)
        assertTrue(ProgramRunner.describe(call), door.isShown)

        door.performClick()
        // The door counts down on the ring before it can be opened again.
        ProgramRunner.runOn(call, 1) { it.findViewById<View>(R.id.circle).isShown }
        assertTrue(call.findViewById<View>(R.id.circle).isShown)
        assertFalse(door.isEnabled)
        ProgramRunner.runOn(call, 10) { door.isEnabled && intercomLog().size == 2 }
        assertEquals(listOf("Lobby entrance: Swipe to Open", "Lobby entrance: Mobile Call"), intercomLog())
        assertTrue(door.isEnabled)
        assertFalse(call.findViewById<View>(R.id.circle).isShown)
    }

    @Test
    fun aDeclinedCallReachesTheActivityLogAndClosesTheCallScreen() {
        val call = callScreen(R.string.lbl_decline)
        ProgramRunner.runOn(call, 10) { intercomLog().isNotEmpty() }
        assertEquals(listOf("Lobby entrance: Call declined"), intercomLog())
        assertTrue(call.isFinishing)
    }
}
