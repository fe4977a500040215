/*
 * Room access to the history table: reads come as Flows that emit again when the table changes,
 * plus an upsert and an age-based purge.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.HistoryEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao : BaseDao<HistoryEntity> {

    @Query("SELECT * FROM history WHERE id = :id")
    fun getById(id: Int): Flow<HistoryEntity?>

    @Query("SELECT * FROM history ORDER BY timestamp DESC")
    fun getAll(): Flow<List<HistoryEntity>>

    @Transaction
    suspend fun insertOrUpdate(obj: HistoryEntity) {
        val id = insertItem(obj)
        if (id == -1L) {
            updateItem(obj)
        }
    }

    /**
     * Removes only rows strictly older than date.
     */
    @Query("DELETE FROM history WHERE timestamp < :date")
    suspend fun deleteBefore(date: Date)

}
