/*
 * Supplies LockInformationRemoteDataUpdater instances to Dagger, building each one from an Android
 * Context that the injected provider returns when get() is called.
 */
package com.nortafen.sdk.residential.legacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockInformationRemoteDataUpdater_Factory implements
    Factory<LockInformationRemoteDataUpdater> {
  private final Provider<Context> contextProvider;

  public LockInformationRemoteDataUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context provider is queried on every call, and its value is passed straight to
   * newInstance.
   */
  @Override
  public LockInformationRemoteDataUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static LockInformationRemoteDataUpdater_Factory create(
      Provider<Context> contextProvider) {
    return new LockInformationRemoteDataUpdater_Factory(contextProvider);
  }

  public static LockInformationRemoteDataUpdater newInstance(Context context) {
    return new LockInformationRemoteDataUpdater(context);
  }
}
