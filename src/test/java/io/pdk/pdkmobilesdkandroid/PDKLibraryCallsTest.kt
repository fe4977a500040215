/*
 * Drives PDKLibrary against DoorCloudStandIn with AndroidKeyStoreStandIn installed. getInstance is
 * given a permission callback that grants everything requested. Setup binds the reader service and
 * initialises with a push token. If that fails, it reports an available network to each registered
 * network callback and initialises once more. Tests cover device registration and logging, push
 * token updates, redeeming an invite, reading the organization, cloud node and doors it grants,
 * opening a door through its reader, deleting credentials locally and in the cloud, and an unknown
 * invite's 404. Each SDK call goes through onDevice.
 */
package io.pdk.pdkmobilesdkandroid

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.pdk.pdkmobilesdkandroid.model.PermissionState.AVAILABLE
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.utils.LogRecord
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.AndroidKeyStoreStandIn
import standin.doorcloud.DoorCloudStandIn

/** The calls the app's PDKLibraryWrapper makes, through PDKLibrary as the wrapper creates it, against the door cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PDKLibraryCallsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Collects each record the SDK passes to onLog; the initialization test searches it.
     */
    private val logs = ArrayList<LogRecord>()
    private lateinit var sdk: PDKLibrary

    /** Runs an SDK call off the main thread, as the app does, while the main looper runs what the SDK posts to it. */
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun <T> onDevice(call: suspend () -> T): T {
        // The call runs on the IO dispatcher while this thread drains the main looper every 10 ms.
        // Blocking on the job here would leave anything the SDK posts to the main looper unrun.
        val job = GlobalScope.async(Dispatchers.IO) { call() }
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return job.getCompleted()
    }

    @Before
    fun initialize() {
        AndroidKeyStoreStandIn.install()
        DoorCloudStandIn.start()
        sdk = PDKLibrary.getInstance(app) { _, permissions -> permissions.associateWith { true } }
        sdk.onLog { logs.add(it) }
        // The device binds the SDK's reader service and reports its network, as Android would.
        val service = Class.forName("io.pdk.pdkmobilesdkandroid.ble.WavelynxService").asSubclass(Service::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service),
            Robolectric.buildService(service).create().get().onBind(Intent(app, service)))
        val result = onDevice { sdk.initialize("fcm-token-1") }
        // A failed first attempt is retried once, after onAvailable reaches every network callback
        // the SDK registered. getOrThrow makes a second failure fail the setup.
        if (result.isFailure) {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
            onDevice { sdk.initialize("fcm-token-1") }.getOrThrow()
        }
    }

    /**
     * Redeems a new invite for org-maple, and any failure throws out of the test.
     */
    private fun redeem() = onDevice { sdk.redeemCredential(DoorCloudStandIn.invite("org-maple")) }.getOrThrow()

    @Test
    fun initializeRegistersTheDeviceAndLogs() {
        assertTrue(sdk.isInitialized())
        assertEquals(1, DoorCloudStandIn.devices.size)
        assertTrue(logs.any { it.loggerName.endsWith("PDKLibrary") && it.message.startsWith("initialize(") })
    }

    @Test
    fun updateFirebaseTokenReachesTheCloud() {
        onDevice { sdk.updateFirebaseToken("fcm-token-2") }.getOrThrow()
        assertEquals("fcm-token-2", DoorCloudStandIn.devices.values.single().pnsToken)
    }

    @Test
    fun aRedeemedCredentialListsItsOrganizationCloudNodeAndDoors() {
        assertEquals("org-maple", redeem().organizationId)
        // first() takes each flow's current value, so each read happens once, after redemption has
        // finished.
        val organization = onDevice { sdk.getOrganizations().first() }.single()
        assertEquals(listOf("Maple Court Apartments", "sys-maple"), listOf(organization.name, organization.systemId))
        assertEquals(AVAILABLE, organization.credential?.token)
        assertEquals("Lobby controller", onDevice { sdk.getCloudNodes().first() }.single().name)
        assertEquals("cn-maple-lobby", onDevice { sdk.getCloudNode("cn-maple-lobby").first() }.getOrThrow().id)
        // Sorting makes the check independent of the order the doors are listed in. getDevices()
        // without a cloud node must return both doors.
        assertEquals(listOf("Front entrance", "Garage gate"), onDevice { sdk.getDevices("cn-maple-lobby").first() }.map { it.name }.sorted())
        assertEquals(2, onDevice { sdk.getDevices().first() }.size)
        assertTrue(onDevice { sdk.getDevice("cn-maple-lobby", "door-front").first() }.getOrThrow().allowed)
    }

    @Test
    fun aRedeemedDoorOpensThroughItsReader() {
        redeem()
        val door = DoorCloudStandIn.door("door-garage")!!
        // The read count is taken before opening, so the check below requires exactly one new
        // read.
        val reads = door.reads
        onDevice { sdk.open("cn-maple-lobby", "door-garage") }.getOrThrow()
        assertEquals(reads + 1, door.reads)
        assertTrue(door.relayOpen)
    }

    @Test
    fun aDoorOfACloudNodeNoCredentialCoversFailsToOpen() {
        // The device holds no token for this cloud node, so no request is sent.
        assertTrue(onDevice { sdk.open("cn-unknown", "door-garage") }.isFailure)
    }

    @Test
    fun deleteSystemCredentialsRemovesThemHereAndInTheCloud() {
        redeem()
        onDevice { sdk.deleteSystemCredentials("org-maple", null) }.getOrThrow()
        assertTrue(onDevice { sdk.getOrganizations().first() }.isEmpty())
        assertFalse(DoorCloudStandIn.devices.values.any { "org-maple" in it.credentials })
    }

    @Test
    fun anUnknownInviteFailsWithTheCloudsError() {
        // The failure must be a NetworkException; any other type throws ClassCastException and
        // fails the test.
        val error = onDevice { sdk.redeemCredential("inv-unknown") }.exceptionOrNull() as NetworkException
        assertEquals(404, error.code)
        assertEquals("Invite not found", error.message)
    }
}
