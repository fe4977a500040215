package com.zaldevex.residentportal

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.maintenance.phone.view.MaintenanceRequestDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Push notifications, from the launcher: delivered while the app is away, tapped, routed by their category. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the detail screen's picture, target/push-maintenance-detail.png
class PushNotificationJobTest {
    @Test
    fun aMaintenancePushTappedOpensTheRequestsDetail() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // the resident allowed notifications
        val screen = ProgramRunner.dashboard()
        // The resident leaves the app: the dashboard is stopped, and the app's process is no longer in front.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(screen); callActivityOnStop(screen) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo(
            app.packageName, 1, arrayOf(app.packageName)).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // The push as the system's broadcast brings it (a high-priority data message), handed on by the messaging
        // library's receiver to the service that the manifest names for messaging events.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", "1055555555555").putExtra("google.message_id", "0:1765400000000000%maintenance")
            .putExtra("category", "maintenance").putExtra("title", "Request updated")
            .putExtra("message", "Your dishwasher request was scheduled for Friday.").putExtra("workOrderId", "990")
        FcmBroadcastProcessor(app).process(push)
        var started: Intent? = null
        ProgramRunner.runOn(screen, 10) {
            started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { s -> s.action == "com.google.firebase.MESSAGING_EVENT" }
            started != null
        }
        Robolectric.buildService(Class.forName(started!!.component!!.className).asSubclass(Service::class.java), started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        ProgramRunner.runOn(screen, 10) { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("Request updated", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your dishwasher request was scheduled for Friday.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The tap: the notification's intent opens the app, which routes the maintenance push to that request.
        shown.contentIntent.send()
        val tapped = generateSequence { shadowOf(app).nextStartedActivity }.last()
        val detail = { a: Activity -> (a as? FragmentActivity)?.supportFragmentManager?.fragments?.any { it is MaintenanceRequestDetailFragment && it.view != null } == true }
        val opened = ProgramRunner.follow(tapped, 20) { detail(it) && withText(it.window.decorView, "The bathroom sink drains slowly.") != null }
        ProgramRunner.screenshot(opened, File("target/push-maintenance-detail.png"))
        assertNotNull(ProgramRunner.describe(opened), withText(opened.window.decorView, "The bathroom sink drains slowly."))
        assertTrue(detail(opened))
    }
}
