package com.bratelor.core.restclient.operation.onboarding.device

import com.bratelor.core.restclient.model.onboarding.device.DeviceGuide
import com.bratelor.core.restclient.model.onboarding.device.KitGuide
import com.bratelor.core.restclient.model.onboarding.device.OnboardingData
import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Collection of Device Onboarding operations.
 */
interface ProtectedDeviceOnboardingOperations {
    /**
     * Get onboarding data for a device
     */
    fun getDeviceOnboardingData(
            mnId: String,
            setupId: String,
            visibility: OnboardingVisibilityFilter = OnboardingVisibilityFilter.PUBLISHED
    ): CacheSingle<OnboardingData>

    /**
     * Get the guided device onboarding guide for a device
     */
    fun getDeviceOnboardingDeviceGuide(mnId: String, setupId: String, isShort: Boolean = false,
            partner: DeviceGuidePartnerFilter = DeviceGuidePartnerFilter.ANY,
            visibility: OnboardingVisibilityFilter = OnboardingVisibilityFilter.PUBLISHED): CacheSingle<DeviceGuide>

    /**
     * Get the guided device onboarding guide for a kit
     */
    fun getDeviceOnboardingKitGuide(kitName: String): CacheSingle<KitGuide>
}
