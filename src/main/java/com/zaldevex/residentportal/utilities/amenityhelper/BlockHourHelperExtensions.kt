package com.zaldevex.residentportal.utilities.amenityhelper

import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import kotlin.math.truncate
import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Helper functions and extensions for blocked hours data
 */


fun List<Float>.toLogicHoursList(isAm: Boolean): List<Float> {
    return this.map {
        var hourPart = it
        // Uses getFractional, not plain subtraction, so the .3 test is exact. For example, 1.3
        // becomes 1.5.
        if (hourPart.getFractional() == 0.3f) hourPart += 0.2f
        hourPart
    }
}

fun List<Float>.toApiHoursList(): List<Float> {
    return this.map {
        var hourPart = it
        // Does the reverse of toLogicHoursList: 1.5 becomes 1.3.
        if (hourPart.getFractional() == 0.5f) hourPart -= 0.2f
        hourPart
    }
}

/**
 * Converts an API hour (12-hour clock, .3 meaning :30) to a logic hour. For example, 5.3 am
 * becomes 17.5 and 5.3 pm becomes 29.5. Hours above 12 and fractions other than .0 and .3 return
 * null.
 */
fun Float.toLogicHour(isAm: Boolean): Float? {
    return when {
        (isAm && this.getFractional() == 0f && this < 12f) -> {
            //0.0 start from 12 am
            //All AM hours returned in logic hour format "12.0" -> "23.0"
            this + 12
        }
        (isAm && this == 12f) -> {
            //0.0 start from 12 am
            //All AM hours returned in logic hour format "12.0" -> "23.0"
            this
        }
        (isAm && this == 12.3f) -> {
            //0.0 start from 12 am
            //All AM hours returned in logic hour format "12.0" -> "23.0"
            this + .2f
        }
        (isAm && this.getFractional() == 0.3f) -> {
            //12.3 represents 12:30
            //All AM hours returned in logic hour format "12.3" -> "23.5"
            this + 12.2f
        }
        (!isAm && this.getFractional() == 0f && this < 12f) -> {
            //0.0 start from 12 am
            //All PM hours returned in logic hour format "24.0" -> "35.0"
            this + 24
        }
        (!isAm && this == 12f) -> {
            //0.0 start from 12 am
            this + 12f
        }
        (!isAm && this == 12.3f) -> {
            //0.0 start from 12 am
            this + 12.2f
        }
        (!isAm && this.getFractional() == 0.3f) -> {
            //All PM hours returned in logic hour format "24.3" -> "35.5"
            this + 24.2f
        }
        else -> null
    }
}

//Converts a logic hour to the equivalent sdk hour
fun Float.toSdkHour(): Float? {

    // Logic hour to 24-hour clock: 12 becomes 0, 13.5 becomes 1.5, 24 becomes 12 and 35.5 becomes
    // 23.5. Hours of 36 and above return null.
    return when {
        this == 24f -> {
            //24.0 start from 12 pm
            //All PM hours returned in sdk hour
            12f
        }
        this == 24.5f -> {
            //24.0 start from 12 pm
            //All PM hours returned in sdk hour
            12.5f
        }
        this < 36f -> {
            when {
                this > 24 -> {
                    //start from 12 pm
                    //logic hour returned in sdk hour
                    this - 12
                }
                this < 24 -> {
                    //start from 12 am
                    //All AM hours returned in logic hour format "12.0" -> "23.0"
                    this - 12
                }
                else -> {
                    null
                }
            }
        }
        else -> {
            null
        }
    }

}

fun Float.toApiHour(): Float? {

    // Logic hour to API hour: 13 becomes 1, 25 becomes 1, and both 12 and 24 become 12. Half hours
    // keep the .3 form, so 25.5 becomes 1.3.
    return when {
        this == 24f || this == 12f -> {
            12f
        }
        this == 24.5f || this == 12.5f -> {
            12.3f
        }

        this in 12f..35.5f -> {
            when {
                // Converts the whole hour first, then appends .3. This gives 25.5 -> 25 -> 1 ->
                // 1.3.
                this.getFractional() == 0.5f -> {
                    //half hours are returned with .3 as the fraction
                    this.getIntegral().toApiHour()?.plus(0.3f)
                }
                this > 24 -> {
                    //logic hour returned in api hour
                    this - 24
                }
                this < 24 -> {
                    //logic hour returned in api hour
                    this - 12
                }
                else -> {
                    null
                }
            }
        }
        else -> {
            null
        }
    }

}

