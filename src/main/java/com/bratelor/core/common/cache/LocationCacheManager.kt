package com.bratelor.core.common.cache

import android.content.SharedPreferences
import com.bratelor.core.manager.scheduler.SchedulerManager
import com.bratelor.core.restclient.operation.auth.AuthOperations
import com.bratelor.core.restclient.operation.location.LocationOperations
import com.bratelor.core.restclient.rx.util.onIo
import com.bratelor.core.restclient.rx.util.subscribeBy
import com.bratelor.core.util.edit
import org.joda.time.DateTimeUtils
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A cache manager that clears location-based cache registered with it, either for a given
 * location ID on request, or in a sweep run roughly once a month that clears cache kept for
 * locations which no longer exist.
 */
class LocationCacheManager(
    private val preferences: SharedPreferences,
    private val authOperations: AuthOperations,
    private val locationOperations: LocationOperations,
    private val schedulerManager: SchedulerManager,
    initialCaches: List<Cache> = emptyList()
) {

    /**
     * The copy-on-write list lets caches register or unregister while a clear is iterating,
     * without a ConcurrentModificationException.
     */
    private val caches = CopyOnWriteArrayList(initialCaches)

    operator fun plusAssign(cache: Cache) {
        // Duplicates are not checked, so a cache added twice is cleared twice.
        caches.add(cache)
    }

    operator fun plusAssign(cache: List<Cache>) {
        caches.addAll(cache)
    }

    operator fun minusAssign(cache: Cache) {
        caches.remove(cache)
    }

    operator fun minusAssign(cache: List<Cache>) {
        // Removes every occurrence of each listed cache.
        caches.removeAll(cache)
    }

    fun clearCache(locationId: String) {
        Timber.i("Cache is being cleared for Location ID : $locationId")
        caches.forEach { cache -> cache.clearCache(locationId) }
    }

    fun initialize() {
        // Once the user is logged in, wait 10 seconds before checking whether a sweep is due.
        val clearCache = authOperations.isLoggedInUpdates()
            .filter { it == true }
            .firstOrError()
            .ignoreElement()
            .delay(FORCE_CLEAR_DELAY_MILLIS, TimeUnit.MILLISECONDS, schedulerManager.io)

        // A missing LAST_CHECK_TIME reads as 0, so the first login after install always triggers a
        // sweep.
        clearCache.subscribeBy({
            // Rotating background cache clearing
            if (DateTimeUtils.currentTimeMillis() - preferences.getLong(LAST_CHECK_TIME, 0L) > CACHE_EXPIRY_MILLIS) {
                // The time is saved before the location fetch, so a failed fetch still waits out
                // the full interval before retrying.
                val currentTime = DateTimeUtils.currentTimeMillis()
                // Record the time of this sweep so the next one waits for the full interval
                preferences.edit { putLong(LAST_CHECK_TIME, currentTime) }

                locationOperations.locationInfos.firstAvailableValue()
                    .map { list -> list.map { it.locationId }.toSet() }
                    .onIo(schedulerManager)
                    .subscribeBy(
                        onSuccess = { locationIdSet ->
                            caches.forEach {
                                // Only ids absent from the account's locations are cleared. An
                                // empty location list clears every persisted id.
                                val cachedIds = it.persistedLocationIds.toSet()
                                (cachedIds - locationIdSet).forEach {
                                    // Here `it` is the cache, and cacheId is each stale id.
                                    cacheId -> it.clearCache(cacheId)
                                }
                            }
                        },
                        onError = { Timber.e(it, "Error when attempting to clear location-based data.") }
                    )
            }
        })
    }

    /**
     * Interface to implement on classes that store any kind of cache based on a location id.
     * Classes which implement this interface and register themselves to the
     * [LocationCacheManager] class will have their cache cleared for a location when requested.
     */
    interface Cache {
        /**
         * Clear all caches associated with a location ID.
         */
        fun clearCache(locationId: String)

        /**
         * Retrieve all location ID's which have a persisted file that belongs to them, used
         * for garbage cleaning very old files that have been abandoned.
         */
        val persistedLocationIds: List<String>
    }

    companion object {
        private const val FORCE_CLEAR_DELAY_MILLIS = 10000L
        private const val LAST_CHECK_TIME = "last_check"
        /**
         * 30 days is 2,592,000,000 ms.
         */
        private val CACHE_EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(30)
    }
}
