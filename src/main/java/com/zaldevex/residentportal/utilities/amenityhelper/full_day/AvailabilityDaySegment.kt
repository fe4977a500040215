/*
 * Holds a run of week-day numbers from firstSegment to lastSegment. It formats the run with
 * weekDayString as one day or as "first - last". Runs are ordered by comparing where this one ends
 * with where the other one starts.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.full_day

import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString

data class AvailabilityDaySegment(val firstSegment: Int, val lastSegment: Int) : Comparable<AvailabilityDaySegment> {

    fun toFormattedString(): String {
        // When both ends are the same day, only one name is printed and no dash appears.
        return when (firstSegment) {
            lastSegment -> {
                weekDayString(firstSegment)
            }

            else -> {
                weekDayString(firstSegment) + " - " + weekDayString(lastSegment)
            }
        }
    }

    override fun compareTo(other: AvailabilityDaySegment): Int {
        // A run whose end is -1 always sorts after the other run, whatever that run's values are.
        if (lastSegment == -1) return 1 // we don't need compare -1
        // The result depends only on this.lastSegment against other.firstSegment. For example,
        // (1,2) vs (4,5) gives -1 because 2 < 4.
        if (lastSegment < other.firstSegment) return -1
        if (lastSegment > other.firstSegment) return 1
        return if (lastSegment == other.firstSegment) {
            0
        } else {
            1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailabilityDaySegment

        if (firstSegment != other.firstSegment) return false
        if (lastSegment != other.lastSegment) return false

        return true
    }

    /**
     * This uses the same two fields as equals, so equal segments hash alike.
     */
    override fun hashCode(): Int {
        var result = firstSegment.hashCode()
        result = 31 * result + lastSegment.hashCode()
        return result
    }

    override fun toString(): String {
        return "DayLineSegment{" +
                "f=" + firstSegment +
                ", l=" + lastSegment +
                '}'
    }
}
