package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converter class responsible for converting between Date objects and Long timestamp values
 * to be used with Room database.
 */
class DateConverter {

    /**
     * Converts a Long timestamp value to a Date object.
     *
     * @param value The Long timestamp value to be converted.
     * @return The corresponding Date object.
     */
    @TypeConverter
    fun toDate(value: Long): Date {
        // The Long is milliseconds since the epoch, the same unit Date.time returns, so the round
        // trip loses nothing.
        return Date(value)
    }

    /**
     * Converts a Date object to a Long timestamp value.
     *
     * @param value The Date object to be converted.
     * @return The corresponding Long timestamp value.
     */
    @TypeConverter
    fun fromDate(value: Date): Long {
        return value.time
    }
}
