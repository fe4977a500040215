/*
 * Runs the app's repository and SmartClient calls against ApplianceCloudStandIn under Robolectric.
 * Before each test, signIn points the REST client and OauthManager at the same DNS config and
 * starts a login. It then drives the OAuth activity that the login launches and waits for the
 * login to complete. Tests use await to poll for callback results while idling the main looper, so
 * main-thread work posted by the SDK gets to run.
 */
package com.bratelor.core

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.SharedPreferencesTokenHandler
import com.bratelor.core.restclient.model.auth.LoginArguments
import com.bratelor.core.restclient.model.device.request.Command
import com.bratelor.core.restclient.model.device.status.CapabilityStatus
import com.bratelor.core.restclient.model.device.status.DeviceStatus
import com.bratelor.core.restclient.model.sse.SseConnectState
import com.bratelor.core.restclient.model.sse.event.Event
import com.bratelor.core.restclient.rx.disposable.DisposableManager
import com.google.gson.JsonPrimitive
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.modules.entratamation.common.SamsungBrateLorManager.DishwasherMachineState
import com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel.SamsungDevicesRepository
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.appliancecloud.ApplianceCloudStandIn
import standin.device.AndroidKeyStoreStandIn
import java.time.Duration

/**
 * The app's calls into SmartClient (built by the application as SamsungSDKManager does it), pointed
 * at the appliance cloud stand-in through the SDK's endpoint settings, after signing in through its
 * OAuth activity.
 */
@RunWith(RobolectricTestRunner::class)
class SmartClientCloudTest {
    private val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
    /**
     * Read from the application's static field on every access; the !! throws if the application
     * has not built the client.
     */
    private val client: SmartClient get() = ApplicationClass.smartClient!!
    /**
     * Lazy, so the repository is built on first use inside a test, after signIn has finished.
     */
    private val repository by lazy { SamsungDevicesRepository(app) }
    private lateinit var login: TestObserver<Void>
    private lateinit var oauth: Activity

    @Before
    fun signIn() {
        // The client ends its start on an IO thread (keystore, foreground and network listeners); then the network is up.
        com.zaldevex.residentportal.ApplianceJobTest.networkUp(app)
        ApplianceCloudStandIn.start()
        ApplianceCloudStandIn.reset()
        val cloud = ApplianceCloudStandIn.dnsConfig
        // The DNS config is set before OauthManager and the login use the client, so sign-in and
        // later calls go to the same cloud.
        client.restClient.setDnsConfig(cloud)
        OauthManager.initialize(app, cloud, client.restClient, SharedPreferencesTokenHandler(app))
        // test() subscribes now, so the login starts and its result is recorded for the wait
        // below.
        login = client.restClient.login(LoginArguments.Default("resident-portal", listOf("r:devices:*", "x:devices:*"))).test()
        val intent = shadowOf(app).nextStartedActivity
        // The login's started intent names the OAuth activity class. That class is loaded by name
        // and taken through setup (create, start, resume) with the same intent.
        oauth = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        com.zaldevex.residentportal.ApplianceJobTest.grant(oauth) // the browser's part
        await { login.isTerminated }
        // Fails with the recorded error if the login ended with one instead of completing.
        login.assertComplete()
    }

    companion object {
        /** The device's keystore is there before the application starts the client. */
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * Polls value about every 70 ms (a 50 ms idle of the main looper plus a 20 ms sleep) and
     * returns the first result that is neither null nor false. With the default 10 seconds the
     * deadline is now plus 10000 ms. A callback that stores false therefore counts as not done and
     * ends in the AssertionError.
     */
    private fun <T> await(seconds: Long = 10, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            value()?.takeIf { it != false }?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        throw AssertionError("nothing within $seconds s")
    }

    @Test
    fun signInEndsTheOauthActivityLoggedIn() {
        await { oauth.isFinishing }
        assertTrue(client.restClient.isLoggedInUpdates().blockingFirst())
    }

    @Test
    fun statusReadAfterACommandShowsWhatTheCommandSet() {
        var sent: Boolean? = null
        // A null ok turns the callback's error into an AssertionError; a false ok is stored and
        // never satisfies await.
        repository.setDishwasherMachineState("dw-4b", DishwasherMachineState.RUN, DisposableManager(), SchedulerManager()) { ok, e ->
            sent = ok ?: throw AssertionError(e)
        }
        await { sent }
        var status: DeviceStatus? = null
        repository.getDeviceStatus("dw-4b", DisposableManager(), SchedulerManager()) { s, e -> status = s ?: throw AssertionError(e) }
        // Walks component 'main', then capability, then attribute; a missing level fails with a
        // NullPointerException from !!.
        val state = await { status }.componentStatusMap["main"]!!["dishwasherOperatingState"]!!["machineState"]!!
        assertEquals("run", state.value!!.asString)
    }

    @Test
    fun capabilityStatusOfAComponent() {
        var status: CapabilityStatus? = null
        repository.getOvenRemoteControlCapabilityStatus("ov-12", "main", DisposableManager(), SchedulerManager()) { s, e ->
            status = s ?: throw AssertionError(e)
        }
        assertEquals("false", await { status }.attributeStateMap["remoteControlEnabled"]!!.value!!.asString)
    }

    @Test
    fun locationInfosGatherEveryPage() {
        // The stand-in pages one location at a time, so both come only by following the next link.
        val names = client.restClient.locationInfos.blockingGet().map { it.name }
        assertEquals(listOf("Maple Court 4B", "Cedar Point 12"), names)
    }

    @Test
    fun aCommandsChangeArrivesOnTheDevicesEventStream() {
        val events = ArrayList<Event.Device>()
        // Subscribes before the command is sent, so the change event cannot arrive before anyone
        // listens.
        repository.getEventsByDeviceID("wm-4b", DisposableManager(), SchedulerManager()) { e, t -> events += e ?: throw AssertionError(t) }
        // Waits until the SSE connection reports CONNECTED before sending the command, so the
        // event has an open stream to arrive on.
        await { client.sseConnectManager.connectionData.blockingFirst().sseConnectState == SseConnectState.CONNECTED }
        client.restClient.executeCommands("wm-4b", Command("main", "washerOperatingState", "setMachineState", listOf(JsonPrimitive("run"))))
            .blockingAwait()
        val event = await { events.firstOrNull() }
        assertEquals("machineState" to "run", event.data.attribute to event.data.valueAsString)
    }
}
