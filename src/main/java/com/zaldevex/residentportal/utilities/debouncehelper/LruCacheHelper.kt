/*
 * Holds one lazily created LruCache of String keys to any values, shared by all callers until
 * clearData evicts and drops it on an IO coroutine; the next request after that builds a new one.
 */
package com.zaldevex.residentportal.utilities.debouncehelper

import androidx.collection.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LruCacheHelper private constructor() {

    companion object {
        private var lruCacheInstance: LruCache<String, Any>? = null

        @Synchronized
        fun getLruCacheInstance(): LruCache<String, Any>? {
            if (lruCacheInstance == null) {
                try {
                    // The default sizeOf counts each entry as one, so this caps the cache at
                    // 26,214,400 entries.
                    lruCacheInstance = LruCache(25 * 1024 * 1024)
                } catch (e: Exception) {
                }
            }

            return lruCacheInstance
        }

        fun clearData() {
            try {
                GlobalScope.launch(Dispatchers.IO) {
                    lruCacheInstance?.evictAll()
                    lruCacheInstance = null
                }
            } catch (e: Exception) {
            }

        }
    }
}
