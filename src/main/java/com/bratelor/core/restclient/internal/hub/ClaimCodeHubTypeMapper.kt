/*
 * Sets hardwareType from the claim code's length, but only when the hub's hardware is ABSENT;
 * other hubs pass through unchanged.
 */
package com.bratelor.core.restclient.internal.hub

import com.bratelor.core.restclient.model.hub.Hub

import io.reactivex.functions.Function

internal class ClaimCodeHubTypeMapper(private val code: String) : Function<Hub, Hub> {
    
    override fun apply(hub: Hub): Hub {
        return if (hub.hardware != Hub.Hardware.ABSENT) {
            // If we have a type, nothing to update
            hub
        } else when (code.length) {
            HubClaim.V1_V2_CLAIM_CODE_LENGTH -> hub.copy(hardwareType = Hub.HardwareType.V1_HUB.value)
            HubClaim.TV_CLAIM_CODE_LENGTH -> hub.copy(hardwareType = Hub.HardwareType.TV_HUB.value)
            else -> hub
        }
    }
    
}
