/*
 * A contract for hub calls at a location: claim a hub by name and code, rename it, delete it, and
 * read hubs and their legacy devices. It also offers certificate and public key lookups by serial
 * number.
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

interface ProtectedHubOperations {
    fun claimHub(locationId: String, hubName: String, hubCode: String): Single<Hub>
    fun deleteHub(locationId: String, hubId: String): Completable
    fun getHub(locationId: String, hubId: String): CacheSingle<Hub>
    fun getHubCertificates(serialNumber: String): Single<HubCertificates>
    fun getHubDevices(locationId: String, hubId: String): CacheSingle<List<Device>>
    fun getHubPublicKeys(serialNumber: String): Single<HubPublicKeys>
    fun getHubs(locationId: String): CacheSingle<List<Hub>>
    /**
     * The codeless claim takes a signed payload and returns a HubNonce, and requestCodelessStToken
     * takes a signed hub nonce.
     */
    fun requestCodelessHubClaim(signedCodelessHubClaimPayload: String): Single<HubNonce>
    fun requestCodelessStToken(signedHubNonce: String): Single<StToken>
    fun updateHubName(locationId: String, hubId: String, name: String): Completable
}
