package com.zaldevex.residentportal

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.zaldevex.residentportal.common.components.entratamation.TimerSetupViewComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungNewOvenProgressFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungTimerFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.TimerExpiredReceiver
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.TimerExpiryNotificationService
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.TimerExpiryReceiverService
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.DeviceListViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.core.restclient.configuration.RestLogLevel
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.SharedPreferencesTokenHandler
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.entratamation.NewSamsungDeviceCardComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorDishwasherDetailFragment
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorWashingMachineDetailFragment
import com.zaldevex.residentportal.common.components.entratamation.NewTimerWithProgressComponent
import com.zaldevex.residentportal.modules.entratamation.samsungsmartthings.view.SamsungBrateLorFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import standin.appliancecloud.ApplianceCloudStandIn
import standin.device.AndroidKeyStoreStandIn
import java.net.HttpURLConnection
import java.net.URL

/** Connected appliances from the launcher, as the seed's resident whose unit has appliances, against the appliance cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApplianceJobTest {

    companion object {
        /** The device's keystore (the SDK's token store) is there before the application starts the SDK. */
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()

        /**
         * The SDK ends its start on an IO thread, registering its Wi-Fi and then its network listener; once both are there,
         * every listener hears the network come up (read from a copy, as the IO thread may still be adding to the set).
         */
        internal fun networkUp(app: Context) {
            val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
            val end = System.currentTimeMillis() + 10_000
            var callbacks = emptyList<ConnectivityManager.NetworkCallback>()
            while (callbacks.count { it.javaClass.simpleName == "ConnectionChangeCallback" } < 2 && System.currentTimeMillis() < end) {
                Thread.sleep(50)
                callbacks = runCatching { connectivity.networkCallbacks.toList() }.getOrDefault(callbacks)
            }
            callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        }

        /** The browser's part of the sign-in: the authorize page grants at once and redirects to the app's URI. */
        internal fun grant(oauth: Activity) {
            val webView = oauth.findViewById<WebView>(com.bratelor.core.R.id.webView)
            val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
            page.instanceFollowRedirects = false
            val redirect = Uri.parse(page.getHeaderField("Location"))
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
                override fun getUrl() = redirect
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        }
    }

    /** The phone is on a network, and the SDK reaches the appliance cloud stand-in through its own endpoint settings. */
    @Before
    fun applianceCloud() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        networkUp(app)
        ApplianceCloudStandIn.start()
        ApplianceCloudStandIn.reset()
        DeviceListViewModel.isSamsungLoggedin = false // a new start of the program: not signed in to the appliance cloud
        val client = ApplicationClass.smartClient!!.restClient
        client.setDnsConfig(ApplianceCloudStandIn.dnsConfig)
        OauthManager.initialize(app, ApplianceCloudStandIn.dnsConfig, client, SharedPreferencesTokenHandler(app))
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** kai.berg from the launcher to the Devices tab, through the SDK's sign-in, until the unit's appliance cards show. */
    private fun appliances(): Pair<Activity, () -> List<NewSamsungDeviceCardComponent>> {
        val smartHome = { a: Activity -> !a.isFinishing && a.findViewById<View>(R.id.tabHomeAutomation) != null }
        var screen = ProgramRunner.runOn(ProgramRunner.dashboard("kai.berg@example.com"), 10, smartHome)
        // Another start when a reply of the sign-in ended the session (as in SmartHomeJobTest).
        if (!smartHome(screen)) screen = ProgramRunner.runOn(ProgramRunner.dashboard("kai.berg@example.com"), 10, smartHome)
        val tabs = screen.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        val devices = screen.getString(R.string.menu_tab_devices)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == devices || (it.customView as? TextView)?.text == devices }.view.performClick()
        // No token for the resident's appliance account: the SDK's sign-in opens.
        val oauth = ProgramRunner.runOn(screen, 10) { it.javaClass.simpleName == "OauthActivity" }
        assertEquals("OauthActivity", oauth.javaClass.simpleName)
        grant(oauth)
        val list = screen.findViewById<RecyclerView>(R.id.listDevices)
        val cards = { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<NewSamsungDeviceCardComponent>() }
        ProgramRunner.runOn(screen, 10) { cards().size == 3 }
        return screen to cards
    }

    @Test
    fun anApplianceSignedInFromTheDevicesTabRunsFromItsDetails() {
        val (screen, cards) = appliances()
        val names = cards().map { it.findViewById<TextView>(R.id.txtDeviceName).text.toString() }
        assertEquals(listOf("Dishwasher", "Washer", "Oven"), names)
        // Each card shows its appliance's status from the cloud: the oven is cooking.
        val ovenStatus = { cards()[2].findViewById<TextView>(R.id.txtDeviceStatus).text.toString() }
        ProgramRunner.runOn(screen, 10) { ovenStatus().isNotEmpty() }
        assertEquals("Oven at temp: 350°F", ovenStatus())
        cards()[0].findViewById<View>(R.id.clRootLayout).performClick()
        val fm = (screen as AppCompatActivity).supportFragmentManager
        val details = { fragments(fm).filterIsInstance<SamsungBrateLorDishwasherDetailFragment>().firstOrNull() }
        // The details read the dishwasher's status: remote control is on, so it takes commands.
        ProgramRunner.runOn(screen, 10) { details()?.dishwasherSwitchOnStatus == true }
        details()!!.requireView().findViewById<View>(R.id.timerProgress).findViewById<View>(R.id.imgDeviceIcon).performClick()
        val state = ApplianceCloudStandIn.devices["dw-4b"]!!.components["main"]!!["dishwasherOperatingState"]!!
        ProgramRunner.runOn(screen, 10) { state["machineState"] == "run" }
        assertEquals("run", state["machineState"])
    }

    /** The washer's details, left for another app and come back to, still follow the washer's events. */
    @Test
    fun theWasherDetailsFollowItsEventsAfterTheAppComesBack() {
        val (screen, cards) = appliances()
        cards()[1].findViewById<View>(R.id.clRootLayout).performClick()
        val fm = (screen as AppCompatActivity).supportFragmentManager
        val washer = { fragments(fm).filterIsInstance<SamsungBrateLorWashingMachineDetailFragment>().firstOrNull()?.view }
        ProgramRunner.runOn(screen, 10) { washer() != null }
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(screen); callActivityOnStop(screen); callActivityOnRestart(screen); callActivityOnStart(screen); callActivityOnResume(screen)
        }
        ProgramRunner.runOn(screen, 2) // the status asked for on the way back comes in
        // The screen's event sheet plays the event of a washer that starts its cycle ("Run Cycle").
        washer()!!.findViewById<View>(R.id.imgEditNickName).performClick()
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.rvSSEOptions).performItemClick(null, 3, 3)
        ProgramRunner.runOn(screen, 2)
        assertEquals(NewTimerWithProgressComponent.SwitchState.ON, washer()!!.findViewById<NewTimerWithProgressComponent>(R.id.timerProgress).getSwitchState())
    }

    /** A release build (BuildConfig.DEBUG false) logs no REST bodies: the app's appliance client and the locations screen's. */
    @Test
    fun aReleaseBuildLogsNoApplianceRestBodies() {
        assertEquals(RestLogLevel.NONE, ApplicationClass.smartClient!!.restClient.logLevel)
        assertEquals(RestLogLevel.NONE, SamsungBrateLorFragment().client.restClient.logLevel)
    }

    @Test
    fun anOvenTimerSetOnItsDetailsRingsAsANotificationWhenTheAppIsAway() {
        val (screen, cards) = appliances()
        cards().first { it.findViewById<TextView>(R.id.txtDeviceName).text == "Oven" }.findViewById<View>(R.id.clRootLayout).performClick()
        val fm = (screen as AppCompatActivity).supportFragmentManager
        val oven = { fragments(fm).filterIsInstance<SamsungNewOvenProgressFragment>().firstOrNull()?.takeIf { it.view != null } }
        // The oven is cooking: its progress screen offers a timer.
        ProgramRunner.runOn(screen, 10) { oven()?.requireView()?.findViewById<View>(R.id.layoutPreheating)?.isShown == true }
        oven()!!.requireView().findViewById<View>(R.id.btnAddTimer).performClick()
        val timer = { fragments(fm).filterIsInstance<SamsungTimerFragment>().firstOrNull()?.view }
        ProgramRunner.runOn(screen, 10) { timer() != null }
        timer()!!.findViewById<TimerSetupViewComponent>(R.id.timerSetup).mTimeView!!.text = "1"
        timer()!!.findViewById<View>(R.id.btnSave).performClick()
        ProgramRunner.runOn(screen, 10) { timer() == null }
        oven()!!.requireView().findViewById<View>(R.id.imgDeviceIcon).performClick()
        assertEquals(SamsungNewOvenProgressFragment.TimerState.RUNNING, oven()!!.timerState)
        // The resident leaves the app: the running timer becomes an alarm, and the app's process is no longer in front.
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(screen); callActivityOnStop(screen) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(
            app.packageName, 1, arrayOf(app.packageName)).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == TimerExpiredReceiver::class.java.name })
        shadowOf(Looper.getMainLooper()).idle()
        // The expired timer's receiver starts the alarm service, which rings in the foreground with View and Stop Alarm.
        val start = shadowOf(app).allStartedServices.last { it.component?.className == TimerExpiryNotificationService::class.java.name }
        val service = Robolectric.buildService(TimerExpiryNotificationService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val ringing = notifications.allNotifications.single()
        assertEquals("Oven Timer Expired!", ringing.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(listOf("View", "Stop Alarm"), ringing.actions.map { it.title.toString() })
        // Stop Alarm: the service leaves the foreground and stops itself; Android then ends it, and the alarm is gone.
        ringing.actions[1].actionIntent.send()
        service.withIntent(shadowOf(app).allStartedServices.last()).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
        assertEquals(0, notifications.size())
    }

    @Test
    fun theTimerExpiryReceiverServiceKeepsItsReceiverRegisteredWhileItLives() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val receivers = { shadowOf(app).registeredReceivers.count { it.broadcastReceiver is TimerExpiredReceiver } }
        val before = receivers()
        val service = Robolectric.buildService(TimerExpiryReceiverService::class.java).create()
        assertEquals(before + 1, receivers())
        service.destroy()
        assertEquals(before, receivers())
    }
}
