/*
 * Predicate that matches a device group by id; the repository passes it to
 * MapUtil.removeListValuesIf when evicting a group.
 */
package com.bratelor.core.restclient.internal.device.group

import com.bratelor.core.restclient.model.device.group.DeviceGroup

internal class DeviceGroupIdPredicate(private val deviceGroupId: String) : Function1<DeviceGroup, Boolean> {
    override fun invoke(group: DeviceGroup): Boolean {
        return group.id == deviceGroupId
    }
}
