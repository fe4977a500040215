/*
 * Wraps a provider of protected discovery operations so that the real implementation is created
 * only when one of its three methods is first called. After that, every call reuses that instance
 * and returns the delegate's Completable as is.
 */
package com.bratelor.core.restclient.operation.discovery

import com.bratelor.core.restclient.model.discovery.DiscoveryCodeRequest
import com.bratelor.core.restclient.model.discovery.DiscoveryStartRequest

import io.reactivex.Completable

internal class ProtectedDiscoveryOperations_LazyWrappable(
  private val provider: () -> ProtectedDiscoveryOperations
) : ProtectedDiscoveryOperations {

  /**
   * If provider throws, no value is stored, so the next call runs provider again.
   */
  private val lazyDelegate: Lazy<ProtectedDiscoveryOperations> = lazy { provider() }

  /**
   * The delegate is created when this method is invoked, not when the returned Completable is
   * subscribed.
   */
  override fun createDeviceDiscoveryCode(
    locationId: String,
    hubId: String,
    discoveryCodeRequest: DiscoveryCodeRequest
  ): Completable = lazyDelegate.value.createDeviceDiscoveryCode(
      locationId,
      hubId,
   discoveryCodeRequest)

  override fun startDeviceDiscovery(
    locationId: String,
    hubId: String,
    discoveryStartRequest: DiscoveryStartRequest
  ): Completable = lazyDelegate.value.startDeviceDiscovery(
      locationId,
      hubId,
   discoveryStartRequest)

  override fun stopDeviceDiscovery(locationId: String, hubId: String): Completable =
      lazyDelegate.value.stopDeviceDiscovery(
      locationId,
      hubId)
}

// Defers creating the operations until the first call.
fun (() -> ProtectedDiscoveryOperations).lazy(): ProtectedDiscoveryOperations =
    ProtectedDiscoveryOperations_LazyWrappable(this)
