package io.pdk.pdkmobilesdkandroid.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.pdk.pdkmobilesdkandroid.model.MetricType
import java.util.Date

@Entity(tableName = MetricEntity.TABLE_NAME)
data class MetricEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = MetricEntity.ID_COLUMN)
    val id: Int,
    @ColumnInfo(name = MetricEntity.TYPE_COLUMN)
    val type: MetricType,
    @ColumnInfo(name = DATE_COLUMN)
    val date: Date,
    @ColumnInfo(name = VALUE_COLUMN)
    val value: String,
) {

    /**
     * Passes 0 as the id so that Room assigns a fresh key on insert. The primary constructor has
     * no default, so it needs an explicit id.
     */
    constructor(
        type: MetricType,
        date: Date,
        value: String
    ) : this(0, type, date, value)

    companion object {
        const val TABLE_NAME = "metric"

        const val ID_COLUMN = "id"
        const val TYPE_COLUMN = "type"
        const val DATE_COLUMN = "date"
        const val VALUE_COLUMN = "value"
    }
}
