/*
 * Holds an installed-app event's ids, name and string attributes under Gson SerializedName keys.
 * Attributes are reachable only through a getter.
 */
package com.bratelor.core.restclient.model.sse.event.app

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.event.EventData
import com.bratelor.core.util.MapUtil

@SuppressWarnings("PMD.SerializableCustomObject")
data class InstalledAppEventData(
    @SerializedName("eventId") override val id: String,
    @SerializedName("locationId") val locationId: String,
    @SerializedName("installedAppId") val installedAppId: String,
    @SerializedName("name") val name: String,
    @SerializedName("attributes") private val _attributes: Map<String, String>
) : EventData {
    /**
     * On every read, returns MapUtil.toImmutableMap applied to the private constructor map.
     */
    val attributes: Map<String, String>
        get() = MapUtil.toImmutableMap(_attributes)

    companion object {
        private const val serialVersionUID = 1L
    }
}
