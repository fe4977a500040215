/*
 * Stores metrics and trims or reads them by type, ordering rows by rowid.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.pdk.pdkmobilesdkandroid.db.entity.MetricEntity

/**
 * Data Access Object (DAO) for managing metric entities in the database.
 */
@Dao
interface MetricDao : BaseDao<MetricEntity> {


    /**
     * Deletes the limit lowest-rowid rows of the type, not the rows above the limit: 25 rows with
     * limit 10 leaves 15. LIKE also lets the type contain wildcards.
     */
    @Query("DELETE FROM metric WHERE rowid IN (SELECT rowid FROM metric WHERE type LIKE :type ORDER BY rowid ASC LIMIT :limit )")
    suspend fun deleteMoreThanLimit(type: String, limit: Int): Int

    /**
     * Returns at most count rows, highest rowid first.
     */
    @Query("SELECT * FROM metric WHERE type LIKE :type ORDER BY rowid DESC LIMIT :count")
    suspend fun getByType(type: String, count: Int): List<MetricEntity>

    suspend fun insertOrUpdate(obj: MetricEntity) {
        if (insertItem(obj) == -1L) {
            updateItem(obj)
        }
    }
}
