/*
 * Sends one command for a lock to the server and turns the server's reply into a broadcast inside
 * the app. createConnection builds the per-user lock path and a JSON body from the command type
 * and the optional settings. handleResponse then turns a successful reply into a local
 * status-update broadcast that carries the command id, the status and the lock id.
 */
package com.nortafen.sdk.residential.network.legacy.request

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.JsonAdapter
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.network.common.model.DeviceState
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.residential.network.rpu.RpuCommand
import com.nortafen.sdk.support.logging.Unilog
import org.json.JSONObject
import java.util.Base64
import java.util.UUID

internal class RPUCommandRequest(
    private val lockId: String,
    private val commandType: Int,
    private val settings: List<DeviceSetting>? = null,
    private val rpuCommandJsonAdapter: JsonAdapter<RpuCommand>
) : UniKeyRequest<JSONObject>() {
    companion object {
        /**
         * The !! makes class initialisation fail if the helper returns null, so both names are
         * non-null once the class is loaded.
         */
        val FAILURE_BROADCAST: String = createFailureBroadcastString("RPUCommandRequest")!!

        val SUCCESS_BROADCAST: String = createSuccessBroadcastString("RPUCommandRequest")!!
    }

    /**
     * Encodes each setting's raw bytes with the standard Base64 alphabet and padding and keeps the
     * setting type as it is; for example, bytes 1, 2, 3 become "AQID".
     */
    private fun List<DeviceSetting>.toDeviceStates(): List<DeviceState> =
        map {
            DeviceState(it.settingType, Base64.getEncoder()
                .encodeToString(it.data))
        }

    override fun createConnection(context: Context): UniKeyConnection {
        return try {
            val url = "/Users/${getUserId(context)}/Locks/$lockId/Commands"
            // When settings is null, the command carries a null state list, not an empty one.
            val rpuCommandJson =
                RpuCommand(commandType, settings?.toDeviceStates())
                    .let { rpuCommandJsonAdapter.toJson(it) }

            UniKeyConnection(
                context, url, rpuCommandJson, 1,
                AuthenticatedHeaderProvider(requestConfig, context),
                requestConfig
            )
        } catch (ex: Exception) {
            // Any exception while building the connection is logged and then rethrown, so the
            // caller still sees it.
            Unilog.wtf("Failed to create a connection", ex)
            throw ex
        }
    }

    override fun handleResponse(context: Context, response: KevoResponse<JSONObject?>?) {
        // A null or unsuccessful response sends no broadcast at all.
        if (response?.success == true) {
            try {
                val payload = response.payload
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.nortafen.kevo.RPU_COMMAND_STATUS_UPDATE_BROADCAST").apply {
                    // A null payload puts a null id and a null status into the extras. A missing
                    // key, a status that can't be read as an int, or a lockId that isn't a UUID
                    // string throws, and the catch below handles it, so no broadcast is sent.
                    putExtras(bundleOf(
                        "com.nortafen.kevo.RPU_COMMAND_ID_KEY" to payload?.getString("id"),
                        "com.nortafen.kevo.RPU_STATUS_KEY" to payload?.getInt("status"),
                        "com.nortafen.kevo.LOCK_ID_KEY" to UUID.fromString(lockId)
                    ))
                })
            } catch (e: Exception) {
                Unilog.wtf("Unable to parse create RPU command response!", e)
            }
        }
    }
}
