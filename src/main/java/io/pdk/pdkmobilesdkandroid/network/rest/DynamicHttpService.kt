/*
 * Declares one POST call whose whole target URL is given per call through @Url, with an optional
 * request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface DynamicHttpService {

    @POST
    suspend fun post(@Url url: String, @Body body: RequestBody? = null): Response<ResponseBody>
}
