/*
 * Keeps a lock's sequence number and history sequence number in its row of the Locks table, keyed
 * by the lock UUID's string form in _id. get emits the pair once or completes empty when no row is
 * found. store overwrites both columns from a response. Both methods are lazy and touch the
 * database only on subscription. Each subscription repeats the query or update.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local

import android.content.ContentValues

import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.model.LockSequenceNumbers

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SequenceNumberLocalDataStore @Inject constructor(
        private val database: Database
) : SequenceNumberDataStore {

    override fun get(uuid: UUID): Maybe<LockSequenceNumbers> {
        // Emits at most one value and never calls onError itself. A missing cursor or missing row
        // both finish as an empty completion.
        return Maybe.create { emitter: MaybeEmitter<LockSequenceNumbers> ->
            val whereClause = String.format(whereIdFormat, uuid.toString())

            val cursor = database.query(tableName, columnNames, whereClause)

            if (cursor != null) {
                // Only the first row is used, since _id is expected to match a single lock.
                if (cursor.moveToFirst()) {
                    // Columns are read as Int and widened to Long to build LockSequenceNumbers.
                    val sequenceNumber = cursor.getInt(cursor.getColumnIndex(sequenceNumberColumn))
                    val historySequenceNumber = cursor.getInt(cursor.getColumnIndex(historySequenceNumberColumn))

                    Unilog.v("SEQUENCE NUMBER $sequenceNumber")
                    Unilog.v("HISTORY SEQUENCE NUMBER $historySequenceNumber")

                    emitter.onSuccess(LockSequenceNumbers(sequenceNumber.toLong(), historySequenceNumber.toLong()))
                } else {
                    Unilog.w("Cursor providing sequence number data was empty!")
                    emitter.onComplete()
                }

                // The cursor is closed after emitting, in both the row and no-row cases.
                cursor.close()
            } else {
                Unilog.w("Cursor was null!")
                emitter.onComplete()
            }
        }
    }

    override fun store(response: LockHistoryResponse): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val contentValues = ContentValues()
            contentValues.put(sequenceNumberColumn, response.sequenceNumber)
            contentValues.put(historySequenceNumberColumn, response.historySequenceNumber)

            // Produces the same clause as get, for example _id='<uuid>', so reads and writes
            // address the same row.
            val whereClause = String.format(whereIdFormat, response.lockId.toString())

            Unilog.i("Storing sequenceNumber ${response.sequenceNumber}")
            Unilog.i("Storing historySequenceNumber ${response.historySequenceNumber}")

            // The result of update is not checked, so completion is signalled whether or not any
            // row matched the lock id.
            database.update(tableName, contentValues, whereClause)
            emitter.onComplete()
        }
    }

    companion object {
        private const val whereIdFormat = "_id='%s'"
        private const val tableName = "Locks"
        private const val sequenceNumberColumn = "sequenceNumber"
        private const val historySequenceNumberColumn = "historySequenceNumber"

        /**
         * Projection passed to the query. Values are looked up by column name, so their order here
         * does not matter when reading.
         */
        private val columnNames: Array<String> = arrayOf(sequenceNumberColumn, historySequenceNumberColumn)
    }
}
