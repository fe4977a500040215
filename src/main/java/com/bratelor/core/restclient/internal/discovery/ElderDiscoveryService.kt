/*
 * Retrofit endpoints that drive device discovery on one hub: create a code, start, and stop. Each
 * is a POST addressed by location and hub ids, and each completes with no response value.
 */
package com.bratelor.core.restclient.internal.discovery

import com.bratelor.core.restclient.model.discovery.DiscoveryCodeRequest
import com.bratelor.core.restclient.model.discovery.DiscoveryStartRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ElderDiscoveryService {

    /**
     * These paths have no leading slash, so Retrofit appends them to the base URL's path, unlike
     * the profile endpoint's absolute path.
     */
    @POST("{locationId}/api/hubs/{hubId}/discovery/code")
    fun createDeviceDiscoveryCode(
        @Path("locationId") locationId: String,
        @Path("hubId") hubId: String,
        @Body discoveryCodeRequest: DiscoveryCodeRequest
    ): Completable

    @POST("{locationId}/api/hubs/{hubId}/discovery/start")
    fun startDeviceDiscovery(
        @Path("locationId") locationId: String,
        @Path("hubId") hubId: String,
        @Body discoveryStartRequest: DiscoveryStartRequest
    ): Completable

    /**
     * Stop sends no request body.
     */
    @POST("{locationId}/api/hubs/{hubId}/discovery/stop")
    fun stopDeviceDiscovery(
        @Path("locationId") locationId: String,
        @Path("hubId") hubId: String
    ): Completable

}
