/*
 * Carries a credential redemption result: organization, cloud node, expiry, reset device,
 * remaining resets, activation and types.
 */
package io.pdk.pdkmobilesdkandroid.model

/**
 * Only credentialId and organizationName are non-null; all other fields may be absent.
 */
class PDKCredentialRedemption(val credentialId: String,
                              val systemId: String?,
                              val organizationName: String,
                              val cloudNodeId: String?,
                              val cloudNodeName: String?,
                              val isExpired: Boolean?,
                              val device: ResetDevice?,
                              val remainingResets: Int?,
                              val activatedOnDevice: Boolean?,
                              val types: List<String>?)
