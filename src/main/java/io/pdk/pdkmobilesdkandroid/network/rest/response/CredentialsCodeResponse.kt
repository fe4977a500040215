/*
 * Credential entry within ResetCodeResponse; every field except id is nullable, including the
 * remaining reset count.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.response

import io.pdk.pdkmobilesdkandroid.model.ResetDevice

class CredentialsCodeResponse (
    val id: String,
    val device: ResetDevice?,
    val issuedAt: String?,
    val expired: Boolean?,
    val remainingResets: Int?,
    val types: List<String>?
)
