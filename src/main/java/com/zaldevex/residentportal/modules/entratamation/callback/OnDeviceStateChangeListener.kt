/*
 * Callback that receives a new device state of a caller-chosen type.
 */
package com.zaldevex.residentportal.modules.entratamation.callback

interface OnDeviceStateChangeListener<T>{
    fun onDeviceStateChanged(state: T)
}
