/*
 * Retrofit endpoints to register this device with a wrapped APIDeviceRegistrationBody and to
 * delete a registration by its ID.
 */
package com.elnorel.sdk.core.rest

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * remove takes the Authorization header value as an argument rather than relying on shared setup.
 * Both calls return raw or empty bodies, so callers read only status and bytes.
 */
internal interface DeviceRegistrationAPI {

    /**
     * Register device.
     */
    @Suppress("unused")
    @POST("/mobile/v4/users/devices/")
    fun register(@Body body: APIDeviceRegistrationWrapper) : Call<ResponseBody>


    /**
     * Remove registered device.
     * The 'Authorization' header is passed explicitly with the request.
     */
    @Suppress("unused")
    @DELETE("/mobile/v4/users/devices/{deviceID}/")
    fun remove(@Path("deviceID") deviceID: String,
               @Header("Authorization") accessToken: String)
            : Call<Void>
}
