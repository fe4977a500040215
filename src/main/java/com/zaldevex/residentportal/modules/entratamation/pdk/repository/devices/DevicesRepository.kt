/*
 * Hands device listing and opening to IPDKLibrary; getDevices is overloaded, taking no argument or
 * a cloud node id.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary

class DevicesRepository constructor(
    private val pdkLibrary: IPDKLibrary
) {

    suspend fun getDevices() = pdkLibrary.getDevices()

    suspend fun getDevices(cloudNodeId: String) = pdkLibrary.getDevices(cloudNodeId)

    /**
     * Opening needs both the cloud node id and the device id.
     */
    suspend fun open(cloudNodeId: String, id: String) = pdkLibrary.open(cloudNodeId, id)
}
