package com.bratelor.core.restclient.manager

import android.content.Context
import android.os.StatFs
import com.bratelor.core.common.cache.CacheManager
import com.bratelor.core.common.cache.LocationCacheManager
import com.bratelor.core.util.ExceptionUtil
import java.io.File
import kotlin.math.max
import kotlin.math.min
import okhttp3.Cache

/**
 * Default SmartKit disk cache manager used to evict OkHttp responses persisted on disk.
 *
 * We retain 2% of the total storage for caching to allow for caching of small amounts of
 * sporadically accessed data. The cache size is capped between 5MB and 50MB.
 */
class OkHttpDiskCacheManager(val cache: Cache) : CacheManager.Cache, LocationCacheManager.Cache {

    override fun clearCache() {
        cache.evictAll()
    }

    override fun clearCache(locationId: String) {
        // `OkHttpDiskCacheManager` doesn't know how to map a cache key to a location,
        // so we just remove any url that contains the location id.
        val iterator = cache.urls()
        while (iterator.hasNext()) {
            val line = iterator.next()

            // Substring match: any URL containing the id anywhere is removed.
            if (line.contains(locationId))
                // Removing through the urls() iterator evicts that response from the cache.
                iterator.remove()
        }
    }

    override val persistedLocationIds: List<String> get() {
        // Load location ids from persisted responses
        val patterns = sequenceOf("elder/([^/?]*)",
            "locations/([^/?]*)",
            "location=([^&]*)",
            "locationId=([^&]*)")
            .map { Regex(it) }

        // One URL may match several patterns. The single capture group is the id, and distinct
        // keeps the first occurrence of each.
        return cache.urls().asSequence()
            .flatMap { url -> patterns.flatMap { it.findAll(url) } }
            .map { it.groupValues.last() }
            .distinct()
            .toList()
    }
}

/**
 * Builds the on-disk OkHttp [Cache] for the [OkHttpDiskCacheManager].
 *
 * Uses a static directory determined by [Context.getCacheDir].
 */
internal fun Context.buildOkHttpCache(): Cache {
    val baseStorageDir = File(cacheDir, "http")

    // On some devices `StatFs` creation will throw for a variety
    // of unknowable reasons so we default to 5MB.
    val size = ExceptionUtil.tryOrNull(IllegalArgumentException::class.java) {
        StatFs(baseStorageDir.absolutePath)
    }?.let {
        // We want to retain 2% of total storage for caching, with a minimum of 5MB
        // and a maximum of 50MB.
        val availableSpace = (it.blockCountLong * it.blockSizeLong) / 50

        max(
            min(availableSpace, 50L * 1024 * 1024),
            5L * 1024 * 1024
        )
    } ?: 5L * 1024 * 1024

    return Cache(
        baseStorageDir,
        size.toLong()
    )
}
