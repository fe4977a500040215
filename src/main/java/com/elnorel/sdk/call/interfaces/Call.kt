package com.elnorel.sdk.call.interfaces

import com.elnorel.sdk.call.BMXVideoView
import com.elnorel.sdk.call.CallDetailsLoadedListener
import com.elnorel.sdk.call.CallState

/**
 * This interface contains all methods to controll a single call session.
 */
interface Call {

    /**
     * An identifier for this call.
     * @return The call identifier.
     */
    val guid: String

    /**
     * Returns a details of the current call.
     */
    val details: CallDetails?

    /**
     * Get information about the current call state.
     * @return Current [CallState]
     */
    val state: CallState

    /**
     * Enables or disables the camera of a phone.
     * @param enable Enables the camera by true and disables by false.
     */
    @Throws(IllegalStateException::class, SecurityException::class)
    fun enableCamera(enable: Boolean)

    /**
     * Enables or disables the microophone.
     * @param enable Enables the microphone by true and disables by false.
     */
    @Throws(IllegalStateException::class, SecurityException::class)
    fun muteMic(enable: Boolean)

    /**
     * Enables or disables the  speaker.
     * @param enable Enables the speaker by true and disables by false.
     */
    @Throws(IllegalStateException::class)
    fun enableSpeaker(enable: Boolean)

    /**
     * This will try to open the door.
     */
    @Throws(IllegalStateException::class)
    fun openDoor()

    /**
     * This will hang up the call.
     */
    fun hangUp()

    /**
     * This will accept the call.
     */
    fun answer()

    /**
     * This will listen to call status updates.
     */
    fun process()

    /**
     * This will listen to call status updates.
     * @param callDetailsLoadedListener is notified when the details of a call are loaded.
     */
    fun process(callDetailsLoadedListener: CallDetailsLoadedListener?)

    /**
     * This function is meant to render the caller video-stream for you to check it before accepting a call.
     */
    fun preview(incomingSV: BMXVideoView,
                outgoingSV: BMXVideoView)
}
