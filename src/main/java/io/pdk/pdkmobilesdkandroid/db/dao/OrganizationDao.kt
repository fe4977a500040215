/*
 * Room data access for the organization table, built on BaseDao's generic insert, update and
 * delete. One-shot reads and writes are suspend functions. The Flow queries re-emit whenever Room
 * sees a change in the tables they read. Several reads return organizations as map keys, each
 * paired with a nullable credential state.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrganizationDao : BaseDao<OrganizationEntity> {

    @Query("SELECT * FROM organization WHERE id = :id")
    suspend fun getById(id: String): OrganizationEntity

    @Query("SELECT * FROM organization WHERE id IN (:ids)")
    suspend fun getWithCredentials(ids: List<String>): Map<OrganizationEntity, CredentialStateEntity?>

    @Transaction
    suspend fun insertOrUpdate(obj: OrganizationEntity) {
        // insertItem comes from BaseDao. A row id of -1 means no row was added, for example
        // because the id already exists, so the same object is written again as an update.
        // @Transaction keeps the two steps atomic.
        val id = insertItem(obj)
        if (id == -1L) {
            updateItem(obj)
        }
    }

    /**
     * Follows credential_sharing_state rows in errorState to their readers, then to those readers'
     * cloud nodes, then to the organizations that own the nodes, and leaves out organizationId.
     * For example, if reader R1 on node N1 of org A is in errorState, the result holds A unless
     * organizationId is A.
     */
    @Query(
        "SELECT * FROM organization WHERE organization.id IN " +
            "(SELECT DISTINCT organization_id FROM cloud_node WHERE cloud_node.id IN " +
            "(SELECT DISTINCT cloud_node_id FROM reader WHERE id  IN " +
            "(SELECT reader_id FROM credential_sharing_state WHERE state = :errorState))) " +
            "AND organization.id != :organizationId",
    )
    fun getOrganizationWithError(
        organizationId: String,
        errorState: String,
    ): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    /**
     * Same reader, cloud node, organization chain, with no organization excluded.
     */
    @Query(
        "SELECT * FROM organization WHERE organization.id IN " +
            "(SELECT DISTINCT organization_id FROM cloud_node WHERE cloud_node.id IN " +
            "(SELECT DISTINCT cloud_node_id FROM reader WHERE id  IN " +
            "(SELECT reader_id FROM credential_sharing_state WHERE state = :errorState)))",
    )
    fun getOrganizationWithError(errorState: String): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    @Query("DELETE FROM organization WHERE id IN (:organizationIds)")
    suspend fun delete(organizationIds: List<String>)

    @Query("SELECT * FROM organization")
    fun getAllWithCredentials(): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    @Query("SELECT * FROM organization WHERE organization.system_id IN (:systemId)")
    fun getBySystemIdWithCredential(systemId: String): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    @Query("SELECT * FROM organization WHERE organization.id IN (:id)")
    fun getByIdWithCredential(id: String): Flow<Map<OrganizationEntity, CredentialStateEntity?>>

    @Query("SELECT * FROM organization")
    suspend fun getAll(): List<OrganizationEntity>

    /**
     * LIKE matches ASCII letters case-insensitively and treats % and _ in id as wildcards, so one
     * call can rename every matching system.
     */
    @Query("UPDATE organization SET system_name = :name WHERE organization.system_id LIKE :id")
    suspend fun updateName(id: String, name: String)
}
