/*
 * Builds sets backed by a ConcurrentHashMap or a WeakHashMap and seeded with the given items.
 * SetUtil exposes the concurrent builder as a MutableSet.
 */
package com.bratelor.core.util

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

fun <T> concurrentSetOf(vararg initialItems: T): Set<T> = Collections.newSetFromMap<T>(ConcurrentHashMap<T, Boolean>()).apply { addAll(initialItems) }

/**
 * Entries can vanish once nothing else strongly references them, and WeakHashMap adds no
 * synchronization.
 */
fun <T> mutableWeakSetOf(vararg initialItems: T): Set<T> = Collections.newSetFromMap<T>(WeakHashMap<T, Boolean>()).apply { addAll(initialItems) }

object SetUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T> concurrentSetOf(vararg initialItems: T) = com.bratelor.core.util.concurrentSetOf(*initialItems) as MutableSet<T>
}
