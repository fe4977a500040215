/*
 * Queries and bulk-updates credential state rows, where the state text, the red flag and the touch
 * flag record what happened to each credential. Most writers take a list of credential, cloud node
 * or organization ids. They set a state unconditionally, set it only where the current state
 * matches, or set it only where it differs, and return how many rows changed. Deletes follow the
 * same scopes, and the counts read the red and touch flags back for a given state.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.relation.CredentialsResult
import kotlinx.coroutines.flow.Flow

@Dao
interface CredentialsDao : BaseDao<CredentialStateEntity> {

    /**
     * The inner join drops credentials with no cloud node and RDR_METADATA rows are hidden.
     * Results sort by credential name, then by cloud node name, and the Flow emits again when
     * either table changes.
     */
    @Transaction
    @Query(
        "SELECT * FROM cloudnode cn INNER JOIN credentialstate cre ON cn.id = cre.cloudNodeId " +
            "WHERE cre.state != 'RDR_METADATA' ORDER BY cre.name, cloudNodeName"
    )
    fun getCredentials(): Flow<List<CredentialsResult>>

    /**
     * Sets the state on every listed id whatever its current value, and reports no count.
     */
    @Query("UPDATE credentialstate SET state =:state WHERE id IN (:credentialIds)")
    suspend fun updateToken(credentialIds: List<Int>, state: String)

    /**
     * The state guard makes the count cover only rows that actually changed: three credentials
     * with one already in the state returns 2.
     */
    @Query("UPDATE credentialstate SET state =:state WHERE cloudNodeId in (:cloudNodeIds) AND state !=:state")
    suspend fun updateTokenCredentialForCloudNode(
        cloudNodeIds: List<String>,
        state: String
    ): Int

    /**
     * Sets the given state only on the credentials whose state is still currentState.
     */
    @Query("UPDATE credentialstate SET state =:state WHERE id IN (:credentialIds) AND state =:currentState")
    suspend fun updateTokenCredentialWithState(
        credentialIds: List<Int>,
        state: String,
        currentState: String
    ): Int

    /**
     * The red column serves as the deleted flag here, and this call can clear it as well as set
     * it.
     */
    @Query("UPDATE credentialstate SET red =:isDeleted WHERE id =:id")
    suspend fun updateIsDeleted(id: Int, isDeleted: Boolean)

    /**
     * Marks the given credentials as red with the new state, only if their state is still currentState.
     */
    @Query("UPDATE credentialstate SET state=:state, red = 1 WHERE id IN (:credentialIds) AND state =:currentState")
    suspend fun updateRedCredentialWithState(
        credentialIds: List<Int>,
        state: String,
        currentState: String
    ): Int

    /**
     * Marks the given credentials as touched with the given state.
     */
    @Query("UPDATE credentialstate SET touch = 1, state =:state WHERE id IN (:credentialIds)")
    suspend fun updateTouchCredential(credentialIds: List<Int>, state: String)

    /**
     * Deletes the given credentials that are still in currentState.
     */
    @Query("DELETE FROM credentialstate WHERE id IN (:ids) AND state =:currentState")
    suspend fun deleteIfEmpty(ids: List<Int>, currentState: String)

    /**
     * Deletes the credentials of the given cloud nodes that are still in currentState.
     */
    @Query("DELETE FROM credentialstate WHERE cloudNodeId in (:cloudNodeIds) AND state =:currentState")
    suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>, currentState: String)

    /**
     * Sets the deleted flag on the credentials of the given cloud node.
     */
    @Query("UPDATE credentialstate SET red =:isDeleted WHERE cloudNodeId =:cloudNodeId")
    suspend fun updateIsDeletedForCloudNode(
        cloudNodeId: String,
        isDeleted: Boolean
    )

    /**
     * Changes only the state column, with the same guard and changed-row count as
     * updateTokenCredentialForCloudNode.
     */
    @Query("UPDATE credentialstate SET state =:state WHERE cloudNodeId in (:cloudNodeIds) AND state !=:state")
    suspend fun updateTouchCredentialForCloudNode(
        cloudNodeIds: List<String>,
        state: String
    ): Int

    /**
     * Removes every credential of the listed nodes regardless of state.
     */
    @Query("DELETE FROM credentialstate WHERE cloudNodeId in (:cloudNodeIds)")
    suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>)

    /**
     * If several rows share the node id, Room returns only the first one; if none match, the
     * result is null.
     */
    @Query("SELECT * FROM credentialstate WHERE cloudNodeId =:cloudNodeId")
    suspend fun getByCloudNodeId(cloudNodeId: String): CredentialStateEntity?

    @Query("SELECT * FROM credentialstate WHERE organizationId =:organizationId")
    suspend fun getByOrganizationId(organizationId: String): CredentialStateEntity?

    @Query(
        "UPDATE credentialstate SET state =:state," +
            " red = 1" +
            " WHERE cloudNodeId in (:cloudNodeIds)" +
            " AND state !=:state"
    )
    /**
     * Rows already in the target state keep their red flag as it was, because the guard excludes
     * them from the update.
     */
    suspend fun updateRedCredentialForCloudNode(
        cloudNodeIds: List<String>,
        state: String
    ): Int

    /**
     * Marks the given credentials as touched with the new state, only if their state is still currentState.
     */
    @Query("UPDATE credentialstate SET state =:state, touch = 1 WHERE id in (:credentialIds) AND state =:currentState")
    suspend fun updateTouchCredentialWithState(
        credentialIds: List<Int>,
        state: String,
        currentState: String
    ): Int

    /**
     *  Set a state to the deleted credential red to 1.
     */
    @Query("UPDATE credentialstate SET red = 1, state=:state WHERE id IN (:credentialIds) and state != \"CLOUDNODE\"")
    suspend fun updateRedCredential(credentialIds: List<Int>, state: String)

    /**
     * CLOUDNODE rows are never counted, so passing CLOUDNODE as the state always returns 0.
     */
    @Query("SELECT count(*) FROM credentialstate WHERE red = 1 AND state != \"CLOUDNODE\" AND state = :state")
    suspend fun countRedCredential(state: String): Int

    @Query("SELECT count(*) FROM credentialstate WHERE touch = 1 AND state != \"CLOUDNODE\" AND state = :state")
    suspend fun countTouchCredential(state: String): Int

    /**
     * Removes rows that have neither a cloud node nor an organization, limited to currentState.
     */
    @Query("DELETE FROM credentialstate WHERE cloudNodeId IS NULL AND organizationId IS NULL AND state =:currentState")
    suspend fun deleteEmptyCloudNodes(currentState: String)

    /**
     * Ignores organizationId, so it also removes every row that deleteEmptyCloudNodes would
     * remove.
     */
    @Query("DELETE FROM credentialstate WHERE cloudNodeId IS NULL AND state =:currentState")
    suspend fun deleteEmptyOrganizations(currentState: String)

    @Query("UPDATE credentialstate SET red =:isDeleted WHERE organizationId =:organizationId")
    suspend fun updateIsDeletedForOrganization(
        organizationId: String,
        isDeleted: Boolean,
    )

    /**
     * Organization-scoped form of updateTokenCredentialForCloudNode, with the same changed-row
     * count.
     */
    @Query("UPDATE credentialstate SET state =:state WHERE organizationId in (:organizationIds) AND state !=:state")
    suspend fun updateTokenCredentialForOrganization(
        organizationIds: List<String>,
        state: String
    ): Int

    @Query("DELETE FROM credentialstate WHERE organizationId in (:organizationIds) AND state =:currentState")
    suspend fun deleteIfOrganizationEmpty(
        organizationIds: List<String>,
        currentState: String
    )

    /**
     * The touch flag is set only on rows whose state actually changes, since the other rows fail
     * the guard.
     */
    @Query("UPDATE credentialstate SET state =:state, touch = 1 WHERE organizationId in (:organizationIds) AND state !=:state")
    suspend fun updateTouchCredentialForOrganization(
        organizationIds: List<String>,
        state: String
    ): Int

    @Query("UPDATE credentialstate SET state =:state, red = 1 WHERE organizationId in (:organizationIds) AND state !=:state")
    suspend fun updateRedCredentialForOrganization(
        organizationIds: List<String>,
        state: String
    ): Int

    /**
     * Removes all credentials of the listed organizations, whatever their state.
     */
    @Query("DELETE FROM credentialstate WHERE organizationId in (:organizationIds)")
    suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>)


    /**
     * Turns the rowid returned by an insert into the credential id, and returns null when no row
     * has that rowid. The function is not suspend, so it blocks, and Room rejects it on the main
     * thread unless main-thread queries were allowed.
     */
    @Query("SELECT DISTINCT id from credentialstate WHERE rowid = :id")
    fun getIdByRowId(id: Long): Int?
}
