/*
 * Supplies NetworkDatabaseDeviceCredentialSyncedDataStore instances for Dagger from three
 * providers: a network data source and a database data store, both for device credential lists,
 * plus a SyncedDataSourceObservableFactory. get() resolves all three providers at call time and
 * passes them to newInstance. newInstance calls the constructor with the same argument order.
 * create only wraps the providers in a new factory.
 */
package com.nortafen.sdk.commercial.data.devicecredential;

import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential;
import com.nortafen.sdk.common.sync.DataSource;
import com.nortafen.sdk.common.sync.DataStore;
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkDatabaseDeviceCredentialSyncedDataStore_Factory implements Factory<NetworkDatabaseDeviceCredentialSyncedDataStore> {
  // Typed as the DataSource interface, so whatever the component binds for a device credential
  // list source fills it.
  private final Provider<DataSource<List<DeviceCredential>>> networkDeviceCredentialDataSourceProvider;

  // Typed as the DataStore interface for device credential lists, which
  // DatabaseDeviceCredentialDataStore implements.
  private final Provider<DataStore<List<DeviceCredential>>> databaseDeviceCredentialDataStoreProvider;

  // Passed through unchanged to the built store.
  private final Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider;

  public NetworkDatabaseDeviceCredentialSyncedDataStore_Factory(
      Provider<DataSource<List<DeviceCredential>>> networkDeviceCredentialDataSourceProvider,
      Provider<DataStore<List<DeviceCredential>>> databaseDeviceCredentialDataStoreProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    this.networkDeviceCredentialDataSourceProvider = networkDeviceCredentialDataSourceProvider;
    this.databaseDeviceCredentialDataStoreProvider = databaseDeviceCredentialDataStoreProvider;
    this.syncedDataSourceObservableFactoryProvider = syncedDataSourceObservableFactoryProvider;
  }

  @Override
  public NetworkDatabaseDeviceCredentialSyncedDataStore get() {
    // Every call builds a new instance from freshly resolved providers; the factory keeps none of
    // its own.
    return newInstance(networkDeviceCredentialDataSourceProvider.get(), databaseDeviceCredentialDataStoreProvider.get(), syncedDataSourceObservableFactoryProvider.get());
  }

  public static NetworkDatabaseDeviceCredentialSyncedDataStore_Factory create(
      Provider<DataSource<List<DeviceCredential>>> networkDeviceCredentialDataSourceProvider,
      Provider<DataStore<List<DeviceCredential>>> databaseDeviceCredentialDataStoreProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new NetworkDatabaseDeviceCredentialSyncedDataStore_Factory(networkDeviceCredentialDataSourceProvider, databaseDeviceCredentialDataStoreProvider, syncedDataSourceObservableFactoryProvider);
  }

  public static NetworkDatabaseDeviceCredentialSyncedDataStore newInstance(
      DataSource<List<DeviceCredential>> networkDeviceCredentialDataSource,
      DataStore<List<DeviceCredential>> databaseDeviceCredentialDataStore,
      SyncedDataSourceObservableFactory syncedDataSourceObservableFactory) {
    // Argument order must match the constructor: network source, database store, then observable
    // factory.
    return new NetworkDatabaseDeviceCredentialSyncedDataStore(networkDeviceCredentialDataSource, databaseDeviceCredentialDataStore, syncedDataSourceObservableFactory);
  }
}
