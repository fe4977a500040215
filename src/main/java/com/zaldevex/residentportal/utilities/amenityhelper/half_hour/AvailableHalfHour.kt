/*
 * Holds the half-hour start values for one weekday as two sorted Float sets, aM and pM, and builds
 * two outputs from them. For display, toString merges both sets, groups consecutive values into
 * HalfLineSegment runs inside a HalfHourSegmentsGroup, and prints them after the weekday name. For
 * time lines, toTimeSegments and toTimeLineSegments turn each value into a HalfHourGapLineSegment
 * on a given date and hand each AvailabilityHourSegment to a callback. getInstanceFor starts a day
 * from copies of the shared BlockedHoursDaysHelper sets.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.half_hour

import com.zaldevex.residentportal.utilities.amenityhelper.AvailabilityHourSegment
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import com.zaldevex.residentportal.utilities.amenityhelper.java8WeekDay
import com.zaldevex.residentportal.utilities.amenityhelper.nextHalfHour
import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString
import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeSet

data class AvailableHalfHour(
        var dayOfWeek: Int = -1,
        var aM: TreeSet<Float> = TreeSet(),
        var pM: TreeSet<Float> = TreeSet()
) : Serializable {

    fun getDayOfWeek_2(): String = weekDayString(dayOfWeek)

    val java8WeekDay: Int get() = dayOfWeek.java8WeekDay()

    private fun getTimeSegmentedString(): String {
        // TreeSet.clone gives a new set, so adding pM to the copy leaves aM unchanged.
        val tempCollection = aM.clone() as TreeSet<Float>
        tempCollection.addAll(pM)
        return getHalfHourLineSegments(tempCollection.sorted()).toTimeSegmentedString()
    }

    /**
     * equals and hashCode use the same three fields, so instances that are equal always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = aM.hashCode()
        result = 31 * result + dayOfWeek
        result = 31 * result + pM.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailableHalfHour

        if (aM != other.aM) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (pM != other.pM) return false

        return true
    }

    override fun toString(): String {
        return getDayOfWeek_2() + " \t\t\t" + getTimeSegmentedString()
    }

    // Groups runs of consecutive half hours into line segments
    private fun getHalfHourLineSegments(listOfHours: List<Float>): HalfHourSegmentsGroup {
        val resultSet = HashSet<HalfLineSegment>()

        // An empty list gives a group with no segments, so toString shows only the weekday.
        if (listOfHours.isEmpty()) return HalfHourSegmentsGroup(dayOfWeek, resultSet)
        // i is the index where the current run of consecutive values starts.
        var i = 0
        for (n in 1 until listOfHours.size) {
            val lineSegment: Float = listOfHours[n]
            // A run continues only while each value is exactly 0.5f above the one before it. For
            // example, [1.0, 1.5, 2.0, 4.0] closes (1.0, 2.0) at the gap before 4.0.
            if (listOfHours[n - 1] + 0.5f == lineSegment) {
                continue
            }
            resultSet.add(
                    HalfLineSegment(
                            listOfHours[i],
                            listOfHours[n - 1]
                    )
            )
            i = n
            continue
        }
        // The loop closes a run only when it meets a gap, so the last run is added here. This also
        // covers a list with a single element, which becomes one run from that value to itself.
        resultSet.add(
                HalfLineSegment(
                        listOfHours[i],
                        listOfHours[listOfHours.size - 1]
                )
        )

        return HalfHourSegmentsGroup(
                dayOfWeek,
                resultSet
        )
    }

    /**
     * Returns nothing, so results reach the caller only through consumer. It is called once for
     * each non-null AvailabilityHourSegment, in sorted order. If consumer is null or no segments
     * exist, nothing happens.
     */
    fun toTimeLineSegments(
            dateForSegment: LocalDate,
            consumer: ((AvailabilityHourSegment) -> Unit)? = null
    ) {
        toTimeSegments(dateForSegment).mapNotNull {
            it.availabilityHourSegment
        }.takeIf { it.isNotEmpty() }?.also { result ->
            consumer?.also { callback ->
                result.forEach {
                    callback.invoke(it)
                }
            }
        }
    }

    fun toTimeSegments(dateForSegment: LocalDate): List<HalfHourGapLineSegment> {
        // sorted() orders the segments with HalfHourGapLineSegment.compareTo.
        return getHourGapLinesSegments(dateForSegment, aM, pM).sorted()
    }

    private fun getHourGapLinesSegments(
            dateForSegment: LocalDate,
            aM: TreeSet<Float>,
            pM: TreeSet<Float>
    ): ArrayList<HalfHourGapLineSegment> {
        val merged = aM.clone() as TreeSet<Float>
        merged.addAll(pM)

        val baseList = merged.sorted()
        var referencedFloat = -1f
        val resultList = arrayListOf<HalfHourGapLineSegment>()
        // Every branch of the when yields the current value, because on the first pass
        // baseList.first() is that value. So each half hour becomes its own segment running from
        // the value to the value returned by nextHalfHour.
        baseList.forEach { floatSegment ->
            referencedFloat = when {
                referencedFloat == -1f -> baseList.first()
                referencedFloat != floatSegment -> floatSegment
                else -> floatSegment
            }
            referencedFloat = referencedFloat.nextHalfHour()
            resultList += HalfHourGapLineSegment(
                    dateForSegment,
                    floatSegment,
                    referencedFloat
            )
        }

        return resultList
    }

    companion object {

        fun getInstanceFor(dayOfWeek: Int): AvailableHalfHour {
            // Cloning keeps later changes to this day's sets out of the shared
            // BlockedHoursDaysHelper sets, which every call copies from.
            return AvailableHalfHour(
                    dayOfWeek,
                    (BlockedHoursDaysHelper.LIST_ALTERED_AM_HALF_HOURS.clone() as TreeSet<Float>),
                    (BlockedHoursDaysHelper.LIST_ALTERED_PM_HALF_HOURS.clone() as TreeSet<Float>))
        }
    }
}
