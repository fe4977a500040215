/*
 * Stores and removes Wavelynx credentials through the repository. Each WavelynxResponse is wrapped
 * in a WavelynxEntity, either tied to an organization id or built without one as a global
 * credential. Reads pass the repository flow through unchanged. Each write is logged first.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import io.pdk.pdkmobilesdkandroid.network.rest.response.WavelynxResponse
import io.pdk.pdkmobilesdkandroid.repository.WavelynxRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

internal class WavelynxInteractor(private val wavelynxRepository: WavelynxRepository) {

    fun getCredentials(): Flow<List<WavelynxEntity>> {
        return wavelynxRepository.getCredentials()
    }

    suspend fun addCredential(response: WavelynxResponse, organizationId: String) {
        Logger.d(TAG, "Add wavelynx credential for organization with id = $organizationId")
        wavelynxRepository.addCredential(WavelynxEntity(wavelynx = response, organizationId = organizationId))
    }

    /**
     * No organizationId is passed, so the entity keeps its own default for that field;
     * deleteGlobalCredential is the matching removal.
     */
    suspend fun addGlobalCredential(response: WavelynxResponse) {
        Logger.d(TAG, "Add wavelynx Global Credential")
        wavelynxRepository.addCredential(WavelynxEntity(wavelynx = response))
    }

    /**
     * Removal is keyed by organization id only, so any credential stored for that id by
     * addCredential is targeted.
     */
    suspend fun deleteCredential(organizationId: String) {
        Logger.d(TAG, "Delete wavelynx credential for organization with id = $organizationId")
        wavelynxRepository.deleteCredential(organizationId)
    }

    suspend fun deleteGlobalCredential() {
        Logger.d(TAG, "Delete wavelynx credential for organization with Empty organization Id")
        wavelynxRepository.deleteGlobalCredential()
    }

    companion object {
        private const val TAG = "WavelynxInteractor"
    }
}
