/*
 * Formats guest schedule and guest detail values for display. It converts server timestamp strings
 * between patterns, builds ordinal suffixes and day lists, and renders repeat-frequency text.
 * Localized words are read once from resources through the application context when this file is
 * initialized, so the application instance must exist before any member here is first used.
 * Parsing helpers catch failures and return null or an empty string instead of throwing;
 * getDayOfMonthSuffix instead rejects input outside its range. The value 32 stands for the last
 * day of the month in the list and suffix builders.
 */
package com.zaldevex.residentportal.modules.guestmanager

import com.bumptech.glide.util.Preconditions
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.utilities.GridSpacingItemDecoration
import com.zaldevex.residentportal.utilities.PreferenceHelper
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ApplicationClass.getInstance() is forced non-null here, so loading this file before the
 * application instance exists throws. Every resource string below is resolved once at that moment
 * and does not follow later locale changes.
 */
private var mContext = ApplicationClass.getInstance()!!.applicationContext
private val VALUE_ST: String =mContext.getString(R.string.value_st)
private val VALUE_ND:String =mContext.getString(R.string.value_nd)
private val VALUE_RD:String =mContext.getString(R.string.value_rd)
private var VALUE_TH:String =mContext.getString(R.string.value_th)
private val WEEK_DAY_SU = mContext.getString(R.string.week_day_su)
private val WEEK_DAY_M = mContext.getString(R.string.week_day_m)
private val WEEK_DAY_TU = mContext.getString(R.string.week_day_tu)
private val WEEK_DAY_W = mContext.getString(R.string.week_day_w)
private val WEEK_DAY_TH = mContext.getString(R.string.week_day_th)
private val WEEK_DAY_F = mContext.getString(R.string.week_day_f)
private val WEEK_DAY_SA = mContext.getString(R.string.week_day_sa)
val LAST_DAY_OF_THE_MONTH = mContext.getString(R.string.last_day_of_the_month)
/**
 * The number 32 marks the last day of the month. getDaysStringWithSuffixFromArray and
 * getSuffixForTimesUnitCommon match it as a String, and getMonthDays and getDayOfMonthSuffix match
 * it as an Int.
 */
val LAST_DAY_OF_MONTH_INT = "32"
const val EDIT_GUEST_MODEL = "request_and_response_model"
const val GUEST_IMAGE_URL = "guest_image_url"
const val BASE64_WITH_IMAGE = "data:image/jpg;base64,"
/**
 * These are the frequencyTypeId values read by getFrequencyRepeatText; any other id, NEVER_INT
 * included, yields "--".
 */
const val DAILY_INT = 1
const val WEEKLY_INT = 2
const val MONTHLY_INT = 3
const val WEEKDAY_INT = 4
const val NEVER_INT = 6
const val DIALOG_FRAGMENT = "Terms_and_condition_dialog_fragment"
const val GUEST_ALLOWED_DAYS = "allowed_days"
const val GUEST_PICKED_IMAGE = "guest_picked_image"
const val GUEST_SETTINGS = "Guests_Settings"
const val IS_EDIT_GUEST_FLAG = "is_edit_guest"
const val IS_FROM_EDIT_DOOR_CODE = "isFromEditDoorCodeScreen"
const val SHOULD_CREATE_GUEST = "should_create_guest"
private val AND = mContext.getString(R.string.and)
val SCHEDULE_TYPE = "schedule_type"
val SCHEDULE_REPEAT = "schedule_repeat"
val SCHEDULE_ALLOWED = "schedule_allowed"
/**
 * Numbers 11 to 13 take the th suffix even though their last digit is 1, 2 or 3.
 */
private val MIN_TH = 11
private val MAX_TH = 13
private val VALUE_ONE = 1
private val VALUE_TWO = 2
private val VALUE_THREE = 3
/**
 * Divisor that isolates the last decimal digit, e.g. 22 % 10 = 2 selects nd.
 */
private val VALUE_MODULA = 10

/**
 * Get the date in "MMM dd" format
 */
