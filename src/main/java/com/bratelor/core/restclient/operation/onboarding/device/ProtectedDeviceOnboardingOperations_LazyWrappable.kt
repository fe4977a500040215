package com.bratelor.core.restclient.operation.onboarding.device

import com.bratelor.core.restclient.model.onboarding.device.DeviceGuide
import com.bratelor.core.restclient.model.onboarding.device.KitGuide
import com.bratelor.core.restclient.model.onboarding.device.OnboardingData
import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter
import com.bratelor.core.restclient.rx.CacheSingle

/**
 * Wrapper of the protected part of the device onboarding guides ReST client, deferring creation
 * until the first method of the returned delegate is called.
 *
 * Implementation of the [ProtectedDeviceOnboardingOperations] interface.
 *
 * @param provider Factory closure that will be called once on the first delegate method call
 */
class ProtectedDeviceOnboardingOperations_LazyWrappable(private val provider: () -> ProtectedDeviceOnboardingOperations) : ProtectedDeviceOnboardingOperations {
    /**
     * Kotlin's default lazy mode is synchronized, so the provider runs at most once even under
     * concurrent calls. If it throws, nothing is cached and the next access retries.
     */
    private val lazyDelegate: Lazy<ProtectedDeviceOnboardingOperations> = lazy(provider)

    /**
     * Public; reading it builds the delegate just as a method call would.
     */
    val delegate: ProtectedDeviceOnboardingOperations
        get() = lazyDelegate.value

    /**
     * The delegate is resolved when this method is invoked, not when the returned CacheSingle is
     * subscribed.
     */
    override fun getDeviceOnboardingData(mnId: String, setupId: String, visibility: OnboardingVisibilityFilter): CacheSingle<OnboardingData> = delegate.getDeviceOnboardingData(mnId, setupId, visibility)

    override fun getDeviceOnboardingDeviceGuide(mnId: String, setupId: String, isShort: Boolean, partner: DeviceGuidePartnerFilter, visibility: OnboardingVisibilityFilter): CacheSingle<DeviceGuide> = delegate.getDeviceOnboardingDeviceGuide(mnId, setupId, isShort, partner, visibility)

    override fun getDeviceOnboardingKitGuide(kitName: String): CacheSingle<KitGuide> = delegate.getDeviceOnboardingKitGuide(kitName)
}
