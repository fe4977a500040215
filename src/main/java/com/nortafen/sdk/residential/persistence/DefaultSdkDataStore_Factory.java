/*
 * Supplies DefaultSdkDataStore objects to the injector by pulling an AccountStore and a
 * UniKeyDatabase from their providers on every get() call and passing them, in that order, to the
 * two-argument constructor through newInstance.
 */
package com.nortafen.sdk.residential.persistence;

import com.nortafen.sdk.commercial.persistence.AccountStore;
import com.nortafen.sdk.common.persistence.UniKeyDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSdkDataStore_Factory implements Factory<DefaultSdkDataStore> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UniKeyDatabase> databaseProvider;

  public DefaultSdkDataStore_Factory(
      Provider<AccountStore> accountStoreProvider, Provider<UniKeyDatabase> databaseProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultSdkDataStore get() {
    return newInstance(accountStoreProvider.get(), databaseProvider.get());
  }

  public static DefaultSdkDataStore_Factory create(
      Provider<AccountStore> accountStoreProvider, Provider<UniKeyDatabase> databaseProvider) {
    return new DefaultSdkDataStore_Factory(accountStoreProvider, databaseProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and want to skip the
   * providers.
   */
  public static DefaultSdkDataStore newInstance(
      AccountStore accountStore, UniKeyDatabase database) {
    return new DefaultSdkDataStore(accountStore, database);
  }
}
