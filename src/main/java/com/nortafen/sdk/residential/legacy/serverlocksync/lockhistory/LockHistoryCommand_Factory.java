/*
 * Dagger Factory that builds a new LockHistoryCommand on each get(). It passes the LockManager
 * along as its Provider rather than as a resolved instance, while the LockHistoryService is
 * resolved immediately.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory;

import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryCommand_Factory implements Factory<LockHistoryCommand> {
  private final Provider<LockManager> lockManager;

  private final Provider<LockHistoryService> lockHistoryService;

  public LockHistoryCommand_Factory(
      Provider<LockManager> lockManager,
      Provider<LockHistoryService> lockHistoryService) {
    this.lockManager = lockManager;
    this.lockHistoryService = lockHistoryService;
  }

  @Override
  public LockHistoryCommand get() {
    // lockManager is handed over unresolved, so the command decides when, and how often, to obtain
    // a LockManager.
    return newInstance(lockManager, lockHistoryService.get());
  }

  public static LockHistoryCommand_Factory create(
      Provider<LockManager> lockManager,
      Provider<LockHistoryService> lockHistoryService) {
    return new LockHistoryCommand_Factory(lockManager, lockHistoryService);
  }

  /**
   * Builds the command directly from a provider and an already-resolved service.
   */
  public static LockHistoryCommand newInstance(
      Provider<LockManager> lockManager,
      LockHistoryService lockHistoryService) {
    return new LockHistoryCommand(lockManager, lockHistoryService);
  }
}
