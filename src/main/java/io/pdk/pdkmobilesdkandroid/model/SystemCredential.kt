/*
 * Groups an organization id, optional cloud node id, and name with a CredentialState.
 */
package io.pdk.pdkmobilesdkandroid.model

data class SystemCredential(
    val organizationId: String,
    val cloudNodeId: String?,
    val name: String,
    val credential: CredentialState
)
