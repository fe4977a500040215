/*
 * JSON:API open_door resource that holds a release method and optional to-one links to a Unit and
 * a Panel.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi

@JsonApi(type = "open_door")
class DoorReleaseRequest(

        @Json(name = "release_method")
        var releaseMethod: String? = null

) : APIResource() {

    var unit: HasOne<Unit>? = null
    var panel: HasOne<Panel>? = null

    /**
     * Returns null when the relation is unset. Otherwise it resolves the relation against this
     * resource's document context.
     */
    fun getUnit(): Unit? = unit?.get(context)

    fun getPanel(): Panel? = panel?.get(context)

    companion object {
        // Values this class provides for releaseMethod.
        const val RELEASE_METHOD_MOBILE = "mobile"
        const val RELEASE_METHOD_FRONT_DOOR_VIEW = "front_door_view"
    }
}
