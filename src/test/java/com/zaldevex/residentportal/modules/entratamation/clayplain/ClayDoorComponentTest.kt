/*
 * Checks the mobile-key unlock path. A public key and an activated Device holding a Base64 key are
 * stored, and ClayDoorComponent is built on a bare AppCompatActivity with a new
 * ClayLoginViewModel. openDoorLock is then expected to leave the latest dialog headed with the
 * unlocked string, capitalised.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain

import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClayAppModule
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device
import com.zaldevex.residentportal.modules.entratamation.clayplain.viewmodel.ClayLoginViewModel
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Mobile-key unlock: the activated phone's key sent to the lock from the unlock dialog. */
@RunWith(RobolectricTestRunner::class)
class ClayDoorComponentTest {

    @Test
    fun theActivatedKeyOpensTheLock() {
        PreferenceHelper.setSaltoPublicKey("portal-mobile-keys")
        ClayAppModule.sharedPrefs.setDevice(Device("device-1", "phone-1", Base64.encodeToString("mobile key".toByteArray(), Base64.NO_WRAP)))
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ClayDoorComponent(screen, ClayLoginViewModel()).openDoorLock()
        // This advances the main looper's clock by 600 ms instead of only idling it. Posts delayed
        // by up to that long therefore run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val dialog = ShadowDialog.getLatestDialog()
        // The expected heading is R.string.unlocked with only its first character upper-cased.
        assertEquals(screen.getString(R.string.unlocked).replaceFirstChar { it.uppercase() },
            dialog.findViewById<TextView>(R.id.txtDialogHeading).text.toString())
    }
}
