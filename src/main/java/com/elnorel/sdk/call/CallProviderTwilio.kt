/*
 * Runs one call's media over a Twilio Video room, extending CallProviderCore and serving as the
 * room's own listener. A call starts at preview or connectCall. If no access token is held yet,
 * one is fetched over Retrofit, stored, and connectCall runs again, this time building the local
 * audio and video tracks and connecting the room. Room and participant callbacks then attach
 * participant listeners and keep remote audio silent until callAccepted is true. On failure, an
 * empty room or a disconnect, they report CallState.END and call reset(). The room, local tracks,
 * token and in-flight request are shared fields, guarded so that each instance requests one token
 * at a time and connects at most once.
 */
package com.elnorel.sdk.call

import android.content.Context

import com.elnorel.sdk.call.rest.APITwilio
import com.elnorel.sdk.call.rest.TwilioTokenBody
import com.elnorel.sdk.core.Log
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoView

import java.util.UUID

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tvi.webrtc.Camera2Enumerator
import com.twilio.video.VideoCapturer
import tvi.webrtc.voiceengine.WebRtcAudioUtils

class CallProviderTwilio (guid: String) : CallProviderCore(guid), Room.Listener {

    private val guid2 = guid

    /**
     * Set by Video.connect in connectRoom and cleared by disconnectRoom; isMediaReady and
     * muteRemoteAudio read it.
     */
    private var room: Room? = null

    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null

    /**
     * Set only by a successful token response with a non-blank value; once it is set, connectCall
     * connects instead of requesting a token.
     */
    private var accessToken: String? = null
    /**
     * The token request in flight. While it is non-null, requestRoomToken returns at once; both
     * Retrofit callbacks clear it.
     */
    private var tokenCall: Call<ResponseBody>? = null
    /**
     * Private and assigned only in connectRoom, so nothing resets it: after the first connect
     * attempt, later connectRoom calls on this instance do nothing, even after disconnectRoom.
     */
    private var connectStarted = false

    override fun disconnectSip() {
        disconnectRoom()
    }

    override fun setSpeakerOn(enable: Boolean) {
        audioSwitch?.enableSpeakerphone(enable)
    }

    /**
     * Toggles the existing published track rather than recreating it; with no track (no camera or
     * no camera permission) this does nothing.
     */
    override fun setPreviewEnabled(enable: Boolean) {
        localVideoTrack?.enable(enable)
    }

    private fun connectRoom(
        roomName: String,
        context: Context,
        accessToken: String,
        outgoingVideoView: VideoView
    ) {
        if (connectStarted) return

        connectStarted = true

        // These audio-processing switches are set before LocalAudioTrack.create below, so they are
        // in place when the microphone track is built.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)

        // Create audio and video tracks
        val connectOptionsBuilder = ConnectOptions.Builder(accessToken)
            .roomName(roomName)

        // The track starts enabled or muted according to micEnabled; without audio permission no
        // audio track is created and the room is joined without one.
        if (audioPermitted) {
            localAudioTrack = LocalAudioTrack.create(context, micEnabled, "mic")
        }

        localAudioTrack?.let { connectOptionsBuilder.audioTracks(listOf(it)) }

        // Capture from the first front-facing camera, if there is one
        val videoCapturer: VideoCapturer? = if (Camera2Capturer.isSupported(context)) {
            val enumerator = Camera2Enumerator(context)
            val frontCameraDeviceId = enumerator
                .deviceNames
                .firstOrNull { enumerator.isFrontFacing(it) }
            if (frontCameraDeviceId != null) Camera2Capturer(context, frontCameraDeviceId, object : Camera2Capturer.Listener {
                override fun onFirstFrameAvailable() {}
                override fun onCameraSwitched(newCameraId: String) {}
                override fun onError(e: Camera2Capturer.Exception) { Log.e(getLogTag(), "camera: " + e.message) }
            }) else null
        } else {
            val front = CameraCapturer.CameraSource.FRONT_CAMERA
            if (CameraCapturer.isSourceAvailable(front)) CameraCapturer(context, front) else null
        }

        if (videoCapturer != null) {
            // The track starts enabled or disabled according to cameraEnabled. Without camera
            // permission, localVideoTrack stays null and the outgoing view gets no sink.
            if (cameraPermitted) {
                localVideoTrack = LocalVideoTrack.create(
                    context,
                    cameraEnabled,
                    videoCapturer
                )
            }
            // Renders the local preview into the outgoing view; this is skipped when no track was
            // created.
            localVideoTrack?.addRenderer(outgoingVideoView)
            localVideoTrack?.let { connectOptionsBuilder.videoTracks(listOf(it)) }
        }

        // With automatic subscription, remote tracks arrive through the participant listener's
        // subscribed callbacks, which attach video and mute audio.
        connectOptionsBuilder.enableAutomaticSubscription(true)

        // Create an audio/video room
        room = Video.connect(context, connectOptionsBuilder.build(), this)
    }

