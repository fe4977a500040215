/*
 * Drives the checkout from the dashboard that ProgramRunner opens, after BackendStandIn holds at
 * least one flex token for the resident. FlexCheckoutManager is configured with a recording
 * listener and opens the sheet tagged flex_interstitial, whose call-to-action button puts a
 * WebView in it. The test acts as the page by sending JSON messages through the FlexAndroid
 * JavaScript bridge. embed-ready should inject the latest token and show the page,
 * paymentCompleted should reach the listener, and embed-close should dismiss the sheet. The second
 * test lets loading time out, taps Try again, then sends embed-ready.
 */
package com.zaldevex.residentportal.utilities.flex

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zaldevex.residentportal.ProgramRunner
import com.zaldevex.residentportal.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import standin.backend.BackendStandIn
import java.time.Duration

/** The split-rent checkout as the app drives it, with the test in the checkout page's place. */
@RunWith(RobolectricTestRunner::class)
class FlexCheckoutManagerTest {

    @Test
    fun checkoutGetsTheBackendsTokenReportsThePaymentAndCloses() {
        // A phone with a WebView: the SDK starts at sign-in and the dashboard loads the backend's token into it.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // The cast is needed because the sheet is looked up in the activity's
        // supportFragmentManager.
        val dashboard = ProgramRunner.dashboard() as FragmentActivity
        ProgramRunner.runOn(dashboard, 10) { tokens().length() > 0 }
        val events = mutableListOf<String>()
        FlexCheckoutManager.configureCheckout(dashboard, object : FlexCheckoutListener {
            override fun onOnboardingCompleted() { events += "onboarded" }
            override fun onPaymentCompleted() { events += "paid" }
            override fun onError(error: String) { events += "error: $error" }
        })

        FlexCheckoutManager.openCheckout(dashboard)
        ProgramRunner.runOn(dashboard, 5) { sheet(dashboard)?.view != null }
        val sheet = sheet(dashboard)!!
        sheet.requireView().findViewById<View>(R.id.flex_cta_btn).performClick()
        val page = webViewIn(sheet.requireView() as ViewGroup)!!
        post(page, """{"type":"embed-ready"}""")
        ProgramRunner.runOn(dashboard, 5) { shadowOf(page).lastEvaluatedJavascript != null }
        // The script must carry the last entry of flex_tokens; for example, with two tokens it
        // must contain token:'<second token>'. The script itself is the assertion message, so a
        // failure prints it.
        assertTrue(shadowOf(page).lastEvaluatedJavascript, shadowOf(page).lastEvaluatedJavascript
            .contains("token:'${tokens().getString(tokens().length() - 1)}'"))
        assertEquals(View.VISIBLE, page.visibility)

        post(page, """{"type":"paymentCompleted"}""")
        post(page, """{"type":"embed-close"}""")
        ProgramRunner.runOn(dashboard, 5) { sheet(dashboard) == null }
        // Only "paid" is expected, because embed-ready and embed-close add no listener event and
        // no onboarding or error was reported.
        assertEquals(listOf("paid"), events)
        assertNull(sheet(dashboard))
    }

    @Test
    fun aCheckoutThatDidNotLoadInTimeShowsThePageAfterTryAgain() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val dashboard = ProgramRunner.dashboard() as FragmentActivity
        ProgramRunner.runOn(dashboard, 10) { tokens().length() > 0 }
        FlexCheckoutManager.configureCheckout(dashboard, object : FlexCheckoutListener {
            override fun onOnboardingCompleted() {}
            override fun onPaymentCompleted() {}
            override fun onError(error: String) {}
        })
        FlexCheckoutManager.openCheckout(dashboard)
        ProgramRunner.runOn(dashboard, 5) { sheet(dashboard)?.view != null }
        val sheet = sheet(dashboard)!!
        sheet.requireView().findViewById<View>(R.id.flex_cta_btn).performClick()
        val page = webViewIn(sheet.requireView() as ViewGroup)!!

        // the page sends no embed-ready within the SDK's 15 seconds: the load error offers Try again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        // This view is looked up after the looper clock passes the load timeout and before
        // anything else is posted to the page.
        val tryAgain = sheet.requireView().findViewById<View>(R.id.flex_load_error_try_again)
        assertEquals(View.VISIBLE, tryAgain.visibility)
        tryAgain.performClick()
        post(page, """{"type":"embed-ready"}""")
        // After Try again, the page is shown only once it reports embed-ready again.
        ProgramRunner.runOn(dashboard, 5) { page.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.visibility)
    }

    /**
     * Reads the resident's flex_tokens from BackendStandIn. A missing array counts as empty, so
     * the length checks see 0 instead of failing.
     */
    private fun tokens() = BackendStandIn.resident("jane.doe@example.com")!!.optJSONArray("flex_tokens") ?: JSONArray()

    /**
     * Returns null once the dialog fragment is dismissed and removed, which is how the first test
     * sees the sheet close.
     */
    private fun sheet(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag("flex_interstitial") as DialogFragment?

    companion object {
        // Searches child views depth-first and returns the first WebView, either a direct child or
        // one nested in a child ViewGroup. Returns null when there is none.
        internal fun webViewIn(group: ViewGroup): WebView? = (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOfOrNull {
            it as? WebView ?: (it as? ViewGroup)?.let(::webViewIn)
        }

        /** What the checkout page sends through the bridge the SDK gives it. */
        internal fun post(page: WebView, message: String) {
            val bridge = shadowOf(page).getJavascriptInterface("FlexAndroid")
            // postMessage is looked up by reflection on the bridge's runtime class and made
            // accessible, then invoked with the raw JSON string.
            bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, message)
            // Idling runs whatever the SDK posted in response, so callers can check its effects
            // right away.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
