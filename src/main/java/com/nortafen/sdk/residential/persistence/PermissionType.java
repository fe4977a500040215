/*
 * Turns permission data into display text and key types. toKeyType maps permission type strings to
 * KeyType values, and toUserString builds a label from a KeyType, using describeSchedule for
 * scheduled keys and getSecondsRemaining for expiring guest keys. describeSchedule reads the
 * minute, hour and day-of-week fields from two cron strings, relying on isAllDayRange and
 * formatTime for the time part, while parseUtcDate turns the expiry string into a Date. No state
 * is kept between calls.
 */
package com.nortafen.sdk.residential.persistence;

import android.text.TextUtils;

import com.nortafen.sdk.residential.key.KeyType;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class PermissionType {
    public static final String Admin = "Admin";
    public static final String Owner = "Owner";
    /**
     * The stored strings do not match the constant names: Anytime is "Guest", Scheduled is
     * "TimeLimited" and Guest is "Free", so compare against these constants rather than the names.
     */
    public static final String Anytime = "Guest";
    public static final String Scheduled = "TimeLimited";
    public static final String Guest = "Free";


    @Retention(RetentionPolicy.SOURCE)
    public @interface Types {
    }

    public static final String Accepted = "Accepted";
    public static final String Pending = "Pending";
    public static final String Rejected = "Rejected";


    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionStatus {
    }


    /**
     * @param startCron - start chron of schedule
     * @param endCron   - end cron of schedule
     * @return a human readable string describing the schedule
     */
    private static String describeSchedule(String startCron, String endCron) {
        String hour = "";
        String minute = "";
        if (startCron != null && endCron != null) {
            StringBuilder description = new StringBuilder();
            // Only fields 0 (minute), 1 (hour) and 4 (day of week) of the start cron are read;
            // other fields are skipped. With fewer than five fields the day text stays empty.
            StringTokenizer cron = new StringTokenizer(startCron, " ");
            int phrase = 0;
            while (cron.hasMoreTokens()) {
                String C = cron.nextToken();
                switch (phrase++) {
                    case 0: // minute when event starts
                        if (!C.equals("*")) {
                            minute = C;
                        }
                        break;
                    case 1: // hour when event starts (0-23)
                        if (!C.equals("*")) {
                            hour = C;
                        }
                        break;
                    case 4: // day-of-week
                        int daysactive = 0;
                        if (!C.equals("*")) {
                            // Starting at -1, then adding the token count and one, leaves
                            // daysactive equal to the number of listed days.
                            daysactive = -1; // adjust for next 2 statements
                            StringTokenizer daysofweek = new StringTokenizer(C, "|");
                            daysactive += daysofweek.countTokens();
                            daysactive++;
                            int prints = 1;
                            while (daysofweek.hasMoreTokens()) {
                                // A non-numeric day token makes Integer.parseInt throw
                                // NumberFormatException out of the method; a number outside 0-6
                                // adds no name but still gets a separator.
                                switch (Integer.parseInt(daysofweek.nextToken())) {
                                    case 0:
                                        description.append("Sundays");
                                        break;
                                    case 1:
                                        description.append("Mondays");
                                        break;
                                    case 2:
                                        description.append("Tuesdays");
                                        break;
                                    case 3:
                                        description.append("Wednesdays");
                                        break;
                                    case 4:
                                        description.append("Thursdays");
                                        break;
                                    case 5:
                                        description.append("Fridays");
                                        break;
                                    case 6:
                                        description.append("Saturdays");
                                }
                                // Separators follow English list style: two days give "Mondays and
                                // Fridays"; for "1|3|5" daysactive is 3, so print 1 adds ", ",
                                // print 2 adds ", and " and print 3 adds nothing, giving "Mondays,
                                // Wednesdays, and Fridays".
                                if (daysactive == 2 && prints == 1) {
                                    description.append(" and ");
                                } else if (daysactive > 2 && prints + 1 == daysactive) {
                                    description.append(", and ");
                                } else if (daysactive == 1 || prints == daysactive) {
                                    // Last day or only one day: no separator.
                                } else {
                                    description.append(", ");
                                }
                                prints++;
                            }
                        }
                        // A wildcard day field (count 0) or seven or more listed days replaces the
                        // day text with "every day".
                        if (daysactive == 0 || daysactive > 6) {
                            description = new StringBuilder("every day");
                        }
                }
            }
            // Only the minute and hour of the end cron matter; its day field is ignored.
            StringTokenizer chronEnd = new StringTokenizer(endCron, " ");
            String endHour = "";
            String endMin = "";
            int i = 0;
            while (chronEnd.hasMoreTokens()) {
                String C = chronEnd.nextToken();
                switch (i++) {
                    case 0: // minute when event ends
                        if (!C.equals("*")) {
                            endMin = C;
                        }
                        break;
                    case 1: // hour when event ends (0-23)
                        if (!C.equals("*")) {
                            endHour = C;
                        }
                        break;
                }
            }
            boolean everyDay = description.toString().contains("every day");
            // An all-day range prints no times, so formatTime is reached only with four non-empty
            // fields and never parses an empty string. Example: start "0 9 * * 1|3" and end "30 17
            // * * 1|3" give "from 9:00 AM to 5:30 PM on Mondays and Wednesdays"; with a "*" day
            // field the result is "every day from 9:00 AM to 5:30 PM".
            if (isAllDayRange(hour, minute, endHour, endMin)) {
                description = new StringBuilder("all day " + (everyDay ? description.toString() : "on " +
                        description));
            } else {
                description = new StringBuilder((everyDay ? description + " " : "") + "from " +
                        PermissionType.formatTime(hour, minute) + " to " +
                        PermissionType.formatTime(endHour, endMin) + (!everyDay ? " on " + description : ""));
            }
            return description.toString();
        }
        // A null start or end cron yields an empty description.
        return "";
    }

    private static Date parseUtcDate(String dateString) {
        Date date = null;
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads; the pattern has no zone field, so the zone is fixed to UTC.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            if (dateString != null) {
                date = dateFormat.parse(dateString);
            }

        } catch (ParseException e) {
            // On a parse failure the error is logged and null is returned, the same result as for
            // a null input.
            Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "Failed to parse a string to a date! ");
        }
        return date;
    }

    private static boolean isAllDayRange(String startHour, String startMin, String endHour, String endMin) {
        // True for the exact range 0:00 to 23:59, with fields compared as strings so "00" does not
        // match, and also whenever any of the four fields is empty, which happens when a cron
        // field is "*" or missing.
        return ("0".equals(startHour)
                && "0".equals(startMin)
                && "23".equals(endHour)
                && "59".equals(endMin))
                || TextUtils.isEmpty(startHour)
                || TextUtils.isEmpty(startMin)
                || TextUtils.isEmpty(endHour)
                || TextUtils.isEmpty(endMin);
    }

    private static String formatTime(String hourString, String minutesString) {
        int minutes = Integer.parseInt(minutesString);
        int hours = Integer.parseInt(hourString);
        boolean isAm = true;
        // Converts 24-hour to 12-hour time: 17 becomes 5 PM, 12 stays 12 PM and 0 becomes 12 AM;
        // minutes are padded to two digits, so ("0", "5") gives "12:05 AM". Hours are not padded.
        if (hours > 12) {
            hours = hours % 12;
            isAm = false;
        } else if (hours == 12) {
            isAm = false;
        } else if (hours == 0) {
            hours = 12;
        }
        return hours + ":" + (minutes < 10 ? "0" + minutes : minutes) + (isAm ? " AM" : " PM");
    }

    public static long getSecondsRemaining(String endDate) {
        long seconds = 0;
        Date d = PermissionType.parseUtcDate(endDate);
        if (d != null) {
            // Milliseconds become seconds by integer division, truncating toward zero; the result
            // is negative once the end date has passed, and 0 when the date is null or
            // unparseable.
            seconds = (d.getTime() - new Date().getTime()) / 1000;
        }
        return seconds;
    }

    public static KeyType toKeyType(String type) {

        // Matching ignores case; null or any unlisted string gives KeyType.Unknown.
        if (PermissionType.Owner.equalsIgnoreCase(type)) {
            return KeyType.Owner;
        } else if (PermissionType.Admin.equalsIgnoreCase(type)) {
            return KeyType.Admin;
        } else if (PermissionType.Anytime.equalsIgnoreCase(type)) {
            return KeyType.Anytime;
        }  else if (PermissionType.Guest.equalsIgnoreCase(type)) {
            return KeyType.Guest;
        } else if (PermissionType.Scheduled.equalsIgnoreCase(type)) {
            return KeyType.Scheduled;
        } else {
            return KeyType.Unknown;
        }
    }

    /**
     * This function takes user information to describe their permission type.
     *
     * The cron expressions are defined by the following standard:
     *     "[minute] [hour] x x x x"
     *
     * @see <a href="http://en.wikipedia.org/wiki/Cron#CRON_expression">cron_expressions</a>
     *
     * @param type -  permission type
     * @param startCron - scheduled start cron
     * @param endCron - scheduled end cron
     * @param expiresAt - guest permission expiration
     * @param isPending - is pending permission
     * @return a human readable string describing the permission type
     */
    public static String toUserString(KeyType type, String startCron, String endCron, String expiresAt, boolean isPending) {
        String value = type.toString();
        if (type.equals(KeyType.Scheduled)) {
            // If describeSchedule returns an empty string (a null cron), the label ends with a
            // trailing space.
            value = KeyType.Scheduled.toString() + " " + PermissionType.describeSchedule(startCron, endCron);
        } else if (type.equals(KeyType.Guest) && expiresAt != null) {
            long seconds = PermissionType.getSecondsRemaining(expiresAt);
            // Past expiries are clamped to 0 so the label never shows a negative count.
            if (seconds < 0) {
                seconds = 0;
            }
            long hours = seconds / (60 * 60);
            value = KeyType.Guest.toString() + " - ";
            // Whole hours are shown once at least one hour remains, truncated, so 5400 seconds
            // gives "1 hour"; below an hour it falls back to minutes, so 90 seconds gives "1
            // minute" and 0 gives "0 minutes".
            if (hours >= 1) {
                value += hours + " hour";
                if (hours != 1) {
                    value += "s";
                }
            } else {
                long minutes = seconds / 60;
                value += minutes + " minute";
                if (minutes != 1) {
                    value += "s";
                }
            }
            value += " remaining";
        }

        // The pending marker is appended for every key type, including Scheduled and Guest labels.
        if (isPending) {
            value += " (Pending)";
        }

        return value;
    }

}
