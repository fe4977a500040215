package com.bratelor.core.restclient.rx

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.jvm.JvmStatic

/**
 * A [Single] decorator, which can also emit a [cachedValue], if available.
 */
class CacheSingle<T> private constructor(
        private val source: SingleSource<T>,
        val cachedValue: T?
) : Single<T>() {

    companion object {
        @JvmStatic
        fun <T> create(s: SingleSource<T>) = CacheSingle(s, null)

        @JvmStatic
        fun <T> create(s: SingleSource<T>, cached: T?) = CacheSingle(s, cached)

        @JvmStatic
        fun <T> create(f: Flowable<T>) = create(f, null)

        /**
         * Keeps only the first item. An empty flowable fails with NoSuchElementException instead
         * of completing.
         */
        @JvmStatic
        fun <T> create(f: Flowable<T>, cached: T?) = CacheSingle(f.firstOrError(), cached)

        @JvmStatic
        fun <T> error(throwable: Throwable) = create(Single.error<T>(throwable))

        /**
         * Requires a non-null T, since Single.just rejects null.
         */
        @JvmStatic
        fun <T : Any> just(t: T) = just(t, null)

        @JvmStatic
        fun <T : Any> just(t: T, cached: T?) = CacheSingle(Single.just(t), cached)

        @JvmStatic
        fun <T> never() = create(Single.never<T>())
    }

    /**
     * Plain subscription never emits cachedValue. Only firstAvailableValue and withCachedValue use
     * it.
     */
    override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)

    /**
     * Map [this] to a new CacheSingle typed from the result of [func] on [source].
     *
     * The [cachedValue] will also be mapped by [func].
     */
    fun <R> cacheMap(func: (T) -> R): CacheSingle<R> = cacheMap(Function<T, R> { func(it) })

    /**
     * Map [this] to a new CacheSingle typed from the result of [func] on [source].
     *
     * The [cachedValue] will also be mapped by [func].
     */
    fun <R> cacheMap(func: Function<in T, out R>): CacheSingle<R> {
        // The source stays lazy, but the cached value is mapped right away, when cacheMap is
        // called. A null cached value stays null.
        return create(
                map(func),
                cachedValue?.let { func.apply(it) }
        )
    }

    /**
     * Returns a [Single] that emits the item returned by [cachedValue], or ultimately the value emitted from [source] if [cachedValue] is null.
     */
    fun firstAvailableValue(): Single<T> {
        // When a cached value exists, the source is never subscribed at all.
        return cachedValue?.let { Single.just(it) }
                ?: this
    }

    /**
     * If [shouldUseCacheIfAvailable] then [firstAvailableValue] is returned.
     *
     * Otherwise, [this] is returned.
     */
    fun firstAvailableValue(shouldUseCacheIfAvailable: Boolean): Single<T> {
        return if (shouldUseCacheIfAvailable) {
            firstAvailableValue()
        } else {
            this
        }
    }

    fun getCacheOrEmpty(): Maybe<T> {
        val cachedValue = cachedValue
        // Maybe.just rejects null, so a missing cached value becomes an empty Maybe.
        return if (cachedValue != null) Maybe.just(cachedValue) else Maybe.empty()
    }

    /**
     * Return a flowable of this.
     *
     * The flowable will start with [cachedValue]
     */
    fun withCachedValue(): Flowable<T> {
        val cachedValue = cachedValue
        // distinctUntilChanged drops a source value equal to the cached one, so a fresh result
        // matching the cache yields one item, not two.
        return if (cachedValue != null) Flowable.concat(
                Flowable.just(cachedValue),
                toFlowable()
        ).distinctUntilChanged()
        else toFlowable()
    }

    /**
     * If [shouldUseCacheIfAvailable] then [withCachedValue] is returned.
     *
     * Otherwise, [toFlowable] is returned.
     */
    fun withCachedValue(shouldUseCacheIfAvailable: Boolean): Flowable<T> {
        return if (shouldUseCacheIfAvailable) {
            withCachedValue()
        } else {
            toFlowable()
        }
    }
}
