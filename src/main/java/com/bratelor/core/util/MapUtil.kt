package com.bratelor.core.util

import android.os.Build

/**
 * Clears map and adds all the given [Map] elements.
 */
public fun <K, V> MutableMap<K, V>.clearAndPutAll(map: Map<K, V>) {
    clear()
    putAll(map)
}

/**
 * Removes [List] elements where [predicate] is true.
 *
 * NOTE: mutates the given map.
 *
 * @param predicate on how to match items to remove
 */
public fun <T, R> MutableMap<R, List<T>>.removeListValuesIf(predicate: (T) -> Boolean) {
    mapValues {
        it.value.filterNot(predicate).toImmutableList()
    }.also {
        clearAndPutAll(it)
    }
}

/**
 * Replaces [List] elements with given [List] based on the given [predicate].
 *
 * NOTE: mutates the given map.
 *
 * @param newItem to replace old item with
 * @param predicate called with old item and new one as parameters that indicates if the old item is to be replaced.
 */
public fun <T : Any, R> MutableMap<R, List<T>>.replaceListValuesIf(
        newItem: T,
        predicate: (T, T) -> Boolean) {
    mapValues {
        it.value.map {
            if (predicate(it, newItem)) {
                newItem
            } else {
                it
            }
        }.toImmutableList()
    }.also {
        clearAndPutAll(it)
    }
}

/**
 * Returns an immutable view of the specified [Map] on API 24 and above, nested maps included.
 *
 * A null [Map] is treated as an empty one.
 */
public fun <K, V> Map<K, V>?.toImmutableMap(): Map<K, V> {
    val result = this?.mapValues { (_, v) ->
        if (v is Map<*, *>) {
            (v as Map<K, V>).toImmutableMap() as V
        } else {
            v
        }
    }
    val currentVersion = if (Build.VERSION.SDK_INT > 0) Build.VERSION.SDK_INT else Build.VERSION_CODES.N
    return if (currentVersion < Build.VERSION_CODES.N) {
        result ?: hashMapOf()
    } else {
        ImmutableMap(result ?: hashMapOf())
    }
}

/**
 * Null-safe version of [Map.getOrDefault] usable below API 24.
 *
 * Also returns [defaultValue] if the stored value is null.
 */
public fun <K, V> Map<K, V>?.getOrDefault(key: K, defaultValue: V): V = this?.get(key) ?: defaultValue

object MapUtil {
    fun <K, V> clearAndPutAll(target: MutableMap<K, V>, map: Map<K, V>) = target.clearAndPutAll(map)
    fun <K, V> getOrDefault(map: Map<K, V>?, key: K, defaultValue: V) = map.getOrDefault(key, defaultValue)
    fun <T, R> removeListValuesIf(map: MutableMap<R, List<T>>, predicate: (T) -> Boolean) = map.removeListValuesIf(predicate)
    fun <T : Any, R> replaceListValuesIf(map: MutableMap<R, List<T>>, newItem: T, predicate: (T, T) -> Boolean) = map.replaceListValuesIf(newItem, predicate)
    fun <K, V> toImmutableMap(map: Map<K, V>?) = map.toImmutableMap()
}
