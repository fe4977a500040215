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
     * One row per cloud node and per organization that has a credential, sorted by name. The Flow
     * re-emits on changes to any of the three tables.
     */
    @Transaction
    @Query(
        "SELECT cn.organization_id AS organization_id, cn.id AS cloud_node_id, cn.name AS name, cs.* " +
            "FROM cloud_node cn INNER JOIN credentials_state cs ON cn.credentials_id = cs.id " +
            "UNION ALL SELECT o.id AS organization_id, NULL AS cloud_node_id, o.name AS name, cs.* " +
            "FROM organization o INNER JOIN credentials_state cs ON o.credentials_id = cs.id ORDER BY name"
    )
    fun getCredentials(): Flow<List<CredentialsResult>>

    /**
     * Sets state unconditionally. Ids with no row are ignored, and an empty list updates nothing.
     */
    @Query("UPDATE credentials_state SET token = :state WHERE id IN (:credentialIds)")
    suspend fun updateToken(credentialIds: List<Int>, state: String)

    /**
     * The state != :state guard counts only rows that actually changed. A result of 0 means all
     * were already in that state.
     */
    @Query("UPDATE credentials_state SET token = :state WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeIds)) AND token != :state")
    suspend fun updateTokenCredentialForCloudNode(
        cloudNodeIds: List<String>,
        state: String
    ): Int

    /**
     * Sets the given state only on the credentials whose state is still currentState.
     */
    @Query("UPDATE credentials_state SET token = :state WHERE id IN (:credentialIds) AND token = :currentState")
    suspend fun updateTokenCredentialWithState(
        credentialIds: List<Int>,
        state: String,
        currentState: String
    ): Int

    /**
     * is_deleted holds the flag: true stores 1 and false stores 0.
     */
    @Query("UPDATE credentials_state SET is_deleted = :isDeleted WHERE id = :id")
    suspend fun updateIsDeleted(id: Int, isDeleted: Boolean)

    /**
     * Marks the given credentials as red with the new state, only if their state is still currentState.
     */
    @Query("UPDATE credentials_state SET red = :state WHERE id IN (:credentialIds) AND red = :currentState")
    suspend fun updateRedCredentialWithState(
        credentialIds: List<Int>,
        state: String,
        currentState: String
    ): Int

    /**
     * Marks the given credentials as touched with the given state.
     */
    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (:credentialIds)")
    suspend fun updateTouchCredential(credentialIds: List<Int>, state: String)

    /**
     * Deletes the given credentials that are still in currentState.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (:ids) AND token = :currentState AND red = :currentState AND touch = :currentState")
    suspend fun deleteIfEmpty(ids: List<Int>, currentState: String)

    /**
     * Deletes the credentials of the given cloud nodes that are still in currentState.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeIds)) AND token = :currentState AND red = :currentState AND touch = :currentState")
    suspend fun deleteIfCloudNodeEmpty(cloudNodeIds: List<String>, currentState: String)

    /**
     * Sets the deleted flag on the credentials of the given cloud node.
     */
    @Query("UPDATE credentials_state SET is_deleted = :isDeleted WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeId))")
    suspend fun updateIsDeletedForCloudNode(
        cloudNodeId: String,
        isDeleted: Boolean
    )

    /**
     * Sets only state. touch is left as it is.
     */
    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeIds)) AND touch != :state")
    suspend fun updateTouchCredentialForCloudNode(
        cloudNodeIds: List<String>,
        state: String
    ): Int

    /**
     * Deletes regardless of state, unlike deleteIfCloudNodeEmpty.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeIds))")
    suspend fun deleteCredentialsForCloudNodes(cloudNodeIds: List<String>)

    /**
     * If several rows match, Room returns the first one. If none match, it returns null.
     */
    @Query("SELECT * FROM credentials_state WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeId))")
    suspend fun getByCloudNodeId(cloudNodeId: String): CredentialStateEntity?

    @Query("SELECT * FROM credentials_state WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationId))")
    suspend fun getByOrganizationId(organizationId: String): CredentialStateEntity?

    @Query("UPDATE credentials_state SET red = :state WHERE id IN (SELECT credentials_id FROM cloud_node WHERE id IN (:cloudNodeIds)) AND red != :state")
    /**
     * Sets the red state. Rows already in the target state are skipped and not
     * counted.
     */
    suspend fun updateRedCredentialForCloudNode(
        cloudNodeIds: List<String>,
        state: String
    ): Int

    /**
     * Marks the given credentials as touched with the new state, only if their state is still currentState.
     */
    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (:credentialIds) AND touch = :currentState")
    suspend fun updateTouchCredentialWithState(
        credentialIds: List<Int>,
        state: String,
        currentState: String
    ): Int

    /**
     * Sets the red state of the given credentials.
     */
    @Query("UPDATE credentials_state SET red = :state WHERE id IN (:credentialIds)")
    suspend fun updateRedCredential(credentialIds: List<Int>, state: String)

    /**
     * Counts the credentials whose red state is the given one.
     */
    @Query("SELECT count(*) FROM credentials_state WHERE red = :state")
    suspend fun countRedCredential(state: String): Int

    /**
     * Same rule as countRedCredential, applied to the touch state.
     */
    @Query("SELECT count(*) FROM credentials_state WHERE touch = :state")
    suspend fun countTouchCredential(state: String): Int

    /**
     * Removes the credentials of cloud nodes whose three states are all currentState; the cascade
     * removes those nodes too.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM cloud_node) AND token = :currentState AND red = :currentState AND touch = :currentState")
    suspend fun deleteEmptyCloudNodes(currentState: String)

    /**
     * As deleteEmptyCloudNodes, for the credentials of organizations.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM organization) AND token = :currentState AND red = :currentState AND touch = :currentState")
    suspend fun deleteEmptyOrganizations(currentState: String)

    /**
     * Sets the flag on every credential of the organization, whatever its state.
     */
    @Query("UPDATE credentials_state SET is_deleted = :isDeleted WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationId))")
    suspend fun updateIsDeletedForOrganization(
        organizationId: String,
        isDeleted: Boolean,
    )

    /**
     * Returns the number of rows changed. Rows already in the state are not counted.
     */
    @Query("UPDATE credentials_state SET token = :state WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationIds)) AND token != :state")
    suspend fun updateTokenCredentialForOrganization(
        organizationIds: List<String>,
        state: String
    ): Int

    /**
     * Only rows still in currentState are removed, so credentials moved to another state in the
     * meantime survive.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationIds)) AND token = :currentState AND red = :currentState AND touch = :currentState")
    suspend fun deleteIfOrganizationEmpty(
        organizationIds: List<String>,
        currentState: String
    )

    /**
     * Rows already in the target state keep their touch value and are not counted.
     */
    @Query("UPDATE credentials_state SET touch = :state WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationIds)) AND touch != :state")
    suspend fun updateTouchCredentialForOrganization(
        organizationIds: List<String>,
        state: String
    ): Int

    /**
     * Rows already in the target state keep their red value and are not counted.
     */
    @Query("UPDATE credentials_state SET red = :state WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationIds)) AND red != :state")
    suspend fun updateRedCredentialForOrganization(
        organizationIds: List<String>,
        state: String
    ): Int

    /**
     * Deletes regardless of state, unlike deleteIfOrganizationEmpty.
     */
    @Query("DELETE FROM credentials_state WHERE id IN (SELECT credentials_id FROM organization WHERE id IN (:organizationIds))")
    suspend fun deleteCredentialsForOrganizations(organizationIds: List<String>)


    /**
     * Maps an SQLite rowid, as insertItem returns, to the id column. Not suspend, so by default
     * Room rejects the call on the main thread.
     */
    @Query("SELECT DISTINCT id FROM credentials_state WHERE rowid = :id")
    fun getIdByRowId(id: Long): Int?
}
