/*
 * Contract for starting the Bluetooth permission and enable flow, with outcomes reported through
 * the given listener.
 */
package com.zaldevex.residentportal.modules.entratamation.core

import com.zaldevex.residentportal.modules.entratamation.bmx.util.OnBluetoothHandleCallbackListener

interface OnRequestPermissionCallback {
    fun onBluetoothRequest(mOnPermissionHandlerListener: OnBluetoothHandleCallbackListener)
}
