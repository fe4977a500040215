/*
 * Lists onboarding authentication kinds. X.509 cannot be a Kotlin identifier, so the constant is
 * X_509 and @SerializedName keeps that JSON name.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class OnboardingAuthenticationType {
    @SerializedName(value = "NONE") NONE,
    @SerializedName(value = "RPK") RPK,
    @SerializedName(value = "X.509") X_509,
    UNKNOWN
}
