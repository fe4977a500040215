/*
 * Read access to a schedule: day list, start and end hour and minute, all-day and changed flags.
 */
package com.nortafen.sdk.residential.persistence;

public interface ScheduledDataInterface {
    String getDaysAvailable();

    int getStartHour();

    int getEndHour();

    int getStartMinute();

    int getEndMinute();

    boolean hasChanged();

    boolean isAllDay();
}
