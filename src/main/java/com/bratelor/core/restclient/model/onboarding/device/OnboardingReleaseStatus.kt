/*
 * Release status of onboarding data; the wire value PUBLIC maps to PUBLISHED.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName

enum class OnboardingReleaseStatus {
    @SerializedName("DRAFT") DRAFT,
    @SerializedName("PUBLIC") PUBLISHED
}
