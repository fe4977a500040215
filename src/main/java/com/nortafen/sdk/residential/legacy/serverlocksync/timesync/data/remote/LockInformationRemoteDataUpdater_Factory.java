/*
 * Dagger Factory that builds a LockInformationRemoteDataUpdater from an Android Context. The class
 * it builds is declared in the legacy package, not in this factory's timesync package.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.timesync.data.remote;

import android.content.Context;

import com.nortafen.sdk.residential.legacy.LockInformationRemoteDataUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockInformationRemoteDataUpdater_Factory implements Factory<LockInformationRemoteDataUpdater> {
  private final Provider<Context> context;

  public LockInformationRemoteDataUpdater_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public LockInformationRemoteDataUpdater get() {
    // Resolves the Context and returns a new updater on every call.
    return newInstance(context.get());
  }

  public static LockInformationRemoteDataUpdater_Factory create(Provider<Context> context) {
    return new LockInformationRemoteDataUpdater_Factory(context);
  }

  /**
   * Builds the updater for callers that already hold a Context.
   */
  public static LockInformationRemoteDataUpdater newInstance(Context context) {
    return new LockInformationRemoteDataUpdater(context);
  }
}
