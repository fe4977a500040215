/*
 * Dagger factory for NetworkDatabaseReaderSyncedDataSource that holds one provider per constructor
 * argument. get pulls a value from each provider and passes them to newInstance, which calls the
 * constructor, so every get builds a new data source.
 */
package com.nortafen.sdk.commercial.data.reader;

import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDatabaseReaderSyncedDataSource_Factory implements
    Factory<NetworkDatabaseReaderSyncedDataSource> {
  /**
   * Both reader-store providers have the type Provider<ReaderDataStore> and carry no qualifier
   * here, so only argument position tells the network store from the database store.
   */
  private final Provider<ReaderDataStore> networkReaderSourceProvider;

  private final Provider<ReaderDataStore> databaseReaderSourceProvider;

  private final Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider;

  /**
   * Argument order matters: the first provider must supply the network store and the second the
   * database store. Swapping them still compiles, but cached lookups and saves would then go to
   * the network store.
   */
  public NetworkDatabaseReaderSyncedDataSource_Factory(
      Provider<ReaderDataStore> networkReaderSourceProvider,
      Provider<ReaderDataStore> databaseReaderSourceProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    this.networkReaderSourceProvider = networkReaderSourceProvider;
    this.databaseReaderSourceProvider = databaseReaderSourceProvider;
    this.syncedDataSourceObservableFactoryProvider = syncedDataSourceObservableFactoryProvider;
  }

  @Override
  public NetworkDatabaseReaderSyncedDataSource get() {
    // The providers are queried in constructor order on every call.
    return newInstance(
        networkReaderSourceProvider.get(),
        databaseReaderSourceProvider.get(),
        syncedDataSourceObservableFactoryProvider.get());
  }

  public static NetworkDatabaseReaderSyncedDataSource_Factory create(
      Provider<ReaderDataStore> networkReaderSourceProvider,
      Provider<ReaderDataStore> databaseReaderSourceProvider,
      Provider<SyncedDataSourceObservableFactory> syncedDataSourceObservableFactoryProvider) {
    return new NetworkDatabaseReaderSyncedDataSource_Factory(networkReaderSourceProvider,
        databaseReaderSourceProvider, syncedDataSourceObservableFactoryProvider);
  }

  public static NetworkDatabaseReaderSyncedDataSource newInstance(
      ReaderDataStore networkReaderSource, ReaderDataStore databaseReaderSource,
      SyncedDataSourceObservableFactory syncedDataSourceObservableFactory) {
    return new NetworkDatabaseReaderSyncedDataSource(networkReaderSource, databaseReaderSource,
        syncedDataSourceObservableFactory);
  }
}
