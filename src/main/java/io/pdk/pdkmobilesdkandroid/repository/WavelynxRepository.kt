/*
 * Passes Wavelynx credential operations through to the DAO and exposes the stored credentials as a
 * Flow.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.WavelynxDao
import io.pdk.pdkmobilesdkandroid.db.entity.WavelynxEntity
import kotlinx.coroutines.flow.Flow

internal class WavelynxRepository(private val wavelynxDao: WavelynxDao) {

    fun getCredentials(): Flow<List<WavelynxEntity>> =
        wavelynxDao.getAll()

    suspend fun addCredential(wavelynx: WavelynxEntity) {
        wavelynxDao.insertWithReplace(wavelynx)
    }

    /**
     * Deletes by organization id; deleteGlobalCredential below uses a separate DAO call that takes
     * no id.
     */
    suspend fun deleteCredential(organizationId: String) {
        wavelynxDao.delete(organizationId)
    }

    suspend fun deleteGlobalCredential() {
        wavelynxDao.deleteGlobalCredentials()
    }
}
