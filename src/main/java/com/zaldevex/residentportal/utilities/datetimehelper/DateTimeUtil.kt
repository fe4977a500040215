/*
 * Converts between API date-time strings, threetenbp temporal types, legacy Calendar and Date
 * values and display text. The property time zone, offset and locales are read once, lazily, and
 * kept in the object. String parsing mostly runs in four steps: findDateTimeType picks the
 * temporal kind from the pattern text, findFormatter maps the pattern to a formatter from the
 * shared DateTimeFormatHelper, convertByTimezoneIfRequired may shift zoned and offset values to
 * the property zone or offset, and formatDateTime renders the result. Errors on that path come
 * back as null rather than as exceptions. Other helpers build bookable maintenance dates, amenity
 * future and blackout dates, ordinal day labels and month/year lists, reading the current moment
 * in either the property zone or the device's default zone.
 */
package com.zaldevex.residentportal.utilities.datetimehelper

import android.content.Context
import android.text.TextUtils
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.components.calendarview.model.WeekModel
import com.zaldevex.residentportal.common.containsTimezoneOffset
import com.zaldevex.residentportal.common.isNullOrBlankOrNullLabel
import com.zaldevex.residentportal.common.isStringNullOrEmpty
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.maintenance.model.MaintenaceDayAndTime
import com.zaldevex.residentportal.modules.maintenance.phone.model.Settings
import com.zaldevex.residentportal.modules.officeinfo.model.ContactInfoWithSettingsModel
import com.zaldevex.residentportal.modules.officeinfo.model.OfficeHour
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.amenityhelper.BlockedHoursDaysHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.DateTimeException
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalAdjusters
import timber.log.Timber

object DateTimeUtil {

    // Where each default below comes from; the providers read the app's state when first used.
    private val mFormatHelperDefault: () -> DateTimeFormatHelper? = FormatHelperProvider
    /**
     * Every default is a function type, so the lazy fields below call it only on first access and
     * not when the object is created.
     */
    private val mZoneIdUTCDefault: () -> ZoneId = ZoneIdUtcProvider
    private val mPropertyTimeZoneIdDefault: () -> ZoneId = PropertyTimeZoneIdProvider
    private val mCurrentPreferenceLocaleDefault: () -> Locale = CurrentPreferenceLocaleProvider
    private val mCurrentPropertyLocaleDefault: () -> Locale = CurrentPropertyLocaleProvider
    private val mPropertyOffsetDefault: () -> ZoneOffset = PropertyOffsetProvider

    /**
     * Nullable: when the provider gives no helper, findFormatter and every helper-based formatter
     * below return null, so most formatting methods yield null or an empty string rather than
     * throwing.
     */
    private val mFormatHelper: DateTimeFormatHelper? by lazy { mFormatHelperDefault() }
    /**
     * Lazy, so the value is computed once on first access and then kept for the life of the
     * process.
     */
    val mZoneIdUTC: ZoneId by lazy { mZoneIdUTCDefault() }
    /**
     * Target zone for every conversion flagged isConvertByTimezone on ZonedDateTime values, and
     * the zone used to read the property's current time. It is cached after the first read, so a
     * later change to the stored time zone does not reach it.
     */
    val mPropertyTimeZoneId: ZoneId by lazy { mPropertyTimeZoneIdDefault() }
    val mCurrentPreferenceLocale: Locale
            by lazy { mCurrentPreferenceLocaleDefault() }
    val mCurrentPropertyLocale: Locale
            by lazy { mCurrentPropertyLocaleDefault() }
    /**
     * Used instead of mPropertyTimeZoneId when OffsetTime or OffsetDateTime values are converted,
     * because those types carry a fixed offset rather than a region zone.
     */
    val mPropertyOffset: ZoneOffset
            by lazy { mPropertyOffsetDefault() }

    /**
     * Parses strInputDate with apiDateFormat and reformats it with uiDateFormat. For example, with
     * the default API pattern, a ui pattern of "h:mm a" and isConvertByTimezone true, the pattern
     * resolves to ZONED_DATE_TIME, the value is parsed, shifted to the property zone, then
     * formatted. An unrecognised API pattern, or any parse or format failure, gives null.
     */
    fun getFormattedDateTime(
        strInputDate: String,
        uiDateFormat: String,
        apiDateFormat: String = "yyyy-MM-dd'T'HH:mm:ssXXX",
        isConvertByTimezone: Boolean = false
    ): String? {
        val defaultValue: String? = null
        // The parse routine is chosen from the API pattern text alone, so a pattern missing from
        // findDateTimeType falls to UNKNOWN and returns null even when the formatter could parse
        // it.
        return when (findDateTimeType(apiDateFormat)) {
            DateTimeType.LOCAL_TIME ->
                formatDateTime(
                    parseLocalTime(
                        strInputDate,
                        apiDateFormat,
                        isConvertByTimezone
                    ),
                    uiDateFormat
                )

            DateTimeType.LOCAL_DATE ->
                formatDateTime(
                    parseLocalDate(
                        strInputDate,
                        apiDateFormat,
                        isConvertByTimezone
                    ),
                    uiDateFormat
                )

            DateTimeType.LOCAL_DATE_TIME ->
                formatDateTime(
                    parseLocalDateTime(
                        strInputDate,
                        apiDateFormat,
                        isConvertByTimezone
                    ),
                    uiDateFormat
                )

            DateTimeType.ZONED_DATE_TIME ->
                formatDateTime(
                    parseZonedDateTime(
                        strInputDate,
                        apiDateFormat,
                        isConvertByTimezone
                    ),
                    uiDateFormat
                )

            DateTimeType.OFFSET_TIME ->
                formatDateTime(
                    parseOffsetTime(
                        strInputDate,
                        apiDateFormat,
                        isConvertByTimezone
                    ),
                    uiDateFormat
                )

            DateTimeType.OFFSET_DATE_TIME ->
                formatDateTime(
                    parseOffsetDateTime(
                        strInputDate,
                        apiDateFormat,
                        isConvertByTimezone
                    ), uiDateFormat
                )

            // These kinds have no parse routine here, so the method returns null for them.
            DateTimeType.YEAR, DateTimeType.MONTH, DateTimeType.MONTH_DAY,
            DateTimeType.YEAR_MONTH, DateTimeType.UNKNOWN -> defaultValue
        }
    }

