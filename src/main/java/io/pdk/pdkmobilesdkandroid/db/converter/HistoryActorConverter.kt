/*
 * Lets Room store HistoryActorType by enum name; null maps to null both ways, and unknown names
 * throw.
 */
package io.pdk.pdkmobilesdkandroid.db.converter

import androidx.room.TypeConverter
import io.pdk.pdkmobilesdkandroid.model.HistoryActorType

class HistoryActorConverter {
    @TypeConverter
    fun toHistoryActor(value: String?) = value?.run {
        HistoryActorType.valueOf(value)
    }

    @TypeConverter
    fun fromHistoryActor(value: HistoryActorType?) = value?.name
}
