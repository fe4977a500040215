/*
 * Declares Retrofit endpoints for legacy devices, with results as RxJava Single or Completable.
 * locationId fills both path placeholders, so it appears twice in each URL.
 */
package com.bratelor.core.restclient.internal.device.legacy

import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.device.legacy.DeviceUpdate

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProtectedElderLegacyDeviceService {
    /**
     * completedSetup is sent as a query parameter, for example completedSetup=true.
     */
    @GET("{locationId}/api/locations/{locationId}/devices")
    fun getConfiguredDevices(
        @Path("locationId") locationId: String,
        @Query("completedSetup") completedSetup: Boolean
    ): Single<List<Device>>

    @PUT("{locationId}/api/devices/{deviceId}")
    fun updateDevice(
        @Path("locationId") locationId: String,
        @Path("deviceId") deviceId: String,
        @Body deviceUpdate: DeviceUpdate
    ): Completable
}
