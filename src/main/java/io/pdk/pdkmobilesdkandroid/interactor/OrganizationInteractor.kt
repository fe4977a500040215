/*
 * Turns repository maps of organization entities to credentials into Organization models, and
 * clears single credential permissions. Reads go through OrganizationRepository flows, and each
 * map entry becomes one Organization. Single-item reads keep only the first emission and the first
 * entry. The three credential-deletion methods share one pattern: load the organization once,
 * return success early when there is nothing to clear, set that credential to NOT_AVAILABLE
 * through CredentialsRepository, then optionally ask that repository to drop the organization if
 * it is empty. Only the token path also removes a stored token from StoreUtil, keyed by systemId.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.OrganizationEntity
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.Organization
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.network.rest.response.OrganizationResponse
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class OrganizationInteractor(
    private val organizationRepository: OrganizationRepository,
    private val credentialsRepository: CredentialsRepository,
    private val storeUtil: StoreUtil,
) {

    fun getOrganizationsWithCredentials(): Flow<List<Organization>> {
        return organizationRepository.getOrganizationsFlow()
    }

    /**
     * Each entry of the map returned by the repository yields one Organization, so the list has
     * exactly as many items as the map has entries.
     */
    suspend fun getOrganizationWithCredential(ids: List<String>): List<Organization> {
        val entities = organizationRepository.getOrganizationsWithCredentials(ids)

        return entities.entries.map { organization ->
            Organization(organization.key, organization.value)
        }
    }

    /**
     * The flow stays live. Each emission becomes a success built from its first entry, or, when
     * the emitted map is empty, a failure carrying IllegalAccessException plus an error log.
     * Entries after the first are ignored.
     */
    fun getOrganizationWithCredential(id: String): Flow<Result<Organization>> {
        return organizationRepository.getOrganizationWithCredential(id).map { organization ->
            organization.entries.firstOrNull()?.let {
                Result.success(Organization(it.key, it.value))
            } ?: run {
                val error = Result.failure<Organization>(IllegalAccessException("Organization with id = $id is not found"))
                Logger.e(TAG, "Organization with id = $id is not found")
                error
            }
        }
    }

    /**
     * Only the first emission is collected. The result is null if the flow completes without
     * emitting or if its first map is empty.
     */
    suspend fun getOrganizationBySystemId(systemId: String): Organization? {
        return organizationRepository.getOrganizationBySystemId(systemId).map { location ->
            location.entries.firstOrNull()?.let { Organization(it.key, it.value) }
        }.firstOrNull()
    }

    /**
     * The first emitted map is converted whole. An empty list is returned if the flow completes
     * without emitting.
     */
    suspend fun getOrganizationsWithError(): List<Organization> {
        return organizationRepository.getOrganizationsWithError()
            .map { locations -> locations.entries.map { Organization(it.key, it.value) } }
            .firstOrNull() ?: emptyList()
    }

    /**
     * The inner firstOrNull picks the first organization of an emission, and the outer one takes
     * the first emission, so null covers both an empty map and an empty flow.
     */
    suspend fun getOrganizationWithError(id: String): Organization? {
        return organizationRepository.getOrganizationWithError(id)
            .map { locations -> locations.entries.map { Organization(it.key, it.value) } .firstOrNull() }
            .firstOrNull()
    }

    /**
     * credentialId and prevCloudNodeId default to null and go into the entity unchanged. The
     * repository's Result is returned as is.
     */
    suspend fun addOrUpdateOrganization(
        organization: OrganizationResponse,
        credentialId: Int? = null,
        prevCloudNodeId: String? = null,
    ): Result<Unit> {
        val entity = OrganizationEntity(organization, credentialId, prevCloudNodeId)

        return organizationRepository.addOrUpdateOrganization(entity)
    }

    suspend fun updateName(id: String, name: String) {
        Logger.d(TAG, "Update organization name with id = $id")

        organizationRepository.updateName(id, name)
    }

    suspend fun deleteTokenCredential(
        organizationId: String,
        byUser: Boolean,
        deleteIfEmpty: Boolean = true,
    ): Result<Unit> {
        // firstOrNull takes just one emission of the live flow so this suspend call can finish. A
        // failure Result turns into null through getOrNull.
        val organization =
            getOrganizationWithCredential(organizationId).firstOrNull()?.getOrNull()
        val credentials = organization?.credential

        // A missing organization, credential or systemId, or a token already NOT_AVAILABLE, all
        // mean nothing to delete and still return success. byUser is only used in the log.
        if (organization == null
            || credentials == null
            || credentials.token == PermissionState.NOT_AVAILABLE
            || organization.systemId == null
        ) return Result.success(Unit)

        Logger.d(
            TAG,
            "Delete token credential for system with id = ${organization.systemId}, by user = $byUser, " +
                    "deleteIfEmpty = $deleteIfEmpty."
        )

        // The stored token is keyed by systemId, not by the organization id used for the state
        // update below.
        storeUtil.removeToken(organization.systemId)
        credentialsRepository.updateTokenForOrganization(
            listOf(organization.id),
            PermissionState.NOT_AVAILABLE
        )

        // With deleteIfEmpty false, the organization is kept even if this was its last credential.
        // This lets a caller clear several credentials before checking for emptiness.
        if (deleteIfEmpty) deleteIfOrganizationEmpty(listOf(organizationId))

        return Result.success(Unit)
    }

    suspend fun deleteTouchCredential(
        organizationId: String,
        byUser: Boolean,
        deleteIfEmpty: Boolean = true,
    ): Result<Unit> {
        val organization =
            getOrganizationWithCredential(organizationId).firstOrNull()?.getOrNull()
        val credentials = organization?.credential

        if (organization == null
            || credentials == null
            || credentials.touch == PermissionState.NOT_AVAILABLE
            || organization.systemId == null
        ) return Result.success(Unit)

        Logger.d(
            TAG,
            "Delete touch credential for system with id = ${organization.systemId}, by user = $byUser, " +
                    "deleteIfEmpty = $deleteIfEmpty."
        )

        // Unlike the token path, nothing is removed from StoreUtil here; only the touch state
        // changes.
        credentialsRepository.updateTouchForOrganization(
            listOf(organization.id),
            PermissionState.NOT_AVAILABLE
        )

        if (deleteIfEmpty) deleteIfOrganizationEmpty(listOf(organizationId))

        return Result.success(Unit)
    }

    suspend fun deleteRedCredential(
        organizationId: String,
        byUser: Boolean,
        deleteIfEmpty: Boolean = true,
    ): Result<Unit> {
        val organization =
            getOrganizationWithCredential(organizationId).firstOrNull()?.getOrNull()
        val credential = organization?.credential

        if (organization == null
            || credential == null
            || credential.red == PermissionState.NOT_AVAILABLE
            || organization.systemId == null
        ) return Result.success(Unit)

        Logger.d(
            TAG,
            "Delete red credential for system with id = ${organization.systemId}, by user = $byUser, " +
                    "deleteIfEmpty = $deleteIfEmpty."
        )

        // As with touch, only the red state is set to NOT_AVAILABLE and no stored value is
        // removed.
        credentialsRepository.updateRedForOrganization(
            listOf(organization.id),
            PermissionState.NOT_AVAILABLE
        )

        if (deleteIfEmpty) deleteIfOrganizationEmpty(listOf(organizationId))

        return Result.success(Unit)
    }

    suspend fun deleteCredentials(organizationId: String, credentialTypes: List<CredentialType>) {
        // The looked-up organization serves only as an existence check. Any non-empty
        // credentialTypes list deletes all credentials of the organization, whichever types it
        // names.
        val organization = organizationRepository.getOrganization(organizationId) ?: return
        if (credentialTypes.isEmpty()) return

        credentialsRepository.deleteCredentialsForOrganization(organizationId)
    }

    /**
     * This list overload calls only the credentials repository. The single-id overload below goes
     * through the organization repository instead.
     */
    suspend fun delete(organizationIds: List<String>) {
        credentialsRepository.deleteCredentialsForOrganizations(organizationIds)
    }

    suspend fun deleteEmptyOrganization() {
        credentialsRepository.deleteEmptyOrganizations()
    }

    /**
     * Deletes the given organizations if they are empty
     */
    private suspend fun deleteIfOrganizationEmpty(organizationIds: List<String>) {
        credentialsRepository.deleteIfOrganizationEmpty(organizationIds)
    }

    suspend fun delete(organizationId: String) {
        organizationRepository.deleteLocation(organizationId)
    }

    companion object {
        /**
         * Tag used by every Logger call in this class.
         */
        private const val TAG = "OrganizationInteractor"
    }
}
