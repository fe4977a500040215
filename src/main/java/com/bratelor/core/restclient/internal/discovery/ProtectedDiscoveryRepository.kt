/*
 * Exposes the discovery operations by passing each call, with its arguments unchanged, to
 * ElderDiscoveryService. It adds no caching, mapping or checks. Each method returns the service's
 * Completable as is, so the request is made when a caller subscribes.
 */
package com.bratelor.core.restclient.internal.discovery

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.discovery.DiscoveryCodeRequest
import com.bratelor.core.restclient.model.discovery.DiscoveryStartRequest
import com.bratelor.core.restclient.operation.discovery.ProtectedDiscoveryOperations
import io.reactivex.Completable

internal class ProtectedDiscoveryRepository(
    private val discoveryService: ElderDiscoveryService
) : Repository, ProtectedDiscoveryOperations {

    override fun createDeviceDiscoveryCode(
        locationId: String,
        hubId: String,
        discoveryCodeRequest: DiscoveryCodeRequest
    ): Completable {
        // Arguments are passed in the service's order: location, then hub, then body.
        return discoveryService.createDeviceDiscoveryCode(locationId, hubId, discoveryCodeRequest)
    }

    override fun startDeviceDiscovery(
        locationId: String,
        hubId: String,
        discoveryStartRequest: DiscoveryStartRequest
    ): Completable {
        return discoveryService.startDeviceDiscovery(locationId, hubId, discoveryStartRequest)
    }

    /**
     * Stopping needs only the location and hub, since the endpoint takes no body.
     */
    override fun stopDeviceDiscovery(locationId: String, hubId: String): Completable {
        return discoveryService.stopDeviceDiscovery(locationId, hubId)
    }

}
