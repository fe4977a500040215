/*
 * Maps Capability to and from CapabilityJson for Moshi. Reading casts type and status to String
 * and upper-cases them with Locale.ROOT, so "pair" finds PAIR regardless of device locale. Writing
 * uses each enum's lowercase serialized name.
 */
package com.nortafen.sdk.commercial.network.wallet.values

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class CapabilityJsonAdapter {

  @FromJson
  fun fromJson(capabilityJson: CapabilityJson): Capability =
      Capability(
          Capability.Type.valueOf((capabilityJson.type as String).uppercase(Locale.ROOT)),
          Capability.Availability.valueOf((capabilityJson.status as String).uppercase(Locale.ROOT))
      )

  @ToJson
  fun toJson(capability: Capability): CapabilityJson = CapabilityJson(capability.type.toString(),
      capability.status.toString())
}
