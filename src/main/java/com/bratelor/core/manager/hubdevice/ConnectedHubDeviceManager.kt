package com.bratelor.core.manager.hubdevice

import com.bratelor.core.manager.hubdevice.model.ConnectedHubAndDevicesState
import com.bratelor.core.restclient.configuration.ConnectedHubData
import io.reactivex.Flowable

/**
 * Represents a manager for [ConnectedHubAndDevicesState]s for a collection of hub(s).
 */
interface ConnectedHubDeviceManager {
    /**
     * Gets a flowable that emits an updated collection of [ConnectedHubAndDevicesState]s when changes
     * are observed.
     */
    val updates: Flowable<List<ConnectedHubAndDevicesState>>

    /**
     * Updates the hub data list for which the device manager should monitor/query for device
     * updates.
     */
    fun setConnectedHubData(data: List<ConnectedHubData>)
}
