package com.elnorel.sdk.core.rest

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.TimeZone

internal class TimeZoneJsonAdapter: JsonApiAdapter<TimeZone> {
    /**
     *  Returns a TimeZone given a string, for example "-05:00" returns a timezone of GMT-05:00
     */
    @FromJson
    override fun fromJson(json: String): TimeZone {
        // "-05:00" becomes "GMT-05:00". A string TimeZone cannot parse falls back to GMT.
        return TimeZone.getTimeZone("GMT$json")
    }

    /**
     *  Returns the API expected time string given a TimeZone, for example a TimeZone representing GMT-05:00 should return "-05:00"
     */
    @ToJson
    override fun toJson(zone: TimeZone): String {
        // Drops the first three characters, so "GMT-05:00" gives "-05:00". This relies on
        // displayName starting with "GMT".
        return zone.displayName.substring(3)
    }

}
