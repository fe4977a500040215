package com.elnorel.sdk.call.rest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit escapes callGuid into the path; whoever reads the returned ResponseBody must close it.
 */
interface APITwilio {

    /**
     * Requests a Twilio token for a call. The raw response body is returned.
     */
    @POST("/v3/me/calls/{callGuid}/token")
    fun get(@Path("callGuid") callGuid: String,
            @Body bodyAttributes: TwilioTokenBody): retrofit2.Call<ResponseBody>

}
