/*
 * Visibility filter for requests, sent in lowercase: DRAFT as private, PUBLISHED as public.
 */
package com.bratelor.core.restclient.model.onboarding.device.request

import com.google.gson.annotations.SerializedName

enum class OnboardingVisibilityFilter {

    @SerializedName("private") DRAFT,
    @SerializedName("public") PUBLISHED

}
