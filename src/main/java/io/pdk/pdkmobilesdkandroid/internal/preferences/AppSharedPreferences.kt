/*
 * Keeps SDK settings in the app-private plain preference file pdk_pref: the Bluetooth RSSI
 * threshold, the environment, a notification token, a device registration hash and any string by
 * key. Each write uses its own editor with apply(), so the in-memory value changes at once and the
 * disk write runs in the background.
 */
package io.pdk.pdkmobilesdkandroid.internal.preferences

import android.content.Context
import android.content.SharedPreferences
import io.pdk.pdkmobilesdkandroid.PDKEnvironment
import io.pdk.pdkmobilesdkandroid.ble.PDKBluetoothRange

internal class AppSharedPreferences(context: Context) {

    companion object {
        private const val SHARED_PREF_FILE = "pdk_pref"
        private const val BLUETOOTH_RANGE_KEY = "bluetooth_range_key"
        private const val ENVIRONMENT_KEY = "environment_key"
        private const val FIREBASE_TOKEN_KEY = "firebase_token_key"
        private const val DEVICE_REGISTRATION_HASH = "device_registration_hash"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE)

    /**
     * Read and write any string value
     */

    fun readString(key: String, defaultValue: String? = null) =
        sharedPreferences.getString(key, defaultValue)

    /**
     * The key space is shared with the properties below, so passing one of their key strings here
     * replaces that setting.
     */
    fun writeString(key: String, value: String) {

        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * @property bluetoothRangeRSSI
     *
     * get and set current bluetoothrange
     * the initial value is [PDKBluetoothRange.MEDIUM]
     */

    var bluetoothRangeRSSI: Int
        get() = sharedPreferences.getInt(BLUETOOTH_RANGE_KEY, PDKBluetoothRange.MEDIUM.rssi)
        set(value) {

            val editor = sharedPreferences.edit()
            editor.putInt(BLUETOOTH_RANGE_KEY, value)
            editor.apply()
        }

    /**
     * @property environment
     *
     * get and set current environment
     * the initial value is [PDKEnvironment.PRODUCTION]
     */

    var environment: PDKEnvironment
        get() {
            val value = sharedPreferences.getString(ENVIRONMENT_KEY, PDKEnvironment.PRODUCTION.value)
            // getString returns a nullable String even with a default, so a null result maps to
            // PRODUCTION instead of reaching getByValue.
            return if (value != null) PDKEnvironment.getByValue(value) else PDKEnvironment.PRODUCTION
        }
        set(environment) {
            val editor = sharedPreferences.edit()
            editor.putString(ENVIRONMENT_KEY, environment.value)
            editor.apply()
        }

    /**
     * @property firebaseToken
     *
     * get and set firebase notification token
     */

    var firebaseToken: String?
        get() = sharedPreferences.getString(FIREBASE_TOKEN_KEY, null)
        set(value) {
            val editor = sharedPreferences.edit()
            // Assigning null removes the key, so the getter returns null again.
            editor.putString(FIREBASE_TOKEN_KEY, value)
            editor.apply()
        }

    /**
     * Works like firebaseToken: null until set, and assigning null removes the stored hash.
     */
    var deviceRegistrationHash: String?
        get() = sharedPreferences.getString(DEVICE_REGISTRATION_HASH, null)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(DEVICE_REGISTRATION_HASH, value)
            editor.apply()
        }

    fun clear() {

        // Removes every key in pdk_pref, including strings from writeString, so all properties
        // fall back to their defaults.
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }
}
