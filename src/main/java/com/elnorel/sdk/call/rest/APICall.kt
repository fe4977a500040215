package com.elnorel.sdk.call.rest

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Fetch latest status of running call session
 */
interface APICall {

    /**
     * Returns the current status of a call.
     * @param callGuid the UUID for a specific call.
     * @return a callSate object with the current call status.
     */
    @GET("/v3/me/calls/{guid}/status")
    fun getCallSate(@Path("guid") callGuid: String): retrofit2.Call<CallState>
}
