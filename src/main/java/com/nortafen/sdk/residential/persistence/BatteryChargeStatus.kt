/*
 * Maps a raw integer battery charging state to an enum value; fromRawValue turns any unmatched
 * number, such as 5, into Unknown.
 */
package com.nortafen.sdk.residential.persistence

enum class BatteryChargeStatus(private val rawValue: Int) {

    Unknown(0),
    Charging(1),
    NotCharging(2);


    companion object {
        fun fromRawValue(rawValue: Int): BatteryChargeStatus {
            when (rawValue) {
                Unknown.rawValue -> return Unknown
                Charging.rawValue -> return Charging
                NotCharging.rawValue -> return NotCharging
                else -> return Unknown
            }
        }
    }


}
