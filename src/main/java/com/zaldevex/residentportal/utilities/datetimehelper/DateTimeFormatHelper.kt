/*
 * Builds the app's date and time formatters and pattern strings, and converts date text from one
 * pattern to another. Each formatter method derives a threetenbp DateTimeFormatter, or creates a
 * new SimpleDateFormat, on every call. Most of them take an optional locale and fall back to
 * defaultLocale, which starts as Locale.US and changes only through setDefaultLocale. The
 * companion object holds the pattern constants, many composed from smaller ones at compile time,
 * plus two lazily built maps that the builder-based formatters use for the suffixed day of month
 * and lowercase am/pm. The conversion helpers parse with one pattern and format with another, and
 * return an empty string or an unchanged current-time Calendar when parsing fails.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import android.content.Context
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.utilities.amenityhelper.toOrdinalIndicator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalQueries

/**
 * appContext is read only by the builder methods that embed string-resource labels; it is not used
 * when parsing or formatting values.
 */
class DateTimeFormatHelper(private val appContext: Context?, private var defaultLocale: Locale = Locale.US) {

    /**
     * Only formatters built after this call see the new locale; DateTimeFormatter instances are
     * immutable, so ones already handed out keep their old locale.
     */
    fun setDefaultLocale(locale: Locale) {
        defaultLocale = locale
    }

    /**
     * The pattern is compiled on every call, so an invalid pattern throws IllegalArgumentException
     * here rather than when formatting.
     */
    fun genericFormatter(strPattern: String, overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(strPattern).withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The ISO constants print only numeric fields, so the locale passed here has no text to
     * localize in their output.
     */
    fun isoOffsetDateTimeFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.withLocale(overrideLocale ?: defaultLocale)
    }

