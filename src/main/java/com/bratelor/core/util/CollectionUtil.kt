/*
 * Replaces a mutable collection's contents in place by clearing it and then adding all elements;
 * CollectionUtil forwards the same call.
 */
package com.bratelor.core.util

internal fun <T> MutableCollection<T>.clearAndAddAll(collection: Collection<T>) {
    clear()
    addAll(collection)
}

internal object CollectionUtil {
    fun <T> clearAndAddAll(target: MutableCollection<T>, collection: Collection<T>) = target.clearAndAddAll(collection)
}
