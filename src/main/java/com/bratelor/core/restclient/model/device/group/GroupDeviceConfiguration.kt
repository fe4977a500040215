/*
 * Links a device id to its group components, which Gson reads or the secondary constructor builds
 * from raw ids.
 */
package com.bratelor.core.restclient.model.device.group

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil

import java.io.Serializable

data class GroupDeviceConfiguration (
        @SerializedName("deviceId")
        val deviceId: String,
        @SerializedName("components")
        private val _components: List<GroupComponent>
) : Serializable {
    companion object { private const val serialVersionUID = 1L }

    /**
     * Wraps each id in a GroupComponent in the collection's iteration order. Duplicates are kept,
     * and an empty collection gives no components.
     */
    constructor(deviceId: String, componentIds: Collection<String>): this(
            deviceId,
            componentIds.map{ GroupComponent(it) }
    )

    /**
     * Builds a new list of ids from the components on every call.
     */
    fun getComponentIds(): List<String> = ListUtil.toImmutableList(_components.map { it.id })
    fun getComponents(): List<GroupComponent> = ListUtil.toImmutableList(_components)
}
