/*
 * Builds SmartReaderAuthHeaderProvider instances for injection. get() fetches an AccountProvider
 * and a Context from their providers on each call and passes them to newInstance, which calls the
 * package-visible constructor. That constructor builds its own wrapped header provider, so every
 * get() yields a separate delegate.
 */
package com.nortafen.sdk.commercial.network;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartReaderAuthHeaderProvider_Factory
    implements Factory<SmartReaderAuthHeaderProvider> {
  private final Provider<AccountProvider> accountProvider;

  private final Provider<Context> contextProvider;

  public SmartReaderAuthHeaderProvider_Factory(
      Provider<AccountProvider> accountProvider, Provider<Context> contextProvider) {
    // Despite its name, the accountProvider field holds a Provider of AccountProvider, not an
    // AccountProvider itself.
    this.accountProvider = accountProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartReaderAuthHeaderProvider get() {
    return
        newInstance(accountProvider.get(), contextProvider.get());
  }

  public static SmartReaderAuthHeaderProvider_Factory create(
      Provider<AccountProvider> accountProvider, Provider<Context> contextProvider) {
    return new SmartReaderAuthHeaderProvider_Factory(accountProvider, contextProvider);
  }

  public static SmartReaderAuthHeaderProvider newInstance(
      AccountProvider accountProvider, Context context) {
    return new SmartReaderAuthHeaderProvider(accountProvider, context);
  }
}
