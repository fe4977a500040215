/*
 * Signals a failed reader upgrade and carries one of a fixed set of reasons, whose text becomes
 * the exception message.
 */
package com.nortafen.sdk.commercial.model

class LockUpgradeFailedException(val reason: Reason) : Exception(reason.message) {
    enum class Reason constructor(val message: String) {
        BLUETOOTH_DISABLED("Reader Upgrade Failed: Bluetooth is disabled!"),
        DEVICE_DISCONNECTED("Reader Upgrade Failed: Disconnected from UniKey device!"),
        IMAGE_NOT_VERIFIED("Reader Upgrade Failed: Unable to verify upgraded firmware image!"),
        UNKNOWN("Reader Upgrade Failed: Reason unknown")
    }
}
