package com.bratelor.core.restclient.internal.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bratelor.core.util.tryOrNull
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * JodaTime's ISOChronology handles *most* DateTime formats out of the box so we just delegate to it as the primary method.
 * The rest are just fall-backs determined by what the server could be sending.
 *
 * Numerical DateTime's are simply the DateTime's corresponding 'millis' property.
 *
 * This Converter is also responsible for handling dates that come down as full [java.util.Date] representations
 * with Strings like ". . . Aug 5 2008 2:22 pm UTC" where this [DateTime] will do it's best to convert the time correctly
 */
internal class DateTimeTypeConverter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): DateTime {
        // Order matters: ISO text first, then epoch millis, then the fixed pattern, and finally
        // Gson's own Date parsing, whose failure propagates to the caller.
        return json.attemptCreateDate() ?:
                json.attemptCreateDateFromMillis() ?:
                json.attemptCreateByForcingDateFormat() ?:
                DateTime(context.deserialize<Date>(json, Date::class.java))
    }

    /**
     * Writes Joda's ISO-8601 text with the value's own offset, which the first read attempt
     * accepts.
     */
    override fun serialize(
        src: DateTime,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement = JsonPrimitive(src.toString())

    /**
     * As per JodaTime, [DateTime] constructors could throw two types of exceptions:
     * - [IllegalArgumentException]: If the string has a format that's not understood
     * - [NumberFormatException]: If the string contains characters that aren't numeric (if it's exclusively full of  digits then joda assumes its a number, not a String)
     */
    private fun JsonElement.attemptCreateDate(): DateTime? =
        tryOrNull(IllegalArgumentException::class.java) { DateTime(asString) }

    /**
     * Reached only if the ISO parse fails; a number or digit string is taken as epoch millis in
     * the default zone.
     */
    private fun JsonElement.attemptCreateDateFromMillis(): DateTime? =
        tryOrNull(NumberFormatException::class.java) { DateTime(asLong) }

    private fun JsonElement.attemptCreateByForcingDateFormat(): DateTime? =
        tryOrNull(IllegalArgumentException::class.java) {
            // English locale keeps AM/PM parsing independent of the device locale; hh is a 12-hour
            // clock that needs that marker.
            DateTimeFormat
                .forPattern("yyyy-MM-dd hh:mm:ss.SSS aa zzz")
                .withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()))
                .withLocale(Locale.ENGLISH)
                .parseDateTime(asString)
        }

    companion object

}
