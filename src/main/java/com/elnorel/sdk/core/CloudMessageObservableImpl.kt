/*
 * Passes each cloud message to the listeners in getObservers order, stopping at the first that
 * returns true.
 */
package com.elnorel.sdk.core

class CloudMessageObservableImpl : ObservableImpl<CloudMessageListener>(), CloudMessageObservable {
    override fun dispatch(type: String, data: Map<String, String>) {
        for (listener in getObservers()) {
            if (listener.onCloudMessage(type, data)) {
                break
            }
        }
    }
}
