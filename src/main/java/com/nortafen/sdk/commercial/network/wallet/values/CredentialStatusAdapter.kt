/*
 * Moshi adapter that maps credential status strings to and from DeviceCredential.CredentialStatus,
 * writing names in lowercase.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

internal class CredentialStatusAdapter {
    /**
     * Input is uppercased before valueOf, so "active" and "ACTIVE" read alike; a null status
     * becomes UNKNOWN, and a string matching no constant makes valueOf throw.
     */
    @FromJson
    fun fromJson(status: String?) =
        (status?.uppercase(Locale.US)?.let { DeviceCredential.CredentialStatus.valueOf(it) }
            ?: DeviceCredential.CredentialStatus.UNKNOWN)

    @ToJson
    fun toJson(credentialStatus: DeviceCredential.CredentialStatus) =
        credentialStatus.toString().lowercase(Locale.US)
}
