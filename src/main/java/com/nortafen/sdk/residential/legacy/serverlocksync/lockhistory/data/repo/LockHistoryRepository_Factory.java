/*
 * Dagger Factory that resolves a DataUpdater from LockHistoryCertResult to LockHistoryResponse and
 * a SequenceNumberDataStore, then passes both to a new LockHistoryRepository. It matches
 * LockHistoryRepo_Factory in inputs, output and steps, so either one can supply the repository.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo;

import com.nortafen.sdk.common.sync.DataUpdater;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse;
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryRepository_Factory implements Factory<LockHistoryRepository> {
  private final Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updater;

  private final Provider<SequenceNumberDataStore> store;

  public LockHistoryRepository_Factory(
      Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updater,
      Provider<SequenceNumberDataStore> store) {
    this.updater = updater;
    this.store = store;
  }

  @Override
  public LockHistoryRepository get() {
    // Both providers are asked again on each call and a new repository is returned, so any sharing
    // depends only on how the providers are scoped.
    return newInstance(updater.get(), store.get());
  }

  public static LockHistoryRepository_Factory create(
      Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updater,
      Provider<SequenceNumberDataStore> store) {
    return new LockHistoryRepository_Factory(updater, store);
  }

  /**
   * Builds the repository directly for callers that hold both resolved dependencies.
   */
  public static LockHistoryRepository newInstance(
      DataUpdater<LockHistoryCertResult, LockHistoryResponse> updater,
      SequenceNumberDataStore store) {
    return new LockHistoryRepository(updater, store);
  }
}
