package com.elnorel.sdk.core

/**
 * Listener receiving cloud message events
 */
@Keep
interface CloudMessageListener {
    /**
     * Will be invoke when App Message arrives. Override this method
     * and return `true` value in case if you want to consume the message, so other
     * listeners will not have access on this message
     */
    fun onCloudMessage(type: String, data: Map<String, String>): Boolean
}
