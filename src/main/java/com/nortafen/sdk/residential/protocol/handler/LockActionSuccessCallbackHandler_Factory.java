/*
 * Dagger factory that builds a LockActionSuccessCallbackHandler from three providers: a Vibrator,
 * a LockManager and a LocalBroadcastManager. create() only stores the providers, so nothing is
 * resolved until get() runs. The instance get() path and the static newInstance both end in the
 * same handler constructor.
 */
package com.nortafen.sdk.residential.protocol.handler;

import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.persistence.LockManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockActionSuccessCallbackHandler_Factory implements Factory<LockActionSuccessCallbackHandler> {
  private final Provider<Vibrator> vibratorProvider;

  private final Provider<LockManager> lockManagerProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public LockActionSuccessCallbackHandler_Factory(
      Provider<Vibrator> vibratorProvider, Provider<LockManager> lockManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.vibratorProvider = vibratorProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static LockActionSuccessCallbackHandler_Factory create(
      Provider<Vibrator> vibratorProvider, Provider<LockManager> lockManagerProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new LockActionSuccessCallbackHandler_Factory(vibratorProvider, lockManagerProvider, localBroadcastManagerProvider);
  }

  public static LockActionSuccessCallbackHandler newInstance(Vibrator vibrator,
      Lazy<LockManager> lockManager, LocalBroadcastManager localBroadcastManager) {
    return new LockActionSuccessCallbackHandler(vibrator, lockManager, localBroadcastManager);
  }

  @Override
  public LockActionSuccessCallbackHandler get() {
    // The Vibrator and LocalBroadcastManager providers are called on every get(). The LockManager
    // provider is wrapped by DoubleCheck.lazy, so it is not called until the handler first reads
    // its Lazy, and from then on that handler reuses the first value.
    return newInstance(vibratorProvider.get(), DoubleCheck.lazy(lockManagerProvider), localBroadcastManagerProvider.get());
  }
}
