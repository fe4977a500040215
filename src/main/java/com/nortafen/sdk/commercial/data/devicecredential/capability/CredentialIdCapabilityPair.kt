/*
 * Couples a credential id string with one capability in a read-only pair.
 */
package com.nortafen.sdk.commercial.data.devicecredential.capability

import com.nortafen.sdk.commercial.network.wallet.values.Capability

internal class CredentialIdCapabilityPair(
    val credentialId: String,
    val capability: Capability
)
