/*
 * Dagger factory for DeviceInfoStore, which needs SharedPreferences and a Moshi instance; get()
 * fetches both from their providers and constructs a new store every time.
 */
package com.nortafen.sdk.common.compatibility.persistence;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoStore_Factory implements Factory<DeviceInfoStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Holds providers rather than values so neither dependency is requested until get() runs.
   */
  public DeviceInfoStore_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DeviceInfoStore get() {
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static DeviceInfoStore_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new DeviceInfoStore_Factory(preferencesProvider, moshiProvider);
  }

  /**
   * Static path for callers that already have both objects.
   */
  public static DeviceInfoStore newInstance(SharedPreferences preferences, Moshi moshi) {
    return new DeviceInfoStore(preferences, moshi);
  }
}