fun Float.toLogicHour(): Float? {

    // A 24-hour clock value in 0..23.5 goes to a logic hour by adding 12. For example, 0 becomes
    // 12 and 13.5 becomes 25.5. Anything outside that range returns null.
    return if (this in 0f..23.5f) {
        when {
            this.getFractional() == 0.5f -> {
                this.getIntegral().toLogicHour()?.plus(.5f)
            }
            else ->
                this + 12
        }
    } else {
        null
    }
}

//Get sdk Local Time from logic hour
fun Float.toSdkLocalTime(): LocalTime? {

    return if (this.toSdkHour() != null) {
        // LocalTime.of throws DateTimeException on a negative hour, which toSdkHour can return for
        // inputs below 12. That case returns null here.
        try {
            this.toSdkHour()?.toLocalTime()
        } catch (e: DateTimeException) {
            null
        }
    } else
        null
}

fun Float.toLocalTime(): LocalTime {
    val hour = truncate(this).toInt()
    val minutes = this.sdkMinutes().toInt()
    // An hour of 24 or more maps to midnight and keeps its minutes, so 24.5 becomes 00:30.
    return if (hour >= 24) LocalTime.of(0, minutes) else LocalTime.of(hour, minutes)
}

fun Float.sdkMinutes(): Float {
    return when {
        // Only an exact .5 fraction counts as 30 minutes. An API value such as 1.3 gives 0
        // minutes.
        this.minus(truncate(this)) == 0.5f -> {
            //Remainder
            30f
        }
        else -> {
            0f
        }
    }
}

fun Float.getFractional(): Float {
    // Goes through the decimal strings so that 12.3f yields exactly 0.3f. Plain float subtraction
    // gives about 0.3000002, and the == 0.3f checks elsewhere would then fail.
    return BigDecimal(this.toString()).subtract(BigDecimal(truncate(this).toString())).toFloat()
}

fun Float.getIntegral(): Float {
    return this.minus(this.getFractional())
}

fun LocalTime.formatSegment(): String? {
    return when (this.minute) {
        0 -> {
            // Produces "1pm" for 1:00 pm and "1:30pm" for 1:30 pm. Any other minute gives an empty
            // string, not null.
            DateTimeUtil.formatDateTime(this, "ha")?.lowercase()
        }
        30 -> {
            DateTimeUtil.formatDateTime(this, "h:mma")?.lowercase()
        }
        else -> {
            ""
        }
    }
}

fun ZonedDateTime.isEqualDate(zonedDateTime: ZonedDateTime): Boolean {
    return this.toLocalDate().isEqualDate(zonedDateTime)
}

fun LocalDate.isEqualDate(zonedDateTime: ZonedDateTime): Boolean {
    return this.isEqual(zonedDateTime.toLocalDate())
}

fun ZonedDateTime.isEqualDate(localDate: LocalDate): Boolean {
    return this.toLocalDate().isEqual(localDate)
}

/**
 * Last day of the current month
 */
fun ZonedDateTime.lastDayOfMonth(): ZonedDateTime {
    return this.with(TemporalAdjusters.lastDayOfMonth())
}

/**
 * Last day of the current month
 */
fun LocalDate.lastDayOfMonth(): LocalDate {
    return this
            .with(TemporalAdjusters.lastDayOfMonth())
}

fun Int.toOrdinalIndicator(): String {
    var s = "th"
    // 11, 12 and 13 take "th". Otherwise the last digit decides: 1 gives "st", 22 gives "nd" and
    // 23 gives "rd".
    if (11 <= this && this < 14) return s
    val lastDigit = this % 10
    if (lastDigit == 1) s = "st"
    if (lastDigit == 2) s = "nd"
    if (lastDigit == 3) s = "rd"
    return s
}

fun ZonedDateTime.getAlteredHour(): Int {
    // HOUR_OF_AMPM runs from 0 to 11 and AMPM_OF_DAY is 0 for AM. So 00:xx gives 12, 12:xx gives
    // 24 and 13:xx gives 25. Minutes are dropped.
    return this.get(ChronoField.HOUR_OF_AMPM).getAlteredHour(this.get(ChronoField.AMPM_OF_DAY) == 0)
}

/**
 * Whether an altered hour is an am hour
 * @receiver Int altered hour
 * @return Boolean true if the hour is in the altered am hours
 */
fun Int.isAM(): Boolean {
    return BlockedHoursDaysHelper.LIST_ALTERED_AM_HOURS.contains(this)
}

/**
 * "am" or "pm" based on altered hour
 * @receiver Int hour
 * @return String "am" or "pm" based on the altered am hours
 */
