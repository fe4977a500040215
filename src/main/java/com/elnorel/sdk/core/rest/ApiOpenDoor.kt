/*
 * Retrofit service that posts a DoorReleaseRequest and parses the reply as the same type.
 */
package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiOpenDoor {


    @POST("/v3/me/open_door")
    fun doorReleaseRequest(@Body body: DoorReleaseRequest): Call<DoorReleaseRequest>

}
