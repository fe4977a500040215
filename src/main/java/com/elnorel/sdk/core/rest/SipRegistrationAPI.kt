/*
 * Retrofit calls that fetch the SIP username and SIP token from full URLs given per call; the
 * companion holds the path prefixes.
 */
package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface SipRegistrationAPI {
    @GET
    fun getUsername(@Url url: String): Call<SipUsernameResponse>

    @GET
    fun getToken(@Url url: String): Call<SipRegistrationResponse>

    companion object {
        const val API_TOKEN = "/api/v1/account/tokens/"
        const val API_USERNAME = "/api/v1/account/usernames/"
    }

}
