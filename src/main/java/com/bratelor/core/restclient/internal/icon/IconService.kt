package com.bratelor.core.restclient.internal.icon

import com.bratelor.core.restclient.model.icon.IconContentType
import com.bratelor.core.restclient.model.icon.request.DeviceIconRequest
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Defines the resources required for icon operations.
 */
internal interface IconService {

    /**
     * Gets icons for devices.
     * @param locationIds list of location IDs to which the devices belong
     * @param deviceIds list of device IDs
     * @param contentType type of icon content that should be returned in the response
     */
    @GET("/icons/devices")
    fun getDeviceIcons(
        @Query("locationId") locationIds: List<String>,
        @Query("deviceId") deviceIds: List<String>,
        @Query("contentType") contentType: IconContentType,
        @Query("displaySize") displaySize: DeviceIconRequest.Png.DisplaySize?
    ): Single<List<InternalDeviceIcon>>
}
