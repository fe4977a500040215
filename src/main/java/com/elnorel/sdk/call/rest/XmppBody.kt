/*
 * Notifications resource sent as the body of every APIXmpp request.
 */
package com.elnorel.sdk.call.rest

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "notifications")
data class XmppBody(

	@Json(name = "panel_id")
	var panelId: Long? = null,

	@Json(name = "call_guid")
	var guid: String? = null,

	@Json(name = "video")
	var video: Boolean = false,

	@Json(name = "audio")
	var audio: Boolean = false

) : Resource() {
	init {
		// Id is fixed at construction; later panelId changes don't update it.
		id = panelId.toString()
	}
}
