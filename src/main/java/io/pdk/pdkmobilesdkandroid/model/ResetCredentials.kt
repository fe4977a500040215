/*
 * Converts a reset-code server response into an organization, an optional panel and its
 * credentials.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCodeResponse
import io.pdk.pdkmobilesdkandroid.utils.fromServerToDate

data class ResetCredentials(
    val ou: Organization,
    val panel: Panel?,
    val credentials: List<Credentials>
) {

    /**
     * The organization is built with no credential; issuedAt is parsed by fromServerToDate only
     * when present, else it stays null.
     */
    constructor(data: ResetCodeResponse) : this(
        ou = Organization(data.ou.id, data.ou.name, data.ou.systemId, null),
        panel = data.panel?.let { Panel(id = it.id, name = it.name) },
        credentials = data.credentials.map {
            Credentials(id = it.id, device = it.device, issuedAt = it.issuedAt?.fromServerToDate(), expired = it.expired)
        }

    )

}
