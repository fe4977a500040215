/*
 * Gson model of one device onboarding record whose JSON names differ from some property names:
 * ephemeralDeviceId maps to deviceOnboardingRecordId, and canonicalDeviceId maps to a nullable
 * deviceId. Metadata is stored wrapped and exposed unwrapped.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper

import java.io.Serializable

data class DeviceOnboardingRecord(
    @SerializedName(value = "ephemeralDeviceId")
    val deviceOnboardingRecordId: String,
    @SerializedName(value = "locationGroupId")
    val locationGroupId: String,
    @SerializedName(value = "locationId")
    val locationId: String,
    @SerializedName(value = "canonicalDeviceId")
    val deviceId: String?,
    @SerializedName(value = "status")
    val status: DeviceOnboardingStatus,
    @SerializedName(value = "metadata")
    private val _metadata: JsonElementWrapper
) : Serializable {

    /**
     * Computed from the wrapper on each access rather than stored, so it always reflects the
     * element the wrapper currently holds.
     */
    val metadata: JsonElement?
        get() = _metadata.jsonElement

    companion object {
        private const val serialVersionUID = 1L
    }
}
