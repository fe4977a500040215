/*
 * Fetches data for a cloud node by its id and, on success, saves the returned organization unit's
 * name before returning the response.
 */
package io.pdk.pdkmobilesdkandroid

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CloudNodeResponse

suspend fun PDKLibrary.fetchCloudNode(node: CloudNode): Result<CloudNodeResponse> {
    val response = component.cloudNodesInteractor.getDataForCloudNode(node.id)
    if (response.isSuccess) {
        // A successful response without an ou leaves the organization name unchanged.
        response.getOrNull()?.ou?.let { ou ->
            component.organizationInteractor.updateName(ou.id, ou.name)
        }
    }
    return response
}
