/*
 * Defers building the real device profile operations until first use, then forwards each call
 * unchanged to that one instance. The extension function below turns any provider lambda into this
 * wrapper.
 */
package com.bratelor.core.restclient.operation.device.profile

import com.bratelor.core.restclient.model.device.profile.DeviceProfile
import com.bratelor.core.restclient.rx.CacheSingle

internal class DeviceProfileOperations_LazyWrappable(
  private val provider: () -> DeviceProfileOperations
) : DeviceProfileOperations {

  /**
   * Kotlin's default lazy is synchronized, so provider runs only once even if several threads make
   * the first call together.
   */
  private val lazyDelegate: Lazy<DeviceProfileOperations> = lazy { provider() }

  override fun getDeviceProfile(deviceProfileId: String): CacheSingle<DeviceProfile> =
      lazyDelegate.value.getDeviceProfile(
      deviceProfileId
  )
}

// Defers creating the operations until the first call.
fun (() -> DeviceProfileOperations).lazy():
    DeviceProfileOperations = DeviceProfileOperations_LazyWrappable(
    this)
