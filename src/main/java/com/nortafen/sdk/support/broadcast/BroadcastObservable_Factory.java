package com.nortafen.sdk.support.broadcast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for BroadcastObservable's @Inject constructor.
 */
public final class BroadcastObservable_Factory implements Factory<BroadcastObservable> {
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public BroadcastObservable_Factory(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public BroadcastObservable get() {
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static BroadcastObservable_Factory create(Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new BroadcastObservable_Factory(localBroadcastManagerProvider);
  }

  public static BroadcastObservable newInstance(LocalBroadcastManager localBroadcastManager) {
    return new BroadcastObservable(localBroadcastManager);
  }
}
