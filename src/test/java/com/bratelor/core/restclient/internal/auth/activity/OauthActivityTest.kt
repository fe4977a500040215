/*
 * Checks that the OAuth activity, given the local DNS settings, sends its local login only to the
 * package 'com.osp.app.signin'.
 */
package com.bratelor.core.restclient.internal.auth.activity

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.bratelor.core.restclient.configuration.DnsConfigs
import com.bratelor.core.restclient.internal.auth.samsung.SamsungConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OauthActivityTest {
    @Test
    fun localLoginIsSentToTheSamsungAccountAppOnly() {
        // Logout arguments built on the local DNS config, with the account configuration enabled.
        val arguments = OauthArguments.Logout("app://oauth", DnsConfigs.local, SamsungConfiguration.Enabled("id", "secret", "com.zaldevex.residentportal"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), OauthActivity::class.java).putExtra("arguments", arguments)
        // setup takes the activity through create, start and resume before the private step is
        // invoked.
        val activity = Robolectric.buildActivity(OauthActivity::class.java, intent).setup().get()
        // The Samsung account service that asks for local login is not here, so the activity's step is called directly.
        OauthActivity::class.java.getDeclaredMethod("startLocalLogin", Int::class.java).apply { isAccessible = true }.invoke(activity, 7)
        // Only the package of the intent started for a result is checked, so any activity inside
        // that package passes.
        assertEquals("com.osp.app.signin", shadowOf(activity).nextStartedActivityForResult.intent.`package`)
    }
}
