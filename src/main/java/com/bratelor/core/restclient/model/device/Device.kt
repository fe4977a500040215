/*
 * Models a device as Gson reads it from JSON: identity, location and room, components,
 * integration, restriction tier, owner and an optional profile. The WrappedKeys annotation lists
 * original keys together with the wrapper key integration, which is the same key the integration
 * field is read from. Two derived getters sit on top of the stored fields: one picks a name for
 * display and the other pulls a hub id out of the integration.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.wrappedkeys.WrappedKeys
import com.bratelor.core.util.toImmutableList

import java.io.Serializable

/**
 * A BrateLor device.
 */
@WrappedKeys(originalKeys = ["app", "bleD2D", "dth", "hub", "ir", "mobile", "ocf", "viper", "type"], wrapperObjectKey = "integration")
data class Device(
        @SerializedName("deviceId")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("deviceManufacturerCode")
        val manufacturerCode: String? = null,
        @SerializedName("locationId")
        val locationId: String,
        @SerializedName("roomId")
        val roomId: String? = null,
        @SerializedName("components")
        private val _components: List<Component>,
        @SerializedName("integration")
        val integration: Integration,
        @SerializedName("restrictionTier")
        val restrictionTier: Int,
        @SerializedName("ownerId")
        val ownerId: String? = null,
        @SerializedName("presentationId")
        val presentationId: String? = null,
        @SerializedName("manufacturerName")
        val manufacturerName: String? = null,
        @SerializedName("profile")
        val profile: Profile? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    val components: List<Component>
        get() = _components.toImmutableList()

    /**
     * Falls back to name when label is null, empty or only whitespace; for example, label " " with
     * name "Lamp" gives "Lamp".
     */
    val displayName: String?
        get() {
            val label = label
            return if (label.isNullOrBlank()) name else label
        }

    /**
     * Only a DeviceTypeHandler integration supplies a hub id; any other integration kind makes
     * this null.
     */
    val hubId: String?
        get() = (integration as? Integration.DeviceTypeHandler)?.hubId
}
