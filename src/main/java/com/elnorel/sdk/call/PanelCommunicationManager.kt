/*
 * Turns a Command into one REST call to the panel and sends it without waiting. Failures and error
 * replies are only logged. sendCommand builds the MQBody, taking the panel id from
 * PanelCallManager's current call when the caller passes -1, and postCommand picks the API method
 * and enqueues it. panelGuid is set by PanelCallManager when a call starts INITIALIZING. It is
 * sent as the guid when the caller gives none, and it is cleared after an is-active notification
 * gets any HTTP response.
 */
package com.elnorel.sdk.call

import com.elnorel.sdk.call.rest.APIRabbitMQ
import com.elnorel.sdk.call.rest.MQBody
import com.elnorel.sdk.core.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// to send Events to panel
internal object PanelCommunicationManager {
    private const val logTag = "RMQManager"

    /**
     * Each constant maps to exactly one API method in postCommand; that when is exhaustive, so a
     * new constant needs a new branch there.
     */
    enum class Command {
        call_accepted,
        call_ended,
        toggle_camera,
        open_door,
        elnorel_is_active_notification,
    }

    private var panelGuid: String? = null

    @JvmOverloads
    fun sendCommand(
        command: Command,
        video: Boolean, audio: Boolean,
        guid: String? = null,
        initialPanelId: Long? = -1
    ) {
        // Only -1 triggers the lookup; an explicit null skips it and is sent as the panel id
        // unchanged.
        var panelId = initialPanelId
        if (panelId == -1L) {
            // Throws when there is neither an active guid nor an INITIALIZING record. If the guid
            // has no record, getOrCreateDetails below creates one.
            val guid = PanelCallManager.currentGuid ?: throw NullPointerException()
            val callDetails = PanelCallManager.getOrCreateDetails(guid)
            if (callDetails.panelId < 0) {
                Log.e(logTag, "Cannot get panel Id")
                return
            }
            panelId = callDetails.panelId
        }

        // The is-active notification needs a stored panel guid, even when the caller passes a guid
        // of its own.
        if (command == Command.elnorel_is_active_notification && panelGuid == null) {
            Log.i("$logTag/send_is_active_notification:", "no guid to send")
            return
        }

        postCommand(
            MQBody(
                panelId,
                guid ?: panelGuid,
                video,
                audio
            ),
            command
        )
    }

    private fun postCommand(message: MQBody, command: Command) {
        val tag = "$logTag/send:"

        val netComponent = BMXCall.getInstance().netComponent!!

        val apiRMQ = netComponent.retrofitJsonAPI.create(APIRabbitMQ::class.java)
        val method = when (command) {
            Command.elnorel_is_active_notification -> apiRMQ.isActive(message)
            Command.call_accepted -> apiRMQ.accepted(message)
            Command.open_door -> apiRMQ.openDoor(message)
            Command.call_ended -> apiRMQ.ended(message)
            Command.toggle_camera -> apiRMQ.toggleCamera(message)
        }

        Log.i(tag, "Sending command: $command, panel: ${message.panelId}")

        method.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                Log.e(tag, "onFailure:", t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                val code = response.code()
                Log.i(tag, "onResponse status code:", code, ", panel: ${message.panelId}")
                if (response.isSuccessful() == false) {
                    Log.i(tag, "onResponse error: ${response.errorBody()?.string()}")
                }
                // Cleared after any HTTP response, success or error, but not on a network failure,
                // so the guid stays available for a later send.
                if (command == Command.elnorel_is_active_notification) {
                    setPanelGuid(null)
                }
            }
        })
    }

    fun setPanelGuid(guid: String?) {
        panelGuid = guid
    }

    fun getPanelGuid(): String? = panelGuid
}
