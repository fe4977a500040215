/*
 * Switches the device audio into a voice-communication setup for a call and restores it
 * afterwards, tracking whether transient audio focus is held. setInCallMode sets
 * MODE_IN_COMMUNICATION, drops any focus, then requests transient focus on the voice-call stream.
 * resetAudioMode releases focus if it is held, then returns to MODE_NORMAL with the speaker off,
 * but only when the telephony call state is idle. The audioFocusGranted flag is the shared state:
 * requestAudioFocus skips while it is true, and both paths clear it.
 */
package com.elnorel.sdk.call

import android.content.Context
import android.media.AudioManager
import android.telephony.TelephonyManager
import com.elnorel.sdk.core.Log

class AudioSwitch(context: Context) {

    /**
     * True only after a transient focus request returned GRANTED; cleared whenever focus is
     * abandoned here.
     */
    private var audioFocusGranted = false
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun setInCallMode() {
        Log.d(TAG, "Set in call mode")
        setCommunicationMode()
        // Abandoning focus and clearing the flag first means requestAudioFocus, which does nothing
        // while the flag is true, always sends a fresh request.
        audioManager.abandonAudioFocus(null)
        audioFocusGranted = false
        requestAudioFocus(AudioManager.STREAM_VOICE_CALL)
    }

    @Suppress("DEPRECATION")
    fun resetAudioMode() {
        if (audioFocusGranted) {
            val result: Int = audioManager.abandonAudioFocus(null)
            Log.d(TAG, "Audio focus released a bit later: ${if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) "Granted" else "Denied"}")
            audioFocusGranted = false
        }
        val telephonyManager = BMXCall.getInstance().appComponent.context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Mode and speaker are left untouched while the phone reports a ringing or off-hook
        // cellular call.
        if (telephonyManager.callState == TelephonyManager.CALL_STATE_IDLE) {
            audioManager.mode = AudioManager.MODE_NORMAL
            disableSpeakerphone()
        }
    }

    fun enableSpeakerphone(value: Boolean) {
        audioManager.isSpeakerphoneOn = value
    }

    fun setMicrophoneMute(value: Boolean) {
        audioManager.isMicrophoneMute = value
    }

    private fun requestAudioFocus(stream: Int) {
        if (!audioFocusGranted) {
            val result: Int = audioManager.requestAudioFocus(null,
                    stream,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            Log.d(TAG, "Audio focus requested: ${if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) "Granted" else "Denied"}")
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) audioFocusGranted = true
        }
    }

    private fun disableSpeakerphone() {
        audioManager.isSpeakerphoneOn = false
    }

    @Suppress("DEPRECATION")
    fun setCommunicationMode() {
        // Repeated calls return here and only log a warning.
        if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
            Log.w(TAG, "Already in MODE_IN_COMMUNICATION, skipping...")
            return
        }

        Log.d(TAG, "Mode: MODE_IN_COMMUNICATION")
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    companion object {
        private const val TAG = "AudioSwitch"
    }

}
