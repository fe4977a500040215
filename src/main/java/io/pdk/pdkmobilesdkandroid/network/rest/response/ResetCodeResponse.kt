/*
 * Reset code result: organization, optional panel and a list of CredentialsCodeResponse entries.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class ResetCodeResponse(
    val ou: OrganizationResponse,
    val panel: PanelResponse?,
    val credentials: List<CredentialsCodeResponse>
)
