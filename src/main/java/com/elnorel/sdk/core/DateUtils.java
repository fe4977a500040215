/*
 * Converts Dates to API timestamp strings and parses such strings back, using shared
 * SimpleDateFormat instances. Formatting uses a seconds-precision pattern with a numeric zone
 * offset. Parsing first normalises the input, then tries a list of patterns in turn. It returns
 * the first pattern that consumes the whole string and moves that pattern to the front, so later
 * calls with the same layout match sooner. Both methods lock on the pattern list, because
 * SimpleDateFormat is not thread-safe and parsing reorders the list.
 */
package com.elnorel.sdk.core;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {

    public static final DateFormat dateFormat;
    public final static DateFormat timeFormat;
    public static final DateFormat dateTimeFormat;
    private final static List<DateFormat> parseFormats;
    private static final DateFormat offsetDateTimeFormat;

    static {
        offsetDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US);

        // offsetDateTimeFormat is the same instance used for formatting, so formatting must take
        // this list's lock as well.
        parseFormats = new ArrayList<>(
                Arrays.asList(
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US),
                        offsetDateTimeFormat,
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US),
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                )
        );
    }

    @Keep
    public static String getAPIDateStringFromDate(Date date) {
        // The lock is the parse list, not the format object, because the same instance can be in
        // use by a concurrent parse.
        synchronized (parseFormats) {
            return offsetDateTimeFormat.format(date);
        }
    }

    @Keep
    public static long getTimeFromString(String dateString) {
        // A missing value, or the literal text null, falls back to the current time rather than
        // failing.
        if (dateString == null || dateString.equalsIgnoreCase("null")) {
            return System.currentTimeMillis();
        }
        // The Z pattern letter reads numeric offsets, not a literal Z, so a UTC suffix such as
        // …:07Z becomes …:07+0000 before parsing.
        dateString = dateString.replaceAll("Z$", "+0000");
        // The S pattern letter counts milliseconds, so fraction digits beyond the third are dropped.
        dateString = dateString.replaceAll("(:\\d{2}\\.\\d{3})\\d+", "$1");
        synchronized (parseFormats) {
            Date prefixDate = null;
            for (int i = 0; i < parseFormats.size(); i++) {
                DateFormat format = parseFormats.get(i);
                try {
                    // A pattern that matches only a prefix is kept as a fallback, so a later pattern
                    // that accepts the whole text wins regardless of list order.
                    ParsePosition position = new ParsePosition(0);
                    Date date = format.parse(dateString, position);
                    if (date == null) {
                        // The ParsePosition overload returns null instead of throwing, so failure
                        // is turned into an exception and handled by the same catch as other
                        // failures.
                        throw new ParseException(dateString, position.getErrorIndex());
                    }
                    // For example, the plain seconds pattern reads …:07+0000 only up to the plus
                    // sign. The result is kept as a fallback, and only the first such partial
                    // match is kept.
                    if (position.getIndex() < dateString.length()) {
                        if (prefixDate == null) {
                            prefixDate = date;
                        }
                        continue;
                    }
                    // move the matching format to the front so it is tried first next time
                    if (i != 0) {
                        // Reordering happens under the lock, so another thread never iterates the
                        // list while it is changing.
                        parseFormats.remove(format);
                        parseFormats.add(0, format);
                    }
                    return date.getTime();
                } catch (ParseException ignore) {
                    // not parsable, try the next one
                }
            }
            // A partial match ignores whatever text follows it, such as an offset, and that
            // fallback pattern is not moved to the front.
            if (prefixDate != null) {
                return prefixDate.getTime();
            }
        }

        // When nothing parses, the returned current time looks the same to callers as a real
        // timestamp.
        Log.INSTANCE.e("DateUtils", "/parseDate: No known Date format found: " + dateString);
        return System.currentTimeMillis();
    }

}
