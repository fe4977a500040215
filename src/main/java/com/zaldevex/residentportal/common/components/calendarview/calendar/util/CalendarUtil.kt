/*
 * Date and schedule helpers for a calendar view and for amenity block hours; the object keeps no
 * state between calls. Day checks and range checks work on java.util.Calendar values carried by
 * DaysCalendarModel, and holiday blackout checks test a threetenbp LocalDate against holiday names
 * read from string resources. The block-hour path starts in getFinalResultForBlockHours, which
 * turns BlockHour records into one text line per weekday. getFinalResultForBlockList merges that
 * output into day ranges, getBlockDaysByHours picks out fully blocked days as numbers, and
 * getTimeOfTheDayHours reads one day's hours back out of such lines. The day map is copied on each
 * call before anything is removed from it.
 */
package com.zaldevex.residentportal.common.components.calendarview.calendar.util

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.getSplitTextByIndex
import com.zaldevex.residentportal.common.components.calendarview.model.CalendarMonthAndDayModel
import com.zaldevex.residentportal.common.components.calendarview.model.DaysCalendarModel
import com.zaldevex.residentportal.modules.reservableamenties.model.BlockHour
import com.zaldevex.residentportal.utilities.amenityhelper.weekDayString
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.TemporalAdjusters

object CalendarUtil {

    // Regular expression pattern to match numbers directly followed by letters
    const val REGEX_TIME_FORMAT_WITH_SPACE = """\b(\d+)([a-zA-Z]+)\b"""  // For: 10AM, 11PM
    /**
     * Used inside every all-day line, and getTimeOfTheDayHours searches for it to swap in an
     * explicit "12 AM - 11 PM" range.
     */
    private const val AVAILABLE_24_HOURS_STRING = "Available 24 hours"
    /**
     * getBlockList output drops lines containing this text, and getBlockDaysByHours keeps only
     * those lines.
     */
    private const val FULL_BLOCK = "Full block"

    /**
     * setOf keeps insertion order, so with 12 placed first, first() of the list built from it is
     * the earliest hour of a half-day and last() is the latest (11).
     */
    private val LIST_HOUR_AM_PM =
        setOf(12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)

    /**
     * A value ending in .3 stands for the half hour: getFinalResultForBlockList rewrites "1.3" as
     * "1:30" and "1.0" as "1:00". Order follows the same rule as LIST_HOUR_AM_PM.
     */
    private val LIST_HALF_HOURS_AM_PM =
        setOf(12.0, 12.3, 1.0, 1.3, 2.0, 2.3, 3.0, 3.3, 4.0, 4.3, 5.0, 5.3, 6.0, 6.3, 7.0, 7.3, 8.0, 8.3, 9.0, 9.3, 10.0, 10.3, 11.0, 11.3)

    /**
     * Short form returned when no BlockHour records exist and shouldReturnShortForm is true.
     */
    private const val AVAILABLE_24_HOUR = "Sun - Sat: Available 24 hours"

    private const val AVAILABLE_24_HOUR_ALL =
        "Sun, Mon, Tue, Wed, Thu, Fri, Sat: Available 24 hours"

    /**
     * Keys are day numbers, 0 = Sun through 6 = Sat. These keys are also the list positions used
     * when leftover available days are inserted into the output.
     */
    private val MAP_LIST_OF_DAYS: MutableMap<Int, String> = mutableMapOf(
        0 to "Sun: ${AVAILABLE_24_HOURS_STRING}",
        1 to "Mon: ${AVAILABLE_24_HOURS_STRING}",
        2 to "Tue: ${AVAILABLE_24_HOURS_STRING}",
        3 to "Wed: ${AVAILABLE_24_HOURS_STRING}",
        4 to "Thu: ${AVAILABLE_24_HOURS_STRING}",
        5 to "Fri: ${AVAILABLE_24_HOURS_STRING}",
        6 to "Sat: ${AVAILABLE_24_HOURS_STRING}"
    )

    fun resetDateTime(calendar: Calendar?): Calendar {
        // Works on a clone so the caller's instance keeps its time. A null argument ends in an
        // exception from the non-null cast.
        val calendar1 = calendar?.clone() as Calendar
        calendar1[Calendar.HOUR_OF_DAY] = 0
        calendar1[Calendar.MINUTE] = 0
        calendar1[Calendar.SECOND] = 0
        calendar1[Calendar.MILLISECOND] = 0
        return calendar1
    }

