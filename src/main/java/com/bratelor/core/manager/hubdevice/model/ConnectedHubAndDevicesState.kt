/*
 * Pairs a hub identifier with the loading state of that hub's connected hub-and-devices data.
 */
package com.bratelor.core.manager.hubdevice.model

import com.bratelor.core.common.state.LoadingState
import com.bratelor.core.restclient.configuration.ConnectedHubAndDevices

public data class ConnectedHubAndDevicesState(
        val hubIdentifier: String,
        val state: LoadingState<ConnectedHubAndDevices>
)
