/*
 * Helpers for SharedPreferences: an edit block that applies its changes asynchronously once the
 * lambda has run, and a read that stores the default value when the key is absent.
 */
package com.bratelor.core.util

import android.content.SharedPreferences

fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) =
        edit()
                .apply(action)
                .apply()

fun SharedPreferences.getStringOrSet(key: String, defaultValue: String): String {
    val storedValue = getString(key, null)
    // A null value means the key is missing, so the default is saved so that later reads return
    // the same value.
    return if (storedValue == null) {
        edit()
                .putString(key, defaultValue)
                .apply()
        defaultValue
    } else {
        storedValue
    }
}

object SharedPreferencesUtil {
    fun edit(preferences: SharedPreferences, action: SharedPreferences.Editor.() -> Unit) = preferences.edit(action)
}
