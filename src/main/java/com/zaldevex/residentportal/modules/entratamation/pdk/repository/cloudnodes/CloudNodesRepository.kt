/*
 * Thin suspend wrapper that hands cloud node lookups and touch credential deletion to the injected
 * IPDKLibrary.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes

import com.zaldevex.residentportal.modules.entratamation.pdk.IPDKLibrary

class CloudNodesRepository constructor(
    private val pdkLibrary: IPDKLibrary
) {

    suspend fun getCloudNode(id: String) = pdkLibrary.getCloudNode(id)

    suspend fun getCloudNodes() = pdkLibrary.getCloudNodes()

    /**
     * Each call passes its arguments through unchanged, and its return type is inferred from
     * IPDKLibrary.
     */
    suspend fun deleteTouchCredential(organizationId: String, cloudNodeId: String) = pdkLibrary.deleteTouchCredential(organizationId, cloudNodeId)
}
