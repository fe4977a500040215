/*
 * Runs an injected SQLDelight delete statement when the returned Completable is subscribed, logs
 * the affected row count, then completes.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.squareup.sqldelight.prerelease.SqlDelightStatement
import com.nortafen.sdk.commercial.usecase.DeleteReaders
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable

import javax.inject.Inject

class DeleteReadersImpl @Inject constructor(
        private val deleteStatement: SqlDelightStatement
) : DeleteReaders {

    override fun invoke(): Completable = Completable.create { e ->
        val numRowsUpdated = deleteStatement.executeUpdateDelete()
        Unilog.d("Deleted $numRowsUpdated reader(s)")
        e.onComplete()
    }
}
