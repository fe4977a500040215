/*
 * Holds a credential id of any type, plus system and panel ids that default to null.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.request

class RedeemCredentialRequest(
    val credentialId: Any,
    val systemId: String? = null,
    val panelId: String? = null,
)
