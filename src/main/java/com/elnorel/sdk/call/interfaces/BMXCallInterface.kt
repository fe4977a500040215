package com.elnorel.sdk.call.interfaces

import com.elnorel.sdk.call.EventManager

/**
 * The BMXCall interface provides interaction with calls.
 * It offers access to call events and to information about a specific call.
 */
interface BMXCallInterface {

    /**
     * Event manager for call events.
     */
    val events: EventManager

    /**
     * Call this method to receive a current data object for a specific call.
     * @param guid Call identifier
     * @return A current call data.
     */
    fun getCall(guid: String): Call
}
