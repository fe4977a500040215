/*
 * ReservedBlock holds one date's reserved time slots as parsed by Gson and converts them into
 * types that other code uses. reservedTimeRange turns each Time into a ReservedTimeRange, and
 * reservedDateCalendar moves the block's date onto a property-time Calendar. Both are recomputed
 * on every read. equals and hashCode compare date, allDay and times together.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.utilities.amenityhelper.ReservedTimeRange
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import java.util.Calendar

data class ReservedBlock(

    @SerializedName("all_day")
    var allDay: Boolean? = false,
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("times")
    var times: List<Time> = emptyList()

) : Serializable {
    /**
     * A slot is dropped when the block date cannot be converted or the slot has no start or end.
     * An exception drops only that slot, after it is logged.
     */
    val reservedTimeRange: List<ReservedTimeRange>
        get() = times.mapNotNull { time ->
            try {
                DateTimeUtil.getReservedTimeZoneDttm(date)?.let { reservedTimeZoneDttm ->
                    time.startDttm?.let { startDttm ->
                        time.endDttm?.let { endDttm ->
                            ReservedTimeRange(
                                titleDate = reservedTimeZoneDttm,
                                reservedStartDttm = startDttm,
                                reservedEndDttm = endDttm
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                printLoge(this, e.message.toString())
                null
            }
        }
    val reservedDateCalendar: Calendar
        get() = DateTimeUtil.currentPropertyCalendar.apply {
            try {
                // Only year, month and day are copied, so the time of day from the property
                // calendar stays. Calendar months count from zero, so a parsed May (5) is stored
                // as 4.
                DateTimeUtil.parseZonedDateTime(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    false
                )?.let {
                    set(Calendar.YEAR, it.year)
                    set(Calendar.MONTH, it.monthValue - 1)
                    set(Calendar.DAY_OF_MONTH, it.dayOfMonth)
                }
            } catch (e: Exception) {
                // An unparseable date keeps the current property date
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReservedBlock

        if (date != other.date) return false
        if (allDay != other.allDay) return false
        if (times != other.times) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, with a null date or allDay contributing
     * 0.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (allDay?.hashCode() ?: 0)
        result = 31 * result + times.hashCode()
        return result
    }
}
