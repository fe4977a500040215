/*
 * Request body that sends a whole tag map under the single Gson key "tags".
 */
package com.bratelor.core.restclient.internal.app.endpoint.installed.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateInstalledEndpointAppTagsBody(
    @SerializedName("tags") val tags: Map<String, String>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
