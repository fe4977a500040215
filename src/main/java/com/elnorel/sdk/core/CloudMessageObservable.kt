package com.elnorel.sdk.core

/**
 * This is the dispatch side only. Listeners register through EventManager.
 */
internal interface CloudMessageObservable {
    /**
     * Push notification was received, routed the parameters further
     * Use this method to trigger event listeners of the SDK
     * @param type The identifier of the notification type
     * @param data Notification parameters
     */
    fun dispatch(type: String, data: Map<String, String>)
}
