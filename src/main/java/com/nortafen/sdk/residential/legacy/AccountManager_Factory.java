/*
 * Dagger factory for AccountManager. On each call, get() takes a Context and a Database from its
 * providers and passes them through newInstance to the package-private constructor.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import com.nortafen.sdk.common.persistence.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Database> databaseProvider;

  public AccountManager_Factory(
      Provider<Context> contextProvider, Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  public static AccountManager_Factory create(
      Provider<Context> contextProvider, Provider<Database> databaseProvider) {
    return new AccountManager_Factory(contextProvider, databaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static AccountManager newInstance(Context context, Database database) {
    return new AccountManager(context, database);
  }

  @Override
  public AccountManager get() {
    // Builds a new AccountManager on every call; any single-instance behavior comes from the
    // component's scoping, not from this factory.
    return newInstance(contextProvider.get(), databaseProvider.get());
  }
}
