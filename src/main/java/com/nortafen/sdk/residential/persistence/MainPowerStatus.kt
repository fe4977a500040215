/*
 * Maps a raw integer main power state to an enum value; fromRawValue turns any unmatched number,
 * such as 7, into Unknown.
 */
package com.nortafen.sdk.residential.persistence

enum class MainPowerStatus(private val rawValue: Int) {

    Unknown(0),
    Available(1),
    Disconnected(2);

    companion object {
        fun fromRawValue(rawValue: Int): MainPowerStatus {
            when (rawValue) {
                Unknown.rawValue -> return Unknown
                Available.rawValue -> return Available
                Disconnected.rawValue -> return Disconnected
                else -> return Unknown
            }
        }
    }
}
