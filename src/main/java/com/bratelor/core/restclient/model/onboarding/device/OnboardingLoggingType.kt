/*
 * Logging types an onboarding record may name; UNKNOWN has no wire name and pairs with the
 * annotation's unknown default.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class OnboardingLoggingType {
    @SerializedName("NONE") NONE,
    @SerializedName("LOCAL") LOCAL,
    @SerializedName("PIPER") PIPER,
    @SerializedName("SSM") SSM,
    UNKNOWN
}