    fun isoOffsetDateFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ISO_OFFSET_DATE.withLocale(overrideLocale ?: defaultLocale)
    }

    fun isoOffsetTimeFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ISO_OFFSET_TIME.withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * XXX prints the offset with a colon, such as +05:30, and prints Z for a zero offset, so UTC
     * values end in Z rather than +00:00.
     */
    fun iso8601DttmXXXFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_yyyy_MM_ddTHH_mm_ss_XXX)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The single Z letter prints the offset without a colon, such as +0530, and prints +0000 for
     * UTC, so this differs from the XXX variant for the same instant.
     */
    fun iso8601DttmZFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_yyyy_MM_ddTHH_mm_ssZ)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Without an offset field, parsing yields only a local date-time; the value carries no zone or
     * offset.
     */
    fun iso8601DttmFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_yyyy_MM_ddTHH_mm_ss)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The hour is zero-padded 12-hour time and the marker is glued on, so 14:05 prints as 02:05PM
     * under Locale.US.
     */
    fun hourMinuteMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(TIME_PATTERN_hh_mma)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun monthNameDayYearFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_MMM_dd_yyyy)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Unlike the other methods, the pattern is a parameter, which setDateFormat uses to choose its
     * output layout.
     */
    @Deprecated("Use genericDateTimeFormatter() instead.")
    fun monthDayYearFormatter(overrideLocale: Locale? = null, strPattern: String = DATE_PATTERN_MM_dd_yyyy): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(strPattern).withLocale(overrideLocale ?: defaultLocale)
    }

    fun fullMonthNameYearFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_MMMM_yyyy)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun fullMonthNameYearDayFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_MMMM_yyyy_dd)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun fullMonthNameFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_MMMM)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * No padding: day 5 prints as 5 and day 15 as 15.
     */
    fun singleDigitDayFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_d).withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The month prints as two digits, because the pattern is dd/MM/yyyy followed by the full
     * weekday name.
     */
    fun dayMonthFullNameYearWeekDayFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_dd_MMMM_yyyy_EEEE).withLocale(overrideLocale ?: defaultLocale)
    }

    fun weekDayFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_EEEE).withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Unpadded 12-hour time with a space before the marker: 14:05 prints as 2:05 PM under
     * Locale.US, and 9:30 as 9:30 AM.
     */
    fun availableIntervalBlockFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(TIME_PATTERN_h_mm_a).withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The dot after the short month name is a literal, so it is printed even when the locale's
     * abbreviation already ends in one.
     */
    fun shortMonthDotDayCommaYearFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_MMM_DOT_DD_COMMA_yyyy)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The z field needs a zone or offset in the value, so formatting a LocalTime or LocalDateTime
     * with this formatter throws DateTimeException.
     */
    fun hourMinuteMeridianTimezoneFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(TIME_PATTERN_h_mm_a_z)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun weekDayCommaMonthDayCommaYearFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_E_COMMA_MMM_d_COMMA_yyyy)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * 24-hour time without hour padding: 09:05 prints as 9:05 and 21:05 as 21:05.
     */
    fun hourIn24MinuteFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(TIME_PATTERN_H_mm)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun availableGroupDayTitleFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_EEEE_MMMM_dd_yyyy)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun availableBlockTitleFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(DATE_PATTERN_MMMM_dd_yyyy)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    fun singleDigitHourMinuteMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(TIME_PATTERN_h_mma)
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Prints only the locale's AM/PM text; 14:05 gives PM under Locale.US.
     */
    fun ampmFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(MERIDIAN_PATTERN_a)
                .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Uses the activity-log alias, which resolves to MM/dd/yyyy.
     */
    fun getDaySimpleDateFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(ACTIVITY_LOG_DATE_PATTERN_MM_dd_yyyy)
                .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The label comes from the lblToday string resource at build time, so it follows the context's
     * language, not overrideLocale.
     */
    fun todayDashFullMonthDayYearFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
                .appendLiteral(appContext?.getString(R.string.lblToday))
                .appendLiteral(" - ")
                .appendPattern(DATE_PATTERN_MMMM_dd_yyyy)
                .toFormatter()
                .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The day of month is printed through mapDaysSuffixedToRoman rather than as a number, and the
     * year at the end uses the two-digit yy field.
     */
    fun shortWeekDayCommaOrdinalIndicatorFullMonthYearFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
                .appendPattern("$DATE_PATTERN_EE, ")
                .appendText(ChronoField.DAY_OF_MONTH, mapDaysSuffixedToRoman)
                .appendPattern(" $DATE_PATTERN_MMMM_yy")
                .toFormatter()
                .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The am/pm text comes from mapMeridians and directly follows the minutes, so 14:05 ends in
     * "at 2:05pm" in lowercase, whatever the locale.
     */
    fun shortMonthDayYearAtHourMinuteMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
                .appendPattern(DATE_PATTERN_MMM_dd_yyyy)
                .appendLiteral(" ${appContext?.getString(R.string.lblAt)} ")
                .appendPattern(TIME_PATTERN_h_mm)
                .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
                .toFormatter()
                .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * The hour is zero-padded and a space precedes the marker, so 14:05 ends in "at 02:05 pm".
     */
    fun shortMonthDayAtHourMinuteSpaceMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendPattern(DATE_PATTERN_MMM_dd)
            .appendLiteral(" ${appContext?.getString(R.string.lblAt)} ")
            .appendPattern(TIME_PATTERN_hh_mm)
            .appendLiteral(" ")
            .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
            .toFormatter()
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Same time layout as the short-month variant, but with the full month name and the year
     * before "at".
     */
    fun fullMonthDayYearAtHourMinuteSpaceMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendPattern(DATE_PATTERN_MMMM_dd_yyyy)
            .appendLiteral(" ${appContext?.getString(R.string.lblAt)} ")
            .appendPattern(TIME_PATTERN_hh_mm)
            .appendLiteral(" ")
            .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
            .toFormatter()
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * 24-hour time with seconds, matching the layout of DATE_TIME_PATTERN_MM_dd_yyyy_hh_mm_ss:
     * 14:05:09 prints as 14:05:09.
     */
    fun monthNoDayYearSpaceHourMinuteSecondFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendPattern(DATE_PATTERN_MM_dd_yyyy)
            .appendLiteral(" ")
            .appendPattern(TIME_PATTERN_HH_mm_ss)
            .toFormatter()
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Day and hour are unpadded here, so a time of 9:05 in the evening ends in "at 9:05 pm".
     */
    fun shortMonthDayYearAtHourMinuteSpaceMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
                .appendPattern(ACTIVITY_LOG_DATE_FORMAT_MMM_d_yyyy)
                .appendLiteral(" ${appContext?.getString(R.string.lblAt)} ")
                .appendPattern(TIME_PATTERN_h_mm)
                .appendLiteral(" ")
                .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
                .toFormatter()
                .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * No locale is applied, so the builder's own default locale is kept. The input reads seconds,
     * then the offset, then optionally a decimal point with up to nine digits, and then a space
     * and a zone name.
     */
    fun plaidConsentExpirationTimeFormatter(): DateTimeFormatter {
        return DateTimeFormatterBuilder()
                .appendPattern(DATE_PATTERN_yyyy_MM_ddTHH_mm_ss_XXX)
                .optionalStart().appendFraction(ChronoField.MICRO_OF_SECOND, 0, 9, true).optionalEnd()
                .appendLiteral(" ")
                .appendPattern(TIMEZONE_PATTERN_z)
                .toFormatter()
    }

    /**
     * Same as the previous formatter without the trailing space and zone name, so it accepts input
     * that ends right after the offset or the optional fraction.
     */
    fun plaidConsentExpirationTimeFormatterNew(): DateTimeFormatter {
        return DateTimeFormatterBuilder()
                .appendPattern(DATE_PATTERN_yyyy_MM_ddTHH_mm_ss_XXX)
                .optionalStart().appendFraction(ChronoField.MICRO_OF_SECOND, 0, 9, true).optionalEnd()
                .toFormatter()
    }

    /**
     * A literal @ separates date and time, so 14:05 ends in "@ 2:05 pm".
     */
    fun fullMonthDayYearAtSymbolHourMinuteSpaceMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendPattern(DATE_PATTERN_MMMM_d_yyyy)
            .appendLiteral(" @ ")
            .appendPattern(TIME_PATTERN_h_mm)
            .appendLiteral(" ")
            .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
            .toFormatter()
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Same as the @ variant with " | " as the separator.
     */
    fun fullMonthDayYearVerticalBarHourMinuteSpaceMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendPattern(DATE_PATTERN_MMMM_d_yyyy)
            .appendLiteral(" | ")
            .appendPattern(TIME_PATTERN_h_mm)
            .appendLiteral(" ")
            .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
            .toFormatter()
            .withLocale(overrideLocale ?: defaultLocale)
    }

    /**
     * Unlike the previous method there is no space before the marker, so 14:05 ends in "| 2:05pm".
     */
    fun fullMonthDayYearVerticalBarHourMinuteMeridianFormatter(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatterBuilder()
            .appendPattern(DATE_PATTERN_MMMM_d_yyyy)
            .appendLiteral(" | ")
            .appendPattern(TIME_PATTERN_h_mm)
            .appendText(ChronoField.AMPM_OF_DAY, mapMeridians)
            .toFormatter()
            .withLocale(overrideLocale ?: defaultLocale)
    }

    // region - Simple Date Formatter

    fun getDayOnlySimpleDateFormatter(overrideLocale: Locale? = null): SimpleDateFormat =
        SimpleDateFormat(DATE_PATTERN_dd, overrideLocale ?: defaultLocale)

    /**
     * SimpleDateFormat is mutable and not thread-safe; a fresh instance per call keeps callers
     * from sharing one.
     */
    fun getMonthOnlySimpleDateFormatter(overrideLocale: Locale? = null): SimpleDateFormat =
        SimpleDateFormat(DATE_PATTERN_MMMM, overrideLocale ?: defaultLocale)

    /**
     * Lowercase yyyy is the calendar year in SimpleDateFormat.
     */
    fun getYearOnlySimpleDateFormatter(overrideLocale: Locale? = null): SimpleDateFormat =
        SimpleDateFormat(DATE_PATTERN_YYYY, overrideLocale ?: defaultLocale)

    fun getDayOfWeekSimpleDateFormatter(overrideLocale: Locale? = null): SimpleDateFormat =
        SimpleDateFormat(DATE_PATTERN_EEEE, overrideLocale ?: defaultLocale)

    /**
     * Same dd/MM/yyyy EEEE layout as dayMonthFullNameYearWeekDayFormatter, but for java.util.Date
     * values.
     */
    fun getFormattedSimpleDateFormatter(overrideLocale: Locale? = null): SimpleDateFormat =
        SimpleDateFormat(DATE_PATTERN_dd_MMMM_yyyy_EEEE, overrideLocale ?: defaultLocale)

    // endregion

    companion object {
        // Shared AM/PM letter that the time patterns below embed, either after a space or directly
        // after the minutes.
        const val MERIDIAN_PATTERN_a = "a"
        const val TIMEZONE_PATTERN_z = "z"
        //Complete Time Pattern
        const val TIME_PATTERN_HH_mm_ss = "HH:mm:ss"
        // Built by concatenation, giving HH:mm:ssXXX.
        const val TIME_PATTERN_HH_mm_ssXXX = "${TIME_PATTERN_HH_mm_ss}XXX"
        const val TIME_PATTERN_HH_mm_ssZ = "${TIME_PATTERN_HH_mm_ss}Z"
        const val TIME_PATTERN_hh_mm_ss = "hh:mm:ss"
        const val TIME_PATTERN_hh_mm = "hh:mm"
        const val TIME_PATTERN_hh_mm_a = "hh:mm $MERIDIAN_PATTERN_a"
        const val TIME_PATTERN_hh_mma = "hh:mm$MERIDIAN_PATTERN_a"
        const val TIME_PATTERN_h_mm = "h:mm"
        const val TIME_PATTERN_h_mm_a = "h:mm $MERIDIAN_PATTERN_a"
        const val TIME_PATTERN_h_mm_a_z = "h:mm $MERIDIAN_PATTERN_a $TIMEZONE_PATTERN_z"
        const val TIME_PATTERN_h_mma = "h:mm$MERIDIAN_PATTERN_a"
        const val TIME_PATTERN_H_mm = "H:mm"
        const val TIME_PATTERN_ha = "h$MERIDIAN_PATTERN_a"
        const val TIME_PATTERN_HH_mma = "HH:mm$MERIDIAN_PATTERN_a"

        const val DATE_PATTERN_YYYY = "yyyy"
        const val DATE_PATTERN_yyyy_MM_dd = "yyyy/MM/dd"
        const val DATE_PATTERN_yyyy_MM_dd_with_dash = "yyyy-MM-dd"
        const val DATE_PATTERN_yyyy_dd_MM = "yyyy/dd/MM"
        // Year, then day, then month, with a 12-hour hour field and no AM/PM marker.
        const val DATE_PATTERN_yyyy_dd_MM_hh_mm_ss = "yyyy-dd-MM hh:mm:ss"
        const val DATE_PATTERN_dd_MM_yyyy = "dd/MM/yyyy"
        const val DATE_PATTERN_dd_MMMM_yyyy_EEEE = "dd/MM/yyyy EEEE"
        const val DATE_PATTERN_dd_MMMM_yyyy = "dd/MMMM/yyyy"
        const val DATE_PATTERN_dd_yyyy_MM = "dd/yyyy/MM"
        const val DATE_PATTERN_yyyy_MM_ddTHH_mm_ssZ = "yyyy-MM-dd'T'HH:mm:ssZ"
        // The quoted 'Z' matches a literal Z character, not an offset, so parsing with it does not
        // read any offset.
        const val DATE_PATTERN_yyyy_MM_ddTHH_mm_ssSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DATE_PATTERN_yyyy_MM_ddTHH_mm = "yyyy-MM-dd'T'HH:mm"
        const val DATE_PATTERN_yyyy_MM_ddTHH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss"
        const val DATE_PATTERN_yyyy_MM_ddTHH_mm_ss_XXX = "yyyy-MM-dd'T'HH:mm:ssXXX"
        const val DATE_PATTERN_EEEE = "EEEE"
        const val DATE_PATTERN_EEE = "EEE"
        const val DATE_PATTERN_EE = "EE"
        const val DATE_PATTERN_dd = "dd"
        const val DATE_PATTERN_d = "d"
        const val DATE_PATTERN_MM = "MM"
        const val DATE_PATTERN_MMM = "MMM"
        const val DATE_PATTERN_MMMM = "MMMM"
        const val DATE_PATTERN_MMM_d = "$DATE_PATTERN_MMM d"
        const val DATE_PATTERN_MMM_dd = "$DATE_PATTERN_MMM dd"
        const val DATE_PATTERN_EEE_MM_dd = "$DATE_PATTERN_EEE $DATE_PATTERN_MMM_dd"
        const val DATE_PATTERN_MMMM_d = "$DATE_PATTERN_MMMM d"
        const val DATE_PATTERN_MMMM_dd = "$DATE_PATTERN_MMMM dd"
        const val DATE_PATTERN_MMMM_yy = "$DATE_PATTERN_MMMM yy"
        const val DATE_PATTERN_MMMM_dd_yyyy = "$DATE_PATTERN_MMMM dd, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMMM_dd_yyyy_at_hh_mm_a = "$DATE_PATTERN_MMMM_dd_yyyy at $TIME_PATTERN_hh_mm_a"
        const val DATE_PATTERN_MMM_DOT_DD_COMMA_yyyy = "$DATE_PATTERN_MMM. $DATE_PATTERN_dd, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMMM_d_yyyy = "$DATE_PATTERN_MMMM d, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMM_d_yyyy = "$DATE_PATTERN_MMM d, $DATE_PATTERN_YYYY"
        // Resolves to the same string as DATE_PATTERN_MMM_d_yyyy.
        const val DATE_PATTERN_MMM_COMMA_d_yyyy = "$DATE_PATTERN_MMM d, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMM_COMMA_yyyy = "$DATE_PATTERN_MMM, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_E_COMMA_MMM_d_COMMA_yyyy = "E, $DATE_PATTERN_MMM_d_yyyy"
        const val DATE_PATTERN_MMM_dd_yyyy = "$DATE_PATTERN_MMM dd, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MM_dd_yyyy = "$DATE_PATTERN_MM/dd/$DATE_PATTERN_YYYY"
        // Despite the lowercase mm in the name, this resolves to MM/dd/yyyy HH:mm:ssXXX.
        const val DATE_PATTERN_mm_dd_yyyy_hh_mm_ssXXX = "$DATE_PATTERN_MM_dd_yyyy $TIME_PATTERN_HH_mm_ssXXX"
        const val DATE_PATTERN_MM_dd_yyyy_hh_mm_ss = "$DATE_PATTERN_MM_dd_yyyy hh:mm:ss"
        const val DATE_PATTERN_MMM_d_yyyy_at_h_mm_a = "$DATE_PATTERN_MMM_d_yyyy at $TIME_PATTERN_h_mm_a"
        const val DATE_PATTERN_MMM_dd_yyyy_at_h_mm_a = "$DATE_PATTERN_MMM_dd_yyyy at $TIME_PATTERN_h_mm_a"
        const val DATE_PATTERN_MMM_d_yyyy_symbol_at_h_mm_a = "$DATE_PATTERN_MMM_d_yyyy @ $TIME_PATTERN_h_mm_a"
        const val DATE_PATTERN_MMM_d_yyyy_symbol_divider_h_mm_a = "$DATE_PATTERN_MMM_d_yyyy | $TIME_PATTERN_h_mm_a"
        const val DATE_PATTERN_MMM_d_yyyy_symbol_divider_h_mma = "$DATE_PATTERN_MMM_d_yyyy | $TIME_PATTERN_h_mma"
        const val DATE_PATTERN_MMddyyyyHHmmss = "${DATE_PATTERN_MM}/${DATE_PATTERN_dd}/${DATE_PATTERN_YYYY} ${TIME_PATTERN_HH_mm_ss}"
        const val DATE_PATTERN_EEEE_MMMM_dd_yyyy = "$DATE_PATTERN_EEEE - $DATE_PATTERN_MMMM_dd_yyyy"
        const val DATE_PATTERN_MM_yyyy = "$DATE_PATTERN_MM/$DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MM_yyyy_dd = "$DATE_PATTERN_MM_yyyy/$DATE_PATTERN_dd"
        const val DATE_PATTERN_MMM_yyyy = "$DATE_PATTERN_MMM $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMM_yyyy_dd = "$DATE_PATTERN_MMM_yyyy $DATE_PATTERN_dd"
        const val DATE_PATTERN_MMMM_yyyy = "$DATE_PATTERN_MMMM $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMMM_yyyy_dd = "$DATE_PATTERN_MMMM_yyyy $DATE_PATTERN_dd"

        const val DATE_PATTERN_DD_YYYY = "$DATE_PATTERN_dd, $DATE_PATTERN_YYYY"
        const val DATE_PATTERN_MMM_dd_at_hh_mm_a = "$DATE_PATTERN_MMM_dd at $TIME_PATTERN_hh_mm_a"
        const val DATE_PATTERN_MMM_dd_hh_mm_a = "$DATE_PATTERN_MMM_dd, $TIME_PATTERN_hh_mm_a"
        // The quoted 'Today' is a fixed English literal, unlike
        // todayDashFullMonthDayYearFormatter, which reads the label from resources.
        const val DATE_PATTERN_Today_MMMM_dd_yyyy = "'Today' - $DATE_PATTERN_MMMM_dd_yyyy"

        //Date Time patterns
        const val DATE_TIME_PATTERN_MM_dd_yyyy_hh_mm_ss = "$DATE_PATTERN_MM_dd_yyyy $TIME_PATTERN_HH_mm_ss"

        //Date patterns
        const val ACTIVITY_LOG_DATE_PATTERN_MM_dd_yyyy = DATE_PATTERN_MM_dd_yyyy

        //File name pattern
        const val DATE_PATTERN_PROVIDER_FILE_NAME = "yyyyMMdd_HHmmss"

        // Activity-log patterns are written out literally rather than built from the DATE_PATTERN
        // constants.
        const val ACTIVITY_LOG_DATE_FORMAT_yyyy = "yyyy"
        const val ACTIVITY_LOG_DATE_FORMAT_MMM_d_yyyy = "MMM d, yyyy"
        const val ACTIVITY_LOG_DATE_FORMAT_MMM_d = "MMM d"
        // The trailing space after h:mm is part of the constant, so anything appended to the
        // formatted text starts after a space.
        const val ACTIVITY_LOG_DATE_FORMAT_MMM_d_h_mm = "$ACTIVITY_LOG_DATE_FORMAT_MMM_d - h:mm "
        const val ACTIVITY_LOG_DATE_FORMAT_MMM_d__yyyy_h_mm = "$ACTIVITY_LOG_DATE_FORMAT_MMM_d, $ACTIVITY_LOG_DATE_FORMAT_yyyy - h:mm "

        // Day of month (1..31) to its number with ordinal suffix
        val mapDaysSuffixedToRoman: Map<Long, String> by lazy {
            // Built once on first access. Keys are Long because appendText looks up field values
            // as Long, and each value is the key's digits followed by whatever toOrdinalIndicator
            // returns for it. Parsing accepts only these 31 strings.
            1L.rangeTo(31L).map {
                Pair(it, it.toString().plus(it.toInt().toOrdinalIndicator()))
            }.toMap()
        }

        // AMPM_OF_DAY is 0 before noon and 1 after, so 14:05 maps to pm. These lowercase strings
        // replace the locale's text when formatting and are the only text accepted when parsing.
        val mapMeridians: Map<Long, String> by lazy {
            mapOf(
                    Pair(0L, "am"),
                    Pair(1L, "pm")
            )
        }
    }

    /**
     * The Z offset is required, so only values that carry an offset, such as OffsetTime, can be
     * formatted; 14:05:00 at UTC prints as 14:05:00+0000.
     */
    fun getAPITimeForSmartAmenity(overrideLocale: Locale? = null): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(TIME_PATTERN_HH_mm_ssZ).withLocale(overrideLocale ?: defaultLocale)
    }

    fun setDateFormat(
            inputString: String,
            inputPattern: String = DATE_PATTERN_MM_dd_yyyy,
            outputPattern: String = DATE_PATTERN_MM_dd_yyyy,
            overrideLocale: Locale? = null
    ): String {

        // The output is always built with Locale.US, so month and weekday names in the result are
        // US English whatever overrideLocale is.
        val dtFormatter = monthDayYearFormatter(
            overrideLocale = Locale.US,
            strPattern = outputPattern
        )
        // Only the parsing step uses overrideLocale or defaultLocale, so month names in
        // inputString must be in that locale.
        val result = DateTimeFormatter.ofPattern(inputPattern).withLocale(
            overrideLocale ?: defaultLocale
        )

        // Parse failures, and output patterns that need fields missing from the input, are caught
        // and turned into an empty string. For example, an outputPattern with HH fails when
        // inputPattern has only date fields.
        return try {
            dtFormatter.format(result.parse(inputString))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Parses MM/dd/yyyy text into a Calendar that is otherwise the current moment.
     */
    fun getDateInstanceFromString(inputString: String): Calendar {
        // Starts from the current time, so hour, minute and second keep their present values; only
        // the date fields are overwritten below.
        val calender = Calendar.getInstance()
        // Uses defaultLocale, not an override, and MM/dd/yyyy only; text in any other layout ends
        // up in the catch block.
        val dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_PATTERN_MM_dd_yyyy).withLocale(defaultLocale)

        try {
            val formatString = dateTimeFormatter.parse(inputString)

            // Each set call queries the parsed result for its LocalDate again and copies one field
            // from it.
            calender.set(Calendar.YEAR, formatString.query(TemporalQueries.localDate()).year)
            calender.set(Calendar.DAY_OF_MONTH, formatString.query(TemporalQueries.localDate()).dayOfMonth)
            // Calendar.MONTH is zero-based
            calender.set(Calendar.MONTH, formatString.query(TemporalQueries.localDate()).monthValue - 1)

        } catch (ex: Exception) {
            // On failure the exception is only printed, and the Calendar returned still holds the
            // current date and time.
            ex.printStackTrace()
        }

        return calender
    }

    /**
     * Get date pattern from locale.
     * @param locale
     * @return pattern of the supplied locale OR "MM/dd/yyyy" as fallback in case locale is null or it has null language
     */
    fun getDatePatternFromLocale(locale: Locale?): String {
        return if (locale != null && locale.language != null) {
            // DateFormat.SHORT gives the locale's short numeric style; the cast relies on the
            // factory returning a SimpleDateFormat.
            val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat
            var patterns = dateFormat.toPattern() //MM/dd/yyyy or MMMM d, Gy etc
            patterns = patterns.replace("d{1,2}".toRegex(), "dd") //replace d or dd with dd
            patterns = patterns.replace("M{1,2}".toRegex(), "MM") //replace M or MM with MM
            // Example: the pattern M/d/yy becomes M/dd/yy, then MM/dd/yy, then MM/dd/yyyy. The
            // pattern d.M.yy ends as dd.MM.yyyy, and spaces are removed last.
            patterns = patterns.replace("y{1,4}|Gy".toRegex(), "yyyy").replace(
                " ",
                ""
            ) //replace y,yy,yyy,yyyy & Gy with yyyy
            // Cuts longer results down to 10 characters, the length of the two-digit-day,
            // two-digit-month, four-digit-year form with its two separators. For example,
            // dd.MM.yyyy. with a trailing separator loses that last character.
            if (patterns.length > 10) {
                patterns = patterns.substring(0, 10)
            }
            // The string the caller gets is the rewritten pattern, not a formatted date.
            patterns
        } else "MM/dd/yyyy"
    }
}
