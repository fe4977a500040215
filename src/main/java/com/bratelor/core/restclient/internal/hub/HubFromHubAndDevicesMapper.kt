/*
 * Stateless singleton for an Rx map step that returns the response's hub object itself and
 * discards the device list.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.model.hub.Hub
import com.bratelor.core.restclient.model.hub.HubAndDevices

import io.reactivex.functions.Function

/**
 * Extracts the [Hub] information from [HubAndDevices];
 */
internal object HubFromHubAndDevicesMapper : Function<HubAndDevices, Hub> {
    
    override fun apply(hubAndDevices: HubAndDevices): Hub {
        return hubAndDevices.hub
    }
    
}
