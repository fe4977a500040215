/*
 * Retrofit endpoint that fetches one room of a location as a raw Gson JsonObject rather than a
 * typed model.
 */
package com.bratelor.core.restclient.internal.location.room

import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

@Suppress("ALL")
internal interface RoomPluginService {
    @GET("locations/{locationId}/rooms/{roomId}")
    fun getRoom(
        @Path("locationId") locationId: String,
        @Path("roomId") roomId: String
    ): Single<JsonObject>
}