internal fun getMMDDFromTimeStamp(strDate : String) : String? {
    try {
        // Input is day-first with 24-hour time; output is a US English month abbreviation plus a
        // two-digit day. Unparseable input is printed and null is returned.
        val dateInput = "dd/MM/yyyy HH:mm:ss"
        val dateOutput = "MMM dd"
        val sdf = SimpleDateFormat(dateInput, Locale.US)
        val d = sdf.parse(strDate)
        val outputFormat = SimpleDateFormat(dateOutput, Locale.US)
        return outputFormat.format(d)


    } catch (e: ParseException) {
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()

    }
    return null
}

/**
 * Convert date string to time stamp
 */
internal fun getTimeStampFromDateString(strDate : String) : String? {
    try {

        // Output is 12-hour time without a marker, so an input ending in T14:05:00 gives "02:05";
        // getTimeMeridianFromDateString supplies the AM/PM part.
        val dateInput = "yyyy-MM-dd'T'HH:mm:ss"
        val dateOutput = "hh:mm"

        val sdf = SimpleDateFormat(dateInput, Locale.US)
        val d = sdf.parse(strDate)
        val outputFormat = SimpleDateFormat(dateOutput, Locale.US)
        return outputFormat.format(d)


    } catch (e: ParseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()

    }

    return null
}

/**
 * Convert date string to time stamp
 */
internal fun getTimeStampFromDateFromHHMMSSFormat(strDate : String) : String? {
    try {

        // Only the time of day is read, so "14:05:00" gives "02:05" and "09:30:00" gives "09:30".
        val dateInput = "HH:mm:ss"
        val dateOutput = "hh:mm"

        val sdf = SimpleDateFormat(dateInput, Locale.US)
        val d = sdf.parse(strDate)
        val outputFormat = SimpleDateFormat(dateOutput, Locale.US)
        return outputFormat.format(d)


    } catch (e: ParseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()

    }

    return null
}

/**
 * Get AM or PM from time string
 */
internal fun getTimeMeridianFromDateString(strDate : String) : String? {
    try {
        // No locale is passed, so the marker text follows the device default locale, unlike the
        // Locale.US helpers above.
        val dateInput = "yyyy-MM-dd'T'HH:mm:ss"
        val dateOutput = "a"
        val sdf = SimpleDateFormat(dateInput)
        val d = sdf.parse(strDate)
        val outputFormat = SimpleDateFormat(dateOutput)
        return outputFormat.format(d)


    } catch (e: ParseException) {
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()

    }
    return null
}

/**
 * Gets the time from the timestamp
 * @param strDate
 * @return
 */
internal fun getTimeFromTimeStamp(strDate : String) : String? {
    try {

        // The 24-hour input becomes 12-hour time with the marker attached, e.g. 14:05:00 gives
        // "02:05PM".
        val dateInput = "dd/MM/yyyy HH:mm:ss"
        val dateOutput = "hh:mma"
        val sdf = SimpleDateFormat(dateInput, Locale.US)
        val d = sdf.parse(strDate)
        val outputFormat = SimpleDateFormat(dateOutput, Locale.US)
        return outputFormat.format(d)


    } catch (e: ParseException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()

    }
    return null
}

/**
 * Check the edit form validations
 */
internal fun isEditFormInvalid(strFirstName : String?,
                               strLastName : String?,
                               strRelationship : String?,
                               strAge : String?,
                               strPhone : String?,
                               strEmail : String?,
                               strAddressLine1 : String?,
                               strAddressLine2 : String?,
                               strCity : String?,
                               strState : String?,
                               strZipcode : String?) : Boolean {

    if (strFirstName.isNullOrBlank() || strLastName.isNullOrBlank() ||
            strRelationship.isNullOrBlank() || strAge.isNullOrBlank() ||
            strPhone.isNullOrBlank() || strEmail.isNullOrBlank() ||
            strAddressLine1.isNullOrBlank() ||
            strAddressLine2.isNullOrBlank() || strCity.isNullOrBlank() ||
            strState.isNullOrBlank() || strZipcode.isNullOrBlank())
    {
        return true
    }
    return false
}

