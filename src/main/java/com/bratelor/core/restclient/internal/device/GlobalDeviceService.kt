/*
 * Defines the status and command operations that both cloud and hub backends are adapted to, so
 * callers can route a device's calls without knowing which backend serves it. Status reads return
 * string-keyed maps of AttributeState, and executeCommands only signals completion or error.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState
import io.reactivex.Completable
import io.reactivex.Single

internal interface GlobalDeviceService {
    fun getCapabilityStatus(deviceId: String, componentId: String, capabilityId: String): Single<Map<String, AttributeState>>
    fun getComponentStatus(deviceId: String, componentId: String): Single<Map<String, Map<String, AttributeState>>>
    fun getDeviceStatus(deviceId: String): Single<DeviceStatusResponse>
    fun executeCommands(deviceId: String, commandsRequest: ExecuteCommandsRequest): Completable
}
