/*
 * Maps DeviceCredential.CredentialType to and from its ordinal as a JSON integer. Any number
 * outside the enum's index range, such as -1, reads as UNKNOWN, and reordering the constants
 * changes the mapping.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CredentialTypeAdapter {

  @FromJson
  internal fun fromJson(type: Int): DeviceCredential.CredentialType =
      if (DeviceCredential.CredentialType.values().indices.contains(type)) {
        DeviceCredential.CredentialType.values()[type]
      } else {
        DeviceCredential.CredentialType.UNKNOWN
      }

  @ToJson
  internal fun toJson(credentialType: DeviceCredential.CredentialType): Int = credentialType.ordinal
}
