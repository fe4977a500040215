/*
 * Holds a device profile as Gson reads it from JSON, with id, name, owner, components, optional
 * metadata and status. The raw component list and metadata map stay private, and callers read them
 * through getters that pass them to ListUtil and MapUtil on every access.
 */
package com.bratelor.core.restclient.model.device.profile

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.Component
import com.bratelor.core.restclient.model.owner.Owner
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil

import java.io.Serializable

data class DeviceProfile(
        @SerializedName("id")
        val deviceProfileId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("owner")
        val owner: Owner,
        @SerializedName("components")
        private val _components: List<Component>,
        @SerializedName("metadata")
        private val _metadata: Map<String, String>? = null,
        @SerializedName("status")
        val status: DeviceProfileStatus): Serializable
{
    val components: List<Component>
        get() = ListUtil.toImmutableList(_components)

    // Declared nullable because the backing metadata map may itself be null.
    val metadata: Map<String, String>?
        get() = MapUtil.toImmutableMap(_metadata)

    companion object
    {
        private const val serialVersionUID = 1L
    }
}
