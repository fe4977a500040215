/*
 * Serves device credentials from a network DataSource paired with a database DataStore. The
 * parameterless getCredentials hands both to SyncedDataSourceObservableFactory to build an ongoing
 * stream. The fromNetwork variant reads only one of the two and tags the result with where it came
 * from.
 */
package com.nortafen.sdk.commercial.data.devicecredential

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import com.nortafen.sdk.common.sync.DataEvent
import com.nortafen.sdk.common.sync.DataSource
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class NetworkDatabaseDeviceCredentialSyncedDataStore @Inject constructor(
    private val networkDeviceCredentialDataSource: DataSource<List<DeviceCredential>>,
    private val databaseDeviceCredentialDataStore: DataStore<List<DeviceCredential>>,
    private val syncedDataSourceObservableFactory: SyncedDataSourceObservableFactory
) : DeviceCredentialSyncedDataStore {
    override fun getCredentials(): Observable<DataEvent<List<DeviceCredential>>> {
        return syncedDataSourceObservableFactory.make(
            networkDeviceCredentialDataSource, databaseDeviceCredentialDataStore
        )
    }

    override fun getCredentials(fromNetwork: Boolean): Single<DataEvent<List<DeviceCredential>>> {
        val credentialsSingle =
            if (fromNetwork) networkDeviceCredentialDataSource.get().toSingle()
            else databaseDeviceCredentialDataStore.get().toSingle()
        return credentialsSingle
            .flatMap {
                // The From tag follows the same flag that picked the source, so true gives SOURCE
                // for the network read and false gives STORE for the database read.
                val source =
                    if (fromNetwork) SyncedDataSourceObservableFactory.From.SOURCE else SyncedDataSourceObservableFactory.From.STORE
                // Single.just inside flatMap acts as a plain map here. On this path a network
                // result is only returned and not written to the database.
                Single.just(DataEvent(data = it, from = source))
            }
    }
}
