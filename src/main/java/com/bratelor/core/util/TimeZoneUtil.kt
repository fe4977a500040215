@file:JvmName("TimeZoneUtil")

package com.bratelor.core.util

import java.text.DecimalFormat
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.floor

import org.joda.time.DateTimeZone

fun DateTimeZone.formattedOffsetString(): String = toTimeZone().formattedOffsetString()

fun TimeZone.formattedOffsetString(): String {
    val decimalFormat = DecimalFormat("00")
    val sign = if (rawOffset >= 0) "+" else "-"

    // dstSavings is added whether or not DST is in effect, and the sign comes from rawOffset
    // alone: -5h raw plus 1h gives "UTC-04:00".
    val hoursMinutes = abs(rawOffset + dstSavings) / 1000.0 / 60.0 / 60.0
    val hours = floor(hoursMinutes)
    val fractionalHours = hoursMinutes - hours
    val minutes = (fractionalHours * 60.0)

    val decimalHours = decimalFormat.format(hours.toInt())
    // Minutes are truncated, not rounded.
    val decimalMinutes = decimalFormat.format(minutes.toInt())

    return "UTC$sign$decimalHours:$decimalMinutes"
}
