/*
 * A callback that adds each panel id it receives to the set already mapped to the response's ou
 * id.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

import io.pdk.pdkmobilesdkandroid.network.rest.response.CredentialsResponse

/**
 * Collects connected CloudNodes per OU.
 */
internal class UpdateCredentialsPanelCollector(
    val cloudNodesWithTouchByOrganization: MutableMap<String, MutableSet<String>>,
    private val response: CredentialsResponse
) : (String) -> Unit {

    override fun invoke(panelId: String) {
        // If no set exists for that ou id, the panel id is dropped and no set is created.
        cloudNodesWithTouchByOrganization[response.ou.id]?.add(panelId)
    }
}
