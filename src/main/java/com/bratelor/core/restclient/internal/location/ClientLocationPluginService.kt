package com.bratelor.core.restclient.internal.location

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Defines the resources required for Client Location operations.
 */
internal interface ClientLocationPluginService {

    /**
     * Gets users associated with a location.
     *
     * @param locationId location ID
     * @return Single wrapped [JsonObject] containing the location's users.
     */
    @GET("/locations/{locationId}/users")
    fun getLocationUsers(@Path("locationId") locationId: String): Single<JsonObject>
}
