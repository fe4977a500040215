package com.zaldevex.residentportal

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bratelor.core.restclient.internal.auth.OauthManager
import com.bratelor.core.restclient.internal.auth.SharedPreferencesTokenHandler
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.entratamation.NewSamsungDeviceCardComponent
import com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.SamsungBrateLorDishwasherDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import standin.appliancecloud.ApplianceCloudStandIn
import standin.device.AndroidKeyStoreStandIn
import java.net.HttpURLConnection
import java.net.URL

/** Connected appliances from the launcher, as the seed's resident whose unit has appliances, against the appliance cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApplianceJobTest {

    companion object {
        /** The device's keystore (the SDK's token store) is there before the application starts the SDK. */
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    /** The phone is on a network, and the SDK reaches the appliance cloud stand-in through its own endpoint settings. */
    @Before
    fun applianceCloud() {
        val app = ApplicationProvider.getApplicationContext<ApplicationClass>()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The SDK ends its start on an IO thread; then its network listener is there.
        val end = System.currentTimeMillis() + 10_000
        while (connectivity.networkCallbacks.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        ApplianceCloudStandIn.start()
        ApplianceCloudStandIn.reset()
        val client = ApplicationClass.smartClient!!.restClient
        client.setDnsConfig(ApplianceCloudStandIn.dnsConfig)
        OauthManager.initialize(app, ApplianceCloudStandIn.dnsConfig, client, SharedPreferencesTokenHandler(app))
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The browser's part of the sign-in: the authorize page grants at once and redirects to the app's URI. */
    private fun grant(oauth: Activity) {
        val webView = oauth.findViewById<WebView>(com.bratelor.core.R.id.webView)
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun anApplianceSignedInFromTheDevicesTabRunsFromItsDetails() {
        val smartHome = { a: Activity -> !a.isFinishing && a.findViewById<View>(R.id.tabHomeAutomation) != null }
        var screen = ProgramRunner.runOn(ProgramRunner.dashboard("kai.berg@example.com"), 10, smartHome)
        // Another start when a reply of the sign-in ended the session (as in SmartHomeJobTest).
        if (!smartHome(screen)) screen = ProgramRunner.runOn(ProgramRunner.dashboard("kai.berg@example.com"), 10, smartHome)
        val tabs = screen.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        val devices = screen.getString(R.string.menu_tab_devices)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == devices || (it.customView as? TextView)?.text == devices }.view.performClick()
        // No token for the resident's appliance account: the SDK's sign-in opens.
        val oauth = ProgramRunner.runOn(screen, 10) { it.javaClass.simpleName == "OauthActivity" }
        assertEquals("OauthActivity", oauth.javaClass.simpleName)
        grant(oauth)
        val list = screen.findViewById<RecyclerView>(R.id.listDevices)
        val cards = { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<NewSamsungDeviceCardComponent>() }
        ProgramRunner.runOn(screen, 10) { cards().size == 2 }
        val names = cards().map { it.findViewById<TextView>(R.id.txtDeviceName).text.toString() }
        assertEquals(listOf("Dishwasher", "Washer"), names)
        cards()[0].findViewById<View>(R.id.clRootLayout).performClick()
        val fm = (screen as AppCompatActivity).supportFragmentManager
        val details = { fragments(fm).filterIsInstance<SamsungBrateLorDishwasherDetailFragment>().firstOrNull() }
        // The details read the dishwasher's status: remote control is on, so it takes commands.
        ProgramRunner.runOn(screen, 10) { details()?.dishwasherSwitchOnStatus == true }
        details()!!.requireView().findViewById<View>(R.id.timerProgress).findViewById<View>(R.id.imgDeviceIcon).performClick()
        val state = ApplianceCloudStandIn.devices["dw-4b"]!!.components["main"]!!["dishwasherOperatingState"]!!
        ProgramRunner.runOn(screen, 10) { state["machineState"] == "run" }
        assertEquals("run", state["machineState"])
    }
}
