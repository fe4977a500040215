/*
 * An Exception that carries a BleType and passes its message to Exception.
 */
package io.pdk.pdkmobilesdkandroid.model.error

class BluetoothException(val type: BleType, message: String) : Exception(message) {

}
