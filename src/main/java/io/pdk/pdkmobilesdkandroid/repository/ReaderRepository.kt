/*
 * Sits between reader storage and the remote identity provider: local reads, inserts and deletes
 * go to the DAO, while loadReaders fetches readers over the network and reports the outcome as a
 * Result.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.db.dao.ReaderDao
import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.response.ReaderResponse
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow

internal class ReaderRepository(
    private val readerDao: ReaderDao,
    private val identityProviderService: IdentityProviderService
) {

    fun getReaders(): Flow<List<ReaderEntity>> =
        readerDao.getAll()

    suspend fun addReader(reader: ReaderEntity) {
        readerDao.insertWithReplace(reader)
    }

    suspend fun deleteReader(serialNumber: String) {
        readerDao.delete(serialNumber)
    }

    suspend fun deleteReaderByOrganization(organizationId: String) {
        readerDao.deleteReaderByOrganization(organizationId)
    }

    /**
     * Updates and removals go to the DAO in a single call; a RuntimeException is returned as the
     * failure unchanged rather than thrown.
     */
    suspend fun updateReaders(
        update: List<ReaderEntity>,
        remove: List<ReaderEntity>
    ): Result<Unit> = try {
        readerDao.update(update, remove)
        Result.success(Unit)
    } catch (e: RuntimeException) {
        Result.failure(e)
    }


    suspend fun loadReaders(): Result<List<ReaderResponse>> {
        val response = call { identityProviderService.getReaders() }
        // A successful response whose data is null still takes the failure branch, so a success
        // Result always holds a non-null list.
        return if (response.isSuccessful && response.data != null) {
            Logger.i(TAG, "Load readers is finished")
            Result.success(response.data)
        } else {
            Logger.e(TAG, "Load readers is failed", response.toPublicError())
            Result.failure(response.toPublicError())
        }
    }

    companion object {

        private const val TAG = "ReaderRepository"
    }
}
