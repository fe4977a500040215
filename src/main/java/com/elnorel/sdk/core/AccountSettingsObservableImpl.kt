/*
 * Fans each account-settings event out to every listener that ObservableImpl's getObservers
 * returns, calling the matching AccountSettingsListener callback. Delivery is synchronous on the
 * caller's thread and follows the order getObservers yields. Nothing catches exceptions, so a
 * listener that throws stops delivery to the listeners after it. AccountSettingsListener gives
 * each callback an empty default body, so a listener that ignores an event does nothing.
 */
package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ContactPref

/**
 * AccountSettingsObservable Implementation
 */
internal class AccountSettingsObservableImpl : ObservableImpl<AccountSettingsListener>(), AccountSettingsObservable {

    override fun notifyContactPrefChanged(contactPreference: ContactPref) {
        // With no registered observers, this and every other notify method does nothing.
        getObservers().forEach { listener ->
            listener.onContactPrefChanged(contactPreference)
        }
    }

    override fun notifyDoorPinChanged(doorPin: String) {
        getObservers().forEach { listener ->
            listener.onDoorPinChanged(doorPin)
        }
    }

    override fun notifyMessage(message: String) {
        getObservers().forEach { listener ->
            listener.onMessage(message)
        }
    }

    override fun notifyImageUrlChanged(newImageUrl: String) {
        getObservers().forEach { listener -> listener.onImageUrlChanged(newImageUrl) }
    }

    override fun notifyPushNotificationsChanged(enable: Boolean) {
        getObservers().forEach { listener ->
            listener.onPushNotificationsChanged(enable)
        }
    }

    override fun notifyAutoUnlockChanged(enable: Boolean) {
        getObservers().forEach { listener ->
            listener.onAutoUnlockChanged(enable)
        }
    }

    override fun notifyCallRecordingChanged(enable: Boolean) {
        getObservers().forEach { listener ->
            listener.onCallRecordingChanged(enable)
        }
    }

    override fun notifySettingsRefreshed() {
        getObservers().forEach { listener ->
            listener.onSettingsRefreshed()
        }
    }

}
