package com.bratelor.core.restclient.internal.core

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/**
 * Fetches a page as an untyped JsonObject so callers can parse it once they know the element type.
 */
internal interface JsonPageService {

    /**
     * Gets the next page as a [JsonObject] by calling [nextPageUrl] directly with the given [headers].
     */
    @GET
    fun getNextPage(
        @Url nextPageUrl: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<JsonObject>>
}
