/*
 * Pairs a weekday name with the set of HalfLineSegment runs for that day and renders those runs as
 * one readable string. The day is stored as the text from weekDayString, which the Int constructor
 * computes. The runs are kept in a HashSet, so they are ordered only when the string is built.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.half_hour

import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString
import java.util.HashSet

data class HalfHourSegmentsGroup(
    val dayOfWeekSegment: String,
    val lastSegment: HashSet<HalfLineSegment>
) {

    constructor(firstSegment: Int, lastSegment: HashSet<HalfLineSegment>) : this(
        weekDayString(firstSegment), lastSegment
    )


    override fun toString(): String {
        return "{f=" + dayOfWeekSegment + ", l=" + lastSegment + "}"
    }

    /**
     * Sorts the runs with HalfLineSegment.compareTo and joins them with joinToString's default ",
     * " separator.
     */
    fun toTimeSegmentedString(): String = lastSegment
        .sorted()
        .joinToString {
            it.toFormattedString()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HalfHourSegmentsGroup) return false

        if (dayOfWeekSegment != other.dayOfWeekSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayOfWeekSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }
}
