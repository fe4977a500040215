/*
 * Adapts the cloud DeviceService and the hub HubDeviceService to GlobalDeviceService, so
 * GlobalDeviceServiceImpl can treat either backend alike. The cloud adapter forwards each call
 * with its arguments unchanged; the hub adapter binds one hub's identifier, base URL and token
 * when created and prepends them to every call.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState
import com.bratelor.core.restclient.util.toAuthorizationHeaderValue
import io.reactivex.Completable
import io.reactivex.Single

internal fun DeviceService.toGlobalDeviceService(): GlobalDeviceService {

    return object : GlobalDeviceService {
        override fun executeCommands(
            deviceId: String,
            request: ExecuteCommandsRequest
        ): Completable {
            // The labeled receiver is required: a bare executeCommands here would resolve to this
            // object's own method and call itself endlessly.
            return this@toGlobalDeviceService.executeCommands(deviceId, request)
        }

        override fun getCapabilityStatus(
            deviceId: String,
            componentId: String,
            capabilityId: String
        ): Single<Map<String, AttributeState>> {
            return this@toGlobalDeviceService.getCapabilityStatus(deviceId, componentId, capabilityId)
        }

        override fun getComponentStatus(
            deviceId: String,
            componentId: String
        ): Single<Map<String, Map<String, AttributeState>>> {
            return this@toGlobalDeviceService.getComponentStatus(deviceId, componentId)
        }

        override fun getDeviceStatus(deviceId: String): Single<DeviceStatusResponse> {
            return this@toGlobalDeviceService.getDeviceStatus(deviceId)
        }
    }
}

internal fun HubDeviceService.toGlobalDeviceService(
    hubIdentifier: String,
    hubBaseUrl: String,
    hubAccessToken: String
): GlobalDeviceService {
    // The bare calls below reach HubDeviceService only because their argument counts match none of
    // this object's methods; a signature change that made them match would send them to this
    // object instead.
    return object : GlobalDeviceService {
        /**
         * The token is turned into a header value on each call and stays the one passed at
         * creation for the adapter's whole life.
         */
        override fun executeCommands(
            deviceId: String,
            commandsRequest: ExecuteCommandsRequest
        ): Completable = executeCommands(hubIdentifier, hubBaseUrl, hubAccessToken.toAuthorizationHeaderValue(), deviceId, commandsRequest)

        override fun getCapabilityStatus(
            deviceId: String,
            componentId: String,
            capabilityId: String
        ): Single<Map<String, AttributeState>> = getCapabilityStatus(hubIdentifier, hubBaseUrl, hubAccessToken.toAuthorizationHeaderValue(), deviceId, componentId, capabilityId)

        override fun getComponentStatus(
            deviceId: String,
            componentId: String
        ): Single<Map<String, Map<String, AttributeState>>> = getComponentStatus(hubIdentifier, hubBaseUrl, hubAccessToken.toAuthorizationHeaderValue(), deviceId, componentId)

        override fun getDeviceStatus(deviceId: String): Single<DeviceStatusResponse> = getDeviceStatus(hubIdentifier, hubBaseUrl, hubAccessToken.toAuthorizationHeaderValue(), deviceId)
    }
}
