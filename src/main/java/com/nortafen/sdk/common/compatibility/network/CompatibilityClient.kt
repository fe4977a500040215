/*
 * Retrofit client that fetches the mobile device compatibility list with a GET to the relative
 * path "v1", as a Single.
 */
package com.nortafen.sdk.common.compatibility.network

import io.reactivex.Single
import retrofit2.http.GET

interface CompatibilityClient {

    @GET("v1")
    fun getMobileDeviceCompatibilityList(): Single<List<DeviceInfo>>
}
