/*
 * Room access for wavelynx rows, which are linked to organizations by organization_id.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WavelynxDao : BaseDao<WavelynxEntity> {

    @Query("SELECT * FROM wavelynx")
    fun getAll(): Flow<List<WavelynxEntity>>

    /**
     * Removes every row whose organization_id matches no remaining organization row.
     */
    @Query(
        "DELETE FROM wavelynx WHERE organization_id NOT IN " +
            "(SELECT id FROM organization)",
    )
    suspend fun deleteGlobalCredentials()

    @Query("DELETE FROM wavelynx WHERE organization_id LIKE :organizationId")
    suspend fun delete(organizationId: String)
}
