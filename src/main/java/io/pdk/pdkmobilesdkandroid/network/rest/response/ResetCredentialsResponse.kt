/*
 * Gson fills cloudNodeToken from either cloudNodeAcceptToken or cloudNodeUpdateToken, and fills
 * cloudNodeUrl from the matching Url keys, so both key sets load into one class. Only ou is
 * non-null.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import com.google.gson.annotations.SerializedName

class ResetCredentialsResponse (
    @SerializedName(value = "cloudNodeAcceptToken", alternate = ["cloudNodeUpdateToken"])
    val cloudNodeToken: String?,
    @SerializedName(value = "cloudNodeAcceptUrl", alternate = ["cloudNodeUpdateUrl"])
    val cloudNodeUrl: String?,
    val credentialTypes: List<String>?,
    val ou: OrganizationResponse,
    val panel: PanelResponse?,
    val personAppToken: String?,
    val touchToken: String?,
    val wavelynx: WavelynxResponse?
)
