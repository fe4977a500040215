/*
 * Routes each device call to the hub that lists the device as connected, or to the cloud
 * otherwise. Hub adapters are built on first use for each ConnectedHubData and kept in a
 * concurrent map, and the cloud adapter is built lazily once. executeCommands repeats
 * callDelegate's steps for Completable.
 */
package com.bratelor.core.restclient.internal.device

import com.bratelor.core.restclient.configuration.ConnectedHubAndDevices
import com.bratelor.core.restclient.configuration.ConnectedHubData
import com.bratelor.core.restclient.internal.device.request.ExecuteCommandsRequest
import com.bratelor.core.restclient.model.device.response.DeviceStatusResponse
import com.bratelor.core.restclient.model.device.status.AttributeState
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

internal class GlobalDeviceServiceImpl(
    cloudDeviceService: DeviceService,
    private val hubDeviceService: HubDeviceService,
    private val connectedHubAndDevicesProvider: () -> List<ConnectedHubAndDevices>
) : GlobalDeviceService {
    /**
     * Calls the provider on every lookup; if several hubs list the device, the first in the
     * provider's order wins, and null means no hub lists it.
     */
    private val connectedHubLookup = { deviceId: String ->
        connectedHubAndDevicesProvider()
            .firstOrNull { connectedHubData -> deviceId in connectedHubData.connectedDeviceIds }?.connectedHubData
    }

    private val cloudDelegate: Lazy<GlobalDeviceService> = lazy { cloudDeviceService.toGlobalDeviceService() }
    /**
     * Entries are added here but never removed, so each hub key's adapter lives as long as this
     * object; getOrPut may build an adapter twice under contention, but only one is stored.
     */
    private val delegatesByHub: ConcurrentHashMap<ConnectedHubData, GlobalDeviceService> = ConcurrentHashMap()

    /**
     * Example: device d1 listed by hub H goes to H's adapter; if that call errors, the same call
     * goes to the cloud and its result or error replaces H's error, which is dropped. A device no
     * hub lists goes straight to the cloud with no retry.
     */
    private fun <T> callDelegate(
        deviceId: String,
        delegateCall: (GlobalDeviceService) -> Single<T>
    ): Single<T> {
        // fromCallable defers hub resolution to subscription time, so each resubscription re-reads
        // the hub list.
        return Single.fromCallable {
            // Devices connected to a local hub are served by that hub, all others by the cloud
            connectedHubLookup(deviceId)?.let { hub ->
                delegatesByHub.getOrPut(hub) {
                    hubDeviceService.toGlobalDeviceService(hub.hubIdentifier, hub.hubBaseUrl, hub.hubAccessToken)
                }
            } ?: cloudDelegate.value
        }
            .flatMap { service ->
                delegateCall(service).onErrorResumeNext { error: Throwable ->
                    // A failed hub call is retried through the cloud
                    if (service === cloudDelegate.value) Single.error<T>(error) else delegateCall(cloudDelegate.value)
                }
            }
    }

    override fun getCapabilityStatus(
        deviceId: String,
        componentId: String,
        capabilityId: String
    ): Single<Map<String, AttributeState>> {
        return callDelegate(deviceId) { delegate -> delegate.getCapabilityStatus(deviceId, componentId, capabilityId) }
    }

    override fun getComponentStatus(
        deviceId: String,
        componentId: String
    ): Single<Map<String, Map<String, AttributeState>>> {
        return callDelegate(deviceId) { delegate -> delegate.getComponentStatus(deviceId, componentId) }
    }

    override fun getDeviceStatus(deviceId: String): Single<DeviceStatusResponse> {
        return callDelegate(deviceId) { delegate -> delegate.getDeviceStatus(deviceId) }
    }

    override fun executeCommands(deviceId: String, request: ExecuteCommandsRequest): Completable {
        val delegateCall = { delegate: GlobalDeviceService -> delegate.executeCommands(deviceId, request) }
        // Duplicated because callDelegate only accepts Single-returning calls; the fallback rule
        // is the same.
        return Single.fromCallable {
            // Devices connected to a local hub are served by that hub, all others by the cloud
            connectedHubLookup(deviceId)?.let { hub ->
                delegatesByHub.getOrPut(hub) {
                    hubDeviceService.toGlobalDeviceService(hub.hubIdentifier, hub.hubBaseUrl, hub.hubAccessToken)
                }
            } ?: cloudDelegate.value
        }
            .flatMapCompletable { service ->
                delegateCall(service).onErrorResumeNext { error: Throwable ->
                    // A failed hub call is retried through the cloud
                    if (service === cloudDelegate.value) Completable.error(error) else delegateCall(cloudDelegate.value)
                }
            }
    }
}
