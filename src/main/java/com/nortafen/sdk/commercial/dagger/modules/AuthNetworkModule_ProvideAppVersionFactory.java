/*
 * Supplies the app version String: get() takes a Context from its provider and passes it to
 * AuthNetworkModule.provideAppVersion, and the static method lets callers skip the factory object.
 */
package com.nortafen.sdk.commercial.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthNetworkModule_ProvideAppVersionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AuthNetworkModule_ProvideAppVersionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(contextProvider.get());
  }

  public static AuthNetworkModule_ProvideAppVersionFactory create(
      Provider<Context> contextProvider) {
    return new AuthNetworkModule_ProvideAppVersionFactory(contextProvider);
  }

  public static String provideAppVersion(Context context) {
    // A null version from the module becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.provideAppVersion(context));
  }
}
