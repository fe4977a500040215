/*
 * Enumerates the two types that tag a credential or a BluetoothException.
 */
package io.pdk.pdkmobilesdkandroid.model.error

enum class BleType {
    UNIKEY,
    WAVELYNX
}
