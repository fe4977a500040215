/*
 * Defines the Room row for the "log" table, one per logged message, with a level, tag and message.
 * The stack trace is nullable, so entries without an exception store null.
 */
package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.model.LogType
import java.util.Date

/**
 * The id defaults to 0, so callers can omit it. With autoGenerate, Room treats 0 as unset and
 * assigns a new key on insert.
 */
@Entity(tableName = LogEntity.TABLE_NAME)
data class LogEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID_COLUMN)
    val id: Int = 0,
    @ColumnInfo(name = DATE_COLUMN)
    val date: Date,
    @ColumnInfo(name = LEVEL_COLUMN)
    val level: LogType,
    @ColumnInfo(name = TAG_COLUMN)
    val tag: String,
    @ColumnInfo(name = MESSAGE_COLUMN)
    val message: String,
    @ColumnInfo(name = STACKTRACE_COLUMN)
    val stacktrace: String?
) {
    companion object {
        const val TABLE_NAME = "log"

        const val ID_COLUMN = "id"
        const val DATE_COLUMN = "date"
        const val LEVEL_COLUMN = "level"
        const val TAG_COLUMN = "tag"
        const val MESSAGE_COLUMN = "message"
        const val STACKTRACE_COLUMN = "stacktrace"
    }
}
