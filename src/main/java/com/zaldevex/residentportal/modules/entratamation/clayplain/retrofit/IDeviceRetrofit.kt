/*
 * Declares the Retrofit endpoints for the current user's devices: registering one, replacing its
 * certificate, fetching its mobile key, and listing or reading devices. Each method only builds a
 * Call, and nothing is sent until the caller enqueues or executes it.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit

import com.zaldevex.residentportal.modules.entratamation.clayplain.models.APIListResponse
import com.zaldevex.residentportal.modules.entratamation.clayplain.models.Device
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IDeviceRetrofit {

    @POST("me/devices")
    fun registerDevice(@Body deviceInfo: java.util.HashMap<String, String>): Call<Device>

    @PUT("me/devices/{userId}/certificate")
    fun putDeviceCertificate(@Path("userId") userId: String, @Body params: java.util.HashMap<String, String>): Call<Device>

    @GET("me/devices/{deviceId}/mkey")
    fun getMobileKey(@Path("deviceId") deviceId: String): Call<Device>

    @GET("me/devices")
    fun getDeviceList(@Query("\$filter") deviceUuidOData: String): Call<APIListResponse<Device>>

    @GET("me/devices/{deviceId}")
    fun getDevice(@Path("deviceId") deviceId: String,): Call<Device>

}
