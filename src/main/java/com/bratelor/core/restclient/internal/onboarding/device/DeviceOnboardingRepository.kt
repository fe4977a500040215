/*
 * Exposes the device onboarding queries by forwarding each call, with its arguments unchanged, to
 * the wrapped ProtectedDeviceOnboardingRepository. No state lives here. Caching, the
 * draft-to-published fallback and response unwrapping all happen in the delegate, so the singles
 * returned are the delegate's own.
 */
package com.bratelor.core.restclient.internal.onboarding.device

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.onboarding.device.DeviceGuide
import com.bratelor.core.restclient.model.onboarding.device.KitGuide
import com.bratelor.core.restclient.model.onboarding.device.OnboardingData
import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter
import com.bratelor.core.restclient.operation.onboarding.device.DeviceOnboardingOperations
import com.bratelor.core.restclient.operation.onboarding.device.ProtectedDeviceOnboardingOperations
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Holds no caches of its own, so whatever is cached in the injected delegate, or cleared from it,
 * is what calls made through this class see.
 */
class DeviceOnboardingRepository(
    private val protectedDeviceOnboardingRepository: ProtectedDeviceOnboardingRepository
) : Repository, DeviceOnboardingOperations, ProtectedDeviceOnboardingOperations {

    override fun getDeviceOnboardingData(
        mnId: String,
        setupId: String,
        visibility: OnboardingVisibilityFilter
    ): CacheSingle<OnboardingData> {
        return protectedDeviceOnboardingRepository.getDeviceOnboardingData(mnId, setupId, visibility)
    }

    override fun getDeviceOnboardingDeviceGuide(
        mnId: String,
        setupId: String,
        isShort: Boolean,
        partner: DeviceGuidePartnerFilter,
        visibility: OnboardingVisibilityFilter
    ): CacheSingle<DeviceGuide> {
        // A DRAFT visibility may still come back as a published guide, because the delegate
        // retries with PUBLISHED after a 404.
        return protectedDeviceOnboardingRepository.getDeviceOnboardingDeviceGuide(mnId, setupId, isShort, partner, visibility)
    }

    override fun getDeviceOnboardingKitGuide(kitName: String): CacheSingle<KitGuide> {
        return protectedDeviceOnboardingRepository.getDeviceOnboardingKitGuide(kitName)
    }

}
