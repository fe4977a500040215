/*
 * Turns credential-state requests into CredentialsRepository calls, addressed by one credential
 * id, by organization or by cloud nodes. Each update method writes only the states passed as
 * non-null. When no state passed is anything but NOT_AVAILABLE, it then asks the repository to
 * delete matching entries. deleteCredentialsRequest looks up the stored state first, then sends a
 * delete request naming the available types. On success it returns those types to the caller.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.CredentialStateEntity
import io.pdk.pdkmobilesdkandroid.model.CredentialState
import io.pdk.pdkmobilesdkandroid.model.CredentialType
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.SystemCredential
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.utils.logAndThrow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CredentialInteractor(
    private val credentialsRepository: CredentialsRepository,
) {
    companion object {
        private const val TAG = "CredentialInteractor"
    }

    /**
     * Each list the repository flow emits is re-emitted as SystemCredential values, with the
     * stored state entity wrapped in CredentialState.
     */
    fun getCredentialsFull(): Flow<List<SystemCredential>> =
        credentialsRepository.getCredentialsFull().map { value -> value.map {
            SystemCredential(it.organizationId, it.cloudNodeId, it.name, CredentialState(it.credentialStateEntity))
        } }

    suspend fun touchCredentialExists(): Boolean = credentialsRepository.countTouchCredential() > 0

    suspend fun redCredentialExists(): Boolean = credentialsRepository.countRedCredential() > 0

    suspend fun updateCredentialStates(
        id: Int,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null,
    ) {

        // The repository update methods take lists, so the single id is wrapped in a one-element
        // list.
        val credentialStates = listOf(id)

        tokenState?.let { state -> credentialsRepository.updateToken(credentialStates, state) }

        touchState?.let { state -> credentialsRepository.updateTouchCredential(credentialStates, state) }

        redState?.let { state -> credentialsRepository.updateRedCredential(credentialStates, state) }

        // The cleanup check runs after the writes, so the repository sees the values just stored.
        // For example, tokenState = NOT_AVAILABLE with the other two null writes the token state
        // and then calls deleteIfCredentialsEmpty. A call with all three null skips every update
        // but still reaches this delete.
        if((tokenState == null || tokenState == PermissionState.NOT_AVAILABLE) && (touchState == null || touchState == PermissionState.NOT_AVAILABLE) && (redState == null || redState == PermissionState.NOT_AVAILABLE))
            credentialsRepository.deleteIfCredentialsEmpty(credentialStates)

    }

    suspend fun updateCredentialStatesForOrganization(
        organizationId: String?,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) {

        // A null organizationId gives an empty list, so the updates and the delete below receive
        // no ids.
        val organizationIds = listOfNotNull(organizationId)

        tokenState?.let { state -> credentialsRepository.updateTokenForOrganization(organizationIds, state) }
        touchState?.let { state -> credentialsRepository.updateTouchForOrganization(organizationIds, state) }
        redState?.let { state -> credentialsRepository.updateRedForOrganization(organizationIds, state) }
        if((tokenState == null || tokenState == PermissionState.NOT_AVAILABLE) && (touchState == null || touchState == PermissionState.NOT_AVAILABLE) && (redState == null || redState == PermissionState.NOT_AVAILABLE))
            credentialsRepository.deleteIfOrganizationEmpty(organizationIds)
    }

    /**
     * A null cloudNodeId becomes a list holding null, which the list overload filters out before
     * any repository call.
     */
    suspend fun updateCredentialStatesForCloudNode(
        cloudNodeId: String?,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) = updateCredentialStatesForCloudNode(listOf(cloudNodeId), tokenState, redState, touchState)

    suspend fun updateCredentialStatesForCloudNode(
        cloudNodeIds: List<String?>,
        tokenState: PermissionState? = null,
        redState: PermissionState? = null,
        touchState: PermissionState? = null
    ) {
        // Shadows the parameter with only its non-null entries, so every repository call below
        // gets the filtered list.
        val cloudNodeIds = cloudNodeIds.filterNotNull()
        tokenState?.let { state -> credentialsRepository.updateTokenForCloudNode(cloudNodeIds, state) }
        touchState?.let { state -> credentialsRepository.updateTouchForCloudNode(cloudNodeIds, state) }
        redState?.let { state -> credentialsRepository.updateRedForCloudNode(cloudNodeIds, state) }
        if((tokenState == null || tokenState == PermissionState.NOT_AVAILABLE) && (touchState == null || touchState == PermissionState.NOT_AVAILABLE) && (redState == null || redState == PermissionState.NOT_AVAILABLE))
            credentialsRepository.deleteIfCloudNodeEmpty(cloudNodeIds)
    }

    /**
     * Returns whatever Int the chosen repository call returns. The when has no else branch, so a
     * new CredentialType value would need a branch here.
     */
    suspend fun updateCredentialWithError(
        id: Int,
        credentialType: CredentialType,
        state: PermissionState,
    ): Int =
        when (credentialType) {
            CredentialType.TOKEN -> credentialsRepository.updateTokenWithError(id, state)
            CredentialType.TOUCH -> credentialsRepository.updateTouchWithError(id, state)
            CredentialType.RED -> credentialsRepository.updateRedWithError(id, state)
        }

    /**
     * Null states are stored as NOT_AVAILABLE. The entity takes touch, red, token in that order,
     * unlike the parameter order here.
     */
    suspend fun add(
        tokenState: PermissionState?,
        redState: PermissionState?,
        touchState: PermissionState?,
        isDeleted: Boolean = false,
    ): Result<Int> =
        credentialsRepository.add(CredentialStateEntity(
            touchState ?: PermissionState.NOT_AVAILABLE,
            redState ?: PermissionState.NOT_AVAILABLE,
            tokenState ?: PermissionState.NOT_AVAILABLE,
            isDeleted
        ))

    /**
     * Always returns success once the repository call completes. An exception from the repository
     * propagates instead of becoming a failed Result.
     */
    suspend fun updateIsDeleted(
        credentialId: Int,
        isDeleted: Boolean,
    ): Result<Unit> {
        credentialsRepository.updateIsDeleted(credentialId, isDeleted)
        return Result.success(Unit)
    }

    suspend fun deleteCredentialsRequest(
        organizationId: String?,
        cloudNodeId: String?,
    ): Result<List<CredentialType>> {
        // With no stored entity, no request is sent and the result is an empty success.
        val entity =
            getCredentials(organizationId, cloudNodeId) ?: return Result.success(emptyList())
        val credentialTypes = entity.toCredentialTypes()

        // A null organizationId ends in an empty success before any request, even if the cloud
        // node lookup found an entity. The request carries the collapsed strings, while the result
        // carries the full types. For example, token AVAILABLE, red AVAILABLE and touch not sends
        // ["token", "touch"] but returns [TOKEN, RED].
        return credentialsRepository.deleteCredentialsRequest(
            organizationId = organizationId ?: return Result.success(emptyList()),
            cloudNodeId = cloudNodeId,
            types = entity.toRequestCredentialTypes(),
        ).fold(
            onSuccess = { Result.success(credentialTypes) },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * A non-null cloudNodeId takes precedence over organizationId. If both are null, the result is
     * null.
     */
    private suspend fun getCredentials(organizationId: String?, cloudNodeId: String? = null): CredentialStateEntity? =
        if (cloudNodeId != null) credentialsRepository.getByCloudNodeId(cloudNodeId)
        else organizationId?.let {
            credentialsRepository.getByOrganizationId(it)
        }

    private fun CredentialStateEntity.toCredentialTypes(): List<CredentialType> =
        mutableListOf<CredentialType>().apply {
            // Only AVAILABLE counts. The result keeps the fixed order TOKEN, TOUCH, RED.
            if (this@toCredentialTypes.token == PermissionState.AVAILABLE) add(CredentialType.TOKEN)
            if (this@toCredentialTypes.touch == PermissionState.AVAILABLE) add(CredentialType.TOUCH)
            if (this@toCredentialTypes.red == PermissionState.AVAILABLE) add(CredentialType.RED)
        }

    // Touch and red credentials are both requested under the "touch" type.
    private fun CredentialStateEntity.toRequestCredentialTypes(): List<String> {
        val token = this.token == PermissionState.AVAILABLE
        val touch = listOf(this.touch, this.red).contains(PermissionState.AVAILABLE)
        return mutableListOf<String>().apply {
            if(token) add("token")
            if(touch) add("touch")
        }
    }


    /**
     * getOrThrow rethrows a repository failure. A successful result with a null token goes to
     * logAndThrow with TAG and the organization id.
     */
    suspend fun getUnikeyCredential(organizationId: String): String =
        credentialsRepository.getUnikeyCredentials(organizationId).getOrThrow().token?:logAndThrow(TAG, "Failed to retrieve Unikey credentials for organization $organizationId")
}
