/*
 * Refreshes reader data for each organization that holds a device credential. Credential events
 * from the synced store are kept only when they come from the source, each event's list is
 * flattened into single credentials, and an event carrying an error fails the stream. The reader
 * deletion runs alongside, then every credential triggers a reader fetch on the io scheduler whose
 * items are discarded, so the Completable finishes once the credential stream and all fetches
 * complete.
 */
package com.nortafen.sdk.commercial.usecase.impl

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.commercial.usecase.DeleteReaders
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ReconcileCredentialsImpl @Inject constructor(
        private val deviceCredentialSyncedDataStore: DeviceCredentialSyncedDataStore,
        private val readerSyncedDataSource: ReaderSyncedDataSource,
        @Deprecated("Use Repository pattern") private val deleteReaders: DeleteReaders
) : ReconcileCredentials {
    override fun invoke(): Completable = deviceCredentialSyncedDataStore.getCredentials()
            .compose { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
            .filter { it.from == SyncedDataSourceObservableFactory.From.SOURCE }
            .flatMapIterable { dataEvent ->
                dataEvent.error?.apply {
                    // Rethrowing inside flatMapIterable turns a source error into an error of the
                    // whole stream.
                    throw this
                }
                val data: List<DeviceCredential> = dataEvent.data ?: emptyList()
                data
            }
            .mergeWith(Completable.defer { deleteReaders() })
            .flatMapCompletable { credential ->
                readerSyncedDataSource.getReaders(credential.organization)
                        .doOnError(Unilog::e)
                        .subscribeOn(Schedulers.io())
                        .ignoreElements()
                        .doOnComplete {
                            Unilog.v("Refreshed readers for ${credential.organization}")
                        }
            }
}
