/*
 * Forwards device listing and open requests for a cloud node to the devices repository and returns
 * its result unchanged.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.interactor

import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNodesRepository
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices.DevicesRepository

class DevicesInteractor(
    private val devicesRepository: DevicesRepository,
    private val cloudNodesRepository: CloudNodesRepository,
) {

    suspend fun getDevices(cloudNodeId: String) = devicesRepository.getDevices(cloudNodeId)

    /**
     * Both ids are passed through unchanged.
     */
    suspend fun open(cloudNodeId:String, id: String) = devicesRepository.open(cloudNodeId, id)
}
