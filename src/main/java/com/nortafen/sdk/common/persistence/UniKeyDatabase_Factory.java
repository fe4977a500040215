/*
 * Dagger factory for UniKeyDatabase: get() resolves a Database and a Context and passes them to
 * the UniKeyDatabase constructor through newInstance. Nothing is cached here, so each get()
 * creates a new instance and shares whatever Database the provider returns.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniKeyDatabase_Factory implements Factory<UniKeyDatabase> {
  private final Provider<Database> databaseProvider;

  private final Provider<Context> contextProvider;

  public UniKeyDatabase_Factory(Provider<Database> databaseProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UniKeyDatabase get() {
    // The Database provider is resolved before the Context provider, matching the constructor's
    // parameter order.
    return newInstance(databaseProvider.get(), contextProvider.get());
  }

  public static UniKeyDatabase_Factory create(Provider<Database> databaseProvider,
      Provider<Context> contextProvider) {
    return new UniKeyDatabase_Factory(databaseProvider, contextProvider);
  }

  public static UniKeyDatabase newInstance(Database database, Context context) {
    return new UniKeyDatabase(database, context);
  }
}
