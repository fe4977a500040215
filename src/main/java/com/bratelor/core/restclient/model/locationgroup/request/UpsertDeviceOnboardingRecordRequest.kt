/*
 * Carries the body of a create-or-update call for a device onboarding record. Unlike the update
 * request, status and metadata are required and only the device id may be null. Raw metadata is
 * wrapped on construction and unwrapped by getMetadata.
 */
package com.bratelor.core.restclient.model.locationgroup.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.gson.wrap
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingStatus
import java.io.Serializable

/**
 * Request for creating or updating a device onboarding status.
 */
data class UpsertDeviceOnboardingRecordRequest(
    @SerializedName("canonicalDeviceId")
    val deviceId: String?,

    @SerializedName("status")
    val status: DeviceOnboardingStatus,

    @SerializedName("metadata")
    private val _metadata: JsonElementWrapper
) : Serializable {

    /**
     * No null handling is needed here because metadata is non-null, so wrap is called directly.
     */
    constructor(deviceId: String?, status: DeviceOnboardingStatus, metadata: JsonElement)
            : this(deviceId, status, metadata.wrap())


    /**
     * The result is non-null because the stored wrapper is required.
     */
    fun getMetadata(): JsonElement = _metadata.jsonElement

    companion object {
        /**
         * Changing this value breaks deserialization of earlier serialized instances.
         */
        private const val serialVersionUID = 1L
    }
}
