/*
 * Builds the ProtectedOcfDeviceOperations on first use and passes every call, with unchanged
 * arguments, to that single instance. It returns that instance's Single, CacheSingle or
 * Completable as is. Creation is triggered by the `operations` extension on the Lazy holder, so
 * whichever method is called first decides when `provider` runs.
 */
package com.bratelor.core.restclient.operation.device.ocf

import com.bratelor.core.restclient.model.device.ocf.JwtResponse
import com.bratelor.core.restclient.model.device.ocf.JwtScope
import com.bratelor.core.restclient.model.device.ocf.PublisherDetails
import com.bratelor.core.restclient.model.device.ocf.request.CertificateType
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Forwards every call to the operations built by [provider], which runs only on first use.
 */
public class ProtectedOcfDeviceOperations_LazyWrappable(
  private val provider: () -> ProtectedOcfDeviceOperations
) : ProtectedOcfDeviceOperations {

  private val Lazy<ProtectedOcfDeviceOperations>.operations get() =
      this.value

  private val lazyWrapped: Lazy<ProtectedOcfDeviceOperations> =
      lazy { provider() }

  public override fun createJwt(
    locationId: String,
    roomId: String?,
    scopes: List<JwtScope>,
    deviceVerify: String?,
    saGuid: String?
  ): Single<JwtResponse> {
    // The nullable `roomId`, `deviceVerify` and `saGuid` pass through exactly as given, and this
    // wrapper adds no defaults or checks.
    return lazyWrapped.operations.createJwt(locationId, roomId, scopes,
      deviceVerify, saGuid)
  }

  public override
      fun getHashedCertificateUuids(publisherId: String, certificateType:
      CertificateType, hashPrefix: String): CacheSingle<List<String>> {
    return lazyWrapped.operations.getHashedCertificateUuids(publisherId,
      certificateType, hashPrefix)
  }

  public override fun getPublisherDetails(): CacheSingle<List<PublisherDetails>> {
    // Even though this method takes no arguments, calling it creates the wrapped instance if none
    // exists yet, before anything subscribes to the result.
    return lazyWrapped.operations.getPublisherDetails()
  }

  public override
      fun setOcfDefaultLocation(locationId: String, roomId: String?,
      expiresInMs: Long): Completable {
    return lazyWrapped.operations.setOcfDefaultLocation(locationId, roomId,
      expiresInMs)
  }
}
