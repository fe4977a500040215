package com.elnorel.sdk.core

import com.elnorel.sdk.core.rest.ContactPref

/**
 * Every callback has an empty default body, so implementers override only the events they handle.
 * A new method added here with a default body keeps existing listeners compiling without change.
 */
interface AccountSettingsListener {

    /**
     * Called when the account settings are refreshed
     */
    fun onSettingsRefreshed() {}

    /**
     * Called when contact preference has changed
     *
     * @param contactPreference the new [ContactPref] setting
     */
    fun onContactPrefChanged(contactPreference: ContactPref) {}

    /**
     * Called when a new message is available
     *
     * @param message new message
     */
    fun onMessage(message: String) {}

    /**
     * Called when call recording has changed
     *
     * @param enable is recording enabled
     */
    fun onCallRecordingChanged(enable: Boolean) {}

    /**
     * Called when door pin has changed
     *
     * @param doorPin new door pin
     */
    fun onDoorPinChanged(doorPin: String) {}

    /**
     * Called when push notifications has changed
     *
     * @param enable the enabled state of push notifications
     */
    fun onPushNotificationsChanged(enable: Boolean) {}

    /**
     * Called when an account's image has changed.
     *
     * @param newImageUrl the new url for the account's image.
     */
    fun onImageUrlChanged(newImageUrl: String) {}

    /**
     * Called when auto unlock has changed
     *
     * @param enable is auto unlock enabled
     */
    fun onAutoUnlockChanged(enable: Boolean) {}
}
