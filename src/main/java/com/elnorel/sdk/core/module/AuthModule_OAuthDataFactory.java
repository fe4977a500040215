/*
 * Builds the stored OAuthResult by passing SharedPreferences and a Moshi instance to
 * AuthModule.oAuthData. Both inputs come from providers that are resolved at call time, so the
 * module's own wiring decides whether they are shared or made fresh. The static oAuthData helper
 * skips the providers and takes the values directly.
 */
package com.elnorel.sdk.core.module;

import android.content.SharedPreferences;

import com.elnorel.sdk.core.rest.OAuthResult;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModule_OAuthDataFactory implements Factory<OAuthResult> {
  private final AuthModule module;

  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public AuthModule_OAuthDataFactory(
      AuthModule module,
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public OAuthResult get() {
    // Both providers are resolved on each get(), in argument order: preferences first, then Moshi.
    return oAuthData(module, defaultSharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static AuthModule_OAuthDataFactory create(
      AuthModule module,
      Provider<SharedPreferences> defaultSharedPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new AuthModule_OAuthDataFactory(module, defaultSharedPreferencesProvider, moshiProvider);
  }

  public static OAuthResult oAuthData(AuthModule instance, SharedPreferences sharedPreferences,
      Moshi moshi) {
    // The module's result is passed through without a null check, so a null OAuthResult can reach
    // callers.
    return instance.oAuthData(sharedPreferences, moshi);
  }
}
