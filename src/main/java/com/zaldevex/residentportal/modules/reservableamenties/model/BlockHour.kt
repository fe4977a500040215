/*
 * Maps a day's blocked hours, read from the JSON fields AM, PM and day_of_week, and turns them
 * into available slots. Reading availableHalfHour or availableHour clones the shared AM and PM
 * templates from BlockedHoursDaysHelper. It converts each blocked value into the template's form,
 * removes the matches, and wraps what is left with the day of week. Sorted sets order entries by
 * dayOfWeek alone, while equals and hashCode also compare both lists.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper.Companion.LIST_ALTERED_AM_HALF_HOURS
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper.Companion.LIST_ALTERED_AM_HOURS
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper.Companion.LIST_ALTERED_PM_HALF_HOURS
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper.Companion.LIST_ALTERED_PM_HOURS
import com.zaldevex.residentportal.utilities.amenityhelper.full_hour.AvailableHour
import com.zaldevex.residentportal.utilities.amenityhelper.half_hour.AvailableHalfHour
import com.zaldevex.residentportal.utilities.amenityhelper.getAlteredHour
import com.zaldevex.residentportal.utilities.amenityhelper.toApiHour
import com.zaldevex.residentportal.utilities.amenityhelper.toLogicHour

import java.io.Serializable
import java.util.TreeSet

data class BlockHour(

        @SerializedName("AM")
        var aM: List<Float> = emptyList(),
        @SerializedName("day_of_week")
        var dayOfWeek: Int = -1,
        @SerializedName("PM")
        var pM: List<Float> = emptyList()

) : Serializable, Comparable<BlockHour> {

    /**
     * The getter rebuilds the object on every read and stores it in the backing field, so any
     * value assigned earlier is replaced and each read creates new sets.
     */
    var availableHalfHour: AvailableHalfHour? = null
        get() {
            field = getAvailableHalfHourObject()
            return field
        }

    private fun getAvailableAMHalfHoursList(): TreeSet<Float> =
            getAvailableHalfHoursList(aM, isAm = true)

    private fun getAvailablePMHalfHoursList(): TreeSet<Float> =
            getAvailableHalfHoursList(pM, isAm = false)

    /**
     * Checks only list sizes. With 24 AM and 24 PM entries it returns null without looking at the
     * values, so duplicates count toward the limit.
     */
    private fun getAvailableHalfHourObject(): AvailableHalfHour? {
        // every AM and PM half hour is blocked
        if (aM.size == 24 && pM.size == 24) return null
        return AvailableHalfHour(dayOfWeek, getAvailableAMHalfHoursList(), getAvailablePMHalfHoursList())
    }

    private fun getAvailableHalfHoursList(blockedHours: List<Float>?, isAm: Boolean): TreeSet<Float> {
        // Cloning keeps the shared companion template intact, since the loop below removes entries
        // from this set.
        val availableHalfHours: TreeSet<Float> = if (isAm) LIST_ALTERED_AM_HALF_HOURS.clone() as TreeSet<Float>
        else LIST_ALTERED_PM_HALF_HOURS.clone() as TreeSet<Float>

        // Blocked values come in API form and pass through toLogicHour for the matching half, so
        // they can be compared with template values. Null entries are skipped.
        blockedHours?.filterNotNull()?.map { it.toLogicHour(isAm) }?.let {
            val iterator = availableHalfHours.iterator()
            while (iterator.hasNext())
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the set.
                if (it.contains(iterator.next()))
                //removes every available value that is blocked
                    iterator.remove()
        }
        return availableHalfHours
    }

    var availableHour: AvailableHour? = null
        get() {
            field = getAvailableHourObject()
            return field
        }

    /**
     * toInt truncates each float, so blocked 3.0 and 3.5 both become hour 3, and a blocked half
     * hour blocks its whole hour.
     */
    private fun getAvailableAMHoursList(): TreeSet<Int> =
            getAvailableHoursList(aM.map { it.toInt() }, isAm = true)

    private fun getAvailablePMHoursList(): TreeSet<Int> =
            getAvailableHoursList(pM.map { it.toInt() }, isAm = false)

    /**
     * Returns null only when each list holds exactly 12 entries; the values themselves are not
     * checked.
     */
    private fun getAvailableHourObject(): AvailableHour? {
        // every AM and PM hour is blocked
        if (aM.size == 12 && pM.size == 12) return null
        return AvailableHour(dayOfWeek, getAvailableAMHoursList(), getAvailablePMHoursList())
    }

    private fun getAvailableHoursList(blockedHours: List<Int>?, isAm: Boolean): TreeSet<Int> {
        val availableHours = if (isAm) LIST_ALTERED_AM_HOURS.clone() as TreeSet<Int>
        else LIST_ALTERED_PM_HOURS.clone() as TreeSet<Int>

        // Blocked hours are converted with getAlteredHour before they are matched against the
        // cloned template.
        blockedHours?.filterNotNull()?.map { it.getAlteredHour(isAm) }?.let {
            val iterator = availableHours.iterator()
            while (iterator.hasNext())
                if (it.contains(iterator.next()))
                //removes every available value that is blocked
                    iterator.remove()
        }
        return availableHours
    }


    /**
     * Returns 0 when the days match. Otherwise it orders by dayOfWeek. In a
     * sorted set, two entries with the same dayOfWeek count as one.
     */
    override fun compareTo(other: BlockHour): Int = when {
        dayOfWeek == other.dayOfWeek -> 0
        else -> dayOfWeek.compareTo(other.dayOfWeek)
    }

    /**
     * Combines both lists and dayOfWeek with the usual multiplier of 31, which keeps it consistent
     * with equals: equal entries get equal hashes.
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
        other as BlockHour
        if (dayOfWeek != other.dayOfWeek) return false
        if (aM != other.aM) return false
        if (pM != other.pM) return false
        return true
    }

    override fun toString(): String {
        // Prints only the three constructor values, so printing never runs the availability
        // getters.
        return "BlockHour(dayOfWeek=$dayOfWeek, aM=$aM, pM=$pM)"
    }

    companion object {
        /**
         * Each list holds its own AM or PM half-hour template values converted by toApiHour. Values that
         * convert to null are dropped.
         */
        fun getInstanceFor(dayOfWeek: Int) = BlockHour(
                aM = (LIST_ALTERED_AM_HALF_HOURS.clone() as TreeSet<Float>).map { it.toApiHour() }.filterNotNull(),
                dayOfWeek = dayOfWeek,
                pM = (LIST_ALTERED_PM_HALF_HOURS.clone() as TreeSet<Float>).map { it.toApiHour() }.filterNotNull()
        )
    }
}
