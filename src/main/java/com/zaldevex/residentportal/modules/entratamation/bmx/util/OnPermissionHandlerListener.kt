/*
 * Receives BluetoothPermissionHandler's outcomes: Bluetooth on, denied, permanently denied, enable
 * failed or cancelled, or no adapter.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.util

interface OnPermissionHandlerListener {
    fun onBluetoothOnActivated()
    fun onBluetoothPermissionDeniedPermanent(code: List<String>)
    fun onBluetoothPermissionDenied()
    fun onBluetoothOnFailed()
    fun onBluetoothNotFound()
}
