/*
 * Retrofit OAuth calls for regions, authentication and refresh. Each call takes its full URL from
 * the caller.
 */
package com.elnorel.sdk.core.rest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OAuthAPI {

  @GET
  fun getRegions(@Url url: String): Call<Regions>

  @POST
  fun authenticate(@Url url: String, @Body body: OAuthBody): Call<OAuthResult>

  @POST
  fun refresh(@Url url: String, @Body refreshBody: OAuthRefreshBody): Call<OAuthResult>

}