    /**
     * Both views are switched to Twilio mode before super.preview. connectCall then starts the
     * token request or the room connection immediately.
     */
    override fun preview(incomingSV: BMXVideoView, outgoingSV: BMXVideoView) {
        incomingSV.enableTwilioMode()
        outgoingSV.enableTwilioMode()
        super.preview(incomingSV, outgoingSV)
        connectCall()
    }

    /**
     * waitingForCall is set before the view check. If the outgoing view is gone, the return inside
     * let leaves connectCall with no connection and no token request. connectRoom returns Unit, so
     * the elvis branch runs only when accessToken is null; the token response then calls back
     * here.
     */
    override fun connectCall(){
        accessToken?.let { token ->
            PanelCallManager.getOrCreateDetails(guid).waitingForCall = true
            connectRoom(
                guid,
                BMXCall.getInstance().appComponent.context,
                token,
                outgoingView?.get() as BMXVideoView? ?: return
            )
        } ?: requestRoomToken()
    }

    /**
     * Also true while the room is still connecting or reconnecting, since only DISCONNECTED and a
     * null room count as not ready.
     */
    override fun isMediaReady(): Boolean = room != null && room?.state != Room.State.DISCONNECTED

    /**
     * The room is nulled whether or not it was already disconnected, so isMediaReady turns false.
     * Tracks are released and nulled so the setters become no-ops. connectStarted is left set.
     */
    fun disconnectRoom() {
        room?.let {
            if (it.state != Room.State.DISCONNECTED) {
                it.disconnect()
            }

            room = null
        }

        localAudioTrack?.release()
        localAudioTrack = null

        localVideoTrack?.release()
        localVideoTrack = null
    }

    /**
     * Reaches only tracks already subscribed in the current room. Tracks subscribed later are
     * missed, which is why the subscription callback, onParticipantConnected and onReconnected
     * mute again before acceptance.
     */
    private fun muteRemoteAudio(mute: Boolean) {
        for (remoteParticipant in (room?.remoteParticipants ?: emptyList())) {
            for (remoteAudioTrackPublication in (remoteParticipant?.remoteAudioTracks ?: emptyList())) {
                remoteAudioTrackPublication?.remoteAudioTrack?.enablePlayback(!mute)
            }
        }
    }

    override fun setMicMuted(mute: Boolean) {
        localAudioTrack?.enable(!mute)
    }

    /**
     * super.answer() runs first, so state it updates is set before remote playback is re-enabled.
     */
    override fun answer() {
        super.answer()
        // Remote audio muted before acceptance plays again once the call is answered.
        muteRemoteAudio(false)
    }

    // Plug in a device ID
    private fun getDeviceId() : String {
        // Returns the stored id. On first use it creates a random UUID and saves it with apply(),
        // so later calls return the same id.
        val preferences = BMXCall.getInstance().appComponent.sharedPreferences

        return preferences.getString(DEVICE_ID_KEY, null).let {
            if (it == null) {
                val newId = UUID.randomUUID().toString()
                preferences.edit().putString(DEVICE_ID_KEY, newId).apply()
                newId
            } else {
                it
            }
        }
    }

