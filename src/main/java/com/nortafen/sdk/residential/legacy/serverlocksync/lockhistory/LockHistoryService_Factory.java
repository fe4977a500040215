/*
 * Dagger Factory that builds a LockHistoryService from a LockHistoryRepository and a LockManager,
 * resolving both providers on every get().
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory;

import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.repo.LockHistoryRepository;
import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryService_Factory implements Factory<LockHistoryService> {
  private final Provider<LockHistoryRepository> repository;

  private final Provider<LockManager> lockManager;

  public LockHistoryService_Factory(
      Provider<LockHistoryRepository> repository,
      Provider<LockManager> lockManager) {
    this.repository = repository;
    this.lockManager = lockManager;
  }

  @Override
  public LockHistoryService get() {
    // Each call asks both providers again and returns a new service; whether the dependencies
    // themselves are shared depends on how those providers are scoped.
    return newInstance(repository.get(), lockManager.get());
  }

  public static LockHistoryService_Factory create(
      Provider<LockHistoryRepository> repository,
      Provider<LockManager> lockManager) {
    return new LockHistoryService_Factory(repository, lockManager);
  }

  /**
   * Builds the service directly for callers that already hold both dependencies.
   */
  public static LockHistoryService newInstance(
      LockHistoryRepository repository,
      LockManager lockManager) {
    return new LockHistoryService(repository, lockManager);
  }
}
