/*
 * Describes one device component, read from JSON by Gson: an id, an optional label, its
 * capabilities and optional categories, with both lists exposed only through getters that pass
 * them through toImmutableList.
 */
package com.bratelor.core.restclient.model.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.device.category.DeviceCategory
import com.bratelor.core.util.toImmutableList

import java.io.Serializable

/**
 * A BrateLor device component
 */
data class Component(
        @SerializedName("id")
        val id: String,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("capabilities")
        private val _capabilities: List<Capability>,
        @SerializedName("categories")
        private val _categories: List<DeviceCategory>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    val capabilities: List<Capability>
        get() = _capabilities.toImmutableList()

    /**
     * Unlike capabilities, the backing categories list is nullable and is handed as is to
     * toImmutableList.
     */
    val categories: List<DeviceCategory>
        get() = _categories.toImmutableList()
}
