/*
 * Moshi adapter that parses JSON date strings through DateUtils.getTimeFromString and writes Dates
 * with DateUtils.dateTimeFormat.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.DateUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

class DateJsonAdapter: JsonApiAdapter<Date> {

    @FromJson override fun fromJson(json: String): Date {
        return Date(DateUtils.getTimeFromString(json))
    }

    @ToJson override fun toJson(data: Date): String {
        return DateUtils.dateTimeFormat.format(data)
    }
}
