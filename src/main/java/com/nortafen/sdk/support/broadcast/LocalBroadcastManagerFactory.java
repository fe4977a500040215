/*
 * Dagger factory whose product is a BroadcastObservable wrapped around a LocalBroadcastManager,
 * not the manager itself. It implements the raw Factory type, so get() is typed as Object, while
 * createInstance gives the typed result. Both resolve the provider on every call.
 */
package com.nortafen.sdk.support.broadcast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalBroadcastManagerFactory implements Factory {
  private final Provider<LocalBroadcastManager> broadcastManager;

  public LocalBroadcastManagerFactory(Provider<LocalBroadcastManager> broadcastManager) {
    this.broadcastManager = broadcastManager;
  }

  public static BroadcastObservable newInstance(LocalBroadcastManager broadcastManager) {
    return new BroadcastObservable(broadcastManager);
  }

  public static LocalBroadcastManagerFactory create(Provider<LocalBroadcastManager> broadcastManager) {
    return new LocalBroadcastManagerFactory(broadcastManager);
  }

  public BroadcastObservable createInstance() {
    return newInstance(broadcastManager.get());
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
