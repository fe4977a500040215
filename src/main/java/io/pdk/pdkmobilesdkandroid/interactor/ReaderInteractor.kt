/*
 * Wraps the reader repository for the rest of the SDK. Stored entities are turned into Reader
 * models for anyone observing the list. Readers are wrapped in ReaderEntity before they are
 * stored. Each write is logged before it is passed to the repository.
 */
package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.db.entity.ReaderEntity
import io.pdk.pdkmobilesdkandroid.model.Reader
import io.pdk.pdkmobilesdkandroid.model.toReader
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ReaderInteractor(private val readerRepository: ReaderRepository) {

    /**
     * Each list the repository emits is mapped item by item through toReader, so order and size
     * are kept.
     */
    fun getReaders(): Flow<List<Reader>> {
        return readerRepository.getReaders().map {
            it.map { reader ->
                reader.toReader()
            }
        }
    }

    suspend fun addReader(reader: Reader) {
        Logger.d(TAG, "Add reader for organization with id = ${reader.organizationId}")
        return readerRepository.addReader(ReaderEntity(reader))
    }

    suspend fun deleteReader(serialNumber: String) {
        Logger.d(TAG, "Delete reader with serial number = $serialNumber")
        return readerRepository.deleteReader(serialNumber)
    }

    /**
     * Returns success whenever the repository call returns normally; an exception from the
     * repository propagates instead of becoming a failed Result.
     */
    suspend fun deleteReaderByOrganization(organizationId: String):Result<Unit> {
        Logger.d(TAG, "Delete reader for organization with id = $organizationId")
         readerRepository.deleteReaderByOrganization(organizationId)
        return Result.success(Unit)
    }

    companion object {
        private const val TAG = "ReaderInteractor"
    }
}
