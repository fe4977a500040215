/*
 * Represents one run of consecutive half hours, from firstSegment to lastSegment inclusive. It
 * supplies the ordering and the "start - end" text used by HalfHourSegmentsGroup. The displayed
 * end is the value after lastSegment, because the last half hour is still part of the run.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.half_hour

import com.zaldevex.residentportal.utilities.amenityhelper.formatSegment
import com.zaldevex.residentportal.utilities.amenityhelper.nextHalfHour
import com.zaldevex.residentportal.utilities.amenityhelper.toSdkLocalTime

data class HalfLineSegment(
        val firstSegment: Float,
        val lastSegment: Float
): Comparable<HalfLineSegment> {

    /**
     * Compares this run's end with the other run's start. Separate runs from the same day
     * therefore order by position: (1.0, 2.0) against (4.0, 4.0) gives -1, and the reverse gives
     * 1.
     */
    override fun compareTo(other: HalfLineSegment): Int {
        return when {
            lastSegment == -1f -> 1
            lastSegment < other.firstSegment -> -1
            lastSegment > other.firstSegment -> 1
            lastSegment == other.firstSegment -> 0
            else -> 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HalfLineSegment

        if (firstSegment != other.firstSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }

    /**
     * toSdkLocalTime can return null. When it does, string concatenation puts "null" in that
     * place. For example, the run (1.0, 2.0) prints the end as the time for nextHalfHour of 2.0.
     */
    fun toFormattedString(): String {
        val first = firstSegment.toSdkLocalTime()?.formatSegment()
        val last = lastSegment
            .nextHalfHour()
            .toSdkLocalTime()
            ?.formatSegment()
        return first + " - " + last
    }

    override fun toString(): String {
        return "{f=" + firstSegment + ", l=" + lastSegment + "}"
    }

}
