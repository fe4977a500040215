/*
 * A contract for device groups: create, update, delete and command a group, and read a group, its
 * status, or capability statuses across locations. Creation and update take a name and device
 * configurations and return the resulting DeviceGroup. The reads return CacheSingle.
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

interface DeviceGroupOperations {
    /**
     * type is nullable and appears only at creation; updateDeviceGroup takes no type.
     */
    fun createDeviceGroup(name: String, deviceConfigurations: List<GroupDeviceConfiguration>, type: DeviceGroupType?): Single<DeviceGroup>
    fun deleteDeviceGroup(deviceGroupId: String): Completable
    /**
     * As with device commands, the first GroupCommand is required and more may follow as varargs.
     */
    fun executeDeviceGroupCommands(deviceGroupId: String, command: GroupCommand, vararg additionalCommands: GroupCommand): Completable
    fun getDeviceGroup(deviceGroupId: String): CacheSingle<DeviceGroup>
    fun getDeviceGroupCapabilityStatuses(locationIds: List<String>, capabilityIds: List<String>, groupTypes: List<DeviceGroupTypeFilter>, includeData: Boolean): CacheSingle<List<DeviceGroupCapabilityStatus>>
    fun getDeviceGroupStatus(deviceGroupId: String): CacheSingle<DeviceGroupStatus>
    /**
     * The parameter is a list of location ids, so one call covers several locations.
     */
    fun getDeviceGroups(locationIds: List<String>): CacheSingle<List<DeviceGroup>>
    fun updateDeviceGroup(deviceGroupId: String, name: String, deviceConfigurations: List<GroupDeviceConfiguration>): Single<DeviceGroup>
}