    /**
     * Only the audio-subscribed and video-subscribed callbacks do anything; every other event is
     * ignored.
     */
    private fun createParticipantListener(): RemoteParticipant.Listener {
        return object : RemoteParticipant.Listener {
            override fun onAudioTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onAudioTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                remoteAudioTrack: RemoteAudioTrack
            ) {
                // A new remote audio track could otherwise play before the call is accepted, so
                // all remote audio is muted again, including this track.
                if (!this@CallProviderTwilio.callAccepted) {
                    muteRemoteAudio(true)
                }
            }

            override fun onAudioTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                twilioException: TwilioException
            ) {
            }

            override fun onAudioTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onAudioTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication,
                remoteAudioTrack: RemoteAudioTrack
            ) {
            }

            override fun onDataTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication
            ) {
            }

            override fun onDataTrackSubscribed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                remoteDataTrack: RemoteDataTrack
            ) {
            }

            override fun onDataTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                twilioException: TwilioException
            ) {
            }

            override fun onDataTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication
            ) {
            }

            override fun onDataTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteDataTrackPublication: RemoteDataTrackPublication,
                remoteDataTrack: RemoteDataTrack
            ) {
            }

            override fun onAudioTrackEnabled(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onAudioTrackDisabled(
                remoteParticipant: RemoteParticipant,
                remoteAudioTrackPublication: RemoteAudioTrackPublication
            ) {
            }

            override fun onVideoTrackPublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }

            override fun onVideoTrackSubscribed(
                participant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {
                // If no incoming view is available, the remote video is not rendered anywhere and
                // the view is not resized.
                val view = incomingView?.get()
                Log.i(getLogTag(), "onVideoTrackSubscribed")
                if (view != null) {
                    view.setMirror(false)
                    remoteVideoTrack.addRenderer(view)

                    // The transparent background lets the rendered remote video show through the
                    // view.
                    view.setBackgroundResource(android.R.color.transparent)

                    resizeVideoView(false)
                }
            }

            override fun onVideoTrackSubscriptionFailed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                twilioException: TwilioException
            ) {
            }

            override fun onVideoTrackUnpublished(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }

            override fun onVideoTrackUnsubscribed(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication,
                remoteVideoTrack: RemoteVideoTrack
            ) {
            }

            override fun onVideoTrackEnabled(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }

            override fun onVideoTrackDisabled(
                remoteParticipant: RemoteParticipant,
                remoteVideoTrackPublication: RemoteVideoTrackPublication
            ) {
            }
        }
    }

    private fun requestRoomToken() {
        // At most one request at a time: a second call while one is pending returns without
        // sending.
        if (tokenCall != null) return

        // If retrofitJsonAPI is null, api and tokenCall stay null. The log line below still
        // prints, but nothing is sent and no callback will run.
        val api = BMXCall.getInstance().netComponent
            .retrofitJsonAPI
            ?.create(APITwilio::class.java)

        // The body carries the persistent id from getDeviceId, so every request from this install
        // sends the same id.
        tokenCall = api?.get(guid, TwilioTokenBody(getDeviceId()))

        Log.i(getLogTag(), "Send room token request")

        tokenCall?.enqueue(object: Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Log.i(getLogTag(), "Got room token response ${response.code()}")

                // A non-successful status is only logged, with no retry. For a body
                // {"tokens":{"twilio":"abc"}}, token becomes "abc". An empty body, a missing key
                // or a blank value throws JSONException, which is logged, and accessToken stays
                // null.
                if (response.isSuccessful) {
                    try {
                        val token = JSONObject(response.body()?.string() ?: throw JSONException("empty json"))
                            .getJSONObject("tokens")
                            .getString("twilio")
                            .let {
                                if (it.isBlank()) {
                                    throw JSONException("blank token")
                                } else {
                                    it
                                }
                            }

                        // Stored before connectCall so that connectCall takes the connecting
                        // branch instead of requesting again.
                        accessToken = token

                        connectCall()
                    } catch (e: JSONException) {
                        Log.e(getLogTag(), "Cannot get the Room token: " + e.message)
                    }
                }

                // Cleared after connectCall, so a later requestRoomToken, for example after a
                // parse failure, can send a new request.
                tokenCall = null
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(getLogTag(), "Cannot get room token: " + t.message)
                this@CallProviderTwilio.tokenCall = null
            }
        })
    }

    /**
     * The call is reported as ended before reset() runs.
     */
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        Log.e(
            LOG_TAG, "onConnectFailure " + room.name + " " +
                    "" + twilioException.code + " " + twilioException.explanation
        )

        BMXCall.getInstance().events.callReqStateObservable.updateCallState(
            CallState.END,
            BMXCall.getInstance().getCall(guid)
        )

        reset()
    }

    override fun onConnected(room: Room) {
        // Mute remote audio by default
        Log.i(LOG_TAG, "onConnected " + room.name)
        // Marks the media connection as up and switches audio routing to communication mode before
        // participants are checked.
        sipConnected = true
        audioSwitch?.setCommunicationMode()

        // A room with no remote participant at connect time is treated as the end of the call: END
        // is reported, reset() runs, and the return skips the setup below.
        room.remoteParticipants.firstOrNull() ?: this.let {
            Log.i(it.getLogTag(), "No participants in the room")

            BMXCall.getInstance().events.callReqStateObservable.updateCallState(CallState.END,
                BMXCall.getInstance().getCall(guid)
            )

            it.reset()

            return
        }

        // Covers participants already present; ones that join later get their listener in
        // onParticipantConnected.
        for (remoteParticipant in room.remoteParticipants) {
            remoteParticipant.setListener(createParticipantListener())
        }

        // If the call was accepted before the connection finished, the saved mic and speaker
        // choices are applied now and acceptance is signalled. Otherwise remote audio stays muted,
        // and the speaker state is applied early only in multi-user mode.
        if (callAccepted) {
            muteMic(!micEnabled)
            enableSpeaker(speakerEnabled)

            sendCallAccepted()
        } else {
            muteRemoteAudio(true)
            if (BMXCall.getInstance().multipleUsers) {
                enableSpeaker(speakerEnabled)
            }
        }
    }

    /**
     * Runs for every disconnect, including ones this class starts in onParticipantDisconnected;
     * twilioException may be null. END is reported before reset().
     */
    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        Log.i(LOG_TAG, "onDisconnected " + twilioException?.code + " " + twilioException?.explanation)

        BMXCall.getInstance().events.callReqStateObservable.updateCallState(
            CallState.END,
            BMXCall.getInstance().getCall(guid)
        )

        reset()
    }

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        Log.d(LOG_TAG, "onParticipantConnected " + remoteParticipant.identity)
        remoteParticipant.setListener(createParticipantListener())
        if (!callAccepted) {
            muteRemoteAudio(true)
        }
    }

    /**
     * Any participant leaving ends the whole room for this side, and the resulting onDisconnected
     * reports END.
     */
    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
        Log.d(LOG_TAG, "onParticipantDisconnected " + remoteParticipant.identity)
        room.disconnect()
    }

    /**
     * Tracks may be resubscribed during reconnection, so remote audio is muted again while the
     * call is still unaccepted.
     */
    override fun onReconnected(room: Room) {
        Log.i(LOG_TAG, "onReconnected " + room.name)
        if (!callAccepted) {
            muteRemoteAudio(true)
        }
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
        Log.i(
            LOG_TAG, "onReconnecting " + room.name + " " +
                    "" + twilioException.code + " " + twilioException.explanation
        )
    }

    override fun onRecordingStarted(room: Room) {
        Log.i(LOG_TAG, "onRecordingStarted")
    }

    override fun onRecordingStopped(room: Room) {
        Log.i(LOG_TAG, "onRecordingStopped")
    }

    companion object {
        private const val LOG_TAG = "TwilioCall"
        /**
         * Shared-preferences key under which getDeviceId keeps the generated id.
         */
        private const val DEVICE_ID_KEY = "twilio_device_id"
    }
}
