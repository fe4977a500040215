/*
 * Distinguishes the two BLE credential kinds: token and touch.
 */
package io.pdk.pdkmobilesdkandroid.model

enum class BleType {
    TOKEN, TOUCH
}
