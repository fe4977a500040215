/*
 * Requests redemption of a credential at a named location; systemId and cloudNodeId default to
 * null.
 */
package io.pdk.pdkmobilesdkandroid.model

class PDKCredentialRedemptionRequest(val credentialId: String,
                                     val locationName: String,
                                     val systemId: String? = null,
                                     val cloudNodeId: String? = null)
