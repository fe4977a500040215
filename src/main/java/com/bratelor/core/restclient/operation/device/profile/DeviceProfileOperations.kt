/*
 * A single lookup of a DeviceProfile by its id, returned as a CacheSingle.
 */
package com.bratelor.core.restclient.operation.device.profile

import com.bratelor.core.restclient.model.device.profile.DeviceProfile
import com.bratelor.core.restclient.rx.CacheSingle

interface DeviceProfileOperations {
    fun getDeviceProfile(deviceProfileId: String): CacheSingle<DeviceProfile>
}
