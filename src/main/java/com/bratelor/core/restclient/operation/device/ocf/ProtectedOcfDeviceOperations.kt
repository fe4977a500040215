/*
 * A contract for Ocf calls: create a JWT for a location with scopes, read publisher details and
 * hashed certificate uuids, and set a default location with an expiry in milliseconds.
 */
package com.bratelor.core.restclient.operation.device.ocf

import com.bratelor.core.restclient.model.device.ocf.JwtResponse
import com.bratelor.core.restclient.model.device.ocf.JwtScope
import com.bratelor.core.restclient.model.device.ocf.PublisherDetails
import com.bratelor.core.restclient.model.device.ocf.request.CertificateType
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface ProtectedOcfDeviceOperations {
    /**
     * roomId, deviceVerify and saGuid are nullable; locationId and scopes are required.
     */
    fun createJwt(locationId: String, roomId: String?, scopes: List<JwtScope>, deviceVerify: String?, saGuid: String?): Single<JwtResponse>
    fun getHashedCertificateUuids(publisherId: String, certificateType: CertificateType, hashPrefix: String): CacheSingle<List<String>>
    fun getPublisherDetails(): CacheSingle<List<PublisherDetails>>
    fun setOcfDefaultLocation(locationId: String, roomId: String?, expiresInMs: Long): Completable
}
