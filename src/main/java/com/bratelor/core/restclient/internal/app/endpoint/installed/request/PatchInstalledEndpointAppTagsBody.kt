/*
 * Request body that upserts the entries of a tag map and deletes the listed tag keys, sent by Gson
 * under the keys "upserts" and "removals".
 */
package com.bratelor.core.restclient.internal.app.endpoint.installed.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatchInstalledEndpointAppTagsBody(
    @SerializedName("upserts") val upserts: Map<String, String>,
    @SerializedName("removals") val removals: List<String>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
