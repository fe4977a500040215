/*
 * Dagger Factory that assembles NetworkDatabaseOrganizationSyncedDataSource from three
 * dependencies: a network-side DataSource of organization lists, the database organization store,
 * and a SyncedDataSourceObservableFactory. Each dependency comes from its own Provider. The static
 * create and newInstance methods let callers build either the factory or the data source directly,
 * without going through get().
 */
package com.nortafen.sdk.commercial.data.organization;

import com.nortafen.sdk.commercial.network.admin.values.Organization;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class NetworkDatabaseOrganizationSyncedDataSource_Factory implements Factory<NetworkDatabaseOrganizationSyncedDataSource> {
  /**
   * Typed as the DataSource interface rather than a concrete class, so any binding of
   * DataSource<List<Organization>> can be supplied; for example, NetworkOrganizationDataSource
   * implements that interface.
   */
  private final Provider<DataSource<List<Organization>>> networkOrganizationDataStoreProvider;

  private final Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider;

  private final Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider;

  public NetworkDatabaseOrganizationSyncedDataSource_Factory(
          Provider<DataSource<List<Organization>>> networkOrganizationDataStoreProvider,
          Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider,
          Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    this.networkOrganizationDataStoreProvider = networkOrganizationDataStoreProvider;
    this.databaseOrganizationDataStoreProvider = databaseOrganizationDataStoreProvider;
    this.syncedDataSourceObservableFactoryProvider = syncedDataSourceObservableFactoryProvider;
  }

  /**
   * Resolves all three providers on every call and passes their results by position. The
   * constructor's parameters must therefore stay in this order: network source, database store,
   * synced observable factory.
   */
  @Override
  public NetworkDatabaseOrganizationSyncedDataSource get() {
    return newInstance(networkOrganizationDataStoreProvider.get(),
        databaseOrganizationDataStoreProvider.get(),
        syncedDataSourceObservableFactoryProvider.get());
  }

  public static NetworkDatabaseOrganizationSyncedDataSource_Factory create(
          Provider<DataSource<List<Organization>>> networkOrganizationDataStoreProvider,
          Provider<DatabaseOrganizationDataStore> databaseOrganizationDataStoreProvider,
          Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    return new NetworkDatabaseOrganizationSyncedDataSource_Factory(
            networkOrganizationDataStoreProvider,
            databaseOrganizationDataStoreProvider,
            syncedDataSourceObservableFactoryProvider);
  }

  public static NetworkDatabaseOrganizationSyncedDataSource newInstance(
          DataSource<List<Organization>> networkOrganizationDataStore,
          DatabaseOrganizationDataStore databaseOrganizationDataStore,
          SyncedDataSourceObservableFactory syncedDataSourceObservableFactory) {
    return new NetworkDatabaseOrganizationSyncedDataSource(networkOrganizationDataStore,
        databaseOrganizationDataStore, syncedDataSourceObservableFactory);
  }
}
