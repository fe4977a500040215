/*
 * Declares Retrofit calls on the device_credentials resource, each returned as an RxJava type: a
 * POST that creates a credential, a GET that lists credentials including disabled ones, and a GET
 * of one credential's permissions by id. These paths have no leading slash, so they resolve
 * against the Retrofit base URL.
 */
package com.nortafen.sdk.commercial.network.wallet

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredentialCreateRequest
import com.nortafen.sdk.commercial.network.wallet.values.Permission
import com.nortafen.sdk.commercial.network.wallet.values.PostCredentialsResponse
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceCredentialClient {
  @POST("device_credentials")
  fun postCredentials(@Body deviceCredentialCreateRequest: DeviceCredentialCreateRequest):
      Single<PostCredentialsResponse>

  @GET("device_credentials?include_disabled=true")
  fun getCredentials(): Maybe<List<DeviceCredential>>

  @GET("device_credentials/{id}/permissions")
  fun getPermissions(@Path("id") id: String): Single<List<Permission>>
}
