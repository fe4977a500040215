package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ContactPref

/**
 * An interface for setting objects
 */
internal interface AccountSettingsObservable {

    /**
     * Notifies that the [ContactPref] setting has been updated
     *
     * @param contactPreference the new [ContactPref] setting
     */
    fun notifyContactPrefChanged(contactPreference: ContactPref)

    /**
     * Notifies that the image's url has changed.
     *
     * @param newImageUrl the new url of the account's image.
     */
    fun notifyImageUrlChanged(newImageUrl: String)

    /**
     * Notifies that the call recording setting has been updated
     *
     * @param enable Whether to enable or disable call recording
     */
    fun notifyCallRecordingChanged(enable: Boolean)

    /**
     * Notifies that the account settings have been refreshed
     */
    fun notifySettingsRefreshed()

    /**
     * Notifies that the door pin setting has been updated
     *
     * @param doorPin the new door pin as a [String]
     */
    fun notifyDoorPinChanged(doorPin: String)

    /**
     * Notifies that the push notifications setting has been updated
     *
     * @param enable whether push notifications are enabled
     */
    fun notifyPushNotificationsChanged(enable: Boolean)

    /**
     * Notifies that a new message is available
     *
     * @param message the new message
     */
    fun notifyMessage(message: String)

    /**
     * Notifies that the auto unlock setting has been updated
     *
     * @param enable Whether to enable or disable auto unlock
     */
    fun notifyAutoUnlockChanged(enable: Boolean)
}
