/*
 * Dagger factory for Database: get() resolves a Context and a PasswordProvider and passes them to
 * newInstance, which calls the package-private constructor. The database is not opened here, so
 * callers still need initialize(). Any singleton scoping is applied outside this class.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Database_Factory implements Factory<Database> {
  private final Provider<Context> contextProvider;

  private final Provider<PasswordProvider> passwordProviderProvider;

  public Database_Factory(Provider<Context> contextProvider,
      Provider<PasswordProvider> passwordProviderProvider) {
    this.contextProvider = contextProvider;
    this.passwordProviderProvider = passwordProviderProvider;
  }

  @Override
  public Database get() {
    // Each call builds a new Database, so reuse depends on the component wrapping this factory.
    return newInstance(contextProvider.get(), passwordProviderProvider.get());
  }

  public static Database_Factory create(Provider<Context> contextProvider,
      Provider<PasswordProvider> passwordProviderProvider) {
    return new Database_Factory(contextProvider, passwordProviderProvider);
  }

  public static Database newInstance(Context context, PasswordProvider passwordProvider) {
    return new Database(context, passwordProvider);
  }
}
