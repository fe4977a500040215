/*
 * Supplies the application Context kept by an AppContextModule, either through get() on an
 * instance built by create() or through the static helper that takes the module directly.
 */
package com.elnorel.sdk.core.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextModule_ApplicationContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ApplicationContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Asks the module again on every call, and a null result throws a NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(module.applicationContext());
  }

  public static AppContextModule_ApplicationContextFactory create(AppContextModule module) {
    return new AppContextModule_ApplicationContextFactory(module);
  }

  public static Context applicationContext(AppContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.applicationContext());
  }
}
