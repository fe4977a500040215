/*
 * Holds a mutable set of week-day numbers. toString lists each day in sorted order with a fixed
 * all-day time label. getDaySegmentedString groups the days into consecutive
 * AvailabilityDaySegment runs, sorts them with that class's ordering, and joins them with commas.
 * Equality and hashing depend only on the day set, so changing daysOfWeek changes the hash.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.full_day

import com.zaldevex.residentportal.utilities.amenityhelper.nextWeekDay
import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString

data class AvailableDay(var daysOfWeek: HashSet<Int> = HashSet()) {

    override fun toString(): String {
        return getDaySegmentedStringWithTime()
    }

    private fun getDaySegmentedString(): String {
        // joinToString uses its default ", " separator between formatted segments.
        return getDaysLineSegments(daysOfWeek.sorted()).sorted().joinToString { it.toFormattedString() }
    }

    private fun getDaySegmentedStringWithTime(): String {
        return with(StringBuilder()) {
            daysOfWeek.sorted().forEach {
                // Days are not grouped here: each one gets its own line with the same "12am -
                // 12am" text.
                this.append("${weekDayString(it)}\t\t\t12am - 12am").appendLine()
            }
            this.toString()
        }
    }

    // Groups the sorted week days into segments of consecutive days
    private fun getDaysLineSegments(listOfDays: List<Int>): HashSet<AvailabilityDaySegment> {
        if (listOfDays.isNotEmpty()) {
            // The caller passes a sorted list, so this is its first day. The isNotEmpty check
            // ensures minOrNull returns a value.
            var currentFirst = listOfDays.minOrNull()!!
            var currentLast = -1
            val result = HashSet<AvailabilityDaySegment>()
            listOfDays.forEachIndexed { index, day ->
                if (index == listOfDays.size - 1) {
                    // The last entry always closes the current run, and that entry becomes the
                    // run's end.
                    result.add(AvailabilityDaySegment(currentFirst, day))
                    currentFirst = -1
                    currentLast = -1
                    return@forEachIndexed
                }
                val next = listOfDays[index + 1]
                val nx = nextWeekDay(day)
                // A run ends when a day's nextWeekDay is missing or is not the next entry.
                // Otherwise the run extends to the next entry.
                when {
                    // A missing successor ends the run at day, and the following list entry starts
                    // a new run.
                    !listOfDays.contains(nx) -> {
                        result.add(AvailabilityDaySegment(currentFirst, day))
                        currentFirst = next
                        currentLast = -1
                    }

                    // The successor is in the list but out of order, so the run closes at
                    // currentLast. The next run begins at nextWeekDay(currentLast).
                    next != nx -> {
                        result.add(AvailabilityDaySegment(currentFirst, currentLast))
                        currentFirst = nextWeekDay(currentLast)
                        currentLast = -1
                    }

                    else -> currentLast = next
                }
            }
            return result
        }
        return HashSet()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableDay) return false

        // HashSet equality compares contents, so insertion order does not matter.
        if (daysOfWeek != other.daysOfWeek) return false

        return true
    }

    override fun hashCode(): Int {
        return daysOfWeek.hashCode()
    }
}
