/*
 * Describes a span between two zoned date-times that sorts mostly by its end and prints as a
 * start-end label.
 */
package com.zaldevex.residentportal.utilities.amenityhelper

import org.threeten.bp.ZonedDateTime

/**
 * Represents an availability segment between two dates
 */
data class AvailabilityHourSegment(
        val firstDate: ZonedDateTime,
        val lastDate: ZonedDateTime
): Comparable<AvailabilityHourSegment> {
    /**
     * Segments that share an end compare equal, whatever their starts. Otherwise the earlier end
     * sorts first, except that a segment starting later yet ending earlier (10:00-11:00 against
     * 9:00-12:00) sorts after.
     */
    override fun compareTo(other: AvailabilityHourSegment): Int {
        return when {
            this.firstDate < other.firstDate && this.lastDate < other.lastDate -> -1
            this.firstDate > other.firstDate && this.lastDate < other.lastDate -> 1
            this.lastDate < other.lastDate -> -1
            this.lastDate <= other.lastDate && this.lastDate == other.lastDate -> 0

            else -> 1
        }
    }

    override fun toString(): String {
        return "${firstDate.getAlteredHour()} - ${lastDate.getAlteredHour()}"
    }

    /**
     * True when the segment starts at or after the given moment.
     */
    fun isNotBefore(ofDttm: ZonedDateTime): Boolean {
        return !firstDate.isBefore(ofDttm)
    }
}
