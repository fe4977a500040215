/*
 * Dagger Factory that builds a LockHistoryRemoteDataUpdater from an Android Context.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockHistoryRemoteDataUpdater_Factory implements Factory<LockHistoryRemoteDataUpdater> {
  private final Provider<Context> context;

  public LockHistoryRemoteDataUpdater_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public LockHistoryRemoteDataUpdater get() {
    // Resolves the Context again and returns a new updater on every call; no instance is cached
    // here.
    return newInstance(context.get());
  }

  public static LockHistoryRemoteDataUpdater_Factory create(Provider<Context> context) {
    return new LockHistoryRemoteDataUpdater_Factory(context);
  }

  /**
   * Builds the updater for a caller that already holds a Context.
   */
  public static LockHistoryRemoteDataUpdater newInstance(Context context) {
    return new LockHistoryRemoteDataUpdater(context);
  }
}
