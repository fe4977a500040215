/*
 * Supplies the SharedPreferences object from an AppContextModule, either through get() on an
 * instance built by create() or through the static helper that is given the module directly.
 */
package com.elnorel.sdk.core.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppContextModule module;

  public AppContextModule_SharedPreferencesFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // The module is asked on every call rather than once, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.sharedPreferences());
  }

  public static AppContextModule_SharedPreferencesFactory create(AppContextModule module) {
    return new AppContextModule_SharedPreferencesFactory(module);
  }

  public static SharedPreferences sharedPreferences(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences());
  }
}
