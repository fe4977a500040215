/*
 * Parcelable contract that exposes a device's name, id and smart device type id.
 */
package com.zaldevex.residentportal.modules.entratamation.scenes.phone.model

import android.os.Parcelable

interface SmartDeviceModel : Parcelable {
    fun getDeviceName():String
    fun getDeviceId():Int
    fun getSmartDeviceTypeId():Int
}
