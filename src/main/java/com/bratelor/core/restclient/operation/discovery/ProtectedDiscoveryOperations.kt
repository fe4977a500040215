/*
 * Starts device discovery, stops it, and creates discovery codes on one hub at one location. Every
 * call takes locationId and hubId and returns Completable.
 */
package com.bratelor.core.restclient.operation.discovery

import com.bratelor.core.restclient.model.discovery.DiscoveryCodeRequest
import com.bratelor.core.restclient.model.discovery.DiscoveryStartRequest
import io.reactivex.Completable

interface ProtectedDiscoveryOperations {
    fun createDeviceDiscoveryCode(locationId: String, hubId: String, discoveryCodeRequest: DiscoveryCodeRequest): Completable
    fun startDeviceDiscovery(locationId: String, hubId: String, discoveryStartRequest: DiscoveryStartRequest): Completable
    fun stopDeviceDiscovery(locationId: String, hubId: String): Completable
}
