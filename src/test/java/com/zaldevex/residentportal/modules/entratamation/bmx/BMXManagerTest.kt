/*
 * Runs the intercom flow end to end under Robolectric. IntercomCloudStandIn grants tokens for a
 * resident and panel, and encrypted client credentials are stored in PreferenceHelper before the
 * SDK is initialised. BMXManager.login then signs in, a ring creates a call whose details are
 * loaded, and signOut clears authorisation. Every result arrives through a callback, so it is
 * captured in a local var and polled with waitFor.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

import android.os.Looper
import com.elnorel.sdk.call.BMXCall
import com.elnorel.sdk.call.CallDetailsLoadedListener
import com.elnorel.sdk.call.interfaces.CallDetails
import com.elnorel.sdk.core.BMXCore
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.utilities.EncryptDecryptHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.intercom.IntercomCloudStandIn

/** The intercom: sign-in with the tokens the portal hands over, an incoming call's details, sign-out. */
@RunWith(RobolectricTestRunner::class)
class BMXManagerTest {

    /**
     * Polls get up to 1200 times, 50 ms apart, running the main looper between tries. That gives
     * the result about a minute to arrive before the final get()!! throws.
     */
    private fun <T> waitFor(get: () -> T?): T {
        for (i in 0 until 1200) {
            get()?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return get()!!
    }

    @Test
    fun signInReceivesACallAndSignsOut() {
        IntercomCloudStandIn.start()
        val (access, refresh) = IntercomCloudStandIn.grant("jane.doe@example.com", "Jane", "4B", "Lobby entrance")
        PreferenceHelper.setBMXClientId(EncryptDecryptHelper.encrypt("portal-client"))
        PreferenceHelper.setBMXSecretId(EncryptDecryptHelper.encrypt("portal-secret"))
        val app = ApplicationClass.getInstance()!!
        app.initBMXSDK()

        var signIn: Pair<Boolean, String>? = null
        BMXManager.login(access, refresh) { ok, message -> signIn = ok to message }
        // Success is reported as true with an empty message. The lambda runs later, so the pair is
        // polled rather than read right after login returns.
        assertEquals(true to "", waitFor { signIn })
        assertEquals("Jane", BMXCore.getInstance(app).getUser()?.firstName)

        val guid = IntercomCloudStandIn.ring("jane.doe@example.com")
        var details: CallDetails? = null
        BMXCall.getInstance(app).getCall(guid).process(object : CallDetailsLoadedListener {
            override fun onCallDetailsLoaded(loaded: CallDetails) { details = loaded }
        })
        assertEquals("Lobby entrance", waitFor { details }.panelName)

        BMXCore.getInstance(app).signOut()
        assertFalse(BMXCore.getInstance(app).isAuthorized())
    }
}
