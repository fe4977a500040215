/*
 * Value keys for onboarding lookups. Equality and hashing cover every field, so guide keys differ
 * for short versus full guides and for each partner and visibility.
 */
package com.bratelor.core.restclient.internal.onboarding.device

import com.bratelor.core.restclient.model.onboarding.device.request.DeviceGuidePartnerFilter
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingVisibilityFilter

internal data class OnboardingDataCacheKey(val mnId: String, val setupId: String, val visibility: OnboardingVisibilityFilter)

internal data class DeviceGuideCacheKey(
    val mnId: String,
    val setupId: String,
    val isShort: Boolean,
    val partner: DeviceGuidePartnerFilter,
    val visibility: OnboardingVisibilityFilter
)
