/*
 * Stores a rate and an HTTP error code in the given SharedPreferences so they persist. Each read
 * goes back to the preferences rather than a field, and enabled is fixed at construction.
 */
package com.bratelor.core.restclient.manager

import android.content.SharedPreferences
import java.net.HttpURLConnection

class RandomDisasterManager(
    private val sharedPreferences: SharedPreferences,
    val enabled: Boolean) {

    /**
     * Reads 0 until a rate is stored; the setter writes asynchronously through apply().
     */
    var rate: Int
        get() = sharedPreferences.getInt(DISASTER_RATE, 0)
        set(value) {
            sharedPreferences.edit()
                .putInt(DISASTER_RATE, value)
                .apply()
        }

    /**
     * Reads HTTP 500 until an error is stored.
     */
    var error: Int
        get() = sharedPreferences.getInt(DISASTER_TYPE, HttpURLConnection.HTTP_INTERNAL_ERROR)
        set(value) {
            sharedPreferences.edit()
                .putInt(DISASTER_TYPE, value)
                .apply()
        }

    companion object {
        private const val DISASTER_RATE = "random_disaster_rate"
        private const val DISASTER_TYPE = "random_disaster_error"
    }
}
