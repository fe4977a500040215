/*
 * Request body for one device component, with Gson writing componentId under the JSON key id.
 */
package com.bratelor.core.restclient.model.device.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateDeviceComponent(
    @SerializedName("id") val componentId: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("categories") val categories: List<String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * For a single category, wraps it in a one-element list, so "light" becomes ["light"].
     */
    constructor(componentId: String, icon: String?, category: String) : this(
        componentId,
        icon,
        listOf(category)
    )
}
