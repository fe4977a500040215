/*
 * Represents a reservation between two zoned instants, with an optional date used as a title.
 * Ranges sort by start instant only, so a TreeSet of them keeps one range per start. toRangeList
 * expands a range into hourly or half-hour slots, and each slot uses its own start as its
 * titleDate.
 */
package com.zaldevex.residentportal.utilities.amenityhelper

import com.zaldevex.residentportal.modules.entratamation.util.FirebaseHelper
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import java.io.Serializable
import java.util.TreeSet

data class ReservedTimeRange(
    val titleDate: ZonedDateTime? = null,
    val reservedStartDttm: ZonedDateTime,
    val reservedEndDttm: ZonedDateTime,
) : Comparable<ReservedTimeRange>, Serializable {

    fun isReservedForMoreThanDay(): Boolean {
        // Duration.toDays truncates, so a range of 23h59m gives false and one of exactly 24h gives
        // true.
        val duration = Duration.between(reservedStartDttm, reservedEndDttm)
        return duration.toDays() >= 1
    }

    fun isAlreadyReservedFor(availableBlock: AvailableBlock): Boolean {
        // isEqual compares instants, so the same moment given in different zones still counts as a
        // match.
        return availableBlock.startDate.isEqual(reservedStartDttm)
                && availableBlock.endDate.isEqual(reservedEndDttm)
    }

    fun toRangeList(reserveByHalfHour: Boolean = false): TreeSet<ReservedTimeRange> {
        val rangeList = TreeSet<ReservedTimeRange>()
        try {
            var itDttm = reservedStartDttm
            // The loop stops once a step reaches or passes reservedEndDttm, so a partial last
            // step gives a slot that ends after it.
            while (itDttm.isBefore(reservedEndDttm)) {
                val nextDttm = if (reserveByHalfHour) {
                    itDttm.plusMinutes(30)
                } else {
                    itDttm.plusHours(1)
                }
                // For example, 10:00–11:30 split hourly gives [10–11] and [11–12], and split by
                // half hour gives three slots.
                rangeList.add(ReservedTimeRange(itDttm, itDttm, nextDttm))
                itDttm = nextDttm
            }
        } catch (e: Exception) {
            // A failure is reported as non-fatal, and any slots already added are still returned.
            FirebaseHelper.throwNonFatalException(e)
        }
        return rangeList
    }

    override fun compareTo(other: ReservedTimeRange): Int {
        // Only the start is compared, so two ranges with the same start but different ends compare
        // as 0.
        return reservedStartDttm.compareTo(other.reservedStartDttm)
    }

    override fun toString(): String {
        return "[$reservedStartDttm - $reservedEndDttm]"
    }
}
