/*
 * Declares generic GET, POST and DELETE calls where the caller supplies the full URL and a header
 * map, plus a body for POST and DELETE. Each returns the raw ResponseBody, which the caller has to
 * read and close.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface HttpCallService {

    @DELETE
    suspend fun delete(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @POST
    suspend fun post(
        @Url url: String,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>
}
