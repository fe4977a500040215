@file:JvmName("IterableUtil")

package com.bratelor.core.util

/**
 * Returns the first non-null element matching the given [predicate] or given [defaultValue] if found nothing.
 */
public inline fun <T> Iterable<T>.firstOrDefault(defaultValue: T?, predicate: (T) -> Boolean): T? {
    return firstOrNull(predicate) ?: defaultValue
}
