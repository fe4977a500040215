/*
 * Wraps the organization DAO, offering one-shot suspend reads, Flow queries that pair each
 * organization with its nullable credential state, and a few writes. Most flows pass the DAO
 * streams through unchanged; the list flow is the one converted into Organization models. Only the
 * add-or-update write turns failures into a Result, so exceptions from the other writes reach the
 * caller.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.OrganizationDao
import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.error.DataSyncException
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OrganizationRepository(private val organizationDao: OrganizationDao) {

    suspend fun getOrganizations(): List<OrganizationEntity> =
        organizationDao.getAll()

    /**
     * Each map entry becomes one Organization built from the entity key and its credential state,
     * which may be null, in the map's iteration order.
     */
    fun getOrganizationsFlow(): Flow<List<Organization>> =
        organizationDao.getAllWithCredentials()
            .map { organizations ->
                organizations.map { Organization(it.key, it.value) }
            }

    suspend fun getOrganizationsWithCredentials(ids: List<String>):
            Map<OrganizationEntity, CredentialStateEntity?> =
        organizationDao.getWithCredentials(ids)

    suspend fun getOrganization(id: String): OrganizationEntity =
        organizationDao.getById(id)

    fun getOrganizationWithCredential(id: String):
            Flow<Map<OrganizationEntity, CredentialStateEntity?>> =
        organizationDao.getByIdWithCredential(id)

    fun getOrganizationBySystemId(systemId: String):
            Flow<Map<OrganizationEntity, CredentialStateEntity?>> =
        organizationDao.getBySystemIdWithCredential(systemId)

    /**
     * Both error queries filter on the literal status "ERROR"; this one spans all organizations,
     * while the overload below also narrows by id.
     */
    fun getOrganizationsWithError():
            Flow<Map<OrganizationEntity, CredentialStateEntity?>> =
        organizationDao.getOrganizationWithError("ERROR")

    fun getOrganizationWithError(
        organizationId: String
    ): Flow<Map<OrganizationEntity, CredentialStateEntity?>> =
        organizationDao.getOrganizationWithError(organizationId, "ERROR")

    /**
     * Only RuntimeException is caught: it is logged with its cause, then replaced by a
     * DataSyncException with a fixed message, so the original exception does not reach the caller
     * through the Result.
     */
    suspend fun addOrUpdateOrganization(organization: OrganizationEntity): Result<Unit> {
        return try {
            Logger.d(TAG, "Add or update organization with id = ${organization.id}")
            organizationDao.insertOrUpdate(
                obj = organization
            )
            Logger.d(TAG, "Successfully added or updated organization with id = ${organization.id}")
            Result.success(Unit)
        } catch (e: RuntimeException) {
            Logger.e(TAG, "Add or update organization is failed with exception: ", e)
            Result.failure(DataSyncException("Could not save Organization data to the DB."))
        }
    }

    suspend fun updateName(id: String, name: String) {
        organizationDao.updateName(id, name)
    }

    /**
     * Removes the organization row by passing its id as a one-element list to the DAO's list-based
     * delete.
     */
    suspend fun deleteLocation(organizationId: String) {
        Logger.d(TAG, "Delete locations if they exist")
        organizationDao.delete(listOf(organizationId))
    }

    companion object {

        private const val TAG = "OrganizationRepository"
    }
}
