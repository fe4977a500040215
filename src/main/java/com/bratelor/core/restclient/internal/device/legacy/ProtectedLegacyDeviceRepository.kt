/*
 * Fetches a location's legacy devices through the Retrofit service and keeps the last successful
 * list for each location. The list goes into one of two maps, chosen by the completedSetup flag.
 * clearCache empties both maps, and device updates go straight to the service.
 */
package com.bratelor.core.restclient.internal.device.legacy

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.device.legacy.DeviceUpdate
import com.bratelor.core.restclient.operation.device.legacy.ProtectedLegacyDeviceOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.toCacheSingle

import io.reactivex.Completable

import java.util.concurrent.ConcurrentHashMap

class ProtectedLegacyDeviceRepository(
    private val elderLegacyDeviceService: ProtectedElderLegacyDeviceService
) : Repository,
    ProtectedLegacyDeviceOperations {

    /**
     * Keyed by location id; the two maps keep completed and incomplete results apart.
     */
    private val completedSetupCache = ConcurrentHashMap<String, List<Device>>()
    private val incompleteSetupCache = ConcurrentHashMap<String, List<Device>>()

    override fun clearCache() {
        completedSetupCache.clear()
        incompleteSetupCache.clear()
    }

    /**
     * The cached entry is read when this method runs, not when the Single is subscribed, so the
     * first call for a location passes null. The map is filled only after a subscription succeeds.
     */
    override fun getConfiguredDevices(locationId: String, completedSetup: Boolean): CacheSingle<List<Device>> {
        val single =
            elderLegacyDeviceService.getConfiguredDevices(locationId, completedSetup).doOnSuccess { list ->
                (if (completedSetup) {
                    completedSetupCache
                } else {
                    incompleteSetupCache
                })[locationId] = list
            }

        return single.toCacheSingle((if (completedSetup) {
            completedSetupCache
        } else {
            incompleteSetupCache
        })[locationId])
    }

    override fun updateLegacyDevice(locationId: String, deviceId: String, deviceUpdate: DeviceUpdate): Completable {
        return elderLegacyDeviceService.updateDevice(locationId, deviceId, deviceUpdate)
    }
}
