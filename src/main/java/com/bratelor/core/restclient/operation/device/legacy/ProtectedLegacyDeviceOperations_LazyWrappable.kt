/*
 * Holds off building the ProtectedLegacyDeviceOperations until one of its methods is first called.
 * After that, it forwards both calls, with unchanged arguments, to the one instance kept in
 * `lazyWrapped`.
 */
package com.bratelor.core.restclient.operation.device.legacy

import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.device.legacy.DeviceUpdate
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable

/**
 * Forwards every call to the operations built by [provider], which runs only on first use.
 */
public class ProtectedLegacyDeviceOperations_LazyWrappable(
  private val provider: () -> ProtectedLegacyDeviceOperations
) : ProtectedLegacyDeviceOperations {

  private val Lazy<ProtectedLegacyDeviceOperations>.operations get() =
      this.value

  /**
   * Kotlin's default `lazy` is synchronized, so `provider` runs at most once even when first calls
   * arrive concurrently. A provider that throws leaves the holder unset, so a later call retries.
   */
  private val lazyWrapped: Lazy<ProtectedLegacyDeviceOperations> =
      lazy { provider() }

  public override
      fun getConfiguredDevices(locationId: String, completedSetup:
      Boolean): CacheSingle<List<Device>> {
    return lazyWrapped.operations.getConfiguredDevices(locationId,
      completedSetup)
  }

  public override fun updateLegacyDevice(
    locationId: String,
    deviceId: String,
    deviceUpdate: DeviceUpdate
  ): Completable {
    return lazyWrapped.operations.updateLegacyDevice(locationId,
      deviceId, deviceUpdate)
  }
}
