/*
 * Onboarding protocols read by their uppercase wire names; UNKNOWN has no wire name and pairs with
 * the unknown default.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class OnboardingProtocol {
    @SerializedName("OCF") OCF,
    @SerializedName("SHP") SHP,
    @SerializedName("STDK") STDK,
    UNKNOWN
}
