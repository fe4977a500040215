/*
 * Holds a start-end pair tagged as a single slot or a range, built directly or copied from an hour
 * segment by the companion factories. It formats its times for list rows and for request strings,
 * and orders blocks by start alone.
 */
package com.zaldevex.residentportal.utilities.amenityhelper

import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import java.util.Locale
import org.threeten.bp.ZonedDateTime

data class AvailableBlock (
    val type: Int = TYPE_SINGLE,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime
): Comparable<AvailableBlock>, Serializable {
    companion object {
        const val TYPE_SINGLE = 2
        const val TYPE_RANGE = 1

        fun single(match: AvailabilityHourSegment): AvailableBlock = AvailableBlock(TYPE_SINGLE, match.firstDate, match.lastDate)
        fun single(startDate: ZonedDateTime, endDate: ZonedDateTime): AvailableBlock = AvailableBlock(
            TYPE_SINGLE, startDate, endDate)

        fun range(match: AvailabilityHourSegment): AvailableBlock = AvailableBlock(TYPE_RANGE, match.firstDate, match.lastDate)
        fun range(startDate: ZonedDateTime, endDate: ZonedDateTime): AvailableBlock = AvailableBlock(TYPE_RANGE, startDate, endDate)
    }

    /**
     * Gives lowercased 12-hour times joined by a dash; any exception from formatting yields an
     * empty string.
     */
    fun formatForHourListItem(): String {
        return try {
            val startFormat =  DateTimeUtil.formatDateTime(startDate, "h:mm a")?.lowercase(Locale.getDefault())
            val endFormat = DateTimeUtil.formatDateTime(endDate, "h:mm a")?.lowercase(Locale.getDefault())
            "${startFormat} - ${endFormat}"
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Gives a local date-time with seconds and no zone offset; a null result becomes an empty
     * string.
     */
    fun formatStartDateForApi(): String {
        return DateTimeUtil.formatDateTime(startDate, "yyyy-MM-dd'T'HH:mm:ss") ?: ""
    }

    fun formatEndDateForApi(): String {
        return DateTimeUtil.formatDateTime(endDate, "yyyy-MM-dd'T'HH:mm:ss") ?: ""
    }

    /**
     * Only the start is compared, so blocks with the same start but different ends or types count
     * as equal, and a sorted set keeps just one of them.
     */
    override fun compareTo(other: AvailableBlock): Int {
        return startDate.compareTo(other.startDate)
    }

    /**
     * Unlike the request strings, this form carries the zone offset.
     */
    override fun toString(): String {
        return try {
            DateTimeUtil.formatDateTime(startDate, "yyyy-MM-dd'T'HH:mm:ssZ")+" - "+DateTimeUtil.formatDateTime(endDate, "yyyy-MM-dd'T'HH:mm:ssZ")
        } catch (_: Exception) {
            ""
        }
    }
}
