/*
 * Gson-read tag response whose public tags getter wraps the raw map.
 */
package com.bratelor.core.restclient.internal.app.endpoint.installed

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil

import java.io.Serializable

data class InstalledEndpointAppTagResponse(
    @SerializedName("tags")
    private val _tags: Map<String, String>
) : Serializable {

    /**
     * Computed on each read by calling MapUtil.toImmutableMap.
     */
    val tags: Map<String, String>
        get() = MapUtil.toImmutableMap(_tags)

    companion object {
        private const val serialVersionUID = 1L
    }
}
