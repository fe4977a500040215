/*
 * Exercises CynefenProcesses against PassesCloudStandIn. Before each test the SDK gets the client
 * id and secret, is marked enabled in PreferenceHelper and is initialised. The first test redeems
 * an invitation code for a pass, waits for the lock list published on cynefenAccessPoint, unlocks
 * its door, and expects the cloud to count one opening. The second unlocks with a pass id never
 * redeemed and expects the access-point-not-found-in-local-storage error code.
 */
package com.zaldevex.residentportal.modules.entratamation.cynefen

import android.os.CancellationSignal
import android.os.Looper
import com.cynefen.sdk.CynefenErrors
import com.cynefen.sdk.model.CynefenError
import com.cynefen.sdk.onair.model.CynefenOnairPass
import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses.CynefenOperation.GetLockListSuccess
import com.zaldevex.residentportal.utilities.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.passes.PassesCloudStandIn

/** Passes: the invitation redeemed for a pass, its doors listed, a door unlocked. */
@RunWith(RobolectricTestRunner::class)
class CynefenProcessesTest {

    /**
     * This polls as in the other tests but stops after 100 tries of 50 ms, about five seconds,
     * before get()!! throws.
     */
    private fun <T> waitFor(get: () -> T?): T {
        for (i in 0 until 100) {
            get()?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return get()!!
    }

    @Before
    fun portalSettings() {
        PassesCloudStandIn.start()
        PreferenceHelper.cynefenClientId = PassesCloudStandIn.CLIENT_ID
        PreferenceHelper.cynefenSecretId = PassesCloudStandIn.CLIENT_SECRET
        PreferenceHelper.setIsCynefenEnabled(true)
        CynefenProcesses.initCynefenSDK { }
    }

    private fun redeem(email: String, code: String): Pair<CynefenOnairPass?, CynefenError?> {
        var outcome: Pair<CynefenOnairPass?, CynefenError?>? = null
        // Success stores (pass, null) and failure stores (null, error). waitFor therefore stops on
        // whichever callback fires first.
        CynefenProcesses.redeemPass(email, code, { outcome = it to null }, { outcome = null to it })
        return waitFor { outcome }
    }

    @Test
    fun redeemedPassListsAndOpensItsDoor() {
        val code = PassesCloudStandIn.invite("jane.doe@example.com", "Maple Court", "Lobby door")
        val pass = redeem("jane.doe@example.com", code).first!!
        // The value may be some other operation state or an empty list at first. The cast and
        // takeIf keep polling until a GetLockListSuccess with at least one door appears.
        val doors = waitFor { (CynefenProcesses.cynefenAccessPoint.value as? GetLockListSuccess)?.result?.takeIf { it.isNotEmpty() } }
        assertEquals("Lobby door", doors.single().name)

        var unlocked: Boolean? = null
        CynefenProcesses.unlockAccessPoint(pass.passId, doors[0].id, CancellationSignal(), { unlocked = true }, { unlocked = false })
        assertEquals(true, waitFor { unlocked })
        assertEquals(1, PassesCloudStandIn.openings(doors[0].id))
    }

    @Test
    fun aPassNotOnThePhoneOpensNothing() {
        var error: CynefenError? = null
        CynefenProcesses.unlockAccessPoint("not-redeemed", "lobby", CancellationSignal(), { }, { error = it })
        assertEquals(CynefenErrors.getSdkAccessPointNotFoundInLocalStorage().code, waitFor { error }.code)
    }
}
