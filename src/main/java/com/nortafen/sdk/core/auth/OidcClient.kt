/*
 * Declares the Retrofit endpoint that form-posts a grant type and refresh token to connect/token.
 * The call it returns yields the parsed TokenJson.
 */
package com.nortafen.sdk.core.auth

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OidcClient {

    @FormUrlEncoded
    @POST("connect/token")
    fun postTokenRequest(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<TokenJson>

}
