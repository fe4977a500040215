/*
 * Holds one weekday's available hours as two sorted sets of hour values and turns them into either
 * a readable list of contiguous ranges or dated per-hour segments. toString merges both sets,
 * groups consecutive values into LineSegment ranges inside an HourSegmentsGroup, and formats them
 * with the weekday name. toTimeSegments instead builds one HourGapLineSegment per hour for a given
 * date, and toTimeLineSegments unwraps those and hands each result to a callback. Instances from
 * getInstanceFor start from copies of the shared hour sets in BlockedHoursDaysHelper.
 */
package com.zaldevex.residentportal.utilities.amenityhelper.full_hour

import com.zaldevex.residentportal.utilities.amenityhelper.AvailabilityHourSegment
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import com.zaldevex.residentportal.utilities.amenityhelper.java8WeekDay
import com.zaldevex.residentportal.utilities.amenityhelper.nextHour
import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString

import java.io.Serializable
import java.util.TreeSet

import org.threeten.bp.LocalDate

/**
 * equals and hashCode below cover dayOfWeek and the contents of both sets, so two instances
 * holding the same hours for the same day compare equal.
 */
data class AvailableHour(

        var dayOfWeek: Int = -1,

        var aM: TreeSet<Int> = TreeSet(),

        var pM: TreeSet<Int> = TreeSet()

) : Serializable{

    override fun hashCode(): Int {
        var result = aM.hashCode()
        result = 31 * result + dayOfWeek
        result = 31 * result + pM.hashCode()
        return result
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AvailableHour

        if (aM != other.aM) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (pM != other.pM) return false

        return true
    }

    override fun toString(): String {
        return dayOfWeekName()+" \t\t\t"+timeSegmentedString
    }

    fun dayOfWeekName() : String = weekDayString(dayOfWeek)

    val java8WeekDay: Int get() = dayOfWeek.java8WeekDay()

    private val timeSegmentedString : String
    get(){
        // Cloning leaves aM itself unchanged while pM is merged in, and the set keeps only one
        // copy of an hour present in both.
        var hours : TreeSet<Int> = aM.clone() as TreeSet<Int>
        hours.addAll(pM)
        return getHourLineSegments(hours.sorted()).toTimeSegmentedString()
    }

    /**
     * Walks the sorted hours and closes a range whenever the next value is not exactly one above
     * the previous one; for [1, 2, 3, 5] the gap at index 3 adds (1,3) and lowerHourIndex moves to
     * 3. With no hours the group is returned empty.
     */
    private fun getHourLineSegments(listOfHours: List<Int>) : HourSegmentsGroup {
        val hoursGroup : HashSet<LineSegment> = HashSet<LineSegment>()

        if (listOfHours.isEmpty()) return HourSegmentsGroup(dayOfWeek, hoursGroup)
        var lowerHourIndex : Int = 0
        for (upperHourIndex in 1 until listOfHours.size) {
            val upperHourValue : Int = listOfHours[upperHourIndex]
            val lowerHourValue : Int = listOfHours[upperHourIndex - 1]
            if( lowerHourValue + 1 != upperHourValue ){
                hoursGroup.add( LineSegment(firstSegment = listOfHours[lowerHourIndex], lastSegment = lowerHourValue) )
                lowerHourIndex = upperHourIndex
            }
        }
        // The loop never closes the final run, so it is added here; for [1, 2, 3, 5] this adds
        // (5,5), and a single hour h gives (h,h).
        hoursGroup.add( LineSegment(firstSegment = listOfHours[lowerHourIndex], lastSegment = listOfHours[listOfHours.size - 1])
        )
        return HourSegmentsGroup(dayOfWeek, hoursGroup)
    }

    fun toTimeLineSegments(dateForSegment: LocalDate, consumer: ((AvailabilityHourSegment) -> Unit)? = null) {
        // Segments are sorted first, so the consumer sees them in HourGapLineSegment order;
        // filterNotNull skips any whose availabilityHourSegment was set to null, and a null
        // consumer still builds the list but uses none of it.
        this.toTimeSegments(dateForSegment).map{ it.availabilityHourSegment }
                .filterNotNull().toList().apply {
                    this.forEach {
                        consumer?.invoke(it)
                    }
                }
    }

    fun toTimeSegments(dateForSegment: LocalDate) : List<HourGapLineSegment>{
        return getHourGapLinesSegments(dateForSegment, aM, pM).sorted()
    }

    // Note: merges the PM hours into a copy of the passed AM set, which stays unchanged.
    private fun getHourGapLinesSegments(dateForSegment: LocalDate, amHours: TreeSet<Int>, pmHours: TreeSet<Int>) : ArrayList<HourGapLineSegment>{
        var hours : TreeSet<Int> = amHours.clone() as TreeSet<Int>
        hours.addAll(pmHours)
        val orderedHours : List<Int> = hours.sorted()
        val orderedList = ArrayList<HourGapLineSegment>()

        // In every branch lastK equals k just before nextHour: the first pass takes the first
        // hour, which is k, and later passes either reset it to k or find it already equal. Each
        // hour k therefore yields the segment (k, nextHour(k)).
        var lastK : Int = -1
        for (k in orderedHours){
            if(lastK == -1){
                lastK = orderedHours.first()
            }else if(lastK != k){
                lastK = k
            }
            lastK = nextHour(lastK)
            orderedList.add(  HourGapLineSegment( dateForSegment, k, lastK)  )
        }
        return orderedList
    }

    companion object{
        fun getInstanceFor(dayOfWeek: Int) : AvailableHour {
            // Cloning gives each instance its own sets, so later edits to aM or pM do not change
            // the shared sets.
            val amHours : TreeSet<Int> = BlockedHoursDaysHelper.LIST_ALTERED_AM_HOURS.clone() as TreeSet<Int>
            val pmHours : TreeSet<Int> = BlockedHoursDaysHelper.LIST_ALTERED_PM_HOURS.clone() as TreeSet<Int>
            return AvailableHour(dayOfWeek = dayOfWeek, aM = amHours, pM = pmHours)
        }
    }


}
