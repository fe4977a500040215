/*
 * Wraps the OCF REST service, turning caller arguments into request bodies and caching two lookups
 * in memory. JWT creation and default-location setting build a request and return the service call
 * unchanged. Certificate UUID and publisher lookups store each successful response, then pair the
 * network Single with whatever the cache held at call time via toCacheSingle. clearCache empties
 * both caches.
 */
package com.bratelor.core.restclient.internal.device.ocf

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.internal.device.ocf.request.JwtRequest
import com.bratelor.core.restclient.internal.device.ocf.request.OcfDefaultLocationRequest
import com.bratelor.core.restclient.model.device.ocf.JwtResponse
import com.bratelor.core.restclient.model.device.ocf.JwtScope
import com.bratelor.core.restclient.model.device.ocf.PublisherDetails
import com.bratelor.core.restclient.model.device.ocf.request.CertificateType
import com.bratelor.core.restclient.operation.device.ocf.ProtectedOcfDeviceOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.toCacheSingle
import com.bratelor.core.util.toImmutableList

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.ConcurrentHashMap

internal class ProtectedOcfDeviceRepository constructor(
        private val service: OcfDeviceService
) : Repository, ProtectedOcfDeviceOperations {

    /**
     * Keyed by publisher id, certificate type and hash prefix together, so lookups that differ in
     * any one of these are cached separately.
     */
    private val certificateUuidCache: MutableMap<CertificateCacheKey, List<String>> = ConcurrentHashMap()
    /**
     * Null until the first successful publisher fetch, and null again after clearCache.
     */
    private var publisherCache: MutableList<PublisherDetails>? = null

    override fun clearCache() {
        certificateUuidCache.clear()
        publisherCache = null
    }

    override fun createJwt(locationId: String,
                           roomId: String?,
                           scopes: List<JwtScope>,
                           deviceVerify: String?,
                           samsungAccountGuid: String?): Single<JwtResponse> {
        val jwtRequest = JwtRequest(locationId, roomId, scopes, deviceVerify, samsungAccountGuid)
        return service.createJwt(jwtRequest)
    }

    override fun getHashedCertificateUuids(publisherId: String,
                                           certificateType: CertificateType,
                                           hashPrefix: String): CacheSingle<List<String>> {
        val cacheKey = CertificateCacheKey(publisherId, certificateType, hashPrefix)
        // The store happens only when a subscriber runs this Single and it succeeds; an error
        // leaves any earlier cached entry in place.
        val single =
                service.getHashedCertificateUuids(publisherId, certificateType, hashPrefix)
                        .doOnSuccess { certificateUuidCache[cacheKey] = it }

        // The cache is read when this method is called, not on subscription, so a response stored
        // later only reaches CacheSingles created after it.
        return single.toCacheSingle(certificateUuidCache[cacheKey])
    }

    override fun getPublisherDetails(): CacheSingle<List<PublisherDetails>> {
        // Keeps a mutable copy of the response, which later calls pass on through toImmutableList.
        val single = service.getPublisherDetails().doOnSuccess { publisherCache = it.toMutableList() }

        return single.toCacheSingle(publisherCache?.toImmutableList())
    }

    override fun setOcfDefaultLocation(locationId: String, roomId: String?, expireTime: Long): Completable {
        val locationRequest = OcfDefaultLocationRequest(locationId, roomId, expireTime)
        return service.setDefaultLocation(locationRequest)
    }
}
