/*
 * Holds a reset code, a panel id and an integer credential id for a request body.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class ResetCloudNodeCredentialRequest(
    val resetCode: String,
    val panelId: String,
    val credentialId: Int,
)
