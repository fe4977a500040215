/*
 * Process-wide holder of a serial number string in the default SharedPreferences. initialize must
 * run first, because preferences is lateinit and any earlier call throws. store writes
 * asynchronously through apply, while isStored and getSerialNumber read the same key.
 */
package com.nortafen.sdk.residential.network

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object DeviceSerialNumberStore {

    private const val SERIAL_NUMBER_KEY = "Build.SERIAL"
    private lateinit var preferences: SharedPreferences

    fun initialize(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun isStored(): Boolean {
        return preferences.contains(SERIAL_NUMBER_KEY)
    }

    fun getSerialNumber(): String? {
        return preferences.getString(SERIAL_NUMBER_KEY, null)
    }

    fun store(serial: String) {
        preferences.edit().putString(SERIAL_NUMBER_KEY, serial).apply()
    }

}
