package com.bratelor.core.restclient.rx

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import org.reactivestreams.Subscriber

/**
 * The memory cache is a function, so every subscription reads its current value rather than one
 * captured at construction.
 */
class CacheFlowable<T> private constructor(private val memoryCache: () -> T?,
                                           val diskCache: Maybe<T>,
                                           val network: Single<T>) : Flowable<T>() {

    val memoryCacheValue: T?
        get() = memoryCache()

    val hasCacheValueInMemory: Boolean
        get () = memoryCacheValue != null

    /**
     * A null from the memory function completes the Maybe empty, so disk is consulted only when
     * memory holds nothing.
     */
    val cacheOrEmpty: Maybe<T>
        get() = Maybe.fromCallable<T> { memoryCache() }
                .switchIfEmpty(diskCache)

    companion object {
        fun <T> create(
                fromMemoryCache: () -> T?,
                toMemoryCache: (T?) -> Unit,
                diskCache: Maybe<T>,
                network: Single<T>
        ): CacheFlowable<T> {
            // Disk errors become completion so the network still runs. Network errors are not
            // swallowed and reach the subscriber after any cached value.
            return CacheFlowable(
                    fromMemoryCache,
                    // Populate the memory cache on return from disk or network
                    diskCache
                            .doOnSuccess(toMemoryCache)
                            .onErrorComplete(), // Ignore disk cache errors
                    network
                            .doOnSuccess(toMemoryCache)
            )
        }
    }

    override fun subscribeActual(subscriber: Subscriber<in T>) {
        // Concatenate the sources so that the memory and disk caches are emitted before the network, honoring the
        // defined order.
        Flowable.concat(
                cacheOrEmpty.toFlowable(),
                network.toFlowable()
        )
                // Do not emit the same value twice, which may happen when the network loads the result of the disk
                // cache.
                // For example, the disk could load data not found in memory and return it. The network could then
                // emit the same data when it returns from the server.
                .distinctUntilChanged()
                .subscribe(subscriber)
    }

    /**
     * Map [this] to a new type of CacheFlowable based in the result of [mapper].
     */
    fun <R> cacheMap(mapper: (T) -> R) = CacheFlowable(
            { memoryCache()?.let(mapper) },
            diskCache.map(mapper),
            network.map(mapper)
    )
}
