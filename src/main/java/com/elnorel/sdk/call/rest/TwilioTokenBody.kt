/*
 * A JSON:API body of type token that carries only a device_uuid, under one shared id.
 */
package com.elnorel.sdk.call.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "token")
data class TwilioTokenBody(
    @Json(name = "device_uuid") var device_uuid: String? = null
) : Resource() {
    init {
        // fixed placeholder id of Int.MAX_VALUE
        setId(Int.MAX_VALUE.toString())
    }
}
