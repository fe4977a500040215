/*
 * Fetches onboarding data, device guides and kit guides through DeviceOnboardingService, unwraps
 * each response's data and remembers the last successful result per request in in-memory maps.
 * Each query builds a key from its arguments, reads the current entry at call time and passes it,
 * possibly null, with the network single to SingleUtil.toCacheSingle. The single's success writes
 * the fresh value back. Draft device guides fall back to the published guide on a 404, and
 * clearCache empties all three maps.
 */
package com.bratelor.core.restclient.internal.onboarding.device

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.core.response.SamsungResponse
import com.bratelor.core.restclient.model.onboarding.device.DeviceGuide
import com.bratelor.core.restclient.model.onboarding.device.KitGuide
import com.bratelor.core.restclient.model.onboarding.device.OnboardingData
import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter
import com.bratelor.core.restclient.operation.onboarding.device.ProtectedDeviceOnboardingOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import com.bratelor.core.restclient.rx.util.ThrowableUtil

import io.reactivex.functions.Function

import java.util.concurrent.ConcurrentHashMap

class ProtectedDeviceOnboardingRepository(
    private val deviceOnboardingService: DeviceOnboardingService
) : Repository, ProtectedDeviceOnboardingOperations {

    /**
     * Entries are written from doOnSuccess when a request succeeds and are removed only by
     * clearCache, and a key with no entry reads as null.
     */
    private val deviceGuideCache: ConcurrentHashMap<DeviceGuideCacheKey, DeviceGuide> = ConcurrentHashMap()
    private val kitGuideCache: ConcurrentHashMap<String, KitGuide> = ConcurrentHashMap()
    private val onboardingDataCache: ConcurrentHashMap<OnboardingDataCacheKey, OnboardingData> = ConcurrentHashMap()

    override fun getDeviceOnboardingData(
        mnId: String,
        setupId: String,
        visibility: OnboardingVisibilityFilter
    ): CacheSingle<OnboardingData> {
        val key = OnboardingDataCacheKey(mnId, setupId, visibility)
        val single = deviceOnboardingService.getDeviceOnboardingData(mnId, setupId, visibility)
            .map(OnboardingDataMapper)
            .doOnSuccess { onboardingDataCache[key] = it }
        // The cache is read now, when the method is called and not when the single is subscribed,
        // so the value handed over is the one stored before this request.
        return SingleUtil.toCacheSingle(single, onboardingDataCache[key])
    }

    override fun getDeviceOnboardingDeviceGuide(
        mnId: String,
        setupId: String,
        isShort: Boolean,
        partner: DeviceGuidePartnerFilter,
        visibility: OnboardingVisibilityFilter
    ): CacheSingle<DeviceGuide> {
        val key = DeviceGuideCacheKey(mnId, setupId, isShort, partner, visibility)
        val single = deviceOnboardingService.getDeviceOnboardingDeviceGuide(mnId, setupId, isShort, partner, visibility)
            .onErrorResumeNext { error: Throwable ->
                val isDraftAndNotFound = visibility == OnboardingVisibilityFilter.DRAFT &&
                        ThrowableUtil.asSmartClientError(error).asHttp?.code == 404
                if (isDraftAndNotFound) {
                    // The retry asks for PUBLISHED, but its result is still cached under the DRAFT
                    // key built above.
                    deviceOnboardingService.getDeviceOnboardingDeviceGuide(
                        mnId,
                        setupId,
                        isShort,
                        partner,
                        OnboardingVisibilityFilter.PUBLISHED
                    )
                } else {
                    throw error
                }
            }
            .map(DeviceGuideMapper)
            .doOnSuccess { deviceGuideCache[key] = it }
        return SingleUtil.toCacheSingle(single, deviceGuideCache[key])
    }

    override fun getDeviceOnboardingKitGuide(kitName: String): CacheSingle<KitGuide> {
        val single = deviceOnboardingService.getDeviceOnboardingKitGuide(kitName)
            .map(KitGuideMapper)
            .doOnSuccess { kitGuideCache[kitName] = it }
        // Kit guides are keyed by the kit name string alone.
        return SingleUtil.toCacheSingle(single, kitGuideCache[kitName])
    }

    /**
     * Only removes stored values, so a request already in flight still writes its result when it
     * succeeds.
     */
    override fun clearCache() {
        deviceGuideCache.clear()
        kitGuideCache.clear()
        onboardingDataCache.clear()
    }

    /**
     * A response with null data makes requireNotNull throw, which fails the single so doOnSuccess
     * never caches it, and the other two mappers behave the same.
     */
    private object OnboardingDataMapper : Function<SamsungResponse<OnboardingData>, OnboardingData> {
        override fun apply(response: SamsungResponse<OnboardingData>): OnboardingData = requireNotNull(response.data)
    }

    private object DeviceGuideMapper : Function<SamsungResponse<DeviceGuide>, DeviceGuide> {
        override fun apply(response: SamsungResponse<DeviceGuide>): DeviceGuide = requireNotNull(response.data)
    }

    private object KitGuideMapper : Function<SamsungResponse<KitGuide>, KitGuide> {
        override fun apply(response: SamsungResponse<KitGuide>): KitGuide = requireNotNull(response.data)
    }

}
