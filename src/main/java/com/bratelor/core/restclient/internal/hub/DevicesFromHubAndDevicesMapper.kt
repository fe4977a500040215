/*
 * Stateless singleton for an Rx map step that hands back the response's own device list, not a
 * copy, and drops the hub.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.model.device.legacy.Device
import com.bratelor.core.restclient.model.hub.HubAndDevices

import io.reactivex.functions.Function

/**
 * Extracts the [List] of [Device] from the [HubAndDevices];
 */
internal object DevicesFromHubAndDevicesMapper : Function<HubAndDevices, List<Device>> {
    
    override fun apply(hubAndDevices: HubAndDevices): List<Device> {
        return hubAndDevices.devices
    }
}
