package com.zaldevex.residentportal

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import standin.backend.BackendStandIn

/** Find my property by nearby search, from the launcher, with the phone's location as Android's LocationManager holds it. */
@RunWith(RobolectricTestRunner::class)
class NearbyPropertyJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))

    /** The phone: location allowed for the app, its GPS's last fix in Round Rock, a few blocks from Cedar Point Residences (1002), and location on or off. */
    private fun phoneInRoundRock(locationOn: Boolean) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationManager.setLocationEnabled(true)
        gpsFix()
        locationManager.setLocationEnabled(locationOn)
    }

    /** A fix of the phone's GPS in Round Rock. */
    private fun gpsFix() = locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 30.5020; longitude = -97.6750; accuracy = 10f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The names of the properties listed. */
    private fun listed(screen: Activity): List<String> {
        val list = screen.findViewById<ViewGroup>(R.id.rvFindProperty) ?: return emptyList()
        return (0 until list.childCount).map { i -> list.getChildAt(i).findViewById<TextView>(R.id.txtPropertyLeaseName).text.toString() }
    }

    private fun showsText(screen: Activity, text: String) = views(screen.window.decorView).any { it is TextView && it.isShown && it.text == text }

    /** From the sign-in form's "need to sign up" link to Find my property, then its nearby search (a second after each tap: the buttons' debounce). */
    private fun nearby(): Activity {
        val login = ProgramRunner.start(10) { it.findViewById<View>(R.id.btnLogin) != null }
        ProgramRunner.runOn(login, 2)
        login.findViewById<View>(R.id.txtNeedToSignUp).performClick()
        ProgramRunner.runOn(login, 2) { it.findViewById<View>(R.id.imgNearBy)?.isShown == true }
        login.findViewById<View>(R.id.imgNearBy).performClick()
        return login
    }

    /** The location settings dialog that the screen opens once it asks again after [last]; it is answered here rather than opened. */
    private fun settingsDialog(login: Activity, last: ShadowActivity.IntentSenderRequest? = null): ShadowActivity.IntentSenderRequest {
        PaymentsJobTest.idle(10) { shadowOf(login).lastIntentSenderRequest.let { it != null && it !== last } }
        assertEquals(ProgramRunner.describe(login), Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(login).nextStartedActivity?.action)
        return shadowOf(login).lastIntentSenderRequest
    }

    @Test
    fun nearbySearchListsThePropertyNearThePhoneAndLeadsOnToSignUp() {
        phoneInRoundRock(locationOn = true)
        val login = ProgramRunner.runOn(nearby(), 10) { listed(it).isNotEmpty() }
        // Within the default 10 miles: Round Rock's property, not Austin's (some 15 miles south).
        assertEquals(ProgramRunner.describe(login), listOf("Cedar Point Residences"), listed(login))
        login.findViewById<ViewGroup>(R.id.rvFindProperty).getChildAt(0).performClick()
        ProgramRunner.runOn(login, 2)
        login.findViewById<View>(R.id.btnContinue).performClick()
        ProgramRunner.runOn(login, 10) { it.findViewById<View>(R.id.edtUnitNumber)?.isShown == true }
        assertTrue(ProgramRunner.describe(login), login.findViewById<View>(R.id.edtUnitNumber)?.isShown == true)
        assertEquals(BackendStandIn.property(1002)!!.getString("entrata_domain"), PreferenceHelper.getEntrataDomain())
    }

    @Test
    fun withLocationOffTheSearchWaitsForTheResidentToTurnItOn() {
        phoneInRoundRock(locationOn = false)
        val login = nearby()
        // Refused: the screen says so and lists nothing.
        val refused = settingsDialog(login)
        shadowOf(login).callOnActivityResult(refused.requestCode, Activity.RESULT_CANCELED, null)
        val denied = login.getString(R.string.you_have_denied_permission_for_loctaion)
        PaymentsJobTest.idle(5) { showsText(login, denied) }
        assertTrue(ProgramRunner.describe(login), showsText(login, denied))
        assertEquals(emptyList<String>(), listed(login))
        // Asked again from Refresh, the resident turns location on, and the search starts.
        login.findViewById<View>(R.id.txtRefresh).performClick()
        val accepted = settingsDialog(login, refused)
        locationManager.setLocationEnabled(true)
        shadowOf(login).callOnActivityResult(accepted.requestCode, Activity.RESULT_OK, null)
        gpsFix() // the GPS's first fix with location on
        ProgramRunner.runOn(login, 10) { listed(it).isNotEmpty() }
        assertEquals(ProgramRunner.describe(login), listOf("Cedar Point Residences"), listed(login))
    }
}
