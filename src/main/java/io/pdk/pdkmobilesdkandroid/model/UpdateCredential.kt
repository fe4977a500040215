/*
 * Holds credential-update data; only organization and type must be non-null.
 */
package io.pdk.pdkmobilesdkandroid.model


data class UpdateCredential(
    val organization: Organization,
    val panel: Panel?,
    val type: BleType,
    val personAppToken: String?,
    val touchToken: String?,
    val wavelynx: Wavelynx?
)
