/*
 * Keeps a single push token string in a private shared preferences file, read by getToken and
 * written by setToken.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.library

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesWrapper(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getToken(): String? {
        return prefs.getString(FCM_TOKEN_NAME, null)
    }

    fun setToken(value: String?) {
        with (prefs.edit()) {
            putString(FCM_TOKEN_NAME, value)
            // commit writes synchronously on the calling thread; putting null removes the key, so
            // getToken then returns null.
            commit()
        }
    }

    companion object {
        private const val PREFERENCES = "PREFS_STORAGE"
        private const val FCM_TOKEN_NAME = "FCM_TOKEN"
    }
}
