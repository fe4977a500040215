/*
 * Serializable fan state that Fans writes into its parcel as one object; only slider_value is
 * read-only.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

import java.io.Serializable

data class FanState(
    var dimmer_level: Int = 0,
    var dimmer_enabled: Boolean = false,
    var on: Boolean = false,
    val slider_value: Int = 100,
    var fan_level: String = "off"
) : Serializable
