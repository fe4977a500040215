package com.bratelor.core.util

import java.util.concurrent.atomic.AtomicReference

/**
 * Replace items in the list for which [predicate] returns true with [newItem]
 */
internal fun <T> AtomicReference<List<T>>.replaceIf(newItem: T, predicate: (item: T, newItem: T) -> Boolean) {
    get()?.map { item -> if (predicate(item, newItem)) newItem else item }?.let {
        set(ListUtil.toImmutableList(it))
    }
}
