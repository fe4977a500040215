/*
 * Extension that runs upgradeTokenCredentials only when the response has a personAppToken, passing
 * the cloud nodes and a callback that writes into the caller's organization map.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

internal suspend fun LegacyCredentialsHelper.updateTokenCredentials(
    response: CredentialsResponse,
    cloudNodes: List<CloudNode>,
    cloudNodesWithTouchByOrganization: Map<String, MutableSet<String>>
) {
    // Without a personAppToken the map is left unchanged.
    if (response.personAppToken != null) {
        upgradeTokenCredentials(
            response,
            cloudNodes,
            // Records each upgraded panel under the response's organization
            { panelId -> cloudNodesWithTouchByOrganization[response.ou.id]?.add(panelId) }
        )
    }
}
