/*
 * Plain data holder for a credentials update reply: only the organization is required, and every
 * other field may be null.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class UpdateCredentialsResponse(
        val ou: OrganizationResponse,
        val panels: List<PanelResponse>?,
        val credentialTypes: List<String>?,
        val touchToken: String?,
        val wavelynx: WavelynxResponse?,
        val personAppToken: String?,
        val prevCloudNodeId: String?
)
