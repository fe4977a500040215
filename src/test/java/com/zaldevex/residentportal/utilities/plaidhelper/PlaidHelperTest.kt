package com.zaldevex.residentportal.utilities.plaidhelper

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelleza.link.LinkActivity
import com.pelleza.link.LinkSandbox
import com.pelleza.link.event.LinkEvent
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/** Bank linking as the payment screens drive it: Link opened with a link token, the user signs in at the bank, the result back in the screen. */
@RunWith(RobolectricTestRunner::class)
class PlaidHelperTest {

    /** A payment screen: it builds the helper with itself as the callback and hands Link's result to it. */
    class Screen : Fragment(), PlaidHelper.LinkCallback {
        val helper by lazy { PlaidHelper.Builder().with(this).setLinkCallback(this).build() }
        val seen = ArrayList<String>()
        var success: LinkSuccess? = null
        var exitMessage: String? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            helper.onActivityResult(requestCode, resultCode, data)
        }
        override fun onLinkSuccess(linkSuccess: LinkSuccess?, strTag: String?) { success = linkSuccess }
        override fun onLinkExit(linkExit: LinkExit?, errorString: String?, strTag: String?) { exitMessage = errorString }
        override fun onLinkCancelled(cancelledReason: Any?, strTag: String?) { exitMessage = "" }
        override fun onLinkEvent(it: LinkEvent, strTag: String?) { seen += it.eventName.json }
    }

    /** Opens Link from the screen, types the credentials [times] times and returns the screen once Link's result is back. */
    private fun link(username: String, password: String, times: Int = 1): Screen {
        BackendStandIn.start() // the helper reports Link's events to the backend
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = Screen()
        host.supportFragmentManager.beginTransaction().add(screen, "payment").commitNow()
        assertTrue(screen.helper.launchWithAuth("link-sandbox-token"))

        val started = shadowOf(host).nextStartedActivityForResult
        val link = Robolectric.buildActivity(LinkActivity::class.java, started.intent).setup().get()
        repeat(times) {
            link.window.decorView.findViewWithTag<EditText>("username").setText(username)
            link.window.decorView.findViewWithTag<EditText>("password").setText(password)
            link.window.decorView.findViewWithTag<View>("submit").performClick()
        }
        shadowOf(host).receiveResult(started.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun signingInAtTheBankLinksItsAccounts() {
        val screen = link(LinkSandbox.USERNAME, LinkSandbox.PASSWORD)
        val success = screen.success!!
        assertTrue(LinkSandbox.issued(success.publicToken))
        assertEquals(listOf("Checking", "Savings"), success.metadata.accounts.map { it.name })
        assertEquals(listOf("OPEN", "SUBMIT_CREDENTIALS", "HANDOFF"), screen.seen)
    }

    @Test
    fun wrongCredentialsEndLinkWithTheBanksMessage() {
        val screen = link(LinkSandbox.USERNAME, "wrong", LinkActivity.MAX_ATTEMPTS)
        assertEquals("The username or password provided were not correct.", screen.exitMessage)
        assertEquals("EXIT", screen.seen.last())
    }
}
