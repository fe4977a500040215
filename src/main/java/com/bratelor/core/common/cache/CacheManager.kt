package com.bratelor.core.common.cache

import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.manager.LocaleManager
import com.bratelor.core.restclient.operation.auth.AuthOperations
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.restclient.rx.util.toIo
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Manager for clearing all *Caches* when needed
 * @param authOperations used to clear the caches when the user logs out
 * @param localeManager used to clear the caches when the locale changes
 */
class CacheManager(
    authOperations: AuthOperations,
    localeManager: LocaleManager,
    schedulerManager: SchedulerManager,
    initialCaches: List<Cache> = emptyList()
) {
    /**
     * Holds the current list of caches which need to be cleared on events
     */
    private val caches = CopyOnWriteArrayList<Cache>(initialCaches)

    init {
        authOperations.isLoggedInUpdates()
            .toIo(schedulerManager)
            .subscribeBy({
                // Only a false (logged-out) emission clears the caches. A true emission is
                // ignored.
                if (!it) {
                    clearCache()
                }
            })

        // Every locale emission clears the caches, whatever its value.
        localeManager.localeUpdates
            .toIo(schedulerManager)
            .subscribeBy({ clearCache() })
    }

    /**
     * Clears all caches in our current list
     */
    fun clearCache() {
        Timber.i("Cache is being cleared.")
        // CopyOnWriteArrayList iterates a snapshot. Caches added or removed on another thread
        // during a clear neither affect this pass nor throw ConcurrentModificationException.
        caches.forEach {
            it.clearCache()
        }
    }

    /**
     * Duplicates are allowed. A cache added twice is cleared twice on each event.
     */
    operator fun plusAssign(cache: Cache) {
        caches.add(cache)
    }

    operator fun plusAssign(cache: List<Cache>) {
        caches.addAll(cache)
    }

    /**
     * This removes only the first equal entry. The list form removes every occurrence.
     */
    operator fun minusAssign(cache: Cache) {
        caches.remove(cache)
    }

    operator fun minusAssign(cache: List<Cache>) {
        caches.removeAll(cache)
    }

    interface Cache {
        fun clearCache()
    }
}
