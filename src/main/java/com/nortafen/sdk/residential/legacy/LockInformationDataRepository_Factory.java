/*
 * Builds LockInformationDataRepository objects for Dagger by pulling a data updater and a
 * clearable string-list store from injected providers. get() resolves both providers and hands the
 * values to newInstance, which calls the constructor directly. create() is the static way to wrap
 * a pair of providers in a new factory.
 */
package com.nortafen.sdk.residential.legacy;

import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.common.sync.DataUpdater;
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class LockInformationDataRepository_Factory implements Factory<LockInformationDataRepository> {
  private final Provider<DataUpdater<LockInformationCertResult, String>> dataUpdaterProvider;

  private final Provider<ClearableDataStore<List<String>>> dataStoreProvider;

  public LockInformationDataRepository_Factory(
      Provider<DataUpdater<LockInformationCertResult, String>> dataUpdaterProvider,
      Provider<ClearableDataStore<List<String>>> dataStoreProvider) {
    this.dataUpdaterProvider = dataUpdaterProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Each call asks both providers anew, so whether the updater and store are shared between
   * repositories depends on how those providers are scoped.
   */
  @Override
  public LockInformationDataRepository get() {
    return newInstance(dataUpdaterProvider.get(), dataStoreProvider.get());
  }

  public static LockInformationDataRepository_Factory create(
      Provider<DataUpdater<LockInformationCertResult, String>> dataUpdaterProvider,
      Provider<ClearableDataStore<List<String>>> dataStoreProvider) {
    return new LockInformationDataRepository_Factory(dataUpdaterProvider, dataStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the repository without going
   * through providers.
   */
  public static LockInformationDataRepository newInstance(
      DataUpdater<LockInformationCertResult, String> dataUpdater,
      ClearableDataStore<List<String>> dataStore) {
    return new LockInformationDataRepository(dataUpdater, dataStore);
  }
}
