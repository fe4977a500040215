/*
 * Assembles ReconcileCredentialsImpl objects for Dagger from three providers: the device
 * credential data store, the reader data source and the DeleteReaders use case. The constructor
 * and create only store the providers, and nothing is resolved until get runs. Each get call pulls
 * one value from every provider and passes them to newInstance. newInstance can also be called
 * directly with dependencies that already exist.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.nortafen.sdk.commercial.data.devicecredential.DeviceCredentialSyncedDataStore;
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.usecase.DeleteReaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconcileCredentialsImpl_Factory implements Factory<ReconcileCredentialsImpl> {
  private final Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider;

  private final Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider;

  private final Provider<DeleteReaders> deleteReadersProvider;

  public ReconcileCredentialsImpl_Factory(
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<DeleteReaders> deleteReadersProvider) {
    this.deviceCredentialSyncedDataStoreProvider = deviceCredentialSyncedDataStoreProvider;
    this.readerSyncedDataSourceProvider = readerSyncedDataSourceProvider;
    this.deleteReadersProvider = deleteReadersProvider;
  }

  @Override
  public ReconcileCredentialsImpl get() {
    // The three providers are asked again on every call, in the order credential store, reader
    // source, DeleteReaders. This factory caches none of the results.
    return newInstance(
        deviceCredentialSyncedDataStoreProvider.get(),
        readerSyncedDataSourceProvider.get(),
        deleteReadersProvider.get());
  }

  public static ReconcileCredentialsImpl_Factory create(
      Provider<DeviceCredentialSyncedDataStore> deviceCredentialSyncedDataStoreProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider,
      Provider<DeleteReaders> deleteReadersProvider) {
    return new ReconcileCredentialsImpl_Factory(
        deviceCredentialSyncedDataStoreProvider,
        readerSyncedDataSourceProvider,
        deleteReadersProvider);
  }

  public static ReconcileCredentialsImpl newInstance(
      DeviceCredentialSyncedDataStore deviceCredentialSyncedDataStore,
      ReaderSyncedDataSource readerSyncedDataSource,
      DeleteReaders deleteReaders) {
    return new ReconcileCredentialsImpl(
        deviceCredentialSyncedDataStore, readerSyncedDataSource, deleteReaders);
  }
}
