/*
 * Stores and clears long values in one private, unencrypted preference file, pdk_pref, which is
 * opened once at construction.
 */
package io.pdk.pdkmobilesdkandroid.utils.preferences

import android.content.Context
import android.content.SharedPreferences

class AppSharedPreferences(context: Context) {

    companion object {
        private const val SHARED_PREF_FILE = "pdk_pref"
    }

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREF_FILE, Context.MODE_PRIVATE)

    fun readLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun writeLong(key: String, value: Long) {
        // apply() updates memory at once and saves to disk in the background, so readLong sees the
        // new value right away.
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
