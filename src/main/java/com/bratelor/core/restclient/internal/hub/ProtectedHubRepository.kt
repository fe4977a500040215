/*
 * Serves hub operations from two Retrofit services: certificate, key and codeless-claim calls go
 * straight to ProtectedHubService, while claim, delete, lookup and rename use
 * ProtectedElderHubService. Two concurrent maps keep the latest successful responses, one keyed by
 * hub ID and one by location ID. The getters pair a network Single with the value cached at call
 * time through SingleUtil.toCacheSingle.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.hub.CodelessHubClaimRequest
import com.bratelor.core.restclient.model.hub.Hub
import com.bratelor.core.restclient.model.hub.HubAndDevices
import com.bratelor.core.restclient.model.hub.HubCertificates
import com.bratelor.core.restclient.model.hub.HubNonce
import com.bratelor.core.restclient.model.hub.HubPublicKeys
import com.bratelor.core.restclient.model.hub.StToken
import com.bratelor.core.restclient.operation.hub.ProtectedHubOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

/**
 * Implementation for [ProtectedHubOperations] that retrieves hub operational
 * data from the network.
 */
internal class ProtectedHubRepository(private val hubService: ProtectedHubService,
                                      private val elderHubService: ProtectedElderHubService) : Repository, ProtectedHubOperations {
    
    /**
     * Written by fetchHubAndDevices and claimHub, and read by getHub and getHubDevices.
     */
    private val hubAndDevicesCache: MutableMap<String, HubAndDevices> = ConcurrentHashMap()
    private val hubsCache: MutableMap<String, List<Hub>> = ConcurrentHashMap()
    
    /**
     * A claimed hub is cached with an empty device list, so getHubDevices has a cached value
     * before any fetch.
     */
    override fun claimHub(locationId: String, hubName: String, hubCode: String): Single<Hub> =
            elderHubService.claimHub(locationId, HubClaim(hubName, hubCode))
                    .map(ClaimCodeHubTypeMapper(hubCode))
                    .doOnSuccess { hubAndDevicesCache[it.id] = HubAndDevices(it, emptyList()) }
    
    /**
     * Also drops the location's cached hub list, which would otherwise still include the deleted
     * hub.
     */
    override fun deleteHub(locationId: String, hubId: String): Completable =
            elderHubService.deleteHub(locationId, hubId)
                    .doOnComplete { hubAndDevicesCache.remove(hubId); hubsCache.remove(locationId) }
    
    override fun getHub(locationId: String, hubId: String): CacheSingle<Hub> {
        val hubSingle = fetchHubAndDevices(locationId, hubId).map(HubFromHubAndDevicesMapper)
        // Read when getHub is called, not on subscription, so it is null until a fetch or claim of
        // this hub has succeeded.
        val hubCache = hubAndDevicesCache[hubId]?.hub
        return SingleUtil.toCacheSingle(hubSingle, hubCache)
    }
    
    override fun getHubCertificates(serialNumber: String): Single<HubCertificates> {
        return hubService.getHubCertificates(serialNumber)
    }
    
    override fun getHubDevices(locationId: String, hubId: String): CacheSingle<List<Device>> {
        val deviceListSingle = fetchHubAndDevices(locationId, hubId).map(DevicesFromHubAndDevicesMapper)
        val deviceListCache = hubAndDevicesCache[hubId]?.devices
        return SingleUtil.toCacheSingle(deviceListSingle, deviceListCache)
    }
    
    override fun getHubPublicKeys(serialNumber: String): Single<HubPublicKeys> {
        return hubService.getHubPublicKeys(serialNumber)
    }
    
    /**
     * Hubs from other locations are filtered out before the list is cached under locationId.
     */
    override fun getHubs(locationId: String): CacheSingle<List<Hub>> {
        val hubsSingle = elderHubService.getHubs(locationId)
                .map(LocationHubFilter(locationId))
                .doOnSuccess { hubsCache[locationId] = it }
        return SingleUtil.toCacheSingle(hubsSingle, hubsCache[locationId])
    }
    
    override fun requestCodelessHubClaim(signedCodelessHubClaimPayload: String): Single<HubNonce> {
        return hubService.requestCodelessHubClaim(
                CodelessHubClaimRequest(signedCodelessHubClaimPayload))
    }
    
    override fun requestCodelessStToken(signedHubNonce: String): Single<StToken> {
        // For example, a nonce "abc" is sent as the Authorization header "Bearer abc".
        return hubService.requestCodelessStToken(String.format("Bearer %s", signedHubNonce))
    }
    
    override fun updateHubName(locationId: String, hubId: String, name: String): Completable =
            elderHubService.updateHubName(locationId, hubId, UpdateHubRequest(name))
    
    /**
     * Each subscription sends a new request and, on success, replaces this hub's cached entry.
     */
    private fun fetchHubAndDevices(locationId: String, hubId: String) =
            elderHubService.getHubAndDevices(locationId, hubId)
                    .doOnSuccess { hubAndDevicesCache[hubId] = it }
    
    /**
     * Empties both maps, so the getters have no cached value until later requests succeed.
     */
    override fun clearCache() {
        hubAndDevicesCache.clear()
        hubsCache.clear()
    }
    
}
