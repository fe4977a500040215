/*
 * Dagger factory that supplies SharedPreferences: get() obtains a Context from its provider and
 * hands it to CommonSDKModule.sharedPreferences. A null return from the module is turned into a
 * failure by checkNotNullFromProvides.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonSDKModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public CommonSDKModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Context again and invokes the module method, with no memoization in
    // this class.
    return sharedPreferences(contextProvider.get());
  }

  public static CommonSDKModule_SharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new CommonSDKModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences sharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonSDKModule.sharedPreferences(context));
  }
}
