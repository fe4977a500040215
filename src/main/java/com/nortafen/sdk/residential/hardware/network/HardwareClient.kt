/*
 * Retrofit interface for registering hardware: a lock is posted to /Locks, and a gateway to /Rpus
 * with its UUID in the path.
 */
package com.nortafen.sdk.residential.hardware.network

import java.util.UUID

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface HardwareClient {

    @POST("/Locks")
    fun createLock(@Body device: LockInfoJson): Call<ResponseBody>?

    @POST("/Rpus/{id}")
    fun createGateway(@Path("id") id: UUID, @Body gateway: GatewayInfoJson): Call<Void>?
}
