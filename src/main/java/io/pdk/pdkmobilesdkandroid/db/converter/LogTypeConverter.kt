/*
 * Stores a log type by its name and rebuilds it with findByValue; neither direction accepts null.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.LogType

class LogTypeConverter {

    @TypeConverter
    fun toLogType(type: String): LogType {
        return LogType.findByValue(type)
    }

    @TypeConverter
    fun fromLogType(type: LogType): String {
        return type.name
    }
}
