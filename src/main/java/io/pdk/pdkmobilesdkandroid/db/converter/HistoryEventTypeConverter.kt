/*
 * Lets Room store HistoryEventType by enum name and read it back; neither direction takes null,
 * and an unknown stored name makes valueOf throw.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.HistoryEventType

class HistoryEventTypeConverter {
    @TypeConverter
    fun toHistoryEventType(type: String): HistoryEventType {
        return HistoryEventType.valueOf(type)
    }

    @TypeConverter
    fun fromHistoryEventType(type: HistoryEventType): String {
        return type.name
    }
}
