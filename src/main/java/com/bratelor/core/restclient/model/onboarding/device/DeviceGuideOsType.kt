/*
 * Maps the JSON OS values all, android and ios to constants, while UNKNOWN has no serialized name
 * of its own.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class DeviceGuideOsType {

    @SerializedName("all")
    ALL,

    @SerializedName("android")
    ANDROID,

    @SerializedName("ios")
    IOS,

    UNKNOWN
}
