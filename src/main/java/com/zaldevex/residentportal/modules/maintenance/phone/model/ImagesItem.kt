/*
 * Describes one image attached to a maintenance request and turns its id into a viewing URL using
 * the current auth token.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.Serializable

class ImagesItem : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("note")
    var note: String = ""

    val idOrEmpty: String
        get() = id.parseStringValue()

    /**
     * Recomputed on every read from LiveDataHolder's current token, so the token is never stored
     * in the item; a blank id or a blank token yields an empty string instead of a NetworkApis
     * URL.
     */
    val defaultImageUrl: String
        get() {
            val id = idOrEmpty
            val token = LiveDataHolder.instance.mAuthToken
            return when {
                id.isBlank() -> ""
                token.isBlank() -> ""
                else -> NetworkApis.getMaintenanceActionViewImageApi(id, token)
            }
        }
}
