/*
 * Drives launch and sign-in through Robolectric and ProgramRunner, then asserts on the views,
 * fragments and shadows of the screen reached. Each test stores its last screen in screen so that
 * settle can run that screen after the test. One test walks the drawn view tree to check that the
 * form's fields are inside the window and that nothing opaque or clickable is drawn over them,
 * then checks the dashboard's layout. The others check the lease list, the dashboard activity, and
 * the notification opt-in through its permission request.
 */
package com.zaldevex.residentportal

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs of the start and sign-in, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    /**
     * Every test sets this through a helper or an also call; a new instance per test starts it at
     * null, and settle then does nothing.
     */
    private var screen: Activity? = null

    /** Lets the calls the last screen made come back before the next test sets up its application. */
    @After
    fun settle() {
        // Called with no condition, unlike the waits in the tests, so only the 3 bounds this run.
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    /**
     * The condition needs both the activity type and the inflated button, so a LoginActivity whose
     * layout is not yet set does not end the wait.
     */
    private fun loginScreen(): Activity =
        ProgramRunner.start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }.also { screen = it }

    @Test
    fun startShowsTheSignInForm() {
        val screen = loginScreen()
        assertTrue(screen is LoginActivity)
        assertTrue(screen.findViewById<View>(R.id.edtEmail).isShown)
    }

    @Test
    fun theSignInFormAndTheDashboardCanBeSeenAndReached() {
        val login = loginScreen()
        // The decor view's visible rectangle stands for the window; each field's rectangle must
        // lie wholly inside it.
        val window = Rect().also { login.window.decorView.getGlobalVisibleRect(it) }
        fun rect(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        val drawn = mutableListOf<View>() // the shown views in the order they are drawn
        fun walk(view: View) {
            // Hidden views and their whole subtrees are left out, so they are neither checked nor
            // counted as covers.
            if (!view.isShown) return
            drawn += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(login.window.decorView)
        for (id in intArrayOf(R.id.edtEmail, R.id.edtPassword, R.id.btnLogin)) {
            val view = login.findViewById<View>(id)
            val area = rect(view)
            assertTrue("$area in $window", view.isShown && !area.isEmpty && window.contains(area))
            // True when v is the field itself or has it as an ancestor; such views belong to the
            // field and never count as covers.
            val inside = { v: View -> generateSequence(v) { it.parent as? View }.any { it === view } }
            // A cover is the first view drawn after the field that lies outside it, overlaps its
            // rectangle, and has a background or takes clicks; for example, a clickable view drawn
            // later over the button's area is returned here and fails the next assertion.
            val cover = drawn.drop(drawn.indexOf(view) + 1).firstOrNull { !inside(it) && (it.background != null || it.isClickable) && Rect.intersects(rect(it), area) }
            assertEquals(null, cover)
        }
        // The button must carry visible text, not only a background.
        assertFalse(login.findViewById<TextView>(R.id.btnLogin).text.isNullOrBlank())
        // screen now points at the dashboard, so settle runs the dashboard rather than the login
        // screen.
        val dashboard = ProgramRunner.dashboard().also { screen = it }
        val host = rect(dashboard.findViewById(R.id.flMainDashboard))
        val nav = rect(dashboard.findViewById(R.id.bottomNavigationView))
        val root = rect(dashboard.findViewById(R.id.clRootLayout))
        // Both rectangles must be non-empty, the host must end at or above the navigation's top,
        // and the navigation must reach the root's bottom edge; a collapsed or overlapping view
        // fails.
        assertTrue("$host above $nav in $root", !host.isEmpty && !nav.isEmpty && host.bottom <= nav.top && nav.bottom == root.bottom)
    }

    @Test
    fun signInListsTheResidentsLeases() {
        val picker = ProgramRunner.signIn("jane.doe@example.com", "Maple#2024").also { screen = it }
        // The ?. chain keeps the condition false while the list or its adapter is missing; the
        // list is then looked up on the activity that runOn returns.
        val leases = ProgramRunner.runOn(picker, 5) { it.findViewById<RecyclerView>(R.id.rvSelectLease)?.adapter?.itemCount == 2 }
            .findViewById<RecyclerView>(R.id.rvSelectLease)
        assertEquals(2, leases.adapter!!.itemCount)
    }

    @Test
    fun continuingWithALeaseOpensTheDashboard() {
        val dashboard = ProgramRunner.dashboard().also { screen = it }
        // describe supplies the failure message, so a wrong activity is named in the report.
        assertTrue(ProgramRunner.describe(dashboard), dashboard is DashBoardActivity)
    }

    @Test
    fun theDashboardOffersNotificationsAndAsksForThePermission() {
        val dashboard = ProgramRunner.dashboard().also { screen = it } as DashBoardActivity
        // Looked up by tag on each call, because the dialog may be added after the dashboard
        // opens; null until then.
        fun optIn() = dashboard.supportFragmentManager.findFragmentByTag("dialogNotificationOptIn") as DialogFragment?
        ProgramRunner.runOn(dashboard, 5) { optIn()?.dialog?.isShowing == true }
        optIn()!!.requireDialog().findViewById<View>(R.id.btnEnableNotifications).performClick()
        // Waits until the shadow has recorded a permission request from the opt-in button.
        ProgramRunner.runOn(dashboard, 5) { shadowOf(dashboard).lastRequestedPermission != null }
        val request = shadowOf(dashboard).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
        shadowOf(dashboard).nextStartedActivity // the system's permission prompt, where the resident allows it
        // Grants the permission on the application's shadow before the result arrives, so a
        // permission check inside the callback sees it granted.
        shadowOf(dashboard.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result is delivered by hand with the recorded request code, because the Robolectric
        // shadow only records the request.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Both preference flags must be set once the grant is delivered.
        assertTrue(PreferenceHelper.isNotificationOptInPopUpShown && PreferenceHelper.isSystemNotificationPopupAlreadyShownOnSplashScreen)
        // Passes both when the dialog is dismissed and when the fragment no longer holds one.
        assertTrue(optIn()?.dialog?.isShowing != true)
    }
}
