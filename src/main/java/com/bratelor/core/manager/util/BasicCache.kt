/*
 * Provides a two-level key-value cache: values sit in an in-memory map and are also stored as
 * strings in SharedPreferences, converted with the supplied functions. The preferences file is
 * named per cache and per process. Stored data is tied to a version marker, and reads, writes and
 * key listing first check it. On a mismatch they wipe both the memory map and the preferences
 * before going on.
 */
package com.bratelor.core.manager.util

import android.content.Context

import com.bratelor.core.common.cache.CacheManager
import com.bratelor.core.util.ContextUtil
import com.bratelor.core.util.SharedPreferencesUtil

import timber.log.Timber

internal open class BasicCache<T : Any>(
    context: Context,
    private val cacheName: String,
    private val cacheVersion: Int,
    private val objectToStringConverter: (T) -> String,
    private val stringToObjectConverter: (String) -> T
) : CacheManager.Cache {

    private val memoryCache: MutableMap<String, T> = mutableMapOf()
    /**
     * Mode 0 is private mode; putting the process name in the file name gives each process its own
     * copy.
     */
    private val preferences = context.getSharedPreferences("$cacheName-${ContextUtil.getCurrentProcessName(context)}", 0)

    override fun clearCache() {
        memoryCache.clear()
        SharedPreferencesUtil.edit(preferences) {
            clear()
            putString("cache-version", "v$cacheVersion")
        }
    }

    fun clearData(key: String) {
        memoryCache.remove(key)
        SharedPreferencesUtil.edit(preferences) { remove(key) }
    }

    fun hasDataInMemory(key: String): Boolean = memoryCache[key] != null

    fun getData(key: String): T? {
        // A memory hit skips the version check; a miss reads preferences, decodes the string and
        // keeps the result in memory.
        return memoryCache[key] ?: run {
            validateCacheVersion()
            val stringData = preferences.getString(key, null) ?: return null
            return stringToObjectConverter(stringData).also { memoryCache[key] = it }
        }
    }

    fun putData(key: String, data: T) {
        memoryCache[key] = data
        validateCacheVersion()
        val stringData = objectToStringConverter(data)
        SharedPreferencesUtil.edit(preferences) { putString(key, stringData) }
    }

    private fun validateCacheVersion() {
        if (preferences.getString("cache-version", null) == "v$cacheVersion") {
            // Cache is valid
            return
        }

        Timber.e("Old cache version for $cacheName. Data will be cleared.")
        clearCache()
    }

    fun getKeys(): MutableSet<String> {
        validateCacheVersion()
        // The returned keys include the "cache-version" marker entry itself.
        return preferences.all.keys
    }
}
