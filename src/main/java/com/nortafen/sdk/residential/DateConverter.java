/*
 * Converts ISO-style timestamp strings to Date values and measures the gap between two dates in
 * whole seconds.
 */
package com.nortafen.sdk.residential;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateConverter {

    public static Date dateFromString(String dateString) {
        // A new formatter is built on each call. The pattern has no zone field, so the text is
        // read as UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;

        // On a parse failure the error is logged and null is returned instead of being thrown.
        try {
            date = sdf.parse(dateString);
        } catch (Exception e) {
            Log.error("Unable to create date from string: " + dateString);
        }

        return date;
    }

    public static long secondsBetweenDates(Date d1, Date d2) {
        long today = d1.getTime();
        long matchDate = d2.getTime();

        // The result is positive when d1 is later than d2. Division truncates toward zero, so a
        // gap of 2500 ms gives 2 and a gap of -2500 ms gives -2.
        return (today - matchDate) / 1000;
    }
}
