/*
 * Holds a reset code together with system and credential ids, both given as strings.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class ResetCredentialRequest(
    val resetCode: String,
    val systemId: String,
    val credentialId: String,
)
