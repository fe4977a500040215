/*
 * Room access for reader rows: a Flow of all readers, deletes by id pattern or by owning
 * organization, and a combined upsert and removal.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReaderDao : BaseDao<ReaderEntity> {

    @Query("SELECT * FROM reader")
    fun getAll(): Flow<List<ReaderEntity>>

    @Query("DELETE FROM reader WHERE id LIKE :serialNumber")
    suspend fun delete(serialNumber: String)

    @Transaction
    suspend fun update(update: List<ReaderEntity>, remove: List<ReaderEntity>) {
        // The upserts and the removals run in one transaction, so no query sees the update applied
        // without the removal.
        insertWithReplace(update)
        deleteAll(remove)
    }

    /**
     * Reader rows have no organization column, so the owning organization is found through
     * cloud_node.
     */
    @Query("DELETE FROM reader WHERE cloud_node_id " + "IN (SELECT id FROM cloud_node WHERE organization_id = :organizationId)")
    suspend fun deleteReaderByOrganization(organizationId: String)
}
