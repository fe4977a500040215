/*
 * Gathers the blocks for one calendar date in a set kept sorted by block start, and orders groups
 * by that date; the day headings are formatted from the same date.
 */
package com.zaldevex.residentportal.utilities.amenityhelper

import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import java.util.TreeSet
import org.threeten.bp.LocalDate

/**
 * list of available blocks
 */
data class AvailableBlockGroup(
    val titleDate: LocalDate,
    val availableBlocks: TreeSet<AvailableBlock>
) : Comparable<AvailableBlockGroup>, Serializable {

    override fun compareTo(other: AvailableBlockGroup): Int {
        return titleDate.compareTo(other.titleDate)
    }

    override fun toString(): String {
        return "$titleDate with ${availableBlocks.size} availableBlocks"
    }

    fun toFormattedDayString(): String = DateTimeUtil.formatDateTime(titleDate, "EEEE - MMMM dd, yyyy") ?: ""

    /**
     * The quoted Today is printed literally in place of the weekday; a null from the formatter
     * gives an empty string.
     */
    fun toFormattedToDayString(): String = DateTimeUtil.formatDateTime(titleDate, "'Today' - MMMM dd, yyyy") ?: ""
}
