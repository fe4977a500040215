/*
 * Reads and writes cloud node rows, often joining them with their credential state rows into maps
 * keyed by cloud node. One-shot lookups are suspend functions, while the Flow variants emit again
 * whenever Room sees a change in either joined table. New rows go through the inherited insert
 * calls, and insertOrUpdate combines them into an upsert.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.MapInfo
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.CloudNodeEntity
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing all related to the CloudNodeEntity.
 *
 * This interface provides both suspend functions and Flow-based methods
 * to interact with the underlying database.
 */
@Dao
interface CloudNodeDao : BaseDao<CloudNodeEntity> {
    @Query("SELECT * FROM cloudnode")
    suspend fun getAll(): List<CloudNodeEntity>

    @Query("SELECT * FROM cloudnode WHERE id=:id LIMIT 1")
    suspend fun getById(id: String): CloudNodeEntity?

    @Query("SELECT cn.id FROM cloudnode cn WHERE serialNumber=:serialNumber LIMIT 1")
    suspend fun getIdBySerialNumber(serialNumber: String): String?

    @Transaction
    @MapInfo(keyColumn = "id")
    @Query("SELECT * FROM cloudnode LEFT JOIN credentialstate ON credentialstate.cloudNodeId = cloudnode.id WHERE cloudnode.id=:id")
    suspend fun getWithCredentialById(id: String): Map<CloudNodeEntity, CredentialStateEntity>

    /**
     * Online nodes sort first because isOnline is stored as 1 or 0 and ordered descending; an
     * empty ids list matches no rows.
     */
    @MapInfo(keyColumn = "id")
    @Transaction
    @Query(
        "SELECT * FROM cloudnode LEFT JOIN credentialstate ON credentialstate.cloudNodeId = cloudnode.id " +
            "WHERE cloudnode.id IN (:ids) ORDER BY isOnline DESC"
    )
    suspend fun getLegacyWithCredentials(ids: List<String>): Map<CloudNodeEntity, CredentialStateEntity>

    @MapInfo(keyColumn = "id")
    @Transaction
    @Query(
        "SELECT * FROM cloudnode LEFT JOIN credentialstate ON credentialstate.cloudNodeId = cloudnode.id " +
            "WHERE cloudnode.organizationId IN (:organizationIds) ORDER BY isOnline DESC"
    )
    suspend fun getWithCredentialForOrganizations(organizationIds: List<String>): Map<CloudNodeEntity, CredentialStateEntity>

    /**
     * Both ids must match, so a panel id under another organization is left unchanged.
     */
    @Query("UPDATE cloudnode SET name=:panelName WHERE organizationId=:organizationId AND id=:panelId")
    suspend fun updateName(organizationId: String, panelId: String, panelName: String)

    @Query("SELECT count(*) FROM cloudnode WHERE organizationId =:organizationId")
    suspend fun getCloudNodeCountByOrganizationId(organizationId: String): Int

    /**
     * Room observes both cloudnode and credentialstate, so any write to either table pushes a
     * fresh map.
     */
    @MapInfo(keyColumn = "id")
    @Transaction
    @Query("SELECT * FROM cloudnode LEFT JOIN credentialstate ON credentialstate.cloudNodeId = cloudnode.id ORDER BY isOnline DESC")
    fun getAllWithCredentials(): Flow<Map<CloudNodeEntity, CredentialStateEntity>>

    /**
     * The inner join keeps only nodes that have a credential in errorState, and GROUP BY cre.id
     * yields one row per matching credential.
     */
    @MapInfo(keyColumn = "id")
    @Transaction
    @Query(
        "SELECT * FROM cloudnode cn INNER JOIN credentialstate cre ON cn.id = cre.cloudNodeId " +
            "WHERE cre.state =:errorState GROUP BY cre.id"
    )
    suspend fun getCloudNodeWithError(
        errorState: String
    ): Map<CloudNodeEntity, CredentialStateEntity>

    @MapInfo(keyColumn = "id")
    @Transaction
    @Query("SELECT * FROM cloudnode LEFT JOIN credentialstate ON credentialstate.cloudNodeId = cloudnode.id WHERE cloudnode.id =:id")
    fun getWithCredentialByIdFlow(id: String): Flow<Map<CloudNodeEntity, CredentialStateEntity>>

    /**
     * The filter on cre.state discards rows with no credential, so a node lacking a credential in
     * errorState gives an empty map. The rewrite annotation trims the star select to the columns
     * the entities use.
     */
    @RewriteQueriesToDropUnusedColumns
    @MapInfo(keyColumn = "id")
    @Transaction
    @Query(
        "SELECT * FROM cloudnode cno LEFT JOIN credentialstate cre ON cno.id = cre.cloudNodeId " +
            "WHERE cno.id =:cloudNodeId AND cre.state =:errorState GROUP BY cre.id"
    )
    suspend fun getCloudNodeWithError(
        cloudNodeId: String,
        errorState: String
    ): Map<CloudNodeEntity, CredentialStateEntity>

    /**
     * Counts matching credential rows, not nodes: a node with two red credentials adds 2, and a
     * node without credentials adds nothing.
     */
    @Query(
        "SELECT count(*) FROM cloudnode INNER JOIN credentialstate on credentialstate.cloudNodeId = cloudnode.id " +
            "WHERE red = 1 AND cloudnode.organizationId =:organizationId"
    )
    suspend fun countRedCredential(organizationId: String): Int

    @Query("UPDATE cloudnode SET isOnline = :isOnline WHERE id = :id")
    suspend fun updateOnlineStatus(id: String, isOnline: Boolean)

    @Query("DELETE FROM cloudnode WHERE id =:cloudNodeId")
    suspend fun delete(cloudNodeId: String)

    /**
     * Upserts without REPLACE, so an existing row is updated in place instead of being deleted and
     * inserted again.
     */
    suspend fun insertOrUpdate(obj: CloudNodeEntity) {
        if (insertItem(obj) == -1L) {
            updateItem(obj)
        }
    }
}
