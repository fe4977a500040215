/*
 * Carries the organization, optional panel and per-type credential data needed to accept
 * credentials, built from either of two sources. Only fields whose CredentialType is in errorTypes
 * are copied, others stay null, and the mutable attempt count starts at 0.
 */
package io.pdk.pdkmobilesdkandroid.model

import io.pdk.pdkmobilesdkandroid.network.rest.response.ResetCredentialsResponse
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse

data class AcceptCredentialData(
    var attempt: Int = 0,
    val organizationId: String,
    val organizationName: String,
    val panelId: String? = null,
    val panelName: String? = null,
    var credentialTypes: List<String>? = null,
    var personAppToken: String? = null,
    var touchToken: String? = null,
    var wavelynx: WavelynxResponse? = null,
    var permissionRequester: PermissionRequester,
) {
    /**
     * TOUCH gates both credentialTypes and touchToken, so errorTypes [TOKEN] keeps only
     * personAppToken. The requester is always TRY_TO_ACCEPT_IN_BACKGROUND.
     */
    constructor(response: ResetCredentialsResponse, errorTypes: List<CredentialType>) : this(
        organizationId = response.ou.id,
        organizationName = response.ou.name,
        panelId = response.panel?.id,
        panelName = response.panel?.name,
        credentialTypes = if (errorTypes.contains(CredentialType.TOUCH)) response.credentialTypes else null,
        personAppToken = if (errorTypes.contains(CredentialType.TOKEN)) response.personAppToken else null,
        touchToken = if (errorTypes.contains(CredentialType.TOUCH)) response.touchToken else null,
        wavelynx = if (errorTypes.contains(CredentialType.RED)) response.wavelynx else null,
        permissionRequester = PermissionRequester.TRY_TO_ACCEPT_IN_BACKGROUND,
    )

    /**
     * credentialTypes is always null here. When RED is listed, wavelynx is rebuilt as a
     * WavelynxResponse from kmd, cp and deviceUid, and the requester is FIREBASE_UPGRADE.
     */
    constructor(data: UpdateCredential, errorTypes: List<CredentialType>) : this(
        organizationId = data.organization.id,
        organizationName = data.organization.name,
        panelId = data.panel?.id,
        panelName = data.panel?.name,
        credentialTypes = null,
        personAppToken = if (errorTypes.contains(CredentialType.TOKEN)) data.personAppToken else null,
        touchToken = if (errorTypes.contains(CredentialType.TOUCH)) data.touchToken else null,
        wavelynx = if (errorTypes.contains(CredentialType.RED)) data.wavelynx?.let { WavelynxResponse(it.kmd, it.cp, it.deviceUid) } else null,
        permissionRequester = PermissionRequester.FIREBASE_UPGRADE,
    )
}
