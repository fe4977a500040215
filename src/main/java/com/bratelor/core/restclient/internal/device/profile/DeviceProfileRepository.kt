/*
 * Fetches a device profile over the service and remembers each successful response by its id in a
 * thread-safe map, so later requests for the same id can offer the stored profile to
 * toCacheSingle; clearCache empties that map.
 */
package com.bratelor.core.restclient.internal.device.profile

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.device.profile.DeviceProfile
import com.bratelor.core.restclient.operation.device.profile.DeviceProfileOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.toCacheSingle
import java.util.concurrent.ConcurrentHashMap

internal class DeviceProfileRepository(private val deviceProfileService: DeviceProfileService) :
    Repository, DeviceProfileOperations {

    private val profileCache: ConcurrentHashMap<String, DeviceProfile> = ConcurrentHashMap()

    override fun clearCache() {
        profileCache.clear()
    }

    override fun getDeviceProfile(deviceProfileId: String): CacheSingle<DeviceProfile> {
        // The cache is read when this chain is built, before the request runs, so a first call
        // passes null and its response only serves later calls.
        return deviceProfileService.getDeviceProfile(deviceProfileId)
            .doOnSuccess {
                profileCache[deviceProfileId] = it
            }.toCacheSingle(profileCache[deviceProfileId])
    }

}
