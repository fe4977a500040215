/*
 * Exposes organizations as a stream of DataEvent values and leaves the merging of the two stores
 * to SyncedDataSourceObservableFactory. The three collaborators arrive by injection and are held
 * unchanged. Each call to getOrganizations asks the factory for a new observable, passing the
 * network source first and the database store second.
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataEvent;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Combines the network organization source with the database store: cached organizations first,
 * then the fetched ones, which are written back.
 */
public class NetworkDatabaseOrganizationSyncedDataSource {

    private final DataSource<List<Organization>> networkOrganizationDataStore;
    private final DatabaseOrganizationDataStore databaseOrganizationDataStore;
    private final SyncedDataSourceObservableFactory syncedDataSourceObservableFactory;

    /**
     * Package-private, so instances come from Dagger or from code in this package.
     */
    @Inject
    NetworkDatabaseOrganizationSyncedDataSource(DataSource<List<Organization>> networkOrganizationDataStore,
                                                DatabaseOrganizationDataStore databaseOrganizationDataStore,
                                                SyncedDataSourceObservableFactory syncedDataSourceObservableFactory) {
        this.networkOrganizationDataStore = networkOrganizationDataStore;
        this.databaseOrganizationDataStore = databaseOrganizationDataStore;
        this.syncedDataSourceObservableFactory = syncedDataSourceObservableFactory;
    }

    public Observable<DataEvent<List<Organization>>> getOrganizations() {
        return syncedDataSourceObservableFactory.make(networkOrganizationDataStore,
                databaseOrganizationDataStore);
    }
}
