/*
 * Fetches device icons from IconService, converts each response with DeviceIconMapper and keeps
 * the result per request in a map that clearCache empties. Each call pairs the network Single,
 * which writes the map on success, with whatever the map held for that request at the moment the
 * method was called.
 */
package com.bratelor.core.restclient.internal.icon

import com.bratelor.core.restclient.internal.common.Repository
import com.bratelor.core.restclient.model.icon.DeviceIcon
import com.bratelor.core.restclient.model.icon.request.DeviceIconRequest
import com.bratelor.core.restclient.operation.icon.IconOperations
import com.bratelor.core.restclient.rx.CacheSingle
import com.bratelor.core.restclient.rx.util.SingleUtil
import java.util.concurrent.ConcurrentHashMap

internal class IconRepository(private val iconService: IconService) : Repository, IconOperations {
    // Concurrent map so there's no possibility for concurrent modification exceptions.
    private val cache = ConcurrentHashMap<DeviceIconRequest, List<DeviceIcon>>()

    override fun clearCache() {
        cache.clear()
    }

    /**
     * Only Png requests carry a display size; for any other request null is passed, and Retrofit
     * then leaves that query parameter out.
     */
    override fun getDeviceIcons(deviceIconRequest: DeviceIconRequest): CacheSingle<List<DeviceIcon>> =
        SingleUtil.toCacheSingle(
            iconService.getDeviceIcons(
                deviceIconRequest.locationIds,
                deviceIconRequest.deviceIds,
                deviceIconRequest.contentType,
                (deviceIconRequest as? DeviceIconRequest.Png)?.displaySize
            )
                .map(DeviceIconMapper(deviceIconRequest))
                .doOnSuccess { cache[deviceIconRequest] = it },
            cache[deviceIconRequest]
        )
}
