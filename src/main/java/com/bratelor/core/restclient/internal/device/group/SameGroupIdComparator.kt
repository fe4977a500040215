/*
 * Two-argument check that treats two device groups as the same when their ids are equal, for
 * MapUtil.replaceListValuesIf.
 */
package com.bratelor.core.restclient.internal.device.group

import com.bratelor.core.restclient.model.device.group.DeviceGroup

internal object SameGroupIdComparator : Function2<DeviceGroup, DeviceGroup, Boolean> {
    override fun invoke(old: DeviceGroup, new: DeviceGroup): Boolean {
        return old.id == new.id
    }
}
