/*
 * Retrofit endpoints that post call notifications (open door, toggle camera, accepted, is active,
 * ended) to the server, each sending an MQBody and ignoring any response body.
 */
package com.elnorel.sdk.call.rest

import retrofit2.http.Body
import retrofit2.http.POST

interface APIRabbitMQ {

    @POST("/v3/notifications/open_door")
    fun openDoor(@Body body: MQBody): retrofit2.Call<Void>

    @POST("/v3/notifications/toggle_camera")
    fun toggleCamera(@Body body: MQBody): retrofit2.Call<Void>

    @POST("/v3/notifications/call_accepted")
    fun accepted(@Body body: MQBody): retrofit2.Call<Void>

    @POST("/v3/notifications/is_active")
    fun isActive(@Body body: MQBody): retrofit2.Call<Void>

    @POST("/v3/notifications/call_ended")
    fun ended(@Body body: MQBody): retrofit2.Call<Void>
}
