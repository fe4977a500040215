/*
 * Defers creating protected hub operations until the first method call, then forwards every call,
 * with its arguments in the same order, to that one delegate. The wrapper adds no caching, retry
 * or error handling: Single, CacheSingle and Completable results come straight from the delegate.
 */
package com.bratelor.core.restclient.operation.hub

import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.hub.Hub
import com.bratelor.core.restclient.model.hub.HubCertificates
import com.bratelor.core.restclient.model.hub.HubNonce
import com.bratelor.core.restclient.model.hub.HubPublicKeys
import com.bratelor.core.restclient.model.hub.StToken
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable
import io.reactivex.Single

internal class ProtectedHubOperations_LazyWrappable(private val provider: () ->
    ProtectedHubOperations) : ProtectedHubOperations {

    /**
     * Kotlin's default lazy locks on first access. If provider throws, the exception reaches the
     * caller of whichever method triggered it, and the next call runs provider again.
     */
    private val lazyDelegate:Lazy<ProtectedHubOperations> = lazy { provider() }

    /**
     * All three parameters are Strings, so a swapped argument order would still compile.
     */
    override fun claimHub(locationId: String, hubName: String, hubCode: String): Single<Hub> =
        lazyDelegate.value.claimHub(
    locationId,
        hubName,
     hubCode)

    override fun deleteHub(locationId: String, hubId: String): Completable = lazyDelegate.value.deleteHub(
    locationId,
        hubId)

    override fun getHub(locationId: String, hubId: String): CacheSingle<Hub> = lazyDelegate.value.getHub(
    locationId,
        hubId)

    override fun getHubCertificates(serialNumber: String): Single<HubCertificates> =
        lazyDelegate.value.getHubCertificates(
            serialNumber)

    override fun getHubDevices(locationId: String, hubId: String): CacheSingle<List<Device>> =
        lazyDelegate.value.getHubDevices(
    locationId,
        hubId)

    override fun getHubPublicKeys(serialNumber: String): Single<HubPublicKeys> =
        lazyDelegate.value.getHubPublicKeys(
            serialNumber)

    override fun getHubs(locationId: String): CacheSingle<List<Hub>> = lazyDelegate.value.getHubs(
    locationId)

    /**
     * Nothing here makes this call come before requestCodelessStToken, so any ordering between the
     * nonce request and the token request is left to the caller.
     */
    override fun requestCodelessHubClaim(signedCodelessHubClaimPayload: String): Single<HubNonce> =
        lazyDelegate.value.requestCodelessHubClaim(
            signedCodelessHubClaimPayload)

    override fun requestCodelessStToken(signedHubNonce: String): Single<StToken> =
        lazyDelegate.value.requestCodelessStToken(
            signedHubNonce)

    /**
     * Like claimHub, this takes three String arguments whose order the compiler cannot check.
     */
    override fun updateHubName(locationId: String, hubId: String, name: String): Completable =
        lazyDelegate.value.updateHubName(
    locationId,
        hubId,
     name)
}

// Defers creating the operations until the first call.
fun (() -> ProtectedHubOperations).lazy(): ProtectedHubOperations =
    ProtectedHubOperations_LazyWrappable(this)