    /**
     * Renders accessor with the formatter for resultFormat. It returns null for a null accessor, a
     * blank pattern or a missing helper, and also when the value lacks a field the pattern needs:
     * a LocalTime formatted with "MMM d, yyyy" throws on the missing date fields, and that is
     * caught here.
     */
    fun formatDateTime(
        accessor: TemporalAccessor?,
        resultFormat: String?
    ): String? {
        return if (resultFormat.isNullOrBlank()) null
        else accessor?.let {
            val formatter = findFormatter(resultFormat)
            try {
                formatter?.format(accessor)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Resolves the pattern text through findFormatter, then hands off to the DateTimeFormatter
     * overload below.
     */
    fun parseZonedDateTime(
        dateTime: String?,
        parsingFormat: String?,
        isConvertByTimezone: Boolean
    ): ZonedDateTime? {
        return if (dateTime.isNullOrBlank() || parsingFormat.isNullOrBlank()) null
        else parseZonedDateTime(dateTime, findFormatter(parsingFormat), isConvertByTimezone)
    }

    /**
     * The formatter parses to a raw TemporalAccessor. ZonedDateTime.from, inside
     * convertByTimezoneIfRequired, then needs both a date-time and a zone or offset in it,
     * otherwise the result is null. A null formatter also gives null.
     */
    fun parseZonedDateTime(
        dateTime: String?,
        parsingFormat: DateTimeFormatter?,
        isConvertByTimezone: Boolean
    ): ZonedDateTime? {
        return if (dateTime.isNullOrBlank()) null
        else parsingFormat?.let {
            try {
                convertByTimezoneIfRequired(
                    parsingFormat.parse(dateTime),
                    DateTimeType.ZONED_DATE_TIME,
                    isConvertByTimezone
                ) as? ZonedDateTime
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Parses a time carrying an offset. With isConvertByTimezone the time is moved to
     * mPropertyOffset at the same instant; without it the parsed offset is kept.
     */
    fun parseOffsetTime(
        dateTime: String?,
        parsingFormat: String?,
        isConvertByTimezone: Boolean
    ): OffsetTime? {
        return if (dateTime.isNullOrBlank() || parsingFormat.isNullOrBlank()) null
        else {
            val formatter = findFormatter(parsingFormat)
            try {
                convertByTimezoneIfRequired(
                    formatter?.parse(dateTime),
                    DateTimeType.OFFSET_TIME,
                    isConvertByTimezone
                ) as? OffsetTime
            } catch (e:Exception) {
                null
            }
        }
    }

    /**
     * Same flow as parseOffsetTime, but the parsed text must also contain a full date for
     * OffsetDateTime.from to succeed.
     */
    fun parseOffsetDateTime(
        dateTime: String?,
        parsingFormat: String?,
        isConvertByTimezone: Boolean
    ): OffsetDateTime? {
        return if (dateTime.isNullOrBlank() || parsingFormat.isNullOrBlank()) null
        else {
            val formatter = findFormatter(parsingFormat)
            try {
                convertByTimezoneIfRequired(
                    formatter?.parse(dateTime),
                    DateTimeType.OFFSET_DATE_TIME,
                    isConvertByTimezone
                ) as? OffsetDateTime
            } catch (e:Exception) {
                null
            }
        }
    }

    /**
     * String-pattern overload that resolves the formatter, then defers to the DateTimeFormatter
     * overload.
     */
    fun parseLocalDateTime(
        dateTime: String?,
        parsingFormat: String?,
        isConvertByTimezone: Boolean
    ): LocalDateTime? {
        return if (dateTime.isNullOrBlank() || parsingFormat.isNullOrBlank()) null
        else parseLocalDateTime(dateTime, findFormatter(parsingFormat), isConvertByTimezone)
    }

    /**
     * A LocalDateTime has no zone, so isConvertByTimezone changes nothing for it. Text that also
     * carries an offset still parses, and the offset is dropped.
     */
    fun parseLocalDateTime(
        dateTime: String?, parsingFormat: DateTimeFormatter?,
        isConvertByTimezone: Boolean
    ): LocalDateTime? {
        return if (dateTime.isNullOrBlank()) null
        else parsingFormat?.let {
            try {
                convertByTimezoneIfRequired(
                    parsingFormat.parse(dateTime),
                    DateTimeType.LOCAL_DATE_TIME, isConvertByTimezone
                ) as? LocalDateTime
            } catch (e:Exception) {
                null
            }
        }
    }

    /**
     * Extracts only the date part. Text that includes a time or an offset still parses as long as
     * the formatter resolves a full date.
     */
    fun parseLocalDate(
        dateTime: String?,
        parsingFormat: String?,
        isConvertByTimezone: Boolean
    ): LocalDate? {
        return if (dateTime.isNullOrBlank() || parsingFormat.isNullOrBlank()) null
        else {
            val formatter = findFormatter(parsingFormat)
            try {
                convertByTimezoneIfRequired(
                    formatter?.parse(dateTime),
                    DateTimeType.LOCAL_DATE, isConvertByTimezone
                ) as? LocalDate
            } catch (e:Exception) {
                null
            }
        }
    }

    /**
     * Extracts only the time of day. Patterns like "a" or "ha" may not resolve enough fields, and
     * in that case LocalTime.from fails and the result is null.
     */
    fun parseLocalTime(
        dateTime: String?,
        parsingFormat: String?,
        isConvertByTimezone: Boolean
    ): LocalTime? {
        return if (dateTime.isNullOrBlank() || parsingFormat.isNullOrBlank()) null
        else {
            val formatter = findFormatter(parsingFormat)
            try {
                convertByTimezoneIfRequired(
                    formatter?.parse(dateTime),
                    DateTimeType.LOCAL_TIME, isConvertByTimezone
                ) as? LocalTime
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Builds the requested temporal type from the parsed accessor and optionally shifts it. For
     * example, an OffsetTime of 18:00+00:00 with a property offset of -07:00 becomes 11:00-07:00,
     * the same instant. Any failure, including a type the accessor cannot provide, returns null.
     */
    private fun convertByTimezoneIfRequired(
        accessor: TemporalAccessor?,
        dateTimeType: DateTimeType,
        isConvertByTimezone: Boolean
    ): TemporalAccessor? {
        return try {
            when {
                // For the local types both branches give the same result, because a value without
                // zone or offset cannot be moved to another zone.
                dateTimeType == DateTimeType.LOCAL_TIME && !isConvertByTimezone -> {
                    LocalTime.from(accessor)
                }

                dateTimeType == DateTimeType.LOCAL_TIME -> {
                    LocalTime.from(accessor)
                }

                dateTimeType == DateTimeType.LOCAL_DATE && !isConvertByTimezone -> {
                    LocalDate.from(accessor)
                }

                dateTimeType == DateTimeType.LOCAL_DATE -> {
                    LocalDate.from(accessor)
                }

                dateTimeType == DateTimeType.LOCAL_DATE_TIME && !isConvertByTimezone -> {
                    LocalDateTime.from(accessor)
                }

                dateTimeType == DateTimeType.LOCAL_DATE_TIME -> {
                    LocalDateTime.from(accessor)
                }

                dateTimeType == DateTimeType.ZONED_DATE_TIME && !isConvertByTimezone -> {
                    ZonedDateTime.from(accessor)
                }

                // withZoneSameInstant keeps the instant and changes the wall-clock reading to the
                // property zone, taking that zone's daylight-saving rules into account.
                dateTimeType == DateTimeType.ZONED_DATE_TIME -> {
                    ZonedDateTime.from(accessor)?.withZoneSameInstant(mPropertyTimeZoneId)
                }

                dateTimeType == DateTimeType.OFFSET_TIME && !isConvertByTimezone -> {
                    OffsetTime.from(accessor)
                }

                // withOffsetSameInstant changes the clock reading by the difference between the
                // two offsets; a time wraps past midnight without any date change.
                dateTimeType == DateTimeType.OFFSET_TIME -> {
                    OffsetTime.from(accessor)?.withOffsetSameInstant(mPropertyOffset)
                }

                dateTimeType == DateTimeType.OFFSET_DATE_TIME && !isConvertByTimezone -> {
                    OffsetDateTime.from(accessor)
                }

                // Offset date-times are shifted by mPropertyOffset, a fixed offset, rather than by
                // the region zone, so daylight-saving changes in the property zone are not applied
                // here.
                dateTimeType == DateTimeType.OFFSET_DATE_TIME -> {
                    OffsetDateTime.from(accessor)?.withOffsetSameInstant(mPropertyOffset)
                }

                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Patterns listed here map to named formatters built by the helper, which can cache them; any
     * other pattern is built on demand through genericFormatter. Every branch returns null when
     * the helper is null.
     */
    private fun findFormatter(format: String): DateTimeFormatter? {
        return if (format.isBlank()) null
        else when (format) {
            "MMM dd, yyyy at h:mm a" -> mFormatHelper?.shortMonthDayYearAtHourMinuteMeridianFormatter()
            "MMM d, yyyy @ h:mm a" -> mFormatHelper?.fullMonthDayYearAtSymbolHourMinuteSpaceMeridianFormatter()
            "MMM d, yyyy | h:mma" -> mFormatHelper?.fullMonthDayYearVerticalBarHourMinuteMeridianFormatter()
            "E, MMM d, yyyy" -> mFormatHelper?.weekDayCommaMonthDayCommaYearFormatter()
            "MMMM dd, yyyy at hh:mm a" -> mFormatHelper?.fullMonthDayYearAtHourMinuteSpaceMeridianFormatter()
            "h:mm a" -> mFormatHelper?.availableIntervalBlockFormatter()
            "MMM. dd, yyyy" -> mFormatHelper?.shortMonthDotDayCommaYearFormatter()
            "MMM d, yyyy | h:mm a" -> mFormatHelper?.fullMonthDayYearVerticalBarHourMinuteSpaceMeridianFormatter()
            "h:mm a z" -> mFormatHelper?.hourMinuteMeridianTimezoneFormatter()
            "yyyy-MM-dd'T'HH:mm:ssZ" -> mFormatHelper?.iso8601DttmZFormatter()
            "yyyy-MM-dd'T'HH:mm:ssXXX" -> mFormatHelper?.iso8601DttmXXXFormatter()
            "H:mm" -> mFormatHelper?.hourIn24MinuteFormatter()
            "MMM d, yyyy at h:mm a" -> mFormatHelper?.shortMonthDayYearAtHourMinuteSpaceMeridianFormatter()
            "h:mma" -> mFormatHelper?.singleDigitHourMinuteMeridianFormatter()
            "MMM dd at hh:mm a" -> mFormatHelper?.shortMonthDayAtHourMinuteSpaceMeridianFormatter()
            "'Today' - MMMM dd, yyyy" -> mFormatHelper?.todayDashFullMonthDayYearFormatter()
            "EEEE - MMMM dd, yyyy" -> mFormatHelper?.availableGroupDayTitleFormatter()
            "MM/dd/yyyy hh:mm:ss" -> mFormatHelper?.monthNoDayYearSpaceHourMinuteSecondFormatter()
            "yyyy-MM-dd'T'HH:mm:ss" -> mFormatHelper?.iso8601DttmFormatter()

            else -> mFormatHelper?.genericFormatter(format)
        }
    }

    /**
     * Classifies a pattern by exact string match, so a pattern that differs only in spacing or
     * case, such as "MMM d,yyyy", becomes UNKNOWN. Examples: "yyyy-MM-dd" gives LOCAL_DATE, "h:mm
     * a z" gives OFFSET_TIME and "HH:mm:ss" gives LOCAL_TIME.
     */
    private fun findDateTimeType(format: String): DateTimeType {
        // A blank pattern is handled before the match so that getFormattedDateTime returns null
        // for it.
        return if (format.isBlank()) DateTimeType.UNKNOWN
        else when (format) {
            "MM/dd/yyyy", "MMM d, yyyy", "MMM d", "MMMM d, yyyy", "MMMM dd, yyyy", "MMM dd, yyyy",
            "MMM. dd, yyyy", "MMM dd", "MMMM d", "E, MMM d, yyyy", "MMM yyyy", "MMM yyyy dd",
            "MMM, yyyy", "MM/yyyy", "MMMM yy", "'Today' - MMMM dd, yyyy", "EEEE - MMMM dd, yyyy" ->
                DateTimeType.LOCAL_DATE

            "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy hh:mm:ss", "MMM d, yyyy at h:mm a",
            "MMM d, yyyy @ h:mm a", "MMM d, yyyy | h:mm a", "MMM d, yyyy | h:mma",
            "MMM dd, hh:mm a", "MMM dd at hh:mm a", "MMMM dd, yyyy at hh:mm a",
            "yyyyMMdd_HHmmss", "MMM dd, yyyy at h:mm a", "yyyy-dd-MM hh:mm:ss" ->
                DateTimeType.LOCAL_DATE_TIME

            "MM/dd/yyyy HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX" ->
                DateTimeType.ZONED_DATE_TIME

            "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd'T'HH:mm:ss" ->
                DateTimeType.LOCAL_DATE_TIME

            "HH:mm:ssXXX", "HH:mm:ssZ", "h:mm a z" -> DateTimeType.OFFSET_TIME
            "a", "hh:mm a", "h:mm a", "hh:mm:ss", "hh:mm", "h:mma", "H:mm", "ha", "hh:mma", "HH:mma",
            "HH:mm:ss", "h:mm" -> DateTimeType.LOCAL_TIME

            "yyyy-MM-dd" -> DateTimeType.LOCAL_DATE

            "EEEE", "EEE", "EE" -> DateTimeType.LOCAL_DATE
            "yyyy", "MMMM yyyy dd", "MMMM yyyy" ->
                DateTimeType.LOCAL_DATE
            "dd", "MM", "d", "MMMM", "MMM", "MMMM dd" -> DateTimeType.LOCAL_DATE
            "dd/MM/yyyy", "MM/yyyy/dd", "dd/yyyy/MM", "yyyy/MM/dd", "yyyy/dd/MM",
            "dd/MMMM/yyyy", "dd, yyyy", "dd/MM/yyyy EEEE" -> DateTimeType.LOCAL_DATE

            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" -> DateTimeType.ZONED_DATE_TIME
            else -> DateTimeType.UNKNOWN
        }
    }

    /**
     * ZoneId.of throws when the stored name is not a valid zone id; there is no fallback at that
     * point.
     */
    fun getZoneIdFromApi(): ZoneId {
        return ZoneId.of(getZoneIdStringFromApi())
    }

    /**
     * Falls back to a fixed region id when no time zone model has been stored.
     */
    fun getZoneIdStringFromApi(): String {
        return PreferenceHelper.getTimeZoneModel()?.serverTimezoneName
            ?: "America/Los_Angeles"
    }

    /**
     * An offset string such as "+05:30" gives a ZoneOffset, which is a fixed-offset ZoneId; the
     * "+00:00" fallback below gives UTC.
     */
    fun getOffsetFromApi()
            : ZoneId = ZoneId.of(getOffsetStringFromApi())

    fun getOffsetStringFromApi()
            : String {
        return PreferenceHelper.getTimeZoneModel()?.offset ?: "+00:00"
    }

    /**
     * Reads the clock on each call; only the zone is cached.
     */
    fun getCurrentPropertyDateTime(): ZonedDateTime {
        return ZonedDateTime.now(mPropertyTimeZoneId)
    }

    fun getCurrentPropertyLocalDateTime(): LocalDateTime {
        return LocalDateTime.now(mPropertyTimeZoneId)
    }

    fun getCurrentPropertyLocalDate(): LocalDate {
        return LocalDate.now(mPropertyTimeZoneId)
    }

    /**
     * Current instant in UTC, independent of both the property and the device zone.
     */
    fun getCurrentUTCDateTime() = ZonedDateTime.now(mZoneIdUTC)

    /**
     * Formats the property's local current time through formatDateTime, so it returns null when
     * the helper cannot supply a formatter.
     */
    fun getCurrentFormattedDateTime(): String? {
        return formatDateTime(
            getCurrentPropertyLocalDateTime(),
            "yyyy-dd-MM hh:mm:ss"
        )
    }

    fun getCurrentFormattedZonedDateTime(): String? {
        return formatDateTime(
            getCurrentPropertyDateTime(),
            "yyyy-MM-dd'T'HH:mm:ss"
        )
    }

    /**
     * plusMonths clamps the day of month, so adding 1 to the 31st of a 31-day month ending before
     * a 30-day month lands on the 30th.
     */
    private fun getFutureUTCDateTime(durationInMonths: Long) =
        getCurrentUTCDateTime().plusMonths((durationInMonths))

    /**
     * Overflowing the supported date range throws, and that exception is turned into null here.
     */
    fun getFutureUTCDateTimeByMinutes(durationInMinutes: Long): ZonedDateTime? {
        return try {
            getCurrentUTCDateTime().plusMinutes(durationInMinutes)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null when the helper or its formatter is missing, because of the safe calls.
     */
    fun getFutureUTCDateTimeString(durationInMonths: Long) =
        mFormatHelper?.iso8601DttmZFormatter()?.format(
            getFutureUTCDateTime(durationInMonths)
        )

    /**
     * Text that is blank or is a null label returns null. Anything else is parsed with the consent
     * formatter and always converted to the property zone.
     */
    fun plaidConsentExpirationZonedDateTime(strDate: String?): ZonedDateTime? {
        return if (strDate.isNullOrBlankOrNullLabel()) null
        else parseZonedDateTime(strDate, mFormatHelper?.plaidConsentExpirationTimeFormatter(), true)
    }

    /**
     * Same input check as above, but parsing goes through ZonedDateTime.parse with the newer
     * formatter and the result is logged before and after the shift to the property zone.
     */
    fun plaidConsentExpirationZonedDateTimeNew(strDate: String?): ZonedDateTime? {
        if (strDate.isNullOrBlankOrNullLabel()) return null else {
            val formatter = mFormatHelper?.plaidConsentExpirationTimeFormatterNew()
            try {
                // With a null formatter this call throws, and the catch below logs it and returns
                // null.
                val parsedDateTime = ZonedDateTime.parse(strDate, formatter)
                Timber.tag("DateParser").d("Parsed date-time: $parsedDateTime")
                val convertedDateTime = parsedDateTime.withZoneSameInstant(mPropertyTimeZoneId)
                Timber.tag("DateParser")
                    .d("Converted to time zone (${mPropertyTimeZoneId.id}): $convertedDateTime")
                return convertedDateTime
            } catch (e: Exception) {
                Timber.tag("DateParser").e("Failed to parse date: ${e.message}")
                return null
            }
        }
    }

    /**
     * Two forms are accepted: text with an offset is parsed as a zoned value and kept in its own
     * zone; text without one is read as a local date-time and placed in the property zone at the
     * same wall-clock time. For example, a value ending T18:00:00 becomes 18:00 in the property
     * zone.
     */
    fun getEventLocalDateTime(strDate: String?): ZonedDateTime? {
        return when {
            strDate.isNullOrBlank() -> null
            // containsTimezoneOffset decides the branch, so an offset-bearing string that fails
            // the XXX formatter returns null and is not tried as a local value.
            strDate.containsTimezoneOffset() ->
                parseZonedDateTime(
                    strDate,
                    mFormatHelper?.iso8601DttmXXXFormatter(),
                    false
                )

            else -> parseLocalDateTime(
                strDate, mFormatHelper?.iso8601DttmFormatter(), false
            )?.atZone(mPropertyTimeZoneId)
        }
    }

    /**
     * Parses with the XXX ISO formatter and keeps the parsed zone without conversion; blank input
     * gives null.
     */
    fun getClassifiedZoneDateTime(strDate: String?): ZonedDateTime? {
        return if (strDate.isNullOrBlank()) null
        else parseZonedDateTime(strDate, mFormatHelper?.iso8601DttmXXXFormatter(), false)
    }

    @Deprecated("Unknown use, delete if not required")
    fun getFormattedTimeString(strStartDate: String?, strEndDate: String?): String? {
        val startDateTime = strStartDate?.let { getFormattedDateTime(it, "h:mma") }
        val endDateTime = strEndDate?.let { getFormattedDateTime(it, "h:mma") }
        return "$startDateTime - $endDateTime"
    }

    @Deprecated("Unknown use, delete if not required")
    fun getFormattedDateMMMMDDYYYYWithTimeAccordingToPropertyTimeZone(strDate: String?): String? {
        return if (strDate.isNullOrBlank()) null
        else {
            val zonedDateTime =
                parseZonedDateTime(strDate, mFormatHelper?.iso8601DttmXXXFormatter(), true)
                    ?: return null
            (mFormatHelper?.availableBlockTitleFormatter()?.format(
                zonedDateTime
            )
                    + " at " + mFormatHelper?.hourMinuteMeridianFormatter()
                ?.format(zonedDateTime)?.lowercase()).ifEmpty { "" }
        }
    }

    /**
     * Sunday comes first in the list. Names are localised with the preference locale and
     * upper-cased, so the text depends on both the locale and the style; NARROW usually gives one
     * letter.
     */
    fun getWeekDaysName(textStyle: TextStyle = TextStyle.NARROW): ArrayList<String> {
        return listOf(
            DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
        )
            .map { dayOfWeek ->
                dayOfWeek
                    .getDisplayName(textStyle, mCurrentPreferenceLocale)
                    .uppercase()
            }.toArrayList()
    }

    /**
     * Pairs each short upper-case label with the full day name in the same Sunday-first order, so
     * a view can show the short form and expose the full one.
     */
    fun getWeekDaysNameWithAccessibility(textStyle: TextStyle = TextStyle.NARROW) = listOf(
        DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY
    ).map {
        WeekModel(
            it.getDisplayName(textStyle, mCurrentPreferenceLocale).uppercase(),
            it.getDisplayName(TextStyle.FULL, mCurrentPreferenceLocale)
        )
    }

    /**
     * Parses strictly as MM/dd/yyyy with the given locale and returns the calendar set to that
     * date at midnight in the device zone.
     */
    fun getCalendarInstanceFromDateString(inputString: String,
                                          locale: Locale = mCurrentPreferenceLocale):
            Calendar {
        val calendar: Calendar = Calendar.getInstance()
        // clear() resets every field, so a failed parse returns a calendar at the epoch rather
        // than at the current time.
        calendar.clear()
        val inputFormat = SimpleDateFormat("MM/dd/yyyy", locale)
        try {
            val date = inputFormat.parse(inputString)
            if (date != null) {
                calendar.time = date
            }
        } catch (e: Exception) {
            printLoge(this, "${e.message}")
        }
        return calendar
    }

    /**
     * Reformats a date string from one SimpleDateFormat pattern to another. Any failure returns an
     * empty string. The parser is lenient by default, so out-of-range fields roll over rather than
     * fail: day 32 of a 31-day month becomes the 1st of the next month.
     */
    fun getFormattedDate(
        strDate: String,
        strPassedDateFormat: String,
        strRequiredDateFormat: String,
        locale: Locale = Locale.getDefault()
    ): String {
        return try {
            val inputFormat = SimpleDateFormat(strPassedDateFormat, locale)
            val outputFormat = SimpleDateFormat(strRequiredDateFormat, locale)
            val date: Date? = inputFormat.parse(strDate)
            return outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Labels a yyyy-MM-dd date by its position in the month. In a 30-day month, day 30 gives the
     * last-day text, 29 the second-to-last, 28 the third-to-last, and day 5 gives "5th" followed
     * by the payment-of-the-month text. Empty or unparsable input returns an empty string.
     */
    fun getLastDayInStringFromGivenDate(strDate: String, context: Context): String {
        if (isStringNullOrEmpty(strDate)) return ""
        // Despite its name, this holds the number of days in the date's month, not a string.
        val strLastDay = getLastDayFromMonth(strDate)
        val strGivenDay = getFormattedDate(strDate, "yyyy-MM-dd", "d")
        var strResultGivenDayText = ""
        // When the day part cannot be read as a number the label stays empty.
        strGivenDay.toIntOrNull()?.let { dayNumber ->
            when (dayNumber) {
                strLastDay -> strResultGivenDayText =
                    context.getString(R.string.lastDayOdMonth)

                strLastDay - 1 -> strResultGivenDayText =
                    context.getString(R.string.secondToLastDayOdMonth)

                strLastDay - 2 -> strResultGivenDayText =
                    context.getString(R.string.thirdToLastDayOdMonth)

                else -> {
                    strResultGivenDayText =
                        strGivenDay + getDaySuffix(dayNumber) + context.getString(R.string.paymentOfTheMonth)
                }
            }
        }
        return strResultGivenDayText
    }

    /**
     * Returns the number of days in the month of a yyyy-MM-dd date. If parsing fails the calendar
     * keeps the current time, so the current month's length is returned instead.
     */
    fun getLastDayFromMonth(strMonth: String): Int {
        val calendar = Calendar.getInstance()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", mCurrentPropertyLocale)
        try {
            // Only the date is copied into the calendar; getActualMaximum then uses the calendar's
            // rules for that month, including leap years.
            inputFormat.parse(strMonth)?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Parses "MMMM yyyy" with US English month names and subtracts lastDay from the month length:
     * April with lastDay 2 gives 30 - 2 = 28. An unparsable month falls back to the current month.
     */
    fun getLastDayFromMonth(strMonth: String, lastDay: Int): Int {
        val calendar = Calendar.getInstance()
        try {
            val inputFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
            inputFormat.parse(strMonth)?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - lastDay
    }

    /**
     * Maps the localised last, second-last and third-last labels to offsets 0, 1 and 2 from the
     * month's end. Any other text, including a plain day number, is returned unchanged.
     */
    fun getLastDayOfTheMonth(context: Context, strDay: String, strMonth: String): String {
        return when (strDay) {
            context.getString(R.string.lastDayOfTheMonth) -> {
                getLastDayFromMonth(strMonth, 0).toString()
            }
            context.getString(R.string.secondLastDayOfTheMonth) -> {
                getLastDayFromMonth(strMonth, 1).toString()
            }
            context.getString(R.string.thirdLastDayOfTheMonth) -> {
                getLastDayFromMonth(strMonth, 2).toString()
            }
            else -> {
                strDay
            }
        }
    }

    /**
     * Turns a yyyy-MM-dd date into its day number with an ordinal suffix, for example a date on
     * the 3rd gives "3rd"; empty input gives an empty string.
     */
    fun getDayWithSuffix(strDate: String?): String {
        return if (!CommonUtilityHelper.isStringNullOrEmpty(strDate)) {
            val strDay =
                getFormattedDate(strDate.toString(), "yyyy-MM-dd", "d")
            val strDaySuffix = strDay.toIntOrNull()?.let { getDaySuffix(it) }
            "$strDay$strDaySuffix"
        } else ""
    }

    /**
     * Uses the property's current zoned time so the signature stamp shows the property's wall
     * clock, not the device's.
     */
    fun getFormattedCurrentDateTimeForSignature(): String? {
        return formatDateTime(
            getCurrentPropertyDateTime(),
            "MMM dd, yyyy at h:mm a"
        )
    }

    /**
     * Checks 10 consecutive calendar days, so the result holds between 0 and 10 entries. A day is
     * kept only when office hours for that weekday open in the morning or close in the afternoon.
     * Any exception, including a context whose application context is not ApplicationClass, ends
     * the loop and returns whatever was collected so far.
     */
    fun getNext10AvailableDatesAgainstOfficeHours(
        listOfDays: ArrayList<String>?, contactInfo: ContactInfoWithSettingsModel?,
        application: Context,
        mMaintenanceSettings: Settings?
    ): ArrayList<MaintenaceDayAndTime> {
        val listMaintenanceDates = ArrayList<MaintenaceDayAndTime>()
        try {
            // The start is the property's local now; the time of day is carried along each
            // plusDays step but only the date is formatted.
            var currentDate = getCurrentPropertyLocalDateTime()

            if (mMaintenanceSettings != null) {
                // When same-day scheduling is disabled the window begins tomorrow and still spans
                // 10 days.
                if (!mMaintenanceSettings.allowSameDaySchedulingBoolean) {
                    currentDate = currentDate.plusDays(1)
                }
            }
            // The helper comes from the application instance here instead of mFormatHelper, so the
            // cast must succeed for any date to be produced.
            val applicationClass = application.applicationContext as ApplicationClass
            val dateTimeHelper: DateTimeFormatHelper = applicationClass.getDateTimeHelper()
            // Exactly 10 iterations, each advancing one day at the bottom of the loop.
            for (i in 0 until 10) {

                val timeStampInt = dateTimeHelper.singleDigitDayFormatter().format(currentDate)
                val suffix = getDaySuffix(timeStampInt.toInt())
                if (TextUtils.isEmpty(suffix)) continue else {
                    printLogd(this@DateTimeUtil, "Suffix is ----> $suffix")
                }
                val formatter =
                    dateTimeHelper.shortWeekDayCommaOrdinalIndicatorFullMonthYearFormatter()
                val formatterApi =
                    dateTimeHelper.genericFormatter("MM/dd/yyyy")
                val formatterDay =
                    dateTimeHelper.weekDayFormatter()
                val datesForMaintenance = MaintenaceDayAndTime()

                datesForMaintenance.formattedDateToSendInApi = formatterApi.format(currentDate)
                datesForMaintenance.formattedDateToShowOnView = formatter.format(currentDate)

                val currentDay = formatterDay.format(currentDate)
                printLogd(this@DateTimeUtil, "day is  ---->$currentDay")
                if (listOfDays != null) {
                    if (listOfDays.size > 0) {
                        // listOfDays is matched against the lower-cased weekday text, so its
                        // entries must be lower case and in the same language as
                        // weekDayFormatter's output. Days not listed keep the flag values
                        // MaintenaceDayAndTime starts with.
                        if (listOfDays.contains(currentDay.lowercase())) {
                            // Office hours are matched case-insensitively on dayOfWeek.
                            val matchedRecord = contactInfo?.info?.officeHours
                                ?.filter { it: OfficeHour? ->
                                    it?.dayOfWeek?.lowercase() == currentDay.lowercase()
                                }
                            // Both zero and several office-hour records for one weekday fall to
                            // the else branch, which closes the whole day.
                            if (matchedRecord != null && matchedRecord.size == 1) {
                                printLogd(
                                    this@DateTimeUtil,
                                    " --------> Record found for day" + matchedRecord[0]?.dayOfWeek
                                )
                                // The AM slot depends on the opening time and the PM slot on the
                                // closing time. For example, open 09:00 and close 17:00 allow both
                                // slots, while open 13:00 and close 17:00 allow only PM.
                                datesForMaintenance.isAMAllowed = isAmOrPmAvailable(
                                    true, matchedRecord[0]?.open
                                )
                                datesForMaintenance.isPMAllowed = isAmOrPmAvailable(
                                    false, matchedRecord[0]?.close
                                )
                                printLoge(
                                    this@DateTimeUtil, " am --> " + datesForMaintenance + ".isAMAllowed " +
                                            " pm --->" + datesForMaintenance + ".isPMAllowed"
                                )
                            } else {
                                // With no single matching record both slots are closed, so the day
                                // is dropped at the check below.
                                datesForMaintenance.isAMAllowed = false
                                datesForMaintenance.isPMAllowed = false
                                printLogd(
                                    this@DateTimeUtil,
                                    " --------> Record not found for day"
                                )
                                printLoge(
                                    this@DateTimeUtil, " am --> " + datesForMaintenance + ".isAMAllowed " +
                                            " pm --->" + datesForMaintenance + ".isPMAllowed"
                                )
                            }
                        }
                    }
                }
                // Days with neither slot open are skipped but still count toward the 10
                // iterations.
                if (datesForMaintenance.isAMAllowed || datesForMaintenance.isPMAllowed) {
                    listMaintenanceDates.add(datesForMaintenance)
                    printLogd(
                        this@DateTimeUtil, "formattedDateToSendInApi ---->" +
                                datesForMaintenance.formattedDateToSendInApi
                    )
                    printLogd(
                        this@DateTimeUtil, "formattedDateToShowOnView ---->" +
                                datesForMaintenance.formattedDateToShowOnView
                    )
                }
                // Must run on every pass, or the loop would check the same day again.
                currentDate = currentDate.plusDays(1)
            }
        } catch (e: Exception) {
        }

        return listMaintenanceDates
    }

    /**
     * English ordinal rules with the teens handled: 1, 21 and 31 give "st"; 2 and 22 give "nd"; 3
     * and 23 give "rd"; everything else, including 11, 12 and 13, gives "th". With a context the
     * localised resource strings replace the literals.
     */
    fun getDaySuffix(day: Int, context: Context? = null): String {
        return when (day) {
            1, 21, 31 -> context?.getString(R.string.value_st) ?: "st"
            2, 22 -> context?.getString(R.string.value_nd) ?: "nd"
            3, 23 -> context?.getString(R.string.value_rd) ?: "rd"
            else -> context?.getString(R.string.value_th) ?: "th"
        }
    }

    /**
     * Builds up to 10 bookable maintenance days from the settings' am and pm weekday lists rather
     * than from office hours. Null settings leave every flag at its initial value, and a missing
     * format helper returns an empty list at once.
     */
    fun getNext10AvailableDates(mMaintenanceSettings: Settings?): ArrayList<MaintenaceDayAndTime> {
        val listMaintenanceDates = ArrayList<MaintenaceDayAndTime>()
        try {
            var currentDate =
                getCurrentPropertyLocalDateTime()


            if (mMaintenanceSettings != null) {
                if (!mMaintenanceSettings.allowSameDaySchedulingBoolean) {
                    currentDate = currentDate.plusDays(1)
                }
            }

            // Returning here skips the loop entirely when no formatter helper is available.
            val formatHelper = mFormatHelper ?: return ArrayList()

            // The meridian marker is read once, before the loop, from the starting moment. It only
            // limits the AM slot on the first day, so after midday today's morning slot is not
            // offered.
            val formatterForTime = formatHelper.genericFormatter("a")
            var time: String? = formatterForTime.format(currentDate)

            // As in the office-hours variant, 10 consecutive calendar days are checked, whether or
            // not each one is kept.
            for (i in 0 until 10) {
                val timeStampInt = formatHelper.singleDigitDayFormatter().format(currentDate)
                val suffix = getDaySuffix(timeStampInt.toInt())
                if (isValidString(suffix)) {
                    printLogd(this, "Suffix is ----> $suffix")
                } else continue
                val formatter = formatHelper.shortWeekDayCommaOrdinalIndicatorFullMonthYearFormatter()
                val formatterApi = formatHelper.genericFormatter("MM/dd/yyyy")
                val formatterDay = formatHelper.weekDayFormatter()
                val datesForMaintenance = MaintenaceDayAndTime()

                datesForMaintenance.formattedDateToSendInApi = formatterApi.format(currentDate)
                datesForMaintenance.formattedDateToShowOnView = formatter.format(currentDate)


                val currentDay = formatterDay.format(currentDate)

                mMaintenanceSettings?.let { settings ->
                    settings.availableDays?.let { availableDays ->
                        availableDays.am?.let { amDays ->

                            if (i == 0) {
                                // Settings store weekdays as index strings:
                                // getHashMapOfDaysWithIndex turns "Wednesday" into "3", which must
                                // appear in the am list. The lookup only works when
                                // weekDayFormatter yields English full day names; other text gives
                                // null and the day is not matched.
                                datesForMaintenance.isAMAllowed =
                                    amDays.contains(getHashMapOfDaysWithIndex()[currentDay]) &&
                                            time.equals("am", ignoreCase = true)
                            } else {
                                datesForMaintenance.isAMAllowed =
                                    amDays.contains(getHashMapOfDaysWithIndex()[currentDay])
                            }
                        }
                    }
                }

                // PM availability has no same-day time check, so a PM weekday is offered today
                // even late in the evening.
                mMaintenanceSettings?.let { settings ->
                    settings.availableDays?.let { availableDays ->
                        availableDays.pm?.let { pmDays ->
                            datesForMaintenance.isPMAllowed =
                                pmDays.contains(getHashMapOfDaysWithIndex()[currentDay])
                        }
                    }
                }

                printLogd(this, "day is  ---->$currentDay")
                printLoge(this, "day is -->$currentDay am allowed-->" + datesForMaintenance.isAMAllowed)
                printLoge(this, "day is -->$currentDay pm allowed -->" + datesForMaintenance.isPMAllowed)

                printLogd(this, "formattedDateToSendInApi ---->" + datesForMaintenance.formattedDateToSendInApi)
                printLogd(this, "formattedDateToShowOnView ---->" + datesForMaintenance.formattedDateToShowOnView)

                // Only days with at least one open slot are added to the result.
                if (datesForMaintenance.isAMAllowed || datesForMaintenance.isPMAllowed) {
                    listMaintenanceDates.add(datesForMaintenance)
                }
                currentDate = currentDate.plusDays(1)
            }
        } catch (e: Exception) {
            e.message?.let { printLoge(this, "Exception ---> $it") }
        }
        return listMaintenanceDates
    }

    /**
     * Builds the English day-name to index mapping on every call, Sunday as 0 through Saturday as
     * 6, matching the index strings in the settings' am and pm lists.
     */
    private fun getHashMapOfDaysWithIndex(): HashMap<String, String> {
        val recipes = HashMap<String, String>()
        recipes["Sunday"] = "0"
        recipes["Monday"] = "1"
        recipes["Tuesday"] = "2"
        recipes["Wednesday"] = "3"
        recipes["Thursday"] = "4"
        recipes["Friday"] = "5"
        recipes["Saturday"] = "6"
        return recipes
    }

    /**
     * Parses an office time as HH:mm:ssXXX, renders it with the hour-minute-meridian formatter
     * carrying the property zone, and tests the lower-cased text for an "am" or "pm" ending. Empty
     * input, a missing helper or a parse failure returns false.
     */
    fun isAmOrPmAvailable(isAm: Boolean, strTime: String?): Boolean {
        try {
            if (!TextUtils.isEmpty(strTime)) {
                val formatter =
                    mFormatHelper?.genericFormatter("HH:mm:ssXXX")
                // The zone is attached to the formatter; whether the time's wall-clock reading
                // changes depends on what the parsed accessor carries.
                val formatterForTime =
                    mFormatHelper?.hourMinuteMeridianFormatter()?.withZone(mPropertyTimeZoneId)
                // The elvis returns make a missing helper or formatter a plain "not available"
                // result.
                val parsedTime = formatter?.parse(strTime) ?: return false
                val strMatchedTime = formatterForTime?.format(parsedTime) ?: return false
                printLoge(this, "start time is ---------------- > ${strMatchedTime.lowercase()}")
                // The result depends on the formatter's text: it must end with an "am" or "pm"
                // marker for either slot to match.
                return if (isAm) {
                    strMatchedTime.lowercase().endsWith("am")
                } else {
                    strMatchedTime.lowercase().endsWith("pm")
                }
            }
        } catch (e: Exception) {
            printLogd(this, "Exception Cannot format given Object as a Date")
        }
        return false
    }

    /**
     * Combines the time and zone from the accessor with today's date in that zone, then moves the
     * result to the API offset at the same instant.
     */
    @Deprecated("Unknown use, delete if not required")
    fun getZonedDttmzFromOnlyOfficeTime(
        timeWithTimeZone:
        TemporalAccessor
    ) = LocalTime.from(timeWithTimeZone).let {
        ZonedDateTime.of(
            LocalDate.now(ZoneId.from(timeWithTimeZone)),
            it,
            ZoneId.from(timeWithTimeZone)
        ).withZoneSameInstant(getOffsetFromApi())
    }

    /**
     * timeStamp is in epoch seconds and is multiplied by 1000 for Date. Formatting uses the JVM
     * default zone with the property locale; for example, 0 with the default pattern gives the
     * epoch's month and year in the device zone.
     */
    fun getFormattedMonthAndYearFromTimeStamp(
        timeStamp: Int,
        outputPattern: String = "MMM, yyyy"
    ): String {
        return SimpleDateFormat(outputPattern, mCurrentPropertyLocale)
            .format(Date(timeStamp.toLong() * 1000)).toString()
    }

    /**
     * Uses the default locale and has no error handling, so unparsable input throws ParseException
     * to the caller.
     */
    fun getDayFromDateTime(strDate: String, strDateFormatter: String): String {
        val inputFormat = SimpleDateFormat(strDateFormatter)
        val date: Date? = inputFormat.parse(strDate)
        return SimpleDateFormat("d").format(date)
    }

    /**
     * Shows the device's wall-clock time for an epoch-seconds timestamp by adding the device
     * offset and then formatting in UTC. For example, timestamp 0 on a device at +05:30 becomes
     * 19,800,000 ms, which formats in UTC as 05:30, the local time at that instant.
     */
    fun getDateFromTimeStamp(timestamp: Long, strDateFormat: String? = null): String {
        val cal = Calendar.getInstance()
        val tz = TimeZone.getDefault()
        // The input is in seconds; the Long multiplication avoids Int overflow.
        cal.timeInMillis = timestamp * 1000L
        // The offset is taken at the instant itself, so daylight-saving time in effect on that
        // date is applied.
        cal.add(Calendar.MILLISECOND, tz.getOffset(cal.timeInMillis))
        val sdf = strDateFormat?.let { SimpleDateFormat(it) } ?: SimpleDateFormat()
        // Formatting in UTC is what keeps the added offset from being applied a second time by the
        // formatter.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(cal.time).toString()
    }

    /**
     * Parses an ISO offset date-time, moves it to the property zone and formats it as a short
     * month and day. Month names use the formatter's default locale, and bad input throws.
     */
    @Deprecated("Unknown use, delete if not required")
    fun convertDateMonthAndDay(mstrDate: String): String {
        val m = ZonedDateTime.parse(
            mstrDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME
        ).withZoneSameInstant(mPropertyTimeZoneId)
        return DateTimeFormatter.ofPattern("MMM dd").format(m)
    }

    /**
     * Lists 12 month-year labels starting with the current month, or 11 labels starting next month
     * when the payment day has already been reached this month. For example, payment day 5 on the
     * 10th gives 11 labels starting next month. Dates come from the device's default zone, not the
     * property zone, and any error gives an empty list.
     */
    fun getMonthAndYearFromCurrentMonth(mStrPaymentDay: String): List<String> {
        return try {
            val listMonthAndYear: ArrayList<String> = arrayListOf()
            val currentDate =
                mFormatHelper?.fullMonthNameYearFormatter()
            var startIndex = 0
            // plusMonths on this starting point walks the months in order; the day of month only
            // matters for clamping, and it is not shown in the label.
            val todayDateTime = ZonedDateTime.now(
                ZoneId.systemDefault()
            )
            if (!TextUtils.isEmpty(mStrPaymentDay)) {
                val currentDay = todayDateTime.dayOfMonth
                val paymentDate =
                    CommonUtilityHelper.getPaymentDayInNumber(mStrPaymentDay)
                // Skip the current month once its payment day has been reached
                if (paymentDate <= currentDay) {
                    startIndex = 1
                }
            }
            // startIndex doubles as the month offset and the loop counter, so starting at 1 both
            // skips the current month and shortens the list by one.
            while (startIndex < 12) {
                currentDate?.format(
                    todayDateTime.plusMonths(
                        (startIndex).toLong()
                    )
                )
                    ?.let { listMonthAndYear.add(it) }
                printLogd(
                    this@DateTimeUtil,
                    "DateFormatter-->${currentDate?.format(todayDateTime.plusMonths((startIndex).toLong()))}"
                )
                startIndex++
            }
            listMonthAndYear
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
            emptyList()
        }
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getFormattedDateAndTimeCombine(context: Context, strDate: String): String {
        return if (TextUtils.isEmpty(strDate)) {
            ""
        } else {
            getMMMDDFromTimeStamp(strDate) + " " +
                    context.getString(R.string.lblAt) + " " +
                    getHHMMAFromTimeStamp(strDate)
        }
    }

    /**
     * Parses a local ISO date-time without an offset in the device zone and default locale, and
     * returns a 12-hour time in lower case; a time of 14:05 gives "02:05 pm". Errors return an
     * empty string.
     */
    fun getHHMMAFromTimeStamp(strDate: String): String {
        try {
            // Zone and offset are not part of the pattern, so text with a trailing offset still
            // parses: SimpleDateFormat ignores characters after the pattern.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = inputFormat.parse(strDate)
            val logTime = SimpleDateFormat("hh:mm a", Locale.US).format(date)
            return logTime.lowercase()
        } catch (e: ParseException) {
            printLoge(this@DateTimeUtil, e.message.toString())
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
        }
        return ""
    }

    /**
     * Same parsing as getHHMMAFromTimeStamp, but returns the month abbreviation and two-digit day
     * in US English; failures return an empty string.
     */
    fun getMMMDDFromTimeStamp(strDate: String): String {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = inputFormat.parse(strDate)
            return SimpleDateFormat("MMM dd", Locale.US).format(date)
        } catch (e: ParseException) {
            printLoge(this@DateTimeUtil, e.message.toString())
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
        }
        return ""
    }

    /**
     * Formats two HH:mm:ssXXX times as one lower-cased "start - end" range. Both inputs must be
     * non-empty and the helper present, otherwise the result is an empty string; a parse error is
     * logged and also gives an empty string.
     */
    fun getFormattedStartEndTime(strStartTime: String, strEndTime: String): String {
        var sbStartEndTime = ""
        try {
            if (!TextUtils.isEmpty(strStartTime) && !TextUtils.isEmpty(strEndTime)) {
                val formatterFromApi =
                    mFormatHelper?.genericFormatter("HH:mm:ssXXX") ?: return ""
                val formatterForTime =
                    mFormatHelper?.hourMinuteMeridianFormatter() ?: return ""
                // Each time is parsed on its own, so the two may carry different offsets. Only the
                // display formatter decides how each one is shown.
                val strStartTimeParsed = formatterFromApi.parse(strStartTime)
                val strEndTimeParsed = formatterFromApi.parse(strEndTime)
                val formatStartTime = formatterForTime.format(strStartTimeParsed)
                val formatEndTime = formatterForTime.format(strEndTimeParsed)
                // Lower-casing turns markers like "AM" into "am" for display.
                sbStartEndTime =
                    ("$formatStartTime - $formatEndTime").lowercase()
            }
        } catch (e: Exception) {
            printLogd(
                this@DateTimeUtil, "Exception Cannot format given Object as a Date"
            )
        }

        return sbStartEndTime
    }

    /**
     * Formats the property's current month as a full name. A missing helper gives null and a
     * formatting error gives an empty string.
     */
    fun getCurrentMonthName(): String? {
        return try {
            val formatter = mFormatHelper?.fullMonthNameFormatter()
            val currentDate = getCurrentPropertyDateTime()
            formatter?.format(currentDate)
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
            ""
        }
    }

    /**
     * Parses both values with ZonedDateTime.parse's ISO zoned format, so text without an offset,
     * or in another layout, throws DateTimeParseException to the caller. The duration is negative
     * when the end is before the start, and a blank input gives zero.
     */
    fun getHoursFromStartAndEndDateTime(startTime: String?, endTime: String?): Duration {
        return if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) Duration.ZERO
        else
            Duration.between(
                ZonedDateTime.parse(startTime),
                ZonedDateTime.parse(endTime)
            )

    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getPreviousMonthDates(): ArrayList<Any>? {
        val listPreviousMonthDates: ArrayList<Any> = arrayListOf()

        return null
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    private fun getCurrentMonth(): Int {

        val month = Calendar.getInstance().get(Calendar.MONTH) + 1    // 0 = January

        return month
    }

    /**
     * Reads the year in the device's default zone, which can differ from the property's year
     * around New Year.
     */
    fun getCurrentYear(): String {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return "$year"
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getCurrentDay(): String? {
        val cal = Calendar.getInstance()
        return SimpleDateFormat("EEEE", Locale.US).format(cal.time)
    }

    /**
     * Maps the property's current weekday text to the value of the matching AppConstants.WeekDays
     * entry. A match needs the formatter output to equal the enum's toString exactly; otherwise
     * Unknown's value is returned.
     */
    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getCurrentDayOfWeek(context: Context): Int {
        val formatter =
            mFormatHelper?.weekDayFormatter()
        val currentDate = getCurrentPropertyLocalDate()
        val currentDateString = formatter?.format(currentDate)
        // String branches are compared with equals, so a difference in case or language means no
        // match.
        return when (currentDateString) {
            AppConstants.WeekDays.Monday.toString() -> {
                AppConstants.WeekDays.Monday.value
            }

            AppConstants.WeekDays.Tuesday.toString() -> {
                AppConstants.WeekDays.Tuesday.value
            }

            AppConstants.WeekDays.Wednesday.toString() -> {
                AppConstants.WeekDays.Wednesday.value
            }

            AppConstants.WeekDays.Thursday.toString() -> {
                AppConstants.WeekDays.Thursday.value
            }

            AppConstants.WeekDays.Friday.toString() -> {
                AppConstants.WeekDays.Friday.value
            }

            AppConstants.WeekDays.Saturday.toString() -> {
                AppConstants.WeekDays.Saturday.value
            }

            AppConstants.WeekDays.Sunday.toString() -> {
                AppConstants.WeekDays.Sunday.value
            }

            else -> {
                AppConstants.WeekDays.Unknown.value
            }
        }
    }

    /**
     * Reverse lookup from a WeekDays value back to its name; a value matching no day returns
     * Unknown's name.
     */
    fun getCurrentDayOfWeek(dayOfWeek: Int): String {
        return when (dayOfWeek) {
            AppConstants.WeekDays.Monday.value -> {
                AppConstants.WeekDays.Monday.toString()
            }

            AppConstants.WeekDays.Tuesday.value -> {
                AppConstants.WeekDays.Tuesday.toString()
            }

            AppConstants.WeekDays.Wednesday.value -> {
                AppConstants.WeekDays.Wednesday.toString()
            }

            AppConstants.WeekDays.Thursday.value -> {
                AppConstants.WeekDays.Thursday.toString()
            }

            AppConstants.WeekDays.Friday.value -> {
                AppConstants.WeekDays.Friday.toString()
            }

            AppConstants.WeekDays.Saturday.value -> {
                AppConstants.WeekDays.Saturday.toString()
            }

            AppConstants.WeekDays.Sunday.value -> {
                AppConstants.WeekDays.Sunday.toString()
            }

            else -> {
                AppConstants.WeekDays.Unknown.toString()
            }
        }
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getCurrentDayOfWeek(dayOfWeek: String): Int {
        return when (dayOfWeek) {
            AppConstants.WeekDays.Monday.toString() -> {
                AppConstants.WeekDays.Monday.value
            }

            AppConstants.WeekDays.Tuesday.toString() -> {
                AppConstants.WeekDays.Tuesday.value
            }

            AppConstants.WeekDays.Wednesday.toString() -> {
                AppConstants.WeekDays.Wednesday.value
            }

            AppConstants.WeekDays.Thursday.toString() -> {
                AppConstants.WeekDays.Thursday.value
            }

            AppConstants.WeekDays.Friday.toString() -> {
                AppConstants.WeekDays.Friday.value
            }

            AppConstants.WeekDays.Saturday.toString() -> {
                AppConstants.WeekDays.Saturday.value
            }

            AppConstants.WeekDays.Sunday.toString() -> {
                AppConstants.WeekDays.Sunday.value
            }

            else -> {
                AppConstants.WeekDays.Unknown.value
            }
        }
    }

    /**
     * Formats the calendar's weekday in US English and compares it with the WeekDays names of the
     * blocked indices; the first match returns true.
     */
    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun isBlockedDay(calender: Calendar, dayOfWeek: String, blockDays: List<Int>): Boolean {
        val simpleDateFormat = SimpleDateFormat("EEEE", Locale.US)
        val dayName = simpleDateFormat.format(calender.time).toString()
        if (blockDays.isNotEmpty()) {
            blockDays.forEach { dayIndex ->
                val storedDayIndex = getCurrentDayOfWeek(dayIndex)
                if (dayName == storedDayIndex) {
                    return true
                }
            }
        }
        return false
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getReservedDayFromMonth(arrayOf: List<Int>) {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
        val monthYear = simpleDateFormat.format(calendar.time)
        val (year, month, day) = arrayOf(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        calendar.set(year, month, day)
        calendar.get(Calendar.DAY_OF_WEEK)
        val totalDays = getLastDayFromMonth(monthYear, day)
        for (i in 0 until totalDays) {
        }
    }

    /**
     * Returns true when localDate falls on one of the amenity's listed holidays. Each blackout
     * entry is matched against a localised holiday label from resources, so the stored text must
     * equal those strings exactly. Fixed-date holidays compare month and day; floating ones are
     * computed within localDate's own month.
     */
    fun isBlackOutDay(context: Context?, localDate: LocalDate?, amenity: Amenity?): Boolean {
        if (context == null) return false
        if (localDate == null) return false
        if (amenity == null) return false
        val newYear = context.getString(R.string.newYear)
        val martinLuther = context.getString(R.string.martinLuther)
        val presidentDay = context.getString(R.string.presidentDay)
        val memorialDay = context.getString(R.string.memorialDay)
        val independenceDay = context.getString(R.string.independenceDay)
        val laborDay = context.getString(R.string.laborDay)
        val columbus = context.getString(R.string.columbus)
        val veterans = context.getString(R.string.veterans)
        val thanksGiving = context.getString(R.string.thanksGiving)
        val christmas = context.getString(R.string.christmas)
        // The loop returns on the first matching holiday; entries matching no label are ignored.
        for (it in amenity.blackoutDays) {
            when (it) {
                newYear -> {
                    if (localDate.month == Month.JANUARY && localDate.dayOfMonth == 1) return true
                }

                christmas -> {
                    if (localDate.month == Month.DECEMBER && localDate.dayOfMonth == 25) return true
                }

                independenceDay -> {
                    if (localDate.month == Month.JULY && localDate.dayOfMonth == 4) return true
                }

                // For floating holidays the adjuster computes the Nth weekday of localDate's own
                // month, so both the month check and the date equality are needed.
                thanksGiving -> {
                    // For example, in a November whose 1st is a Thursday, the fourth Thursday is
                    // the 22nd, and only that date matches.
                    val thanksGivingDate =
                        localDate.with(TemporalAdjusters.dayOfWeekInMonth(4, DayOfWeek.THURSDAY))
                    if (localDate.month == Month.NOVEMBER && localDate.isEqual(thanksGivingDate)) return true
                }

                // lastInMonth picks the final Monday of localDate's month; combined with the May
                // check this gives the last Monday in May.
                memorialDay -> {
                    val memorialDate = localDate.with(TemporalAdjusters.lastInMonth(DayOfWeek.MONDAY))
                    if (localDate.month == Month.MAY && localDate.isEqual(memorialDate)) return true
                }

                laborDay -> {
                    val laborDayDate =
                        localDate.with(TemporalAdjusters.dayOfWeekInMonth(1, DayOfWeek.MONDAY))
                    if (localDate.month == Month.SEPTEMBER && localDate.isEqual(laborDayDate)) return true
                }

                presidentDay -> {
                    val presidentDayDate =
                        localDate.with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                    if (localDate.month == Month.FEBRUARY && localDate.isEqual(presidentDayDate)) return true
                }

                veterans -> {
                    if (localDate.month == Month.NOVEMBER && localDate.dayOfMonth == 11) return true
                }

                // Third Monday of January, calculated the same way as the February holiday with a
                // different month check.
                martinLuther -> {
                    val mlkDate =
                        localDate.with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.MONDAY))
                    if (localDate.month == Month.JANUARY && localDate.isEqual(mlkDate)) return true
                }

                columbus -> {
                    val columbusDate =
                        localDate.with(TemporalAdjusters.dayOfWeekInMonth(2, DayOfWeek.MONDAY))
                    if (localDate.month == Month.OCTOBER && localDate.isEqual(columbusDate))
                        return true
                }
            }
        }
        return false
    }

    /**
     * Month.valueOf expects the English enum name, so "march" gives 3, while abbreviations like
     * "Mar" or localised names throw IllegalArgumentException.
     */
    fun getMonthNumber(strMonth: String): Int {
        return Month.valueOf(
            strMonth.uppercase()
        ).value
    }

    /**
     * Lists futureDaysAllowed consecutive dates starting today in the property zone, formatted
     * with the preference locale. For example, 3 gives today, tomorrow and the day after; 0, a
     * negative value, a null amenity or a missing helper give an empty list.
     */
    fun prepareListOfFutureDatesAllowed(mAmenityModel: Amenity?): ArrayList<String> {
        val list = ArrayList<String>()

        // A null amenity counts as zero allowed days.
        val futureDaysAllowed =
            if (mAmenityModel != null) mAmenityModel.futureDaysAllowed else 0


        val formatterApi =
            mFormatHelper?.dayMonthFullNameYearWeekDayFormatter(mCurrentPreferenceLocale)

        if (formatterApi != null) {
            if (mAmenityModel != null) {
                if (futureDaysAllowed > 0) {
                    val currentDate = getCurrentPropertyLocalDate()
                    // The end is futureDaysAllowed - 1 days ahead because today is counted as the
                    // first allowed day.
                    val nextDate = currentDate.plusDays((futureDaysAllowed - 1).toLong())
                    var dateToIncrement = currentDate
                    // The loop is inclusive of nextDate, so it produces exactly futureDaysAllowed
                    // entries.
                    while (dateToIncrement.isBefore(nextDate) || dateToIncrement.isEqual(nextDate)) {
                        val formattedDate = formatterApi.format(dateToIncrement)
                        printLogd(this@DateTimeUtil, "next day $futureDaysAllowed -> $formattedDate")
                        list.add(formattedDate)
                        dateToIncrement = dateToIncrement.plusDays(1)
                    }
                }
            }
        }
        return list
    }

    /**
     * Formats the amenity's disabled picker dates as "dd/MM/yyyy EEEE" in US English; a null
     * amenity throws at the non-null assertion below.
     */
    fun prepareListOfReservedDatesAllowed(mAmenityModel: Amenity?): ArrayList<String> {
        // BlockedHoursDaysHelper computes which dates the picker must disable; this method only
        // formats them.
        val mBlockedTimeDate = BlockedHoursDaysHelper(
            mAmenityModel!!
        )
        val listDateAsString: ArrayList<String> = arrayListOf()

        val listDates = mBlockedTimeDate.getDisabledDatesForDatePicker()
        if (listDates.isNotEmpty()) {
            listDates.forEach {
                // The pattern matches the one createFormattedBlackOutDaysList uses and that
                // findDateTimeType lists as LOCAL_DATE, so strings from both lists can be compared
                // or parsed alike.
                val formatter =
                    DateTimeFormatter.ofPattern("dd/MM/yyyy EEEE").withLocale(Locale.US)
                val dateWithDay = formatter?.format(
                    it
                )
                if (dateWithDay != null) {
                    listDateAsString.add(dateWithDay)
                }
            }
        }
        return listDateAsString
    }

    /**
     * Builds one formatted date per blackout holiday the amenity lists, all in the current year.
     * Labels come from resources, so a null context leaves them null and no holiday can match.
     * Output order follows the checks below, not the amenity's list.
     */
    fun createFormattedBlackOutDaysList(mAmenity: Amenity?, context: Context?): ArrayList<String> {
        val newYear = context?.getString(R.string.newYear)
        val martinLuther = context?.getString(R.string.martinLuther)
        val presidentDay = context?.getString(R.string.presidentDay)
        val memorialDay = context?.getString(R.string.memorialDay)
        val independenceDay = context?.getString(R.string.independenceDay)
        val laborDay = context?.getString(R.string.laborDay)
        val columbus = context?.getString(R.string.columbus)
        val veterans = context?.getString(R.string.veterans)
        val thanksGiving = context?.getString(R.string.thanksGiving)
        val christmas = context?.getString(R.string.christmas)
        val list = ArrayList<String>()
        val formatterApi =
            mFormatHelper?.dayMonthFullNameYearWeekDayFormatter()
        // A null amenity or an empty blackout list gives an empty result.
        if (mAmenity != null) {
            mAmenity.blackoutDays.let { listOfBlackoutDays ->
                if (listOfBlackoutDays.isNotEmpty()) {
                    // Most holidays are formatted as "dd/MM/yyyy EEEE" with the preference locale;
                    // Memorial Day instead uses the helper formatter and its own pattern.
                    val formattedDate =
                        SimpleDateFormat(
                            "dd/MM/yyyy EEEE",
                            mCurrentPreferenceLocale
                        )
                    if (listOfBlackoutDays.contains(newYear)) {
                        // Calendar.getInstance starts at now, so only the month and day are
                        // replaced and the year stays the current one in the device zone.
                        val calendar1 = Calendar.getInstance()
                        calendar1.set(Calendar.MONTH, Calendar.JANUARY)
                        calendar1.set(Calendar.DAY_OF_MONTH, 1)
                        list.add(formattedDate.format(calendar1.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  New Year's Day calendar1 - > ${formattedDate.format(calendar1.time)}"
                        )
                    }

                    if (listOfBlackoutDays.contains(christmas)) {
                        val calendar2 = Calendar.getInstance()
                        calendar2.set(Calendar.MONTH, Calendar.DECEMBER)
                        calendar2.set(Calendar.DAY_OF_MONTH, 25)
                        list.add(formattedDate.format(calendar2.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  Christmas calendar2 - > ${formattedDate.format(calendar2.time)}"
                        )
                    }

                    if (listOfBlackoutDays.contains(independenceDay)) {
                        val calendar3 = Calendar.getInstance()
                        calendar3.set(Calendar.MONTH, Calendar.JULY)
                        calendar3.set(Calendar.DAY_OF_MONTH, 4)
                        list.add(formattedDate.format(calendar3.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  Independence day calendar3 - > ${
                                formattedDate.format(
                                    calendar3.time
                                )
                            }"
                        )
                    }

                    if (listOfBlackoutDays.contains(thanksGiving)) {
                        // Setting DAY_OF_WEEK_IN_MONTH and then DAY_OF_WEEK makes Calendar resolve
                        // the Nth given weekday of the month, here the fourth Thursday of
                        // November.
                        val calendar4 = Calendar.getInstance()
                        calendar4.set(Calendar.MONTH, Calendar.NOVEMBER)
                        calendar4.set(
                            Calendar.DAY_OF_WEEK_IN_MONTH,
                            4
                        )
                        calendar4.set(
                            Calendar.DAY_OF_WEEK,
                            Calendar.THURSDAY
                        )
                        list.add(formattedDate.format(calendar4.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  Thanksgiving calendar4 - > ${
                                formattedDate.format(
                                    calendar4.time
                                )
                            }"
                        )
                    }

                    // The date comes from threetenbp in the property zone rather than a Calendar,
                    // and is formatted with the helper's formatter; it is skipped when the helper
                    // is missing.
                    if (listOfBlackoutDays.contains(memorialDay)) {
                        // withMonth(5) keeps the year and clamps the day if needed, then
                        // lastInMonth moves to May's final Monday.
                        val memorialDate = getCurrentPropertyLocalDate().withMonth(5)
                            .with(TemporalAdjusters.lastInMonth(DayOfWeek.MONDAY))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  Memorial calendar5 - > ${
                                formatterApi?.format(
                                    memorialDate
                                )
                            }"
                        )
                        formatterApi?.format(
                            memorialDate
                        )?.let { date -> list.add(date) }
                    }

                    if (listOfBlackoutDays.contains(laborDay)) {
                        val calendar6 = Calendar.getInstance()
                        calendar6.set(Calendar.MONTH, Calendar.SEPTEMBER)
                        calendar6.set(
                            Calendar.DAY_OF_WEEK_IN_MONTH,
                            1
                        )
                        calendar6.set(
                            Calendar.DAY_OF_WEEK,
                            Calendar.MONDAY
                        )
                        list.add(formattedDate.format(calendar6.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  Labor Day calendar6 - > ${
                                formattedDate.format(
                                    calendar6.time
                                )
                            }"
                        )
                    }

                    if (listOfBlackoutDays.contains(presidentDay)) {
                        val calendar7 = Calendar.getInstance()
                        calendar7.set(Calendar.MONTH, Calendar.FEBRUARY)
                        calendar7.set(
                            Calendar.DAY_OF_WEEK_IN_MONTH,
                            3
                        )
                        calendar7.set(
                            Calendar.DAY_OF_WEEK,
                            Calendar.MONDAY
                        )
                        list.add(formattedDate.format(calendar7.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  President's Day  calendar7 - > ${
                                formattedDate.format(
                                    calendar7.time
                                )
                            }"
                        )
                    }


                    if (listOfBlackoutDays.contains(veterans)) {
                        val calendar8 = Calendar.getInstance()
                        calendar8.set(Calendar.MONTH, Calendar.NOVEMBER)
                        calendar8.set(Calendar.DAY_OF_MONTH, 11)
                        list.add(formattedDate.format(calendar8.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  Veterans day calendar8 - > ${
                                formattedDate.format(
                                    calendar8.time
                                )
                            }"
                        )
                    }

                    if (listOfBlackoutDays.contains(martinLuther)) {
                        val calendar10 = Calendar.getInstance()
                        calendar10.set(Calendar.MONTH, Calendar.JANUARY)
                        calendar10.set(
                            Calendar.DAY_OF_WEEK_IN_MONTH,
                            3
                        )
                        calendar10.set(
                            Calendar.DAY_OF_WEEK,
                            Calendar.MONDAY
                        )
                        list.add(formattedDate.format(calendar10.time))
                        printLoge(
                            this@DateTimeUtil,
                            "------->  MLK calendar10 - > ${formattedDate.format(calendar10.time)}"
                        )
                    }

                    if (listOfBlackoutDays.contains(columbus)) {
                        val calendar11 = Calendar.getInstance()
                        calendar11.set(Calendar.MONTH, Calendar.OCTOBER)
                        calendar11.set(
                            Calendar.DAY_OF_WEEK_IN_MONTH,
                            2
                        )
                        calendar11.set(
                            Calendar.DAY_OF_WEEK,
                            Calendar.MONDAY
                        )
                        list.add(formattedDate.format(calendar11.time))
                        printLoge(
                            this@DateTimeUtil,
                            "-------> Columbus  calendar11 - > ${formattedDate.format(calendar11.time)}"
                        )
                    }
                }
            }
        }


        return list
    }

    /**
     * Sets the year of the given calendar to the current year plus [year].
     * Returns null if either argument is null.
     * */
    fun getFutureDate(calendar: Calendar?, year: Int? = 0): Calendar? {
        // The passed calendar is changed in place and the same instance is returned; only its year
        // is set, so month and day stay. For example, year 1 moves it to next year, measured from
        // the device's current year.
        if (calendar == null || year == null) return null
        calendar.set(
            Calendar.YEAR,
            Calendar.getInstance().get(Calendar.YEAR) + year
        )
        return calendar
    }

    /**
     * Parses text with the full month-name, year and day formatter and returns it as an ISO local
     * date-time at midnight, formatted in US English. Any failure, including a missing helper,
     * gives an empty string.
     */
    fun getDateAndTimeFormattedFromMonthAndYear(strDate: String): String {
        var mStrDate = ""
        try {
            val formatterApi =
                mFormatHelper?.fullMonthNameYearDayFormatter()
            val date: TemporalAccessor? = formatterApi?.parse(strDate)
            val formatter =
                mFormatHelper?.iso8601DttmFormatter(Locale.US)
            // LocalDate.from needs a complete year, month and day in the parsed value, so text
            // missing a field throws and ends in the catch.
            mStrDate = LocalDate.from(date)
                .atStartOfDay().format(formatter)
        } catch (e: ParseException) {
            printLoge(this@DateTimeUtil, e.message.toString())
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
        }


        return mStrDate
    }

    /**
     * Check if a payment card is expiring soon.
     *
     * Determines whether a card expires either in the current month or the
     * next month of the current year, based on the provided expiry month and year.
     *
     * @param cardMonth The expiry month of the card as an integer (1-12).
     * @param cardYear The expiry year of the card as an integer (4-digit year).
     *
     * @return `true` if the card is expiring in the current or next month,
     *         `false` otherwise.
     */
    fun isCardExpiringSoon(cardMonth: Int?, cardYear: Int?): Boolean {
        if (cardYear == null || cardMonth == null) return false
        return try {
            // This early return needs both values to be zero or negative; if only one is, the
            // month comparison below decides.
            if (cardMonth <= 0 && cardYear <= 0) return false

            // The device clock in its default zone is read first; the property's local date is
            // only used if that call throws.
            val currentYearMonth: LocalDate? = try {
                LocalDate.now()
            } catch (e: Exception) {
                getCurrentPropertyLocalDate()
            }
            if (currentYearMonth != null) {
                val expiryYear = cardYear
                val expiryMonth = cardMonth
                // For example, with the current month at 11: expiry month 11 gives 0 and month 12
                // gives 1, both expiring soon, while month 10 gives -1 and does not.
                val monthDifference = expiryMonth - currentYearMonth.monthValue
                // The year must also equal the current year, so a card expiring in January while
                // the current month is December returns false.
                val isExpiringThisYear = currentYearMonth.year == expiryYear && monthDifference in 0..1
                isExpiringThisYear
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Epoch milliseconds, which do not depend on any zone or locale.
     */
    fun getCurrentTimeInMilliSecond(): Long {
        return Calendar.getInstance().timeInMillis
    }

    /**
     * Same as getFormattedMonthAndYearFromTimeStamp with a full month-name default: epoch seconds
     * are converted to milliseconds and formatted in the device zone with the property locale.
     */
    fun getMonthAndYearFromTimeStamp(timeStamp: Int, outputPattern: String = "MMMM yyyy"): String {
        return SimpleDateFormat(outputPattern, mCurrentPropertyLocale)
            .format(Date(timeStamp.toLong() * 1000)).toString()
    }

    /**
     * Returns the day of a yyyy-MM-dd date without its leading zero, so the 5th gives "5" and the
     * 15th stays "15"; errors give an empty string.
     */
    fun getDayFromMonthAndYear(strDate: String): String {
        var strDay = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strDate)
            strDay = SimpleDateFormat("dd").format(date)

            // Only days 01 to 09 start with "0", and their second digit is never zero, so removing
            // every "0" drops just the leading one.
            if (strDay.startsWith("0")) {
                strDay = strDay.replace("0", "")
            }
        } catch (e: ParseException) {
            printLoge(this@DateTimeUtil, e.message.toString())
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
        }
        return strDay
    }

    /**
     * Converts a yyyy-MM-dd date to a full month name and year in the property locale; unparsable
     * input gives an empty string.
     */
    fun getMMYYYYFromTimeStamp(strDate: String): String {
        var mStrDate = ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(strDate)
            mStrDate = SimpleDateFormat("MMMM yyyy", mCurrentPropertyLocale).format(date)
        } catch (e: ParseException) {
            printLoge(this@DateTimeUtil, e.message.toString())
        } catch (e: Exception) {
            printLoge(this@DateTimeUtil, e.message.toString())
        }
        return mStrDate
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getYearFromTimeStamp(timeStamp: String): String {
        return SimpleDateFormat(
            "yyyy"
        ).format(Date(timeStamp.toLong() * 1000)).toString()
    }

    @Deprecated("Unknown use, delete if not required", ReplaceWith(""))
    fun getMonthFromTimeStamp(timeStamp: String): String? {
        try {
            return SimpleDateFormat(
                "MM"
            ).format(Date(timeStamp.toLong() * 1000)).toString()
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Compares the number CommonUtilityHelper returns for the given day with today's day of month
     * in the device zone; it is true when that number is less than or equal to today's day. Empty
     * input or an exception gives false.
     */
    fun isDayIsInThePastOrTheSameDay(day: String): Boolean {
        try {
            val todayDateTime = ZonedDateTime.now(
                ZoneId.systemDefault()
            )
            if (!TextUtils.isEmpty(day)) {
                val currentDate = todayDateTime.dayOfMonth
                val paymentDate =
                    CommonUtilityHelper.getPaymentDayInNumber(
                        day
                    )
                if (paymentDate <= currentDate) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Inclusive at both ends: the start or end date itself returns true. Any null argument returns
     * false, and if startDate is after endDate only the two boundary dates match.
     */
    fun isDateInBetweenStartAndEndLease(
        startDate: LocalDate?,
        endDate: LocalDate?,
        date: LocalDate?
    ): Boolean {
        if (startDate == null || endDate == null || date == null) return false
        // Checking equality first handles the boundaries, which isAfter and isBefore alone would
        // exclude.
        if (date.isEqual(startDate) || date.isEqual(endDate)) return true
        return date.isAfter(startDate) && date.isBefore(endDate)
    }

    /**
     * Parses each blocked date string with strPattern and returns true on the first one equal to
     * date. A null or empty list, a null date, an empty pattern or a missing helper gives false.
     */
    fun isBlockDate(
        blockDates: List<String>?,
        date: LocalDate?,
        strPattern: String? = "MM/dd/yyyy"
    ): Boolean {
        return if (blockDates == null || blockDates.isEmpty() || date == null)
            false
        else {
            if (strPattern.isNullOrEmpty()) false
            else try {
                val formatter = mFormatHelper?.genericFormatter(
                    strPattern
                )
                if (formatter != null) {
                    // any stops at the first match, but a string that fails to parse before any
                    // match throws and turns the whole result into false through the catch.
                    blockDates.any { LocalDate.parse(it, formatter).isEqual(date) }
                } else {
                    return false
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Converts via Instant in the device's default zone, so the same Date can give different local
     * dates on devices in different zones.
     */
    fun getLocalDateFromDate(date: Date?): LocalDate? {
        if (date == null) return null
        return try {
            LocalDate.from(
                DateTimeUtils.toInstant(date)
                    .atZone(ZoneId.systemDefault())
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses with the helper's generic formatter for strPattern. Empty input, an empty pattern or
     * any failure, such as a missing helper, gives null.
     */
    fun getLocalDateFromStringDate(strDate: String?, strPattern: String? = "MM/dd/yyyy"):
            LocalDate? {
        return if (isStringNullOrEmpty(strDate)) null
        else if (strPattern.isNullOrEmpty()) null
        else try {
            val formatter = mFormatHelper?.genericFormatter(strPattern)
            LocalDate.parse(strDate, formatter)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses with the helper's ISO offset formatter and moves the result to the property zone at
     * the same instant; blank or unparsable input gives null.
     */
    fun getReservedTimeZoneDttm(strDate: String?): ZonedDateTime? {
        return if (strDate.isNullOrBlank()) null
        else
            try {
                val formatter = mFormatHelper?.isoOffsetDateTimeFormatter()
                // ZonedDateTime.from accepts a parsed offset as the zone, so offset-only text
                // produces a zoned value.
                ZonedDateTime.from(formatter?.parse(strDate))?.withZoneSameInstant(mPropertyTimeZoneId)
            } catch (e: Exception) {
                null
            }
    }

    /**
     * Tries the XXX ISO formatter first and, if that gives nothing, the consent-expiration
     * formatter, keeping the parsed zone without conversion. Blank input gives null.
     */
    fun getCommentCreatedOnZoneDateTime(strDate: String?):
            ZonedDateTime? {
        return if (strDate.isNullOrBlank()) null
        else
            try {
                val formatter =
                    mFormatHelper?.iso8601DttmXXXFormatter()
                // parseZonedDateTime catches its own errors and returns null, so the fallback is
                // normally reached through the else branch rather than the catch.
                val zonedDate = parseZonedDateTime(strDate, formatter, false)
                if (zonedDate != null) {
                    zonedDate
                } else {
                    // This return leaves the whole method with the second attempt's result, which
                    // may also be null.
                    val formatterNew = mFormatHelper?.plaidConsentExpirationTimeFormatter()
                    return parseZonedDateTime(strDate, formatterNew, false)
                }
            } catch (e: DateTimeException) {
                // Reached only if a DateTimeException escapes from outside parseZonedDateTime; it
                // makes the same second attempt.
                val formatterNew = mFormatHelper?.plaidConsentExpirationTimeFormatter()
                return parseZonedDateTime(strDate, formatterNew, false)
            } catch (e: Exception) {
                null
            }
    }

    /**
     * A non-blank value that fails to parse throws ParseException to the caller, as the annotation
     * declares; blank input returns an empty string. Both patterns use the device's default
     * locale.
     */
    @Throws(ParseException::class)
    fun getMMMYYYYFromMonthAndYear(strDate: String?, strDateFormatter: String): String {
        return if (isValidString(strDate)) {
            val inputFormat = SimpleDateFormat(strDateFormatter)
            val date = inputFormat.parse(strDate)
            SimpleDateFormat("MMM, yyyy").format(date)
        } else ""
    }

    /**
     * Builds a Calendar whose fields show the property's current wall-clock time, using the
     * property's TimeZone and the preference locale. Calendar getters such as MONTH or YEAR then
     * report the property's values. On any error the device's default calendar is returned.
     */
    fun getCurrentPropertyCalendar(): Calendar {
        return try {
            // The zoned "now" is read once and every field is copied from it, so all fields
            // describe the same moment.
            val property = getCurrentPropertyDateTime()
            // Get the TimeZone associated with the property's time zone ID
            val propertyTimeZone = TimeZone.getTimeZone(property.zone.id)
            // Initialize a calendar instance with the preference locale
            val calendar = Calendar.getInstance(mCurrentPreferenceLocale)
            // Set the calendar's time zone to the property's time zone
            calendar.timeZone = propertyTimeZone
            // Set the calendar's date and time fields from the property's ZonedDateTime
            calendar[Calendar.YEAR] = property.year
            calendar[Calendar.MONTH] =
                property.monthValue - 1 // Month is 0-based in Calendar
            calendar[Calendar.DAY_OF_MONTH] = property.dayOfMonth
            calendar[Calendar.HOUR_OF_DAY] = property.hour
            calendar[Calendar.MINUTE] = property.minute
            calendar[Calendar.SECOND] = property.second
            // Nanoseconds are reduced to milliseconds by integer division: 123,456,789 ns gives
            // 123 ms.
            calendar[Calendar.MILLISECOND] = property.nano / 1000000

            // The log lines only report the zone and formatted time; the returned calendar does
            // not depend on them.
            Timber.tag("DateTime :").i(calendar.timeZone.id + "")

            val dateFormat: SimpleDateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss z",
                    mCurrentPreferenceLocale
                )
            val formattedDate: String = dateFormat.format(calendar.time)
            Timber.tag("DateTime Formatted date in :").i(formattedDate)
            calendar
        } catch (e: java.lang.Exception) {
            // The fallback uses the device zone and default locale, so callers may then read the
            // device's month and year rather than the property's.
            Calendar.getInstance()
        }
    }

    /**
     * Calendar months are 0-based, so March in the property zone returns 2.
     */
    fun getCurrentMonthProperty(): Int {
        return getCurrentPropertyCalendar().get(Calendar.MONTH)
    }

    /**
     * Year in the property zone, which can differ from getCurrentYear near New Year because that
     * one uses the device zone.
     */
    fun getCurrentYearProperty(): Int {
        return getCurrentPropertyCalendar().get(Calendar.YEAR)
    }

    /**
     * Only the year, month and day of the calendar reach the result; any time of day in the
     * calendar does not change the value returned.
     */
    fun convertCalendarToZonedDateTime(calendar: Calendar): ZonedDateTime {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar months are 0-based, LocalDate months are 1-based
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val millisecond = calendar.get(Calendar.MILLISECOND)

        // Create a ZonedDateTime at midnight of the calendar's date in the calendar's time zone
        return ZonedDateTime.of(
            year,
            month,
            dayOfMonth,
            0,
            0,
            0,
            0,
            ZoneId.of(calendar.timeZone.id)
        )
    }

    private fun year2025Date(): LocalDate {
        return LocalDate.of(2025, 1, 1)
    }

    /**
     * True once the property's local date is on or after the fixed date from year2025Date;
     * compareTo is zero on that day itself, which counts.
     */
    fun is2025YearDate(): Boolean {
        return getCurrentPropertyLocalDate().compareTo(year2025Date()) >= 0
    }

    // Property forms that some callers use.
    @get:JvmName("currentPropertyCalendar")
    val currentPropertyCalendar: Calendar get() = getCurrentPropertyCalendar()
    /**
     * The JvmName annotations are needed: without them each property's Java getter would take the
     * same JVM name as its matching get function and fail to compile. Each getter calls its
     * function anew, so the values are never cached.
     */
    @get:JvmName("zoneIdFromApi")
    val zoneIdFromApi: ZoneId get() = getZoneIdFromApi()
    @get:JvmName("zoneIdStringFromApi")
    val zoneIdStringFromApi: String get() = getZoneIdStringFromApi()
    @get:JvmName("currentPropertyDateTime")
    val currentPropertyDateTime: ZonedDateTime get() = getCurrentPropertyDateTime()
    @get:JvmName("currentTimeInMilliSecond")
    val currentTimeInMilliSecond: Long get() = getCurrentTimeInMilliSecond()
}
