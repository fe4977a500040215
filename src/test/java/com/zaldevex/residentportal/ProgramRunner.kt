package com.zaldevex.residentportal

import android.Manifest
import android.app.Activity
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.zaldevex.residentportal.common.components.baseedittext.BaseEditText
import com.zaldevex.residentportal.database.AppDatabase
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.login.view.LoginActivity
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper
import com.zaldevex.residentportal.utilities.livedataholder.RemoteConfigHolder
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowConnectivityManager
import java.io.File
import java.time.Duration

/**
 * Runs the program in Robolectric as the system would: the backend stand-in, the launcher from the manifest,
 * then each screen it starts.
 */
object ProgramRunner {

    /** A change to the backend's state (the seed) that the next start alone gets, set by a test for its run: e.g. the remote config's [flags]. */
    var seed: ((JSONObject) -> Unit)? = null

    /** The remote config's JSON in the backend's [state] (the seed's "rp_feature_flag"), which the app fetches at its start. */
    fun flags(state: JSONObject): JSONObject = state.getJSONObject("remote_config").getJSONObject("parameters").getJSONObject("rp_feature_flag")

    /** The test that started the program last and the screens the runner opened; the last one still open is pictured as the test ends ([LastScreen]). */
    private var test = ""
    private val opened = mutableListOf<Activity>()

