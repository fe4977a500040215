/*
 * Array search helpers; ArrayUtil forwards firstOrDefault.
 */
package com.bratelor.core.util

/**
 * Returns the element after the last match: in [a, b, c], matching b gives c, while no match or a
 * match on the final element gives null.
 */
internal fun <T> Array<T>.takeAfterLast(predicate: (T) -> Boolean): T? =
        indexOfLast(predicate).takeIf { it != -1 }?.inc()?.let { getOrNull(it) }

internal fun <T> Array<out T>.firstOrDefault(defaultValue: T, predicate: (T) -> Boolean): T {
    for (element in this) if (predicate(element)) return element ?: defaultValue
    return defaultValue
}

internal object ArrayUtil {
    fun <T> firstOrDefault(array: Array<out T>, defaultValue: T, predicate: (T) -> Boolean) = array.firstOrDefault(defaultValue, predicate)
}
