/*
 * Declares a single Retrofit GET that returns one location's body unparsed as a Gson JsonObject.
 */
package com.bratelor.core.restclient.internal.location

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface LocationPluginService {
    @GET("locations/{locationId}")
    fun getLocation(@Path("locationId") locationId: String): Single<JsonObject>
}
