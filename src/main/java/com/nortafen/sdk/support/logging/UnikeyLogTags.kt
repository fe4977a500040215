/*
 * Defines the SDK's log tags as shared Unilog tag objects. Public tags cover the state and
 * failures of the SDK as a whole, access control device communication, Bluetooth, network and
 * data. Private tags cover protocol state, message contents, push notifications and one tag built
 * without a name.
 */
package com.nortafen.sdk.support.logging

/**
 * List of all log tags used within the Unikey SDK.
 *
 * You may filter log statements on any of these fields.
 */
class UnikeyLogTags {
    companion object {
        @JvmField
        val UNIKEY_SDK = Unilog.PublicTag("Unikey")

        @JvmField
        val ACCESS_CONTROL_DEVICE_COMM_STATE = Unilog.PublicTag("Unikey/AccessControl/CommState")
        @JvmField
        val ACCESS_CONTROL_DEVICE_COMM_FAILURE = Unilog.PublicTag("Unikey/AccessControl/Failure")
        @JvmField
        val BLUETOOTH_STATE = Unilog.PublicTag("Unikey/Bluetooth/State")
        @JvmField
        val BLUETOOTH_FAILURE = Unilog.PublicTag("Unikey/Bluetooth/Failure")
        @JvmField
        val NETWORK_STATE = Unilog.PublicTag("Unikey/Network/State")
        @JvmField
        val NETWORK_FAILURE = Unilog.PublicTag("Unikey/Network/Failure")
        @JvmField
        val DATA_STATE = Unilog.PublicTag("Unikey/Data/State")
        @JvmField
        val DATA_FAILURE = Unilog.PublicTag("Unikey/Data/Failure")

        /**
         * Unlike every other tag, this one is built with a null name rather than a path string.
         */
        @JvmField
        val CLASS_NAME = Unilog.PrivateTag(null)
        /**
         * From here on the tags are PrivateTag instances rather than PublicTag.
         */
        @JvmField
        val PROTOCOL_STATE = Unilog.PrivateTag("Unikey/Protocol/State")
        @JvmField
        val ACCESS_CONTROL_DEVICE_COMM_CONTENTS = Unilog.PrivateTag("Unikey/AccessControl/Contents")
        @JvmField
        val NETWORK_CONTENTS = Unilog.PrivateTag("Unikey/Network/Contents")
        @JvmField
        val DATA_CONTENTS = Unilog.PrivateTag("Unikey/Data/Contents")
        @JvmField
        val PUSH_NOTIFICATIONS = Unilog.PrivateTag("Unikey/PushNotifications")
    }
}
