/*
 * Stores and reads metric rows, each with a type, a timestamp and a value. Types are written as
 * MetricType.value and dates as epoch milliseconds, and getByType turns them back, dropping rows
 * whose type does not map. deleteMoreThanLimit and getByType both order by rowid and match the
 * type with LIKE.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.RoomDatabase
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity
import io.pdk.pdkmobilesdkandroid.model.MetricType
import java.util.Date

/**
 * MetricDao on the `metric` table. An id of 0 lets SQLite assign the next id.
 */
class MetricDao_Impl(private val db: RoomDatabase) : MetricDao {

    private suspend fun insert(obj: MetricEntity, conflict: String): Long =
        if (obj.id == 0) {
            db.write("INSERT OR $conflict INTO `metric` (`type`,`date`,`value`) VALUES (?,?,?)", obj.type.value, obj.date.time, obj.value, insert = true)
        } else {
            db.write("INSERT OR $conflict INTO `metric` (`id`,`type`,`date`,`value`) VALUES (?,?,?,?)", obj.id, obj.type.value, obj.date.time, obj.value, insert = true)
        }

    override suspend fun insertItem(obj: MetricEntity): Long = insert(obj, "IGNORE")

    override suspend fun insertWithReplace(obj: MetricEntity): Long = insert(obj, "REPLACE")

    /**
     * Each element runs in its own transaction, so a failure partway keeps the earlier rows.
     */
    override suspend fun insertWithReplace(objList: List<MetricEntity>) = objList.forEach { insert(it, "REPLACE") }

    override suspend fun updateItem(obj: MetricEntity) {
        db.write("UPDATE `metric` SET `type` = ?, `date` = ?, `value` = ? WHERE `id` = ?", obj.type.value, obj.date.time, obj.value, obj.id)
    }

    override suspend fun deleteItem(obj: MetricEntity) {
        db.write("DELETE FROM `metric` WHERE `id` = ?", obj.id)
    }

    override suspend fun deleteAll(objList: List<MetricEntity>) {
        db.write("DELETE FROM `metric` WHERE `id` IN (?)", objList.map { it.id })
    }

    /**
     * Deletes up to limit matching rows with the smallest rowids: with rowids 1 to 10 and limit 3,
     * rows 1, 2 and 3 go. LIKE treats % and _ as wildcards. Returns the deleted count.
     */
    override suspend fun deleteMoreThanLimit(type: String, limit: Int): Int =
        db.write("DELETE FROM metric WHERE rowid IN (SELECT rowid FROM metric WHERE type LIKE ? ORDER BY rowid ASC LIMIT ?)", type, limit).toInt()

    /**
     * Largest rowids first, at most count rows. filterNotNull runs after LIMIT, so unknown types
     * shrink the result: count 5 with one unknown type yields 4.
     */
    override suspend fun getByType(type: String, count: Int): List<MetricEntity> =
        db.select("SELECT * FROM metric WHERE type LIKE ? ORDER BY rowid DESC LIMIT ?", type, count) {
            MetricType.findByValue(it.string("type"))?.let { metricType ->
                MetricEntity(it.getInt(it.getColumnIndexOrThrow("id")), metricType, Date(it.getLong(it.getColumnIndexOrThrow("date"))), it.string("value"))
            }
        }.filterNotNull()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
