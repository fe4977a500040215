/*
 * Supplies UpdateReaderNameImpl objects for Dagger, combining a Moshi instance, an AdminClient and
 * the ReaderSyncedDataSource. The fields hold the providers unresolved, and only get reads them,
 * taking one value from each per call before delegating to newInstance. create builds the factory
 * and newInstance builds the object, both without going through get.
 */
package com.nortafen.sdk.commercial.usecase.impl;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource;
import com.nortafen.sdk.commercial.network.admin.AdminClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReaderNameImpl_Factory implements Factory<UpdateReaderNameImpl> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AdminClient> adminClientProvider;

  private final Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider;

  public UpdateReaderNameImpl_Factory(
      Provider<Moshi> moshiProvider,
      Provider<AdminClient> adminClientProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider) {
    this.moshiProvider = moshiProvider;
    this.adminClientProvider = adminClientProvider;
    this.readerSyncedDataSourceProvider = readerSyncedDataSourceProvider;
  }

  @Override
  public UpdateReaderNameImpl get() {
    // No result is cached here, so two get calls give two distinct UpdateReaderNameImpl objects
    // whatever the providers return.
    return newInstance(
        moshiProvider.get(), adminClientProvider.get(), readerSyncedDataSourceProvider.get());
  }

  public static UpdateReaderNameImpl_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<AdminClient> adminClientProvider,
      Provider<ReaderSyncedDataSource> readerSyncedDataSourceProvider) {
    return new UpdateReaderNameImpl_Factory(
        moshiProvider, adminClientProvider, readerSyncedDataSourceProvider);
  }

  public static UpdateReaderNameImpl newInstance(
      Moshi moshi, AdminClient adminClient, ReaderSyncedDataSource readerSyncedDataSource) {
    return new UpdateReaderNameImpl(moshi, adminClient, readerSyncedDataSource);
  }
}