    fun isTodayDay(mCalendar: Calendar): Boolean {
        // Compares against the current date, using the field values each Calendar computes in its
        // own time zone.
        val calendar1 = Calendar.getInstance()
        return calendar1[Calendar.YEAR] == mCalendar[Calendar.YEAR] &&
            calendar1[Calendar.MONTH] == mCalendar[Calendar.MONTH] &&
            calendar1[Calendar.DATE] == mCalendar[Calendar.DATE]
    }

    fun isBothSameDay(cal: Calendar, cal2: Calendar): Boolean {
        return cal[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal[Calendar.MONTH] == cal2[Calendar.MONTH] &&
            cal[Calendar.DATE] == cal2[Calendar.DATE]
    }

    fun isAfterToday(mCalendar: Calendar): Boolean {
        // Compares instants, so any moment later than now counts, including a later time today.
        val currentTime = Calendar.getInstance().time
        return mCalendar.time.compareTo(currentTime) > 0
    }

    fun isSameMonth(
        mStartDaysCalendarModel: DaysCalendarModel?,
        mEndDaysCalendarModel: DaysCalendarModel?
    ): Boolean {
        // Only the MONTH field is compared and the year is not checked. If both sides resolve to
        // null, the result is true.
        val startMonth = mStartDaysCalendarModel?.selectedCalendarInstance?.get(Calendar.MONTH)
        val endMonth = mEndDaysCalendarModel?.selectedCalendarInstance?.get(Calendar.MONTH)
        return startMonth == endMonth
    }

    fun checkRangeAndBlockDaysBetween(
        cListOfDaysInMonth: ArrayList<CalendarMonthAndDayModel>,
        mStartDayModel: DaysCalendarModel,
        mEndModel: DaysCalendarModel,
        cMaxRangeSelection: Int = 30,
    ): Boolean {
        var daysBetween = 0
        // Each model's position indexes its month in cListOfDaysInMonth. indexOf finds a day by
        // equality inside that month's daysList. Days are counted inclusive of both ends, and any
        // block day in the span makes the result false. A cMaxRangeSelection of 0 means no limit.
        if (isSameMonth(mStartDayModel, mEndModel)) {
            val currentMonth = cListOfDaysInMonth[mStartDayModel.position].daysList
            val startIndex = currentMonth.indexOf(mStartDayModel)
            val endIndex = currentMonth.indexOf(mEndModel)
            return if (startIndex > endIndex) {
                // StartIndex is greater, return false
                false
            } else if (startIndex <= endIndex) {
                // Same-month example: start index 3 and end index 7 give daysBetween 5, which
                // passes the default limit of 30.
                for (a in startIndex..endIndex) {
                    if (currentMonth[a].isBlockDay) {
                        // Block Days Found In Between Start and End Day
                        return false
                    } else {
                        daysBetween++
                    }
                }
                // No Block Days found, check the selected range.
                cMaxRangeSelection == 0 || (daysBetween in 1..cMaxRangeSelection)
            } else {
                cMaxRangeSelection == 0 || (daysBetween in 1..cMaxRangeSelection)
            }
        } else if (!isSameMonth(mStartDayModel, mEndModel)) {
            // StartMonthPosition is greater than EndMonthPosition, return false
            if (mStartDayModel.position > mEndModel.position) {
                return false
            } else if (mStartDayModel.position <= mEndModel.position) {
                // Adding Days If both Positions are different.
                for (aMonth in mStartDayModel.position..mEndModel.position) {
                    // Across months, the start month counts from the start day to the end of its
                    // list. The end month counts from its first cell with a calendar instance up
                    // to the end day. Each month in between counts from its first such cell to the
                    // end of its list. Example: a 35-cell start month with the start at index 32
                    // adds 3. An end month whose first real day is at index 3 and whose end day is
                    // at index 5 adds 3. The total is 6.
                    val currentMonth = cListOfDaysInMonth[aMonth].daysList
                    if (aMonth == mStartDayModel.position) {
                        // Adding Days from Start Day to Last Day of Start Month
                        val startIndex = currentMonth.indexOf(mStartDayModel)
                        for (i in startIndex until currentMonth.size) {
                            if (currentMonth[i].isBlockDay) {
                                // Block Days Found. Return False
                                return false
                            } else {
                                daysBetween++
                            }
                        }
                    } else if (aMonth == mEndModel.position) {
                        // Adding Days from First Day of End Month to End Day
                        val startIndex = currentMonth.indexOf(mEndModel)
                        // Finding first day of the month with a calendar instance
                        val firstDayIndex = currentMonth.indexOfFirst { it.selectedCalendarInstance != null }
                        // Iterating between two models
                        for (i in firstDayIndex..startIndex) {
                            if (currentMonth[i].isBlockDay) {
                                // Block Days Found. Return False
                                return false
                            } else {
                                daysBetween++
                            }
                        }
                    } else {
                        // Finding first day of the month with a calendar instance
                        val firstDayIndex = currentMonth.indexOfFirst { it.selectedCalendarInstance != null }
                        // Adding Days from First Day of Current Single Month to its Last Day
                        for (i in firstDayIndex until currentMonth.size) {
                            if (currentMonth[i].isBlockDay) {
                                // Block Days Found. Return False
                                return false
                            } else {
                                daysBetween++
                            }
                        }
                    }
                }
                // No Block Days found, check the selected range.
                return cMaxRangeSelection == 0 || (daysBetween in 1..cMaxRangeSelection)
            } else {
                return cMaxRangeSelection == 0 || (daysBetween in 1..cMaxRangeSelection)
            }
        }
        return cMaxRangeSelection == 0 || (daysBetween in 1..cMaxRangeSelection)
    }

    fun isBlackOutDay(
        context: Context?,
        localDate: LocalDate?,
        blockOutDaysList: List<String>
    ): Boolean {
        if (context == null) {
            return false
        }
        if (localDate == null) {
            return false
        }
        if (blockOutDaysList.isEmpty()) {
            return false
        } else {
            // Holiday names come from string resources, so entries in blockOutDaysList must match
            // the localized text exactly. Entries that match no holiday fall to else and are
            // ignored.
            val newYearDay = context.getString(R.string.newYear)
            val martinLutherDay = context.getString(R.string.martinLuther)
            val presidentDay = context.getString(R.string.presidentDay)
            val memorialDay = context.getString(R.string.memorialDay)
            val independencyDay = context.getString(R.string.independenceDay)
            val laborDay = context.getString(R.string.laborDay)
            val columbusDay = context.getString(R.string.columbus)
            val veteransVay = context.getString(R.string.veterans)
            val thanksGivingDay = context.getString(R.string.thanksGiving)
            val christmasDay = context.getString(R.string.christmas)

            // In each branch, continue means this holiday does not fall on localDate, and the loop
            // moves to the next entry. Falling out of the when means a match, and the function
            // returns true at once.
            for (blackOutItem in blockOutDaysList) {
                when (blackOutItem) {
                    newYearDay -> {
                        if (localDate.month != Month.JANUARY) continue
                        if (localDate.dayOfMonth != 1) continue
                    }

                    christmasDay -> {
                        if (localDate.month != Month.DECEMBER) continue
                        if (localDate.dayOfMonth != 25) continue
                    }

                    independencyDay -> {
                        if (localDate.month != Month.JULY) continue
                        if (localDate.dayOfMonth != 4) continue
                    }

                    thanksGivingDay -> {
                        // The adjuster works inside localDate's own month, so the result is the
                        // fourth Thursday of that month. The November check then limits the match
                        // to that single day. For example, if a November's fourth Thursday is the
                        // 28th, only the 28th matches.
                        val ninthSunday =
                            localDate.with(
                                TemporalAdjusters.dayOfWeekInMonth(
                                    4,
                                    DayOfWeek.THURSDAY
                                )
                            )
                        if (localDate.month != Month.NOVEMBER) continue
                        if (!localDate.isEqual(ninthSunday)) continue
                    }

                    memorialDay -> {
                        //Find Last Monday of May Month
                        val ninthSunday =
                            localDate.with(TemporalAdjusters.lastInMonth(DayOfWeek.MONDAY))
                        if (localDate.month != Month.MAY) continue
                        if (!localDate.isEqual(ninthSunday)) continue
                    }
                    //First Monday Of September
                    laborDay -> {
                        val ninthSunday =
                            localDate.with(TemporalAdjusters.dayOfWeekInMonth(1, DayOfWeek.MONDAY))
                        if (localDate.month != Month.SEPTEMBER) continue
                        if (!localDate.isEqual(ninthSunday)) continue
                    }
                    //Third Monday of February Month
                    presidentDay -> {
                        val ninthSunday =
                            localDate.with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                        if (localDate.month != Month.FEBRUARY) continue
                        if (!localDate.isEqual(ninthSunday)) continue
                    }
                    //Nov 11
                    veteransVay -> {
                        if (localDate.month != Month.NOVEMBER) continue
                        if (localDate.dayOfMonth != 11) continue
                    }
                    //Third Monday of January Month
                    martinLutherDay -> {
                        val ninthSunday =
                            localDate.with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                        if (localDate.month != Month.JANUARY) continue
                        if (!localDate.isEqual(ninthSunday)) continue
                    }
                    //Second Monday of October Month
                    columbusDay -> {
                        val secondMonday =
                            localDate.with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.MONDAY))
                        if (localDate.month != Month.OCTOBER) continue
                        if (!localDate.isEqual(secondMonday)) continue
                    }
                    else -> {
                        continue
                    }
                }
                return true
            }
            return false
        }
    }

    private fun convertCalendarToZonedDateTime(calendar: Calendar): ZonedDateTime {
        // Convert Calendar to Instant
        val instant = Instant.ofEpochMilli(calendar.timeInMillis)

        // Convert Instant to ZonedDateTime with the system default time zone
        return ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())
    }

    fun getFinalResultForBlockHours(
        listOfBlockHorse: List<BlockHour>,
        shouldReturnShortForm: Boolean = false,
        isHalfHour: Boolean = false
    ): List<String> {

        val listOfBlockHours = mutableListOf<String>()

        // With no records every day is open, so the result is a single combined line, short or
        // long depending on shouldReturnShortForm.
        if (listOfBlockHorse.isEmpty()) {
            val allAvailable = if (shouldReturnShortForm) {
                AVAILABLE_24_HOUR
            } else {
                AVAILABLE_24_HOUR_ALL
            }
            listOfBlockHours.add(allAvailable)
            return listOfBlockHours
        }

        // The shared map is copied so the removals below stay local to this call. Entries left in
        // the copy are days without any blocked hours.
        val tempMapOfDays = HashMap(MAP_LIST_OF_DAYS)

        // Each record produces its own line, so a repeated dayOfWeek yields two lines. Only the
        // first of them removes the map entry.
        listOfBlockHorse.forEach { itemBlockHours ->
            if (tempMapOfDays.containsKey(itemBlockHours.dayOfWeek) &&
                (itemBlockHours.aM.isNotEmpty() || itemBlockHours.pM.isNotEmpty())
            ) {
                tempMapOfDays.remove(itemBlockHours.dayOfWeek)
            }

            val weekDayString = weekDayString(itemBlockHours.dayOfWeek)
            val blockHoursAM =
                if (isHalfHour) itemBlockHours.aM.map { it.toDouble() }.toSet() else itemBlockHours.aM.map { it.toInt() }
                    .toSet()
            val blockHoursPM =
                if (isHalfHour) itemBlockHours.pM.map { it.toDouble() }.toSet() else itemBlockHours.pM.map { it.toInt() }
                    .toSet()

            // A day with empty AM and PM sets produces no line here. Its map entry was kept above,
            // so it is added later as an available day.
            if (blockHoursAM.isEmpty() && blockHoursPM.isEmpty()) return@forEach

            // Available hours are the full list minus the blocked ones, kept in list order. The
            // text shows only the first and last available hour, so gaps between them do not
            // appear. Example: AM blocks 12 through 7 leave 8 first. PM blocks 10 and 11 leave 9
            // last. The result is "Mon: 8 AM - 9 PM".
            val availableAM =
                (if (isHalfHour) LIST_HALF_HOURS_AM_PM else LIST_HOUR_AM_PM).toMutableList()
            availableAM.removeAll(blockHoursAM)

            printLogd(this, "availableAM =", "${availableAM.joinToString(",")}\n")
            printLogd(this, "BlockHoursAM =", "${blockHoursAM.joinToString(",")}\n")

            val availablePM =
                (if (isHalfHour) LIST_HALF_HOURS_AM_PM else LIST_HOUR_AM_PM).toMutableList()
            availablePM.removeAll(blockHoursPM)

            printLogd(this, "blockHoursPM =", "${blockHoursPM.joinToString(",")}\n")
            printLogd(this, "availablePM =", "${availablePM.joinToString(",")}\n")

            // This choice depends on which halves still have any free hour. If neither half has
            // one, the day is marked as a full block.
            if (availableAM.isNotEmpty() && availablePM.isNotEmpty()) {
                listOfBlockHours.add("$weekDayString: ${availableAM.first()} AM - ${availablePM.last()} PM")
            } else if (availablePM.isNotEmpty()) {
                listOfBlockHours.add("$weekDayString: ${availablePM.first()} PM - ${availablePM.last()} PM")
            } else if (availableAM.isNotEmpty()) {
                listOfBlockHours.add("$weekDayString: ${availableAM.first()} AM - ${availableAM.last()} AM")
            } else {
                listOfBlockHours.add("$weekDayString: $FULL_BLOCK")
            }
        }

        tempMapOfDays.entries.forEach {
            // Each untouched day is inserted at the index equal to its day number. When the
            // generated lines are already in weekday order, this gives Sun-to-Sat output.
            // add(index, …) requires the index to be at most the list's current size.
            listOfBlockHours.add(it.key, it.value)
        }

        return listOfBlockHours

    }

    fun getFinalResultForBlockList(
        listOfBlockHorse: List<BlockHour>,
        isHalfHour: Boolean = false
    ): List<String> {
        // A one-line result is returned unchanged. This covers the all-available line, which needs
        // no merging.
        val finalResultForBlockHours =
            getFinalResultForBlockHours(listOfBlockHorse, true, isHalfHour) // Returns short forms
        if (finalResultForBlockHours.size == 1) return finalResultForBlockHours
        val result = mutableListOf<String>()
        var previousHours = ""
        finalResultForBlockHours.map {
            if (isHalfHour) {
                // Example: "Mon: 8.3 AM - 9.0 PM" becomes "Mon: 8:30 AM - 9:00 PM". The
                // replacement "$1:$20" is group 1, a colon, group 2, and a literal 0.
                it.replace(
                    "(\\d+)\\.(\\d)(?!\\d)".toRegex(),
                    "$1:${'$'}20"
                )
            } else {
                it
            }
        }.forEach { string ->
            val day = string.substringBefore(":").trim()
            val hours = string.substringAfter(":").trim()
            // Merge consecutive days that share the same hours into one range
            if (previousHours == hours) {
                // The range start is taken from before the first "-" of the last entry. Example:
                // Mon, Tue and Wed with equal hours become "Mon - Tue : …" and then "Mon - Wed :
                // …".
                val key = result.lastOrNull()?.substringBefore(":")?.substringBefore("-")?.trim()
                result[result.lastIndex] = "$key - $day : $hours"
            } else {
                result.add("$day : $hours")
            }
            previousHours = hours
        }
        // Fully blocked days take part in merging but are removed from the final list.
        return result.filterNot { it.contains(FULL_BLOCK) }
    }


    fun getTimeOfTheDayHours(listAvailableHours: List<String>, stringDay: String?): String {
        // Extract hours of avaliability from given list
        if (stringDay.isNullOrEmpty()) return ""
        var availableHours = ""
        // Matching is by substring, so stringDay must use the same day text as the lines. The
        // combined "Sun, Mon, …: Available 24 hours" line contains every short day name, so it
        // matches any day.
        val day = listAvailableHours.firstOrNull {
            it.contains(stringDay)
        }

        day?.let {
            if (it.contains(AVAILABLE_24_HOURS_STRING)) {
                // The all-day wording is replaced by an explicit range before the part at index 1
                // of the ":" split is taken.
                availableHours = Regex(AVAILABLE_24_HOURS_STRING).replace(it, "12 AM - 11 PM")
                    .getSplitTextByIndex(":", 1)

                return availableHours
            } else {
                return it.getSplitTextByIndex(":", 1)
            }
        }
        return availableHours
    }

    fun getBlockDaysByHours(listOfBlockHorse: List<BlockHour>?): List<Int?> {

        try {

            // A null list is treated as empty. That gives the single all-available line, which
            // contains no full block, so the result is empty.
            var listOfBlockDays = getFinalResultForBlockHours(listOfBlockHorse ?: listOf(), false)
            val listDays = listOfBlockDays.filter {
                it.contains(FULL_BLOCK)
            }

            val listProper = mutableListOf<String>()
            listDays.forEach {
                if (it.contains(":")) {
                    // Example: "Mon: Full block" gives "Mon", which convertToLongForm turns into
                    // 2.
                    listProper.add(it.substringBefore(":").trim())
                }
            }

            return listProper.mapNotNull {
                convertToLongForm(it)
            }

        } catch (ex: Exception) {

        }
        return listOf()
    }

    private fun convertToLongForm(shortForm: String): Int? {
        // Matches the US English short display name ("Mon", "Tue", …) ignoring case. Text that
        // matches no day gives null, and mapNotNull in getBlockDaysByHours drops it.
        val dayOfWeek = DayOfWeek.entries.firstOrNull {
            it.getDisplayName(
                TextStyle.SHORT,
                Locale.US
            ).equals(shortForm, ignoreCase = true)
        }

        // Numbers run 1 = Sunday through 7 = Saturday, the same scheme as java.util.Calendar's
        // DAY_OF_WEEK constants.
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> 2
            DayOfWeek.TUESDAY -> 3
            DayOfWeek.WEDNESDAY -> 4
            DayOfWeek.THURSDAY -> 5
            DayOfWeek.FRIDAY -> 6
            DayOfWeek.SATURDAY -> 7
            DayOfWeek.SUNDAY -> 1
            else -> null
        }
    }

}
