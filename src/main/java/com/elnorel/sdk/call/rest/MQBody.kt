/*
 * A notifications body naming a panel, a call guid and audio and video flags.
 */
package com.elnorel.sdk.call.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "notifications")
data class MQBody (
    @Json(name = "panel_id") var panelId: Long? = null,
    @Json(name = "call_guid") var guid : String? = null,
    @Json(name = "video") var video : Boolean = false,
    @Json(name = "audio") var audio : Boolean = false
) : Resource(){
    /**
     * The id is fixed from panelId at construction, so a null panelId gives "null" and later
     * changes are ignored.
     */
    init { setId(panelId.toString()) }
}
