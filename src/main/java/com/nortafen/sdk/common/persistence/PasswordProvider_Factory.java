/*
 * Dagger factory for PasswordProvider: get() resolves a Context, an AccountProvider and a
 * Function0<String> from their providers and passes all three to the PasswordProvider constructor
 * through newInstance. No caching happens here, so every get() builds a new PasswordProvider
 * unless the component scopes the binding. The static newInstance also allows construction without
 * providers.
 */
package com.nortafen.sdk.common.persistence;

import android.content.Context;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class PasswordProvider_Factory implements Factory<PasswordProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountProvider> accountProviderProvider;

  /**
   * Supplies a Kotlin function that returns a String, which is passed to PasswordProvider without
   * being called here.
   */
  private final Provider<Function0<String>> passwordFunctionProvider;

  public PasswordProvider_Factory(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<Function0<String>> passwordFunctionProvider) {
    this.contextProvider = contextProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.passwordFunctionProvider = passwordFunctionProvider;
  }

  @Override
  public PasswordProvider get() {
    // The providers are resolved in constructor order: context, account provider, then password
    // function.
    return newInstance(contextProvider.get(), accountProviderProvider.get(), passwordFunctionProvider.get());
  }

  public static PasswordProvider_Factory create(Provider<Context> contextProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<Function0<String>> passwordFunctionProvider) {
    return new PasswordProvider_Factory(contextProvider, accountProviderProvider, passwordFunctionProvider);
  }

  public static PasswordProvider newInstance(Context context, AccountProvider accountProvider,
      Function0<String> passwordFunction) {
    return new PasswordProvider(context, accountProvider, passwordFunction);
  }
}
