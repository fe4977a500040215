/*
 * Holds an optional device id, onboarding status and JSON metadata for updating an onboarding
 * record, serialized by Gson under the annotated keys. Metadata is kept as a JsonElementWrapper:
 * the secondary constructor wraps a raw JsonElement on the way in, and getMetadata unwraps it on
 * the way out.
 */
package com.bratelor.core.restclient.model.locationgroup.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.gson.JsonElementWrapper
import com.bratelor.core.restclient.model.gson.wrap
import com.bratelor.core.restclient.model.locationgroup.DeviceOnboardingStatus
import java.io.Serializable

/**
 * Request for updating a device onboarding status.
 */
data class UpdateDeviceOnboardingRecordRequest(
        @SerializedName("canonicalDeviceId")
        val deviceId: String?, // nullable

        @SerializedName("status")
        val status: DeviceOnboardingStatus?, // nullable

        @SerializedName("metadata")
        private val _metadata: JsonElementWrapper? // nullable
) : Serializable {

    /**
     * Every parameter defaults to null, so callers name only the fields they set. The safe call
     * leaves absent metadata null rather than wrapping it.
     */
    constructor(deviceId: String? = null, status: DeviceOnboardingStatus? = null, metadata: JsonElement? = null)
            : this(deviceId, status, metadata?.wrap())

    /**
     * Returns null when no metadata was given.
     */
    fun getMetadata(): JsonElement? = _metadata?.jsonElement

    companion object {

        /**
         * Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 1L
    }
}
