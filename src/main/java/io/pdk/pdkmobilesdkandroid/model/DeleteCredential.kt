/*
 * Identifies a credential to delete by organization, optional panel or system id, and BLE type.
 */
package io.pdk.pdkmobilesdkandroid.model

data class DeleteCredential(
    val organizationId: String,
    val panelId: String?,
    val systemId: String?,
    val type: BleType
)
