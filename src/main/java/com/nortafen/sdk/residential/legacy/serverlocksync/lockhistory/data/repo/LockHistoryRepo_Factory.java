/*
 * Dagger Factory that builds a LockHistoryRepository from two inputs: a DataUpdater that takes a
 * LockHistoryCertResult and yields a LockHistoryResponse, and a SequenceNumberDataStore. Although
 * its class name differs, it produces the same type, from the same inputs, as
 * LockHistoryRepository_Factory.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo;

import com.nortafen.sdk.common.sync.DataUpdater;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.local.SequenceNumberDataStore;
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse;
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryRepo_Factory implements Factory<LockHistoryRepository> {
  /**
   * Resolved on every get(), so each repository receives whatever updater the provider returns at
   * that moment.
   */
  private final Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updater;

  private final Provider<SequenceNumberDataStore> store;

  public LockHistoryRepo_Factory(
      Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updater,
      Provider<SequenceNumberDataStore> store) {
    this.updater = updater;
    this.store = store;
  }

  @Override
  public LockHistoryRepository get() {
    // Returns a new repository on each call; no instance is cached here.
    return newInstance(updater.get(), store.get());
  }

  public static LockHistoryRepo_Factory create(
      Provider<DataUpdater<LockHistoryCertResult, LockHistoryResponse>> updater,
      Provider<SequenceNumberDataStore> store) {
    return new LockHistoryRepo_Factory(updater, store);
  }

  public static LockHistoryRepository newInstance(
      DataUpdater<LockHistoryCertResult, LockHistoryResponse> updater,
      SequenceNumberDataStore store) {
    return new LockHistoryRepository(updater, store);
  }
}
