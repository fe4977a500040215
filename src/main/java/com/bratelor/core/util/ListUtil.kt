package com.bratelor.core.util

import android.os.Build
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Applies the given [mapper] to each element of [List] in parallel.
 *
 * NOTE: performance of parallel map-reduce boils down to combining the result list.
 * This one therefore may not be beneficial if there are large number of lightweight operations involved.
 * It is good to use if there are heavy operations, like making network calls.
 *
 * @param scheduler that specifies to use for parallel operations, defaults to [Schedulers.computation]
 * @param mapper to be applied to each element
 */
public fun <T, R> List<T>.mapInParallel(
        scheduler: Scheduler = Schedulers.computation(),
        mapper: (T) -> R)
        : List<R> {
    return mapInParallelAsSingle(scheduler, mapper).blockingGet()
}

/**
 * Applies the given [mapper] to each element of [List] in parallel asynchronously.
 *
 * Implemented as [Single] and needs blocking or subscribing for resolution.
 *
 * NOTE: performance of parallel map-reduce boils down to combining the result list.
 * This one therefore may not be beneficial if there are large number of lightweight operations involved.
 * It is good to use if there are heavy operations, like making network calls.
 *
 * @param scheduler that specifies to use for parallel operations, defaults to [Schedulers.computation]
 * @param mapper to be applied to each element
 */
public fun <T, R> List<T>.mapInParallelAsSingle(
        scheduler: Scheduler = Schedulers.computation(),
        mapper: (T) -> R)
        : Single<List<R>> {

    return Flowable.fromIterable(this.withIndex())
            .parallel()
            .runOn(scheduler)
            .map { IndexedValue(it.index, mapper(it.value)) }
            .sorted(compareBy<IndexedValue<R>> { it.index })
            .map { it.value }
            .toList()
}

/**
 * Converts empty [List] to null, otherwise returns [List].
 *
 * Usage: list.nullIfEmpty() ?: emptyList()
 */
public fun <T> List<T>.nullIfEmpty(): List<T>? {
    return if (this.isNotEmpty()) {
        this
    } else {
        null
    }
}

/**
 * Swaps a list item for an item that matches.
 *
 * @param item to be swapped.
 * @param predicate with two [List] items to match which to swap. The first one is [List] item and
 * the second is one to be swapped specified in [equals]
 */
public fun <T> List<T>.replaceOrAdd(item: T, predicate: (T, T) -> Boolean): List<T> {
    return replaceOrAddAll(listOf(item), predicate)
}

/**
 * Swaps list items for items that match.
 *
 * @param items to be swapped.
 * @param predicate with two [List] items to match which to swap. The first one is [List] item and
 * the second is one to be swapped specified in [equals]
 */
public fun <T> List<T>.replaceOrAddAll(items: List<T>, predicate: (T, T) -> Boolean): List<T> {
    return toMutableList().also { mutableItems ->
        items.forEach { item ->
            val originalItem = mutableItems.find { predicate(it, item) }
            if (originalItem == null || (mutableItems.set(mutableItems.indexOf(originalItem), item)) == null) {
                mutableItems.add(item)
            }
        }
    }
}

/**
 * Requires list not to be empty.
 *
 * @param message Optional message used in the [IllegalStateException]
 * @return [List] if not empty
 * @throws [IllegalStateException] if [List] is empty
 */
public fun <T> List<T>.requireNotEmpty(message: String = "List can not be empty."): List<T> {
    if (isEmpty()) throw IllegalStateException(message)
    return this
}

/**
 * Format as json array if more than one element, the only element if just one or empty string.
 */
public fun List<String>.toOnlyElementOrJsonArrayFormat() = when (size) {
    0 -> ""
    1 -> this[0]
    else -> toJsonArrayFormat()
}

/**
 * Returns an immutable view of the specified [List] on API 24 and above.
 *
 * A null [List] is treated as an empty one.
 */
public fun <K> List<K>?.toImmutableList(): List<K> {
    val currentVersion = if (Build.VERSION.SDK_INT > 0) Build.VERSION.SDK_INT else Build.VERSION_CODES.N
    return if (currentVersion < Build.VERSION_CODES.N) {
        this ?: ArrayList()
    } else {
        if (this is ImmutableList<*>) {
            this
        } else {
            ImmutableList<K>(this ?: ArrayList())
        }
    }
}

/**
 * Format List to JSON array format.
 */
public fun List<String>.toJsonArrayFormat(): String = joinToString(", ", "[", "]")

object ListUtil {
    fun <T> nullIfEmpty(list: List<T>) = list.nullIfEmpty()
    fun <T> replaceOrAdd(list: List<T>, item: T, predicate: (T, T) -> Boolean) = list.replaceOrAdd(item, predicate)
    fun <K> toImmutableList(list: List<K>?) = list.toImmutableList()
    fun toOnlyElementOrJsonArrayFormat(list: List<String>) = list.toOnlyElementOrJsonArrayFormat()
}
