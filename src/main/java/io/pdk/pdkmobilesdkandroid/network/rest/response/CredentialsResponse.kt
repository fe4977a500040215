/*
 * Required organization and panel list, plus optional touch, wavelynx and person-app credentials.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

class CredentialsResponse(
    val ou: OrganizationResponse,
    val panels: List<PanelResponse>,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?,
    val personAppToken: String?
)
