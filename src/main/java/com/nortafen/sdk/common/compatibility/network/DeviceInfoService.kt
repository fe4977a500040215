/*
 * Finds the compatibility entry for a phone model by trying an in-memory cache, then the server
 * list, then the persisted copy. The server list is filtered to entries whose model substring
 * occurs in the model, and the longest substring wins. A fetched result is saved to the shared
 * companion cache and to the data store. Failures become a result with success set to false, which
 * makes makeDeviceInfoSingle fall back to the stored value.
 */
package com.nortafen.sdk.common.compatibility.network

import android.os.Build
import com.nortafen.sdk.common.sync.DataStore
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Fetches [CompatibilityClient.getMobileDeviceCompatibilityList] once per app opening.
 * Compares the devices model against each [DeviceInfo.buildModelSubstring] to find any matches
 */
class DeviceInfoService @Inject constructor(
        private val compatibilityClient: CompatibilityClient,
        private val dataStore: DataStore<DeviceInfoResult>
) {
    companion object {
        /**
         * This is shared by all instances. Once it holds a successful result, makeDeviceInfoSingle
         * returns it without asking the server again in this process.
         */
        var cachedDeviceInfoResult: DeviceInfoResult? = null
    }

    private fun pickMoreSpecific(d1: DeviceInfo, d2: DeviceInfo): DeviceInfo {
        val d1Build = d1.buildModelSubstring
        val d2Build = d2.buildModelSubstring

        // For example, "SM-G9" (length 5) beats "SM-G" (length 4). Ties go to d2, and an entry
        // with no substring loses to one that has one.
        return when {
            d1Build == null -> d2
            d2Build == null -> d1
            d1Build.length > d2Build.length -> d1
            else -> d2
        }
    }

    private fun modelMatches(deviceInfo: DeviceInfo, model: String): Boolean {
        val key = deviceInfo.buildModelSubstring ?: return false

        // The key only has to appear somewhere in the model, so "SM-G" matches "SM-G960F".
        return model.contains(key)
    }

    private fun fetchCachedDeviceInfo(): Maybe<DeviceInfoResult> {
        return cachedDeviceInfoResult?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    private fun fetchStoredDeviceInfo(): Single<DeviceInfoResult> {
        // An empty store yields failedResult instead of completing empty, so this Single always
        // has a value unless the store errors.
        return dataStore.get()
                .defaultIfEmpty(failedResult())
                .flatMapSingle { Single.just(it) }
    }

    private fun failedResult() = DeviceInfoResult(false, null)

    fun fetchDeviceInfo(model: String): Single<DeviceInfoResult> {
        return compatibilityClient.getMobileDeviceCompatibilityList()
                .toObservable()
                .flatMapIterable { it }
                .filter { deviceInfo -> modelMatches(deviceInfo, model) }
                .reduce(this::pickMoreSpecific)
                .map { deviceResult -> DeviceInfoResult(true, deviceResult) }
                .defaultIfEmpty(DeviceInfoResult(true, null))
                .toSingle()
                .doOnSuccess {
                    cachedDeviceInfoResult = it
                    // The store is fire-and-forget and both of its outcomes are ignored.
                    dataStore.store(it).subscribe({ }, { })
                }
                .onErrorReturn { failedResult() }
    }

    /**
     * @param storedOnly If true, fetchDeviceInfo is never invoked and only the cached or stored result is used.
     * Otherwise the provided phone model is compared to the server's device list
     */
    @JvmOverloads
    fun makeDeviceInfoSingle(model: String = Build.MODEL, storedOnly: Boolean = false): Single<DeviceInfoResult> {
        return fetchCachedDeviceInfo()
                .defaultIfEmpty(failedResult())
                .flatMapSingle {
                    if (it.success) Single.just(it)
                    else if (!storedOnly) fetchDeviceInfo(model)
                    else Single.just(failedResult())
                }
                .flatMap { if (it.success) Single.just(it) else fetchStoredDeviceInfo() }
                .compose { obs ->
                    obs
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                }
    }
}
