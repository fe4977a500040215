/*
 * Dagger factory that builds LockAndPermissionStore from a Database provider and a LockManager
 * provider. Each call to get() takes a Database from its provider and wraps the LockManager
 * provider in DoubleCheck.lazy. The manager is therefore resolved only when the store first asks
 * for it, and is then cached for that store.
 */
package com.nortafen.sdk.residential.persistence.impl;

import com.nortafen.sdk.common.persistence.Database;
import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockAndPermissionStore_Factory implements Factory<LockAndPermissionStore> {
  private final Provider<Database> databaseProvider;

  private final Provider<LockManager> lockManagerProvider;

  public LockAndPermissionStore_Factory(Provider<Database> databaseProvider,
      Provider<LockManager> lockManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.lockManagerProvider = lockManagerProvider;
  }

  @Override
  public LockAndPermissionStore get() {
    return newInstance(databaseProvider.get(), DoubleCheck.lazy(lockManagerProvider));
  }

  public static LockAndPermissionStore_Factory create(Provider<Database> databaseProvider,
      Provider<LockManager> lockManagerProvider) {
    return new LockAndPermissionStore_Factory(databaseProvider, lockManagerProvider);
  }

  /**
   * Builds a store directly from dependencies that are already resolved, without going through the
   * providers.
   */
  public static LockAndPermissionStore newInstance(Database database,
      Lazy<LockManager> lockManagerLazy) {
    return new LockAndPermissionStore(database, lockManagerLazy);
  }
}