fun Int.toAMOrPm(): String {
    return if (BlockedHoursDaysHelper.LIST_ALTERED_AM_HOURS.contains(this)) "am" else "pm"
}

/**
 * 0 or 1 based on altered hour
 * @receiver Int
 * @return Int 0 for am or 1 for pm
 */
fun Int.toAMOrPmInt (): Int {
    return if (!BlockedHoursDaysHelper.LIST_ALTERED_AM_HOURS.contains(this)) 1 else 0
}



/**
 * Changes int to correspondent string weekday
 * @receiver Int day of week, 0 sunday to 6 sat
 * @return String short weekday name
 */
fun Int.weekDayString(): String {
    return when (this) {
        // Locale.US keeps the names in English ("Sun"), whatever the device locale is.
        0 -> DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        1 -> DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        2 -> DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        3 -> DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        4 -> DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        5 -> DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        6 -> DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        else -> ""
    }
}

/**
 * Changes int to correspondent string weekday
 * @receiver todays weekday used to get next days
 * @return String short weekday name of the next day
 */
@JvmName("weekDayStringOf") fun weekDayString(day: Int): String = day.weekDayString()
@JvmName("java8WeekDayOf") fun java8WeekDay(day: Int): Int = day.java8WeekDay()
@JvmName("nextHourOf") fun nextHour(hour: Int): Int = hour.nextHour()
@JvmName("nextWeekDayOf") fun nextWeekDay(day: Int): Int = day.nextWeekDay()
@JvmName("isAMOf") fun isAM(hour: Int): Boolean = hour.isAM()
@JvmName("getOriginalHourOf") fun getOriginalHour(hour: Int): Int = hour.getOriginalHour()

fun Int.nextWeekDayString(): String {
    return this.nextWeekDay().weekDayString()
}

/**
 * Returns the next half hour
 * @receiver Float current half hour
 * @return Float next half hour, or -1 if there is none
 */
fun Float.nextHalfHour(): Float {
    var nextHour = -1f
    // After 11:30 pm (35.5) the next value wraps to 12 am (12.0). The -1 sentinel and values of 36
    // or more give -1.
    if (this == 35.5f) {
        nextHour = 12.0f
    } else if (this < 36f && this != -1f) {
        nextHour = this + .5f
    }
    return nextHour
}

/**
 * Changes int to correspondent java8 weekday
 * @receiver Int day of week, 0 sunday to 6 sat
 * @return Int java8 daate time day starts from 1 on monday
 */
fun Int.java8WeekDay(): Int {
    return when (this) {
        // Sunday is 7 in DayOfWeek, so 0 maps to 7 and 1 maps to 1.
        0 -> DayOfWeek.SUNDAY.value
        1 -> DayOfWeek.MONDAY.value
        2 -> DayOfWeek.TUESDAY.value
        3 -> DayOfWeek.WEDNESDAY.value
        4 -> DayOfWeek.THURSDAY.value
        5 -> DayOfWeek.FRIDAY.value
        6 -> DayOfWeek.SATURDAY.value
        else -> -1
    }
}


/**
 * Changes java8 weekday to correspondent api weekday
 * @receiver Int day of week, java8 date time day start from 1 on monday, 7 sunday
 * @return Int api day of week, 0 sunday to 6 sat
 */
fun Int.apiWeekDay(): Int {
    return when {
        this == DayOfWeek.SUNDAY.value -> 0
        this == DayOfWeek.MONDAY.value -> 1
        this == DayOfWeek.TUESDAY.value -> 2
        this == DayOfWeek.WEDNESDAY.value -> 3
        this == DayOfWeek.THURSDAY.value -> 4
        this == DayOfWeek.FRIDAY.value -> 5
        this == DayOfWeek.SATURDAY.value -> 6
        else -> -1
    }
}

/**
 * Returns the next hour
 * @receiver Int current hour
 * @return Int next hour, wrapping from 35 to 12
  */
fun Int.nextHour(): Int {
    return when (this) {
        // The -1 sentinel and hours of 36 or more come back unchanged.
        35 -> 12
        in 36..Int.MAX_VALUE, -1 -> this
        else -> this + 1
    }
}

/**
 * Get the following weekday based on the parameter
 * @receiver Int day of the week 0 sunday to 6 sat
 * @return Int the next day in the cycle
 */
fun Int.nextWeekDay(): Int {
    // An invalid day gives -1, and weekDayString turns that into "".
    return when (this) {
        in 0..5 -> this + 1
        6 -> 0
        else -> -1
    }
}

