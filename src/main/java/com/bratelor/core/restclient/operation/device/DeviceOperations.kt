/*
 * Extends PublicDeviceOperations with one capability status lookup across locations, devices and
 * capabilities, plus a flag to filter capabilities.
 */
package com.bratelor.core.restclient.operation.device

import com.bratelor.core.restclient.model.device.status.DeviceCapabilityStatus
import com.bratelor.core.restclient.rx.CacheSingle

interface DeviceOperations : PublicDeviceOperations {
    fun getDeviceCapabilityStatuses(locationIds: List<String>, deviceIds: List<String>, capabilityIds: List<String>, filterCapabilities: Boolean): CacheSingle<List<DeviceCapabilityStatus>>
}
