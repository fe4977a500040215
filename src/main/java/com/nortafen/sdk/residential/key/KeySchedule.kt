/*
 * Builds a weekly time window from two space-separated expressions. Minute and hour come from the
 * first two fields of each expression, and the weekday flags come only from the fifth field of the
 * start expression.
 */
package com.nortafen.sdk.residential.key

import java.util.regex.Pattern

/**
 * The day flags are vars so that enableDays can set them after construction, while the times are
 * fixed at creation.
 */
data class KeySchedule(
    var sunday: Boolean = false,
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
    var saturday: Boolean = false,
    val startHour: Int,
    val endHour: Int,
    val startMinute: Int,
    val endMinute: Int,
    val start: String,
    val end: String
) {

    companion object {
        /**
         * Codes 1 to 7 map to Sunday through Saturday, and other numbers are ignored. Text that is
         * not a number throws NumberFormatException from toInt.
         */
        private fun enableDays(days: Array<String>, schedule: KeySchedule) {
            days.forEach { day ->
                when (day.toInt()) {
                    1 -> schedule.sunday = true
                    2 -> schedule.monday = true
                    3 -> schedule.tuesday = true
                    4 -> schedule.wednesday = true
                    5 -> schedule.thursday = true
                    6 -> schedule.friday = true
                    7 -> schedule.saturday = true
                }
            }
        }

        fun fromStartEndString(start: String, end: String): KeySchedule {
            // Wildcards become 0 so that toInt can parse them. A wildcard day field therefore
            // yields 0, which enables no day.
            val starts = start.replace('*', '0')
            val ends = end.replace('*', '0')
            val startParts = starts.split(" ")
            val endParts = ends.split(" ")
            // Only six-field expressions carry minute and hour values
            val startValid = startParts.size == 6
            val endValid = endParts.size == 6
            val schedule = KeySchedule(
                startMinute = if (startValid) startParts[0].toInt() else 0,
                endMinute = if (endValid) endParts[0].toInt() else 0,
                startHour = if (startValid) startParts[1].toInt() else 0,
                endHour = if (endValid) endParts[1].toInt() else 0,
                start = start,
                end = end
            )
            // For example, start "30 8 * * 2|4 *" gives startMinute 30 and startHour 8, and its
            // day field "2|4" sets monday and wednesday. The end expression's day field is never
            // read.
            if (startParts.size == 6) {
                val days = Regex(Pattern.quote("|")).split(startParts[4], 0).toTypedArray()
                enableDays(days, schedule)
            }
            return schedule
        }
    }
}
