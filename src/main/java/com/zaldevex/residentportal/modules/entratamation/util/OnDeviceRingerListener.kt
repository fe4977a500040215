/*
 * Receives the ringer mode from isPhoneIsSilent, with one method for each mode.
 */
package com.zaldevex.residentportal.modules.entratamation.util

interface OnDeviceRingerListener {
    fun onVibrate()
    fun onSilent()
    fun onNormal()
}
