/*
 * Lists the security actions mapped from JSON strings by SerializedName. Only UNKNOWN has no wire
 * name, and the Enumerable annotation gives "unknown" as its defaultName.
 */
package com.bratelor.core.restclient.model.security

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class SecurityAction {
  @SerializedName("ARMED_AWAY") ARMED_AWAY,
  @SerializedName("ARMED_STAY") ARMED_STAY,
  @SerializedName("DISARMED") DISARMED,
  UNKNOWN
}