/**
 * Return a list of ranges of consecutive values
 * @receiver List<Int> the list to be ranged
 * @return ArrayList<IntRange> a list of ranges of consecutive values
 */
fun List<Int>.toRanged(): ArrayList<IntRange> {
    // Sort first so the range check won't do multiple jumps in a single iteration
    val sortedList = this.sorted()
    // The list must not be empty, because sortedList[0] is read after the loop. For example,
    // [5,1,2,3,7] gives 1..3, 5..5 and 7..7.
    val ranges = ArrayList<IntRange>()
    var startIndex = 0
    // A duplicate breaks a run, so [1,1,2] gives 1..1 and 1..2.
    for (i in 1 until sortedList.size) {
        // If a range is interrupted
        if (sortedList[i - 1] + 1 != sortedList[i]) {
            // Produce a range to the last number before it is interrupted
            ranges.add(IntRange(sortedList[startIndex], sortedList[i - 1]))
            // Change the new start of range if there is a new range
            startIndex = i
        }
    }
    // Add a range for the last unhandled group
    ranges.add(IntRange(sortedList[startIndex], sortedList[sortedList.size - 1]))
    return ranges
}

/**
 * Checks whether input is in the list without its last item;
 * lists of up to two items only check the first one.
 * @receiver ArrayList<Int> list to search
 * @param input Int value to find
 * @return Boolean true if found
 */
fun ArrayList<Int>.containsLastExclusive(input: Int): Boolean {
    return when {
        this.size == 0 -> false
        // A list of one or two items only checks the first item.
        this.size > 2 -> this.subList(0, this.size - 1).contains(input)
        else -> {
            this.first() == input
        }
    }

}

/**
 * Half-hour mode counts 30-minute slots, so 5 gives 2.5 and 4 gives 2. The cap is 24 hours in hour
 * mode and 47 slots in half-hour mode; above that the result is 0.
 */
fun Int.toHourMinutesCount(reserveByHalfHour: Boolean = false): Float {
    return when {
        this > 24  && !reserveByHalfHour -> 0f
        this >= 48  && reserveByHalfHour -> 0f
        reserveByHalfHour && this % 2 == 0 -> (this / 2).toFloat()
        reserveByHalfHour -> (this / 2) + 0.5f
        else -> this.toFloat()
    }
}

/**
 * Changes int to correspondent string weekday
 * @receiver Int day of week, java calendar starts 1 for sunday
 * @return String short weekday name
 */
fun Int.calendarWeekDayString(): String {
    return when (this) {
        // Follows the java.util.Calendar numbering, where 1 is Sunday.
        1 -> DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        2 -> DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        3 -> DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        4 -> DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        5 -> DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        6 -> DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        7 -> DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.US)
        else -> ""
    }
}

fun Float.fractionalMinutes(): Float {
    return when(this) {
        // Only exactly 30 minutes gives a fraction. Any other value, such as 15, gives 0.
        30f -> 0.5f
        else -> 0f
    }
}


/**
 * get the original hour from hour in 36 hour 24 am and 25 -> 36 pm format
 * @receiver Int hour
 * @return Int hour
 */
fun Int.getOriginalHour(): Int {
    return when {
        // For example, 25 becomes 1, 24 becomes 12 (noon), 13 becomes 1, and 12 stays 12
        // (midnight).
        this > 24 -> this - 24
        this == 24 -> 12
        this > 12 -> this - 12
        else -> this
    }
}

/**
 * alter hour to derive from a 36 hour clock
 * @receiver Int hour
 * @param isAm boolean am hour
 * @return Int hour
 */
fun Int.getAlteredHour(isAm: Boolean): Int {
    var alteredHour = -1
    // For example, 12 am becomes 12, 1 am becomes 13, 12 pm becomes 24 and 1 pm becomes 25. Hours
    // above 12 stay -1.
    if (isAm && this < 12) {
        //0.0 start from 12 am
        //All AM hours returned in logic hour format "12" -> "23"
        alteredHour = this + 12
    } else if (isAm && this == 12) {
        //0.0 start from 12 am
        //All AM hours returned in logic hour format "12" -> "23"
        alteredHour = this
    } else if (!isAm && this < 12) {
        //0.0 start from 12 am
        //All PM hours returned in logic hour format "24.0" -> "35.0"
        alteredHour = this + 24
    } else if (!isAm && this == 12) {
        //24.0 start from 12 pm
        //All PM hours returned in logic hour
        alteredHour = 24
    }
    return alteredHour
}