/**
 * Get the number of day of month and add the suffix according to its number
 */
internal fun getDayOfMonthSuffix(n: Int): String {
    // Values outside 1..32 throw IllegalArgumentException before any formatting; 32 is the
    // last-day value.
    Preconditions.checkArgument(n in 1..32, "illegal day of month: $n")
    return when {
        // Branch order matters here. The 11..13 test must precede the last-digit tests so that 11
        // gives 11th and not 11st. The n == 32 test must precede n % 10 == 2, or 32 would become
        // 32nd. 31 ends in 1 and gives 31st.
        n in MIN_TH..MAX_TH -> "$n$VALUE_TH"
        n % 10 == 1 -> "$n$VALUE_ST"
        n == 32 -> LAST_DAY_OF_THE_MONTH
        n % 10 == 2 -> "$n$VALUE_ND"
        n % 10 == 3 -> "$n$VALUE_RD"
        else -> "$n$VALUE_TH"
    }
}

/**
 * Used to convert the int array to string
 *
 * @param weekDays
 * @return
 */
internal fun getWeekDaysStringFromArray(weekDays: List<Any>) : String {
    var result = ""
    return try {
        val sb = StringBuilder()
        // Each element is matched by its toString(), so Int 3 and "3" both give the Wednesday
        // label. An unknown value adds an empty name but still gets a comma, so [1, 9] gives the
        // Monday label followed by ",".
        for (i in weekDays.indices) {
            sb.append(getDayFromDayOfWeek(weekDays[i].toString()))
            if (i != weekDays.size-1) {
                sb.append(",")
            }
        }
        result = sb.toString()
        result

    } catch (e: Exception) {
        printLoge(e.localizedMessage)
        result
    }
}

/**
 * Used to convert the int array to string append with day suffix
 *
 * @param monthDays
 * @return
 */
internal fun getDaysStringWithSuffixFromArray(monthDays: List<Any>) : String {
    var result = ""
    return try {
        val sb = StringBuilder()
        for (i in monthDays.indices) {
            // Only a String element equal to "32" matches here. Every other element goes through
            // toInt(), and a non-numeric one throws, which is caught and returns "".
            if (monthDays[i] == "32") {
                sb.append(LAST_DAY_OF_THE_MONTH)
            } else {
                sb.append(monthDays[i].toString().toInt())
            }
            // Each element is followed by ", ", and the deleteRange below removes only the final
            // comma, so ["1", "32"] ends as "1, " plus the last-day text plus a trailing space. An
            // empty list makes the range negative, which throws and returns "".
            sb.append(", ")
        }
        //Remove the last comma
        sb.deleteRange(sb.length - 2, sb.length - 1)
        result = sb.toString()
        result

    } catch (e: Exception) {
        printLoge(e.localizedMessage)
        result
    }
}

/**
 * Get the day names from day of week
 */
fun getDayFromDayOfWeek(weekDay: String) : String {
    // Uses Sunday-first numbering 0..6; anything else, including "7", returns "".
    return when(weekDay) {
        "0" -> WEEK_DAY_SU
        "1" -> WEEK_DAY_M
        "2" -> WEEK_DAY_TU
        "3" -> WEEK_DAY_W
        "4" -> WEEK_DAY_TH
        "5" -> WEEK_DAY_F
        "6" -> WEEK_DAY_SA
        else -> ""
    }
}

/**
 * Adds the suffix for the month or week integer values
 * @param unit
 * @return
 */
fun getSuffixForTimesUnitInMonthOrWeek_(unit : String): String {
    // Returns the suffix only, not the number, and "1" gets no suffix; values outside "1".."9",
    // such as "10", also return "".
    return when (unit) {
        "1" -> ""
        "2" -> VALUE_ND
        "3" -> VALUE_RD
        "4" -> VALUE_TH
        "5" -> VALUE_TH
        "6" -> VALUE_TH
        "7" -> VALUE_TH
        "8" -> VALUE_TH
        "9" -> VALUE_TH
        else -> ""
    }
}

