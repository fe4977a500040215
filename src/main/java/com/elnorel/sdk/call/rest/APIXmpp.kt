/*
 * Retrofit interface that posts a notifications body to one of five endpoints, one per call event
 * or panel action; each returns a Call the caller must execute or enqueue.
 */
package com.elnorel.sdk.call.rest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface APIXmpp {
    @POST("/v3/notifications/call_accepted")
    fun accepted(@Body body: XmppBody): Call<Void>

    @POST("/v3/notifications/call_ended")
    fun ended(@Body body: XmppBody): Call<Void>

    @POST("/v3/notifications/is_active")
    fun isActive(@Body body: XmppBody): Call<Void>

    @POST("/v3/notifications/open_door")
    fun openDoor(@Body body: XmppBody): Call<Void>

    @POST("/v3/notifications/toggle_camera")
    fun toggleCamera(@Body body: XmppBody): Call<Void>

}
