/*
 * Runs a 3-D Secure payment challenge end to end. The config from ThreeDSInitializationParameters
 * gets AcsStandIn's directory server id, key and CA certificate, and the SDK service is
 * initialised with it. ThreeDSChallengeHelper fingerprints the device, and the fingerprint's
 * fields are sent to AcsStandIn.authenticate. The reply's ACS fields feed doChallenge on a host
 * activity, the code the ACS sent is typed into the challenge screen, and the receiver must report
 * status Y. Each receiver method writes its outcome into one array slot, which ProgramRunner.runOn
 * polls.
 */
package com.zaldevex.residentportal.modules.payments.ThreeDS

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.brirara.android.ChallengeActivity
import com.brirara.android.R
import com.brirara.android.UsdkThreeDS2ServiceImpl
import com.zaldevex.residentportal.ProgramRunner
import org.garmeza.threeds.core.AuthenticationRequestParameters
import org.garmeza.threeds.core.ChallengeParameters
import org.garmeza.threeds.core.ChallengeStatusReceiver
import org.garmeza.threeds.core.CompletionEvent
import org.garmeza.threeds.core.DirectoryServer
import org.garmeza.threeds.core.ProtocolErrorEvent
import org.garmeza.threeds.core.RuntimeErrorEvent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.acs.AcsStandIn
import java.util.Locale

/** A 3-D Secure payment as the one-tap payment drives it: fingerprint, the ACS's challenge screen, the code, the outcome. */
@RunWith(RobolectricTestRunner::class)
class ThreeDSChallengeHelperTest {

    @Test
    fun theSentCodeAuthenticatesThePayment() {
        AcsStandIn.start()
        val parameters = ThreeDSInitializationParameters(AcsStandIn.DIRECTORY_SERVER_ID, "2.2.0", "Stand-in DS")
        val config = parameters.getConfigParameters().apply {
            addDirectoryServer(DirectoryServer(AcsStandIn.DIRECTORY_SERVER_ID, AcsStandIn.dsKeyId, AcsStandIn.dsPublicKeyJwk,
                AcsStandIn.caCertificatePem, "Stand-in DS"))
        }
        val service = UsdkThreeDS2ServiceImpl()
        service.initialize(ApplicationProvider.getApplicationContext<Application>(), config, Locale.getDefault().toString(), HashMap())
        val helper = ThreeDSChallengeHelper()
        // The SDK gathers the device data on a thread of its own; the app retries fingerprinting until it is ready.
        var fingerprint: AuthenticationRequestParameters? = null
        // The loop tries up to 600 times, 100 ms apart, about a minute. If every try returns null,
        // fingerprint!! below throws.
        for (i in 0 until 600) {
            fingerprint = helper.performDeviceFingerprinting(parameters, service)
            if (fingerprint != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each fingerprint field goes under its own key. The ephemeral public key string is parsed
        // so that it is sent as a nested JSON object rather than a quoted string.
        val ares = AcsStandIn.authenticate(JSONObject().put("sdkTransID", fingerprint!!.sdkTransactionID).put("sdkAppID", fingerprint.sdkAppID)
            .put("sdkReferenceNumber", fingerprint.sdkReferenceNumber).put("sdkEncData", fingerprint.deviceData)
            .put("sdkEphemPubKey", JSONObject(fingerprint.sdkEphemeralPublicKey)).put("messageVersion", fingerprint.messageVersion))

        // Stays null until the receiver reports. A cancel, timeout or error writes a readable
        // label, so a failed assertion shows what happened.
        val outcome = arrayOfNulls<String>(1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        helper.transaction!!.doChallenge(host, ChallengeParameters().apply {
            setAcsRefNumber(ares.getString("acsReferenceNumber"))
            set3DSServerTransactionID(ares.getString("threeDSServerTransID"))
            setAcsSignedContent(ares.getString("acsSignedContent"))
            setAcsTransactionID(ares.getString("acsTransID"))
        }, object : ChallengeStatusReceiver {
            override fun completed(completionEvent: CompletionEvent?) { outcome[0] = completionEvent?.transactionStatus }
            override fun cancelled() { outcome[0] = "cancelled" }
            override fun timedout() { outcome[0] = "timedout" }
            override fun protocolError(protocolErrorEvent: ProtocolErrorEvent?) { outcome[0] = "protocol error" }
            override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent?) { outcome[0] = "runtime error ${runtimeErrorEvent?.errorMessage}" }
        }, 10)

        // Waits until an outcome arrives early or a ChallengeActivity with its code field shown is
        // running. After an early outcome the returned activity may have no code field, and then
        // the !! on the next line fails.
        val screen = ProgramRunner.runOn(host, 20) { outcome[0] != null || it is ChallengeActivity && it.findViewById<EditText>(R.id.challenge_edit_text)?.isShown == true }
        screen.findViewById<EditText>(R.id.challenge_edit_text)!!.setText(AcsStandIn.sentCode(ares.getString("acsTransID")))
        screen.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
        // Submitting sends the code to the ACS, whose result reaches the receiver asynchronously.
        ProgramRunner.runOn(screen, 20) { outcome[0] != null }
        // Y is the 3-D Secure transaction status for a successfully authenticated payment.
        assertEquals("Y", outcome[0])
    }
}
