/*
 * Produces LockManagerImpl objects for injection, drawing a Database from its provider on each
 * get() and handing it to the one-argument constructor through newInstance; create() merely wraps
 * the provider.
 */
package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockManagerImpl_Factory implements Factory<LockManagerImpl> {
  private final Provider<Database> databaseProvider;

  public LockManagerImpl_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LockManagerImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static LockManagerImpl_Factory create(Provider<Database> databaseProvider) {
    return new LockManagerImpl_Factory(databaseProvider);
  }

  public static LockManagerImpl newInstance(Database database) {
    return new LockManagerImpl(database);
  }
}
