/*
 * Defers building a DeviceGroupOperations until one of its methods is first called, then sends
 * that call and every later one to the same built instance. The `lazyWrapped` holder runs
 * `provider` once and keeps its result. Each override is a single forwarding call with the same
 * arguments, and it returns the wrapped object's Single, Completable or CacheSingle as is.
 * Kotlin's default `lazy` is synchronized, so concurrent first calls still run `provider` only
 * once. If `provider` throws, the error reaches the caller and the next call tries again.
 */
package com.bratelor.core.restclient.operation.device.group

import com.bratelor.core.restclient.model.device.group.DeviceGroup
import com.bratelor.core.restclient.model.device.group.DeviceGroupType
import com.bratelor.core.restclient.model.device.group.GroupDeviceConfiguration
import com.bratelor.core.restclient.model.device.group.request.DeviceGroupTypeFilter
import com.bratelor.core.restclient.model.device.group.request.GroupCommand
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupCapabilityStatus
import com.bratelor.core.restclient.model.device.group.status.DeviceGroupStatus
import com.bratelor.core.restclient.rx.CacheSingle

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Forwards every call to the operations built by [provider], which runs only on first use.
 */
public class DeviceGroupOperations_LazyWrappable(
  private val provider: () -> DeviceGroupOperations
) : DeviceGroupOperations {

  /**
   * Reading `value` is what runs `provider` on first access, so every forward that goes through
   * `operations` can trigger creation.
   */
  private val Lazy<DeviceGroupOperations>.operations get() = this.value
  private val lazyWrapped: Lazy<DeviceGroupOperations> = lazy { provider() }

  public override fun createDeviceGroup(
    name: String,
    deviceConfigurations: List<GroupDeviceConfiguration>,
    type: DeviceGroupType?
  ): Single<DeviceGroup> {
    // The instance is resolved when this method is called, not when the returned Single is
    // subscribed, so `provider` runs even if nothing ever subscribes.
    return lazyWrapped.operations.createDeviceGroup(name, deviceConfigurations,
      type)
  }

  public override fun deleteDeviceGroup(deviceGroupId: String): Completable {
    return lazyWrapped.operations.deleteDeviceGroup(deviceGroupId)
  }

  public override fun executeDeviceGroupCommands(
    deviceGroupId: String,
    command: GroupCommand,
    vararg additionalCommands: GroupCommand
  ): Completable {
    // The spread operator passes the extra commands on as separate vararg items, so the wrapped
    // object gets the same argument shape as this call. Without it the array would not match the
    // vararg parameter type.
    return lazyWrapped.operations.executeDeviceGroupCommands(deviceGroupId,
      command, *additionalCommands)
  }

  public override fun getDeviceGroup(deviceGroupId: String): CacheSingle<DeviceGroup> {
    return lazyWrapped.operations.getDeviceGroup(deviceGroupId)
  }

  public override
      fun getDeviceGroupCapabilityStatuses(locationIds: List<String>,
      capabilityIds: List<String>, groupTypes: List<DeviceGroupTypeFilter>,
      includeData: Boolean):
      CacheSingle<List<DeviceGroupCapabilityStatus>> {
    return lazyWrapped.operations.getDeviceGroupCapabilityStatuses(locationIds,
      capabilityIds, groupTypes, includeData)
  }

  public override
      fun getDeviceGroupStatus(deviceGroupId: String):
      CacheSingle<DeviceGroupStatus> {
    return lazyWrapped.operations.getDeviceGroupStatus(deviceGroupId)
  }

  public override fun getDeviceGroups(locationIds: List<String>):
      CacheSingle<List<DeviceGroup>> {
    return lazyWrapped.operations.getDeviceGroups(locationIds)
  }

  public override fun updateDeviceGroup(
    deviceGroupId: String,
    name: String,
    deviceConfigurations: List<GroupDeviceConfiguration>
  ): Single<DeviceGroup> {
    return lazyWrapped.operations.updateDeviceGroup(deviceGroupId, name,
      deviceConfigurations)
  }
}
