/*
 * Declares the same five Bluetooth outcome callbacks as OnPermissionHandlerListener;
 * BluetoothPermissionHandler takes that interface, not this one.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx.util

interface OnBluetoothHandleCallbackListener {
    fun onBluetoothOnActivated()
    fun onBluetoothPermissionDeniedPermanent(code: List<String>)
    fun onBluetoothPermissionDenied()
    fun onBluetoothOnFailed()
    fun onBluetoothNotFound()
}
