/*
 * Runs the smart-home tab's community access end to end on Robolectric: each test signs a resident
 * in, switches to the community tab and then works the door lists or the intercom linking page.
 * The before-class keystore and the per-test reset of the shared LiveDataHolder come before any
 * sign-in. `screen` keeps the last opened activity so that `settle` can drain it after the test.
 * `texts` and `shows` find rows by the text a resident can see. The assertions read the backend's
 * JSON state as well as the views.
 */
package com.zaldevex.residentportal

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elnorel.sdk.core.BMXCore
import com.google.android.material.tabs.TabLayout
import com.zaldevex.residentportal.common.components.entratamation.FavouriteDoorComponent
import com.zaldevex.residentportal.modules.entratamation.community.phone.view.CommunityDeviceDetailsFragment
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import standin.device.AndroidKeyStoreStandIn
import standin.intercom.IntercomCloudStandIn

/** The smart-home tab's community access from the launcher: a favourite door, and the video intercom's account linked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProgramRunner.ConnectedNetwork::class])
class CommunityAccessJobTest {
    /**
     * Null until `communityTab` runs, so `settle` does nothing for a test that failed before
     * reaching the dashboard.
     */
    private var screen: Activity? = null

    companion object {
        /** The device's keystore (the door SDK's) is there before the application starts. */
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    @Before
    fun freshStart() {
        // Clears the process-wide holder so values left by an earlier test in the same JVM don't
        // reach this test's screens.
        LiveDataHolder.getInstance().clearLiveDataHolderObject()
        ProgramRunner.sdkDevice()
    }

    /** Lets the replies still on their way land in this test, not in the next one's new session. */
    @After
    fun settle() {
        screen?.let { ProgramRunner.runOn(it, 3) }
    }

    /** The resident's smart-home screen on its community tab (another start when a sign-in reply ended the session, as in SmartHomeSdkJobTest). */
    private fun communityTab(email: String): Activity {
        // Tries up to three starts and keeps the last one, because a sign-in reply can end a
        // session and leave a finishing activity that has no smart-home tab.
        var d: Activity? = null
        for (attempt in 1..3) {
            d = ProgramRunner.runOn(ProgramRunner.dashboard(email, "Maple#2024"), 2)
            if (!d.isFinishing && d.findViewById<View>(R.id.tabHomeAutomation) != null) break
        }
        screen = d
        // `tabHomeAutomation` wraps the tab bar, so the TabLayout is looked up inside it.
        val tabs = d!!.findViewById<ViewGroup>(R.id.tabHomeAutomation).findViewById<TabLayout>(R.id.customTabView)
        val title = d.getString(R.string.menu_tab_community)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title || (it.customView as? TextView)?.text == title }.view.performClick()
        return ProgramRunner.runOn(d, 2)
    }

    /** The texts of the shown text views under [root]. */
    private fun texts(root: View): List<String> = when {
        // A hidden view adds nothing, not even its children, so the list holds only text that is
        // on screen.
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at the attached children of the RecyclerView, so a row that is scrolled off or
     * recycled doesn't count. A null list gives false.
     */
    private fun shows(list: RecyclerView?, name: String) = list != null && (0 until list.childCount).any { name in texts(list.getChildAt(it)) }

    /** Opens the door [name] of [list] and taps its favourite toggle, then goes back to the community tab. */
    private fun toggleFavourite(screen: Activity, list: Int, name: String) {
        ProgramRunner.runOn(screen, 15) { shows(it.findViewById(list), name) }
        val rows = screen.findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in texts(it) }.findViewById<View>(R.id.clRootLayout).performClick()
        val fragments = (screen as FragmentActivity).supportFragmentManager
        // Waits until the details fragment is added and has its view; `single()` below throws if
        // there is none or more than one.
        ProgramRunner.runOn(screen, 3) { fragments.fragments.any { f -> f is CommunityDeviceDetailsFragment && f.view != null } }
        val door = fragments.fragments.filterIsInstance<CommunityDeviceDetailsFragment>().single().requireView()
        door.findViewById<FavouriteDoorComponent>(R.id.favouriteDoorComponent).getCheckBoxAddFavourite().performClick()
        // Gives the favourite request time to run before the back tap leaves the details.
        ProgramRunner.runOn(screen, 2)
        door.findViewById<View>(R.id.imgActionBack).performClick()
    }

    @Test
    fun aDoorIsMarkedFavouriteThenUnmarked() {
        val screen = communityTab("mia.chen@example.com")
        // Looked up once, before the toggles, and read again by the assertions after each toggle.
        val favourites = BackendStandIn.state.getJSONObject("community_access").getJSONObject("favorite_doors")
        toggleFavourite(screen, R.id.listCommunityDoors, "Front entrance")
        ProgramRunner.runOn(screen, 15) { shows(it.findViewById(R.id.listFavoriteCommunityDoors), "Front entrance") }
        assertTrue(favourites.getJSONObject("7004").has("9/ap-pdk-front"))
        assertTrue(shows(screen.findViewById(R.id.listFavoriteCommunityDoors), "Front entrance"))
        toggleFavourite(screen, R.id.listFavoriteCommunityDoors, "Front entrance")
        // Unmarking the only favourite hides the favourites list and puts the door back in the
        // main list, so the wait needs both.
        ProgramRunner.runOn(screen, 15) { it.findViewById<View>(R.id.listFavoriteCommunityDoors)?.isShown == false && shows(it.findViewById(R.id.listCommunityDoors), "Front entrance") }
        assertFalse(favourites.getJSONObject("7004").has("9/ap-pdk-front"))
        assertFalse(screen.findViewById<View>(R.id.listFavoriteCommunityDoors).isShown)
    }

    /**
     * Hana (no intercom account yet) taps Add intercom account; the intercom's authorization page, which Robolectric's WebView
     * doesn't load, has its part played here: its redirect to the app with [code] handed to the WebView's client.
     */
    private fun linkWith(code: String): Activity {
        val screen = communityTab("hana.sato@example.com")
        ProgramRunner.runOn(screen, 15) { it.findViewById<View>(R.id.btnAddBMXAccount).isShown }
        screen.findViewById<View>(R.id.btnAddBMXAccount).performClick()
        val webView = screen.findViewById<WebView>(R.id.webView)
        // `lastLoadedUrl` is the page the WebView was asked to open; its path must be the
        // authorization endpoint.
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/oauth/authorize", page.path)
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${page.getQueryParameter("redirect_uri")}?code=$code")
        return screen
    }

    @Test
    fun theIntercomAccountIsLinkedAndItsDoorsShow() {
        val screen = linkWith(IntercomCloudStandIn.authorize("hana.sato@example.com"))
        // Waits for both the door row and the SDK's authorized state before any assertion.
        ProgramRunner.runOn(screen, 20) { shows(it.findViewById(R.id.listCommunityDoors), "Lobby keypad") && BMXCore.getInstance(it).isAuthorized() }
        assertTrue(shows(screen.findViewById(R.id.listCommunityDoors), "Lobby keypad"))
        assertTrue(BMXCore.getInstance(screen).isAuthorized())
        assertFalse(screen.findViewById<View>(R.id.btnAddBMXAccount).isShown)
        // The backend's resident record holds the linked intercom user, here the same email.
        assertEquals("hana.sato@example.com", BackendStandIn.resident("hana.sato@example.com")!!.getString("elnorel_user"))
    }

    @Test
    fun anUnknownCodeShowsTheRelinkBanner() {
        // With a code that isn't accepted, the relink banner shows, the add button stays hidden
        // and no linked user is stored.
        val screen = linkWith("not-a-code")
        ProgramRunner.runOn(screen, 15) { it.findViewById<View>(R.id.relinkBMXAccount).isShown }
        assertTrue(screen.findViewById<View>(R.id.relinkBMXAccount).isShown)
        assertFalse(screen.findViewById<View>(R.id.btnAddBMXAccount).isShown)
        assertFalse(BackendStandIn.resident("hana.sato@example.com")!!.has("elnorel_user"))
    }
}