internal fun getFormattedTime(timeString : String?) : String {
    // Neither format gets a locale, so both follow the device locale. The AM/PM strings are then
    // replaced with the app's own am and pm resources before formatting. A null or unparseable
    // input is caught and gives "".
    val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val sd1 = SimpleDateFormat(GuestListConstants.DATE_FORMAT_ITEM_GUEST_TIME)

    return try {
        val date = sd.parse(timeString)
        var formattedString = ""
        val symbol = DateFormatSymbols(Locale.getDefault())

        val am = mContext.resources.getString(R.string.am)
        val pm = mContext.resources.getString(R.string.pm)
        symbol.amPmStrings = arrayOf(am,pm)
        sd1.dateFormatSymbols = symbol

        formattedString = sd1.format(date)

        formattedString

    } catch (e: Exception) {
        printLoge(e.localizedMessage)
        ""
    }
}

fun getDateFromString(format : String, dateString : String) : Date? {
    return try {
        // An invalid pattern or any parse failure returns null rather than throwing.
        val sd = SimpleDateFormat(format)
        sd.parse(dateString)
    } catch (e : Exception) {
        null
    }

}

internal fun getFormattedDate(timeString: String?) : String {

    // Both formats are fixed to Locale.US, so month names do not follow the device language;
    // failures give "".
    val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    val sd1 = SimpleDateFormat(GuestListConstants.DATE_FORMAT_ITEM_GUEST_DATE, Locale.US)

    return try {
        val date = sd.parse(timeString)
        var formattedString = ""

        formattedString = sd1.format(date)
        formattedString
    } catch (e: Exception) {
        printLoge(e.localizedMessage)
        ""
    }
}