    /** Starts the launcher activity (opened from [link], if given) and follows the activities it starts until [until] holds or [seconds] pass. */
    fun start(seconds: Long = 10, link: android.net.Uri? = null, until: (Activity) -> Boolean = never): Activity {
        standin.backend.BackendStandIn.start()
        standin.passes.PassesCloudStandIn.start() // the passes SDK's cloud, on the backend's listener
        standin.mobilekeys.MobileKeysCloudStandIn.start() // the mobile-key cloud (identity server, key API), on the backend's listener
        standin.survey.SurveyServiceStandIn.start() // the survey service (pulse survey answers), on the backend's listener
        standin.homeservices.HomeServicesStandIn.start() // the home-services API (promotion, settings), on the backend's listener
        standin.cardvault.CardVaultStandIn.start() // the card vault and the tokenization service, on the backend's listener
        standin.backend.BackendStandIn.reset()
        seed?.invoke(standin.backend.BackendStandIn.state)
        seed = null
        // A new start of the program: the app's singletons outlive Robolectric's per-test application.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        forget(PreferenceHelper::class.java, "mSharedPreferences", "mEditor")
        context.getSharedPreferences("RP_4.0_SharedPreference", 0).edit().clear().commit() // no lease remembered from an earlier run
        PreferenceHelper.getSharedPreferenceInstance(context)
        forget(AppDatabase::class.java, "appDatabaseInstance")
        forget(RemoteConfigHolder::class.java, "remoteConfigHolder") // no flags until the start fetches the remote config
        forget(com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder::class.java, "liveDataHolder") // no screen data or lists (clubs, ads, events) held from an earlier run
        forget(com.cyteria.checkout.Flex::class.java, "impl") // the split-rent checkout, set up afresh at sign-in (no checkout left open)
        forget(com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager::class.java, "flexSDK")
        forget(com.zaldevex.residentportal.utilities.ConnectivityReceiver::class.java, "networkCallback") // registered anew with the first activity
        forget(com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment::class.java, "mInstance", "mParentLayout") // no processing dialog held from an earlier test's screen
        context.deleteDatabase("resident_portal") // as a new install: no resident stored from an earlier run
        forget(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance") // keeps the first application
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear() // the file provider's roots, which name an earlier test's cache folder
        DebounceHelper::class.java.getDeclaredField("mLastTimeClicked").apply { isAccessible = true }.setLong(DebounceHelper, 0)
        DebounceHelper.clearAll()
        NetworkApis.mIsUserLoggedIn = false
        Thread.currentThread().stackTrace.lastOrNull { it.className.startsWith("com.zaldevex") && it.className.endsWith("Test") }?.let { test = "${it.className.substringAfterLast('.')}.${it.methodName}" }
        // Work that an earlier test's program left running may have posted to the looper; it belongs to no screen of this start.
        for (i in 1..10) try { shadowOf(Looper.getMainLooper()).idle(); break } catch (e: Throwable) { }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.setData(link)
        return follow(launch, seconds, until)
    }

    /** Signs in from the launcher as [email] and lets it run on to the lease picker. */
    fun signIn(email: String, password: String): Activity {
        val login = start(10) { it is LoginActivity && it.findViewById<View>(R.id.btnLogin) != null }
        login.findViewById<BaseEditText>(R.id.edtEmail).edtBase!!.setText(email)
        login.findViewById<BaseEditText>(R.id.edtPassword).edtBase!!.setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        return runOn(login, 20) { it.findViewById<View>(R.id.rvSelectLease) != null }
    }

    /** Signs in as the seed resident and goes on with the first lease to the dashboard. */
    fun dashboard(email: String = "jane.doe@example.com", password: String = "Maple#2024"): Activity {
        val leases = runOn(signIn(email, password), 1) // the app's buttons take no second tap within a second
        leases.findViewById<View>(R.id.btnContinueLease).performClick()
        return runOn(leases, 40) { it is DashBoardActivity }
    }

    /**
     * The phone's part in the SDK jobs, before [dashboard]: Bluetooth granted and on, the door SDK's reader service
     * bound as Android would bind it (the network: [ConnectedNetwork]), and the door SDK's and the video intercom's
     * cloud stand-ins served. The device's keystore
     * (AndroidKeyStoreStandIn.install()) must be in place before the application starts: a test class's @BeforeClass.
     */
    fun sdkDevice() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        BluetoothAdapter.getDefaultAdapter().enable()
        standin.doorcloud.DoorCloudStandIn.start() // kept for the JVM, as the door SDK keeps its registered device
        standin.intercom.IntercomCloudStandIn.start()
        val reader = Class.forName("io.pdk.pdkmobilesdkandroid.ble.WavelynxService").asSubclass(Service::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, reader),
            Robolectric.buildService(reader).create().get().onBind(Intent(app, reader)))
    }

    /**
     * A phone on a network: Android answers a network request with the network that is up, which the door SDK waits
     * for before it calls its cloud. For a test class: @Config(shadows = [ProgramRunner.ConnectedNetwork::class]).
     */
    @Implements(ConnectivityManager::class)
    class ConnectedNetwork : ShadowConnectivityManager() {
        @Implementation
        override fun requestNetwork(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
            super.requestNetwork(request, callback)
            callback.onAvailable(activeNetwork) // Android's own thread delivers it at once; the caller need not be on the main thread
        }
    }

    /** Robolectric's application shadow (robolectric.properties), which leaves a picture of the screen each test ends on in target/screens/. */
    @Implements(android.app.Application::class)
    class LastScreen : ShadowApplication() {
        @Implementation
        protected fun onTerminate() { // Robolectric's teardown of each test
            opened.lastOrNull { !it.isFinishing }?.let {
                fun settle(view: View) { // the screen as it shows once its animations (a sub-screen sliding in or out) ended
                    view.clearAnimation()
                    if (view is ViewGroup) { view.clearDisappearingChildren(); for (i in 0 until view.childCount) settle(view.getChildAt(i)) }
                }
                settle(it.window.decorView)
                screenshot(it, File("target/screens/$test.png"))
            }
            opened.clear()
        }
    }

    private fun forget(owner: Class<*>, vararg fields: String) =
        fields.forEach { owner.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }

    /** Opens [intent] and lets the program run on, opening what each screen starts. */
    fun follow(intent: Intent, seconds: Long, until: (Activity) -> Boolean = never): Activity =
        runOn(open(intent), seconds, until)

    private val never: (Activity) -> Boolean = { false }

    /**
     * Lets the program run on from [activity], opening what each screen starts: [seconds], or with [until] up to
     * three times as long, for slower machines. The looper's clock moves with the wall clock, as on a phone: the app
     * times its skip of a repeated call by the wall clock and retries it on the looper.
     */
    fun runOn(activity: Activity, seconds: Long, until: (Activity) -> Boolean = never): Activity {
        var current: Activity = activity
        val looper = shadowOf(Looper.getMainLooper())
        val limit = if (until === never) seconds else seconds * 3
        var now = System.currentTimeMillis()
        val end = now + limit * 1000
        while (now < end) {
            if (until(current)) break
            Thread.sleep(20) // network replies (Volley, OkHttp) arrive on real threads
            val last = now
            now = System.currentTimeMillis()
            looper.idleFor(Duration.ofMillis(now - last)) // the time that passed on the clock, never more
            val next = shadowOf(current).nextStartedActivity ?: continue
            current = open(next)
        }
        return current
    }

    private fun open(intent: Intent): Activity {
        val name = intent.component!!.className
        val cls = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            throw IllegalStateException("$name is not in the build yet (see not-yet-built.txt)", e)
        }
        return Robolectric.buildActivity(cls, intent).setup().get().also { opened += it }
    }

    /** The visible views of [activity]'s window, one a line: class, id, text. */
    fun describe(activity: Activity): String {
        val out = StringBuilder("screen: ${activity.javaClass.name}\n")
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (text != null) out.append(" \"").append(text.replace("\n", " ")).append('"')
            out.append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 1)
        return out.toString()
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
