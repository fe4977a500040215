/*
 * Pairs a weekday name, held in firstSegment, with the set of contiguous hour ranges built by
 * AvailableHour, held in lastSegment, and renders those ranges as one comma-separated line.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.full_hour

import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString

data class HourSegmentsGroup(val firstSegment: String, val lastSegment: HashSet<LineSegment>) {
    /**
     * Lets callers pass the numeric day, which the shared weekDayString helper turns into the
     * stored name.
     */
    constructor(mDayOfWeek: Int, lastSegment: HashSet<LineSegment>) : this(weekDayString(mDayOfWeek), lastSegment)

    override fun toString(): String {
        return "{" +
                "f=" + firstSegment +
                ", l=" + lastSegment +
                '}';
    }

    /**
     * Sorting uses LineSegment.compareTo, so the ranges are listed in ascending order and joined
     * with ", "; an empty set gives an empty string.
     */
    fun toTimeSegmentedString() : String = this.lastSegment.sorted().toList()
        .joinToString { it.toFormattedString()}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HourSegmentsGroup) return false

        if (firstSegment != other.firstSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }
}
