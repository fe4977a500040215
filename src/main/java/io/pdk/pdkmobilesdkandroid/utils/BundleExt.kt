/*
 * Flattens a Bundle into a string map; null values become "null".
 */
package io.pdk.pdkmobilesdkandroid.utils

import android.os.Bundle

fun Bundle.toMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    for (key in keySet()) {
        map[key] = get(key).toString()
    }
    return map
}
