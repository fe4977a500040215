/*
 * Fetches the device icons for one DeviceIconRequest, returned as a CacheSingle list.
 */
package com.bratelor.core.restclient.operation.icon

import com.bratelor.core.restclient.model.icon.DeviceIcon
import com.bratelor.core.restclient.model.icon.request.DeviceIconRequest
import com.bratelor.core.restclient.rx.CacheSingle

interface IconOperations {
    fun getDeviceIcons(deviceIconRequest: DeviceIconRequest): CacheSingle<List<DeviceIcon>>
}
