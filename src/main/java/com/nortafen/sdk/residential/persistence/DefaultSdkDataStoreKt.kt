/*
 * Stores a key and value in an LruCache through its put method.
 */
package com.nortafen.sdk.residential.persistence

import android.util.LruCache

internal fun <K, V> LruCache<K, V>.putInCache(key: K, value: V) {
    this.put(key, value)
}
