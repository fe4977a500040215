/*
 * Asks the server for a Cirrus authorization code for the signed-in account and reports the result
 * to the app by local broadcast. createConnection posts the configured client id. handleResponse
 * sends exactly one broadcast per response: success with the code, or failure.
 */
package com.nortafen.sdk.residential.network.legacy.request

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.support.logging.Unilog
import org.json.JSONObject

internal class UserGetCirrusTokenRequest : UniKeyRequest<JSONObject>() {
    companion object {
        const val NAME = "UserGetCirrusTokenRequest"

        val FAILURE_BROADCAST: String = createFailureBroadcastString(NAME)

        val SUCCESS_BROADCAST: String = createSuccessBroadcastString(NAME)
    }

    override fun createConnection(context: Context): UniKeyConnection {
        // Fails with IllegalStateException before any connection is built when no account is
        // stored.
        checkNotNull(requestConfig.getAccount(context))
        return JSONObject().apply {
                put("client_id", requestConfig.cirrusOauthClientId)
            }.let { json ->
                UniKeyConnection(
                        context,
                        "/cirrus/oauth/authorize",
                        json.toString(),
                        1,
                        AuthenticatedHeaderProvider(requestConfig, context),
                        requestConfig
                )
            }
    }

    override fun handleResponse(context: Context, response: KevoResponse<JSONObject?>?) {
        with(context.let(LocalBroadcastManager::getInstance)) {
            // Every path yields an Intent: null or unsuccessful responses and parse errors all map
            // to FAILURE_BROADCAST.
            sendBroadcast(
                    if (response?.success == true) {
                        try {
                            // A null payload still gives a success broadcast, with a null token. A
                            // payload without "code" makes getString throw, which becomes a
                            // failure broadcast.
                            val payload = response.payload
                            val webToken = payload?.getString("code")
                            Intent(SUCCESS_BROADCAST).apply {
                                putExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY", webToken)
                            }
                        } catch (e: Exception) {
                            Unilog.wtf("Unable to parse response!", e)
                            Intent(FAILURE_BROADCAST)
                        }
                    } else {
                        Intent(FAILURE_BROADCAST)
                    }
            )
        }
    }
}