//It will return date of type  MMMM dd, yyyy. Example - December 20, 2017
internal fun getMMDDYYYYFormattedDate(timeString: String?) : String {
    // Both formats use the default locale, so month names follow the device language.
    val sd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val sd1 = SimpleDateFormat("MMMM dd, yyyy")
    return try {
        val date = sd.parse(timeString)
        sd1.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

internal fun getGridItemDecoration(): GridSpacingItemDecoration {
    // Only the exact value "tablet7Inch" gets the narrower 12 spacing; every other device type
    // gets 24, and the span count is the same in both cases.
    return if (PreferenceHelper.getIsDevicePhoneOrTablet() == "tablet7Inch") {
        GridSpacingItemDecoration(GuestListConstants.GRID_VIEW_SPAN_COUNT,
                GuestListConstants.GRID_VIEW_SPACING_12, false)
    } else {
        GridSpacingItemDecoration(GuestListConstants.GRID_VIEW_SPAN_COUNT,
                GuestListConstants.GRID_VIEW_SPACING_24, false)
    }
}

internal fun getSuffixForTimesUnitCommon(unit : String): String {

    // Unlike getSuffixForTimesUnitInMonthOrWeek, the number is kept and "1" gets st, so "3" gives
    // "3" followed by the rd suffix. "32" gives "32" followed by the last-day string, and other
    // values come back unchanged.
    return unit + when (unit) {
        "1" -> VALUE_ST
        "2" -> VALUE_ND
        "3" -> VALUE_RD
        "4" -> VALUE_TH
        "5" -> VALUE_TH
        "6" -> VALUE_TH
        "7" -> VALUE_TH
        "8" -> VALUE_TH
        "9" -> VALUE_TH
        "32" -> mContext.resources.getString(R.string.last_day_of_the_month)
        else -> ""
    }
}

/**
 * Adds the suffix for the month or week integer values
 * @param unit
 * @return
 */
fun getSuffixForTimesUnitInMonthOrWeek(unit: String): String {


    // Returns the suffix only: it is empty for "1" and for anything outside "2".."9".
    return when (unit) {
        "1" -> ""
        "2" -> VALUE_ND
        "3" -> VALUE_RD
        "4" -> VALUE_TH
        "5" -> VALUE_TH
        "6" -> VALUE_TH
        "7" -> VALUE_TH
        "8" -> VALUE_TH
        "9" -> VALUE_TH
        else -> ""
    }
}

fun getWeekOfMonth(frequency : String) : String{
    // Only "1".."4" map to ordinal words; "5" or higher returns "".
    return when(frequency) {
        "1" -> mContext.resources.getString(R.string.first)
        "2" -> mContext.resources.getString(R.string.second)
        "3" -> mContext.resources.getString(R.string.third)
        "4" -> mContext.resources.getString(R.string.fourth)
        else -> ""
    }
}

internal fun getTimeAccordingToFomat(inputDate: String?): String {
    // Output is default-locale 12-hour time with the marker attached, e.g. T14:05:00 gives
    // "02:05PM"; null or bad input gives "".
    val inputFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val outputFormat1 = SimpleDateFormat("hh:mma")
    return try {
        val date = inputFormat1.parse(inputDate)
        outputFormat1.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

internal fun getDateAccordingToFomat(inputDate: String?): String {
    val inputFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    // Uses the same patterns and default locale as getMMDDYYYYFormattedDate, so both give the same
    // text for the same input.
    val outputFormat1 = SimpleDateFormat("MMMM dd, yyyy")
    return try {
        val date = inputFormat1.parse(inputDate)
        outputFormat1.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getWeekDays(weekDays: List<Int>): String {
    val stringBuffer = StringBuffer().apply {
        weekDays.forEach {
            append(getCurrentDayOfWeek(it))
            append(", ")
        }
        // lastIndex is the trailing space, so only the final comma goes. [Monday, Tuesday] gives
        // "Monday, Tuesday ". An empty list skips the delete and gives "".
        if (this.isNotEmpty()) delete(this.lastIndex - 1, this.lastIndex)
    }
    return stringBuffer.toString()
}

fun getCurrentDayOfWeek(dayOfWeek: Int): String {
    // Compares against the values in AppConstants.WeekDays, so the numbering is whatever those
    // define. An unmatched number returns the text of WeekDays.Unknown rather than an empty
    // string.
    return when {
        dayOfWeek == AppConstants.WeekDays.Monday.value -> mContext.getString(R.string.lblMonday)
        dayOfWeek == AppConstants.WeekDays.Tuesday.value -> mContext.getString(R.string.lblTuesday)
        dayOfWeek == AppConstants.WeekDays.Wednesday.value -> mContext.getString(R.string.lblWednesday)
        dayOfWeek == AppConstants.WeekDays.Thursday.value -> mContext.getString(R.string.lblThursday)
        dayOfWeek == AppConstants.WeekDays.Friday.value -> mContext.getString(R.string.lblFriday)
        dayOfWeek == AppConstants.WeekDays.Saturday.value -> mContext.getString(R.string.lblSaturday)
        dayOfWeek == AppConstants.WeekDays.Sunday.value -> mContext.getString(R.string.lblSunday)
        else -> {
            AppConstants.WeekDays.Unknown.toString()
        }
    }
}

fun String?.toTitleCase(): String {
    if (this == null) {
        return ""
    }
    try {

        // The flag starts true, so the first non-whitespace character is title-cased. After that,
        // each character is lowercased until whitespace resets the flag, so "hELLO  wORLD" gives
        // "Hello  World" with the spacing kept.
        var whiteSpace = true
        val builder = StringBuilder(this)
        val builderLength = builder.length
        for (i in 0 until builderLength) {
            val c = builder[i]
            if (whiteSpace) {
                if (!Character.isWhitespace(c)) {
                    builder.setCharAt(i, Character.toTitleCase(c))
                    whiteSpace = false
                }
            } else if (Character.isWhitespace(c)) {
                whiteSpace = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c))
            }
        }
        return builder.toString()
    }catch (e: Exception){
        e.printStackTrace()
        return ""
    }
}

fun getMonthDays(monthDays: List<Int>) : String {
    val buffer= StringBuffer()

    // Trace for [1, 2, 3]: "1st, 2nd, " is built first. At the last item, the final comma is
    // deleted and "and " is added, giving "1st, 2nd and 3rd, ". The closing delete then leaves
    // "1st, 2nd and 3rd ". A single day skips the "and" step, so [5] gives "5th ".
    if (monthDays.isNotEmpty()) {
        for( daysInDate in monthDays.withIndex()){
            if(daysInDate.index==monthDays.lastIndex&&monthDays.size>1){
                buffer.delete(buffer.lastIndex-1,buffer.lastIndex)
                buffer.append("and ")
            }
            // Int 32 is appended as fixed text with a leading space instead of the resource
            // string, so [1, 32] gives "1st and  Last Day of the Month ".
            if(daysInDate.value==32)
                buffer.append(" Last Day of the Month")
            else
                buffer.append(getDayNumberSuffix(daysInDate.value))
            buffer.append(", ")
        }
        buffer.delete(buffer.lastIndex-1,buffer.lastIndex)
    }
    return buffer.toString()
}

private fun getDayNumberSuffix(intValue: Int): String {
    // Follows the same rules as getDayOfMonthSuffix but with no range check and no last-day case:
    // 12 gives 12th, 22 gives 22nd and 32 gives 32nd.
    return if (intValue in MIN_TH..MAX_TH) {
        intValue.toString() + VALUE_TH
    } else when (intValue % VALUE_MODULA) {
        VALUE_ONE -> intValue.toString() + VALUE_ST
        VALUE_TWO -> intValue.toString() + VALUE_ND
        VALUE_THREE -> intValue.toString() + VALUE_RD
        else -> intValue.toString() + VALUE_TH
    }
}

fun getFrequencyRepeatText(frequency:Int, frequencyTypeId:Int, weekDays: List<Int> = ArrayList()): String {
    val month = mContext.resources.getString(R.string.month)
    val week = mContext.resources.getString(R.string.week)
    val months = mContext.resources.getString(R.string.months)
    val weeks = mContext.resources.getString(R.string.weeks)
    val dayFrequency = mContext.getString(R.string.every_day)
    val days = mContext.resources.getString(R.string.days)

    return when (frequencyTypeId) {
        // A frequency of 1 gives the singular label (every_day, week or month). Other values give
        // the count plus the plural, e.g. 3 with WEEKLY_INT gives "3 " followed by the weeks
        // string.
        DAILY_INT -> if (frequency == 1) dayFrequency else frequency.toString() + " " + days
        WEEKLY_INT -> if (frequency == 1) week else frequency.toString() + " " + weeks
        MONTHLY_INT -> if (frequency == 1) month else frequency.toString() + " " + months
        // Here frequency is the week of the month. 2 gives a leading space, the word for second,
        // then two spaces before "week of the Month", because the padded buffer is joined to "
        // week of the ".
        WEEKDAY_INT -> {
            val strBuffer = StringBuffer().apply {
                append(" ${getWeekOfMonth(frequency.toString())} ")
            }
            strBuffer.toString() + " week of the " + "Month"
        }
        else -> "--"
    }
}

/**
 * Sets the preferred name of guest
 */
fun String?.setPreferredGuestName(originalName : String) : String {
    // Only null or empty falls back to originalName; a whitespace-only preferred name is returned
    // as it is.
    return if (this == null || this.isEmpty()) {
        originalName
    } else {
        this
    }
}

fun getMeridianFromTimeString(strDate : String) : String? {
    try {
        // "14:05:00" gives "PM" in the default-locale marker text; bad input is printed and null
        // is returned.
        val dateInput = "HH:mm:ss"
        val dateOutput = "a"
        val sdf = SimpleDateFormat(dateInput)
        val d = sdf.parse(strDate)
        val outputFormat = SimpleDateFormat(dateOutput)
        return outputFormat.format(d)


    } catch (e: ParseException) {
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()

    }
    return null
}

fun printLoge(message: String) {
}
