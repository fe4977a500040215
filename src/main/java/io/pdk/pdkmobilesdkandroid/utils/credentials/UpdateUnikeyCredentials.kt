/*
 * Extension that runs upgradeUnikeyCredentials only when the response has a touchToken.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.model.CloudNode
import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

internal suspend fun LegacyCredentialsHelper.updateUnikeyCredentials(
    response: CredentialsResponse,
    cloudNodes: List<CloudNode>,
    cloudNodesWithTouchByOrganization: Map<String, MutableSet<String>>
) {
    if (response.touchToken != null) {
        // The callback adds each received id to the set under response.ou.id; an organization with
        // no set in the map records nothing.
        upgradeUnikeyCredentials(
            response,
            cloudNodes,
            { id -> cloudNodesWithTouchByOrganization[response.ou.id]?.add(id) }
        )
    }
}
