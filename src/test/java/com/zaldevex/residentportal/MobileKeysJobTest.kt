package com.zaldevex.residentportal

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.myclay.claysdk.api.ClaySDK
import com.zaldevex.residentportal.modules.entratamation.clayplain.clayappmodule.ClayAppModule
import com.zaldevex.residentportal.modules.entratamation.salto.SaltoConnectionActivity
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import standin.mobilekeys.MobileKeysCloudStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Mobile keys from the community tab: the key cloud's sign-in in the phone's browser, the key's download, a door opened with it. */
@RunWith(RobolectricTestRunner::class)
class MobileKeysJobTest {
    private var screen: Activity? = null

    /** The phone: Bluetooth granted and on, and a browser for the sign-in page; the key cloud served beside the backend. */
    @Before
    fun phone() {
        LiveDataHolder.getInstance().clearLiveDataHolderObject()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        BluetoothAdapter.getDefaultAdapter().enable()
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            versionName = "1.0"
            signatures = arrayOf(Signature("0a0b0c0d"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
        MobileKeysCloudStandIn.start()
    }

    /** Lets the replies still on their way land in this test, not in the next one's new session. */
    @After
    fun settle() {
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    /** The texts of the shown text views under [root], in order. */
    private fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the browser does with the sign-in page at [url]: the user signs in, and it follows the page's redirect; returns that URI. */
    private fun signInPage(url: String, email: String, password: String): Uri {
        val page = (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        val request = Regex("name=\"request\" value=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val form = listOf("request" to request, "email" to email, "password" to password).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val post = (URL(Uri.parse(url).buildUpon().path("/account/login").clearQuery().build().toString()).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
        }
        val answer = post.inputStream.bufferedReader().readText()
        return Uri.parse(Regex("content=\"0;url=([^\"]+)\"").find(answer)!!.groupValues[1])
    }

    /**
     * The resident's community tab with its mobile-key button tapped: AppAuth's activity (its controller) has opened the identity
     * server's page in the browser; returns the dashboard, that activity and the browser's intent.
     */
    private fun signInOpened(): Triple<Activity, ActivityController<AuthorizationManagementActivity>, Intent> {
        // Another start when the sign-in's activity-log call, sent before the token is kept, has ended the session (as in SmartHomeSdkJobTest).
        var dashboard: Activity = ProgramRunner.dashboard("ines.vidal@example.com")
        for (attempt in 1..3) {
            dashboard = ProgramRunner.runOn(dashboard, 2) { it.findViewById<View>(R.id.tabHomeAutomation) != null }
            if (!dashboard.isFinishing && dashboard.findViewById<View>(R.id.tabHomeAutomation) != null) break
            dashboard = ProgramRunner.dashboard("ines.vidal@example.com")
        }
        screen = dashboard
        val tabs = dashboard.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        val title = dashboard.getString(R.string.menu_tab_community)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title || (it.customView as? TextView)?.text == title }.view.performClick()
        val add = dashboard.findViewById<View>(R.id.btnAddSaltoAccount)
        ProgramRunner.runOn(dashboard, 15) { add.isShown && ClayAppModule.identityServerUrl.isNotEmpty() }
        ProgramRunner.runOn(dashboard, 1) // the app's buttons take no second tap within a second
        add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        signIn = shadowOf(dashboard).nextStartedActivity
        val authorization = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, signIn).setup()
        val page = shadowOf(authorization.get()).nextStartedActivity
        assertEquals("org.example.browser", page.`package`)
        authorization.pause().stop() // the browser in front
        return Triple(dashboard, authorization, page)
    }

    /** The sign-in's intent, whose result the dashboard gets back. */
    private lateinit var signIn: Intent

    @Test
    fun aMobileKeyIsActivatedAndOpensADoor() {
        // The sign-in: AppAuth's activity opens the identity server's page in the browser and takes the redirect back.
        val (dashboard, authorization, page) = signInOpened()
        val back = Intent(Intent.ACTION_VIEW, signInPage(page.dataString!!, "ines.vidal@example.com", "Keys#2024")).addCategory(Intent.CATEGORY_BROWSABLE)
        back.component = dashboard.packageManager.resolveActivity(back, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, back).setup().get()
        authorization.newIntent(shadowOf(receiver).nextStartedActivity).restart().resume()
        shadowOf(dashboard).receiveResult(signIn, shadowOf(authorization.get()).resultCode, shadowOf(authorization.get()).resultIntent)
        // The token, the phone's registration and the key's download, then back to the community tab.
        val activation = ProgramRunner.runOn(dashboard, 20) { it is SaltoConnectionActivity && it.isFinishing }
        assertTrue(activation.isFinishing)
        shadowOf(dashboard).receiveResult(activation.intent, shadowOf(activation).resultCode, shadowOf(activation).resultIntent)
        val device = ClayAppModule.sharedPrefs.device!!
        val key = MobileKeysCloudStandIn.issuedKey(device.id!!)
        assertEquals(key, device.mKeyData)
        val list = dashboard.findViewById<RecyclerView>(R.id.listCommunityDoors)
        val group = dashboard.getString(R.string.salto_ks_doors_group_lbl)
        ProgramRunner.runOn(dashboard, 10) { (0 until list.childCount).any { group in texts(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { group in texts(it) }.findViewById<View>(R.id.imgCommunityDoor).performClick()
        ProgramRunner.runOn(dashboard, 10) { key in ClaySDK.openedWith }
        assertTrue(key in ClaySDK.openedWith)
    }

    /** Back from the browser without signing in: the app gets the cancelled sign-in and starts no activation. */
    @Test
    fun aSignInLeftInTheBrowserActivatesNoKey() {
        val (dashboard, authorization, _) = signInOpened()
        authorization.restart().resume()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(authorization.get()).resultCode)
        shadowOf(dashboard).receiveResult(signIn, shadowOf(authorization.get()).resultCode, shadowOf(authorization.get()).resultIntent)
        assertNull(shadowOf(dashboard).nextStartedActivity)
        assertTrue(dashboard.findViewById<View>(R.id.btnAddSaltoAccount).isShown)
    }
}
