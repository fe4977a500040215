/*
 * Names the platform that a piece of onboarding data targets, read from the lowercase JSON strings
 * "all", "android" and "ios".
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

/**
 * The Operating System/Platform type
 *
 */
@Enumerable(defaultName = "unknown")
enum class OnboardingDataOsType {
    @SerializedName("all")
    ALL,

    @SerializedName("android")
    ANDROID,

    @SerializedName("ios")
    IOS,

    /**
     * It has no SerializedName, so Gson matches it by its constant name.
     */
    UNKNOWN
}
