package com.bratelor.core.restclient.model.rule

import com.google.gson.annotations.SerializedName

/**
 * A time reference point of a [Rule].
 */
enum class TimeReferencePoint {
    @SerializedName("Now") NOW,
    @SerializedName("Midnight") MIDNIGHT,
    @SerializedName("Sunrise") SUNRISE,
    @SerializedName("Noon") NOON,
    @SerializedName("Sunset") SUNSET,
}
