/*
 * Dagger factory that gets the LocalBroadcastManager from the module, using the Context taken from
 * its provider at each get() call.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonBluetoothModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final Provider<Context> contextProvider;

  public CommonBluetoothModule_ProvideLocalBroadcastManagerFactory(
      Provider<Context> contextProvider) {
    // Keeps the provider, so no Context is requested until get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(contextProvider.get());
  }

  public static CommonBluetoothModule_ProvideLocalBroadcastManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonBluetoothModule_ProvideLocalBroadcastManagerFactory(contextProvider);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(Context context) {
    // The null check makes a null result from the module fail here, at injection, instead of later
    // at first use.
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideLocalBroadcastManager(context));
  }
}
