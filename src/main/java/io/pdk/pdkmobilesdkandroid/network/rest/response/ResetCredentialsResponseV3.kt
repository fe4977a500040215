/*
 * Same fields as ResetCredentialsResponse with the same alternate cloud-node keys, but ou is
 * nullable, and credentialId, systemId, panelId and an error string are added; every field is
 * nullable.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import com.google.gson.annotations.SerializedName

class ResetCredentialsResponseV3 (
    @SerializedName(value = "cloudNodeAcceptToken", alternate = ["cloudNodeUpdateToken"])
    val cloudNodeToken: String?,
    @SerializedName(value = "cloudNodeAcceptUrl", alternate = ["cloudNodeUpdateUrl"])
    val cloudNodeUrl: String?,
    val credentialTypes: List<String>?,
    val ou: OrganizationResponse?,
    val panel: PanelResponse?,
    val personAppToken: String?,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?,
    val credentialId: String?,
    val systemId: String?,
    val panelId: String?,
    val error: String?
)
