/*
 * Represents one slot on a date, given by a start and an end half-hour value, and converts it at
 * construction into an AvailabilityHourSegment of zoned date-times. The conversion runs in init,
 * so the zone from DateTimeUtil.getZoneIdFromApi() is read when the object is created.
 * AvailableHalfHour.toTimeSegments sorts these objects with compareTo. Equality ignores the date.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.half_hour

import com.zaldevex.residentportal.utilities.amenityhelper.AvailabilityHourSegment
import com.zaldevex.residentportal.utilities.amenityhelper.toSdkLocalTime
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

data class HalfHourGapLineSegment(
        val dateForSegment: LocalDate,
        val firstSegment: Float,
        val lastSegment: Float
) : Comparable<HalfHourGapLineSegment> {

    var availabilityHourSegment: AvailabilityHourSegment? = null
    init {
        availabilityHourSegment = this.toDurationDateObjects()
    }

    /**
     * The order is decided mainly by lastSegment, and any segment whose lastSegment is -1f sorts
     * after the others. For example, (1.0, 1.5) against (2.0, 2.5) gives -1. A result of 0 comes
     * whenever the lastSegment values match, even when firstSegment differs.
     */
    override fun compareTo(other: HalfHourGapLineSegment): Int = when {
        lastSegment == -1f -> 1
        firstSegment < other.firstSegment && lastSegment < other.lastSegment -> -1
        firstSegment > other.firstSegment && lastSegment < other.lastSegment -> 1
        lastSegment < other.lastSegment -> -1
        lastSegment > other.lastSegment -> 1
        lastSegment == other.lastSegment -> 0
        else -> 1
    }

    /**
     * Ignores dateForSegment and availabilityHourSegment, so the same pair of values on different
     * dates counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HalfHourGapLineSegment

        if (firstSegment != other.firstSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }

    private fun toDurationDateObjects(): AvailabilityHourSegment {
        val start: ZonedDateTime = getDateTimeFromSegment(firstSegment)
        val end: ZonedDateTime = getDateTimeFromSegment(lastSegment)
        return AvailabilityHourSegment(start, end)
    }

    private fun getDateTimeFromSegment(segment: Float): ZonedDateTime {
        // Both ends are placed on dateForSegment in the zone given by DateTimeUtil.getZoneIdFromApi().
        val date = dateForSegment.atStartOfDay(DateTimeUtil.getZoneIdFromApi())
        // The test is on firstSegment, so only the end of a segment that starts at 35.5f is moved.
        // An end of 12f on any other segment stays on dateForSegment.
        return when {
            // The last half hour of the day ends at midnight of the following day
            firstSegment == 35.5f && segment == 12f -> date
                .plusDays(1)
                .with(LocalTime.MIDNIGHT)
            else -> date
                .with(segment.toSdkLocalTime())
        }
    }

    override fun toString(): String {
        val string = "HourGapLineSegment{" +
                "f=" + firstSegment +
                ", l=" + lastSegment +
                "}" + "\n"
        return string
    }
}
