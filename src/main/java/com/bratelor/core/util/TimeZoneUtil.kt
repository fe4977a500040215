/*
 * Formats a time zone's current UTC offset as "UTC±HH:MM", converting a Joda zone to a java.util
 * TimeZone first.
 */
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
    // The offset in effect now, so dstSavings counts only while DST is in effect.
    val offset = getOffset(System.currentTimeMillis())
    val sign = if (offset >= 0) "+" else "-"

    // The sign is already taken, so the absolute offset is used: 19800000 ms is 5.5 hours, which
    // gives hours 5 and minutes 30, so "UTC+05:30".
    val hoursMinutes = abs(offset) / 1000.0 / 60.0 / 60.0
    val hours = floor(hoursMinutes)
    val fractionalHours = hoursMinutes - hours
    val minutes = (fractionalHours * 60.0)

    val decimalHours = decimalFormat.format(hours.toInt())
    val decimalMinutes = decimalFormat.format(minutes.toInt())

    return "UTC$sign$decimalHours:$decimalMinutes"
}
