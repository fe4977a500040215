/*
 * Dagger factory for DeviceCompatibilityOverrideStore, whose only dependency is SharedPreferences;
 * each get() fetches the preferences from the provider and constructs a new store around them.
 */
package com.nortafen.sdk.common.compatibility.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCompatibilityOverrideStore_Factory implements Factory<DeviceCompatibilityOverrideStore> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DeviceCompatibilityOverrideStore_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceCompatibilityOverrideStore get() {
    // No caching here: two get() calls give two store objects, which wrap the same preferences if
    // the provider returns one instance.
    return newInstance(preferencesProvider.get());
  }

  public static DeviceCompatibilityOverrideStore_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DeviceCompatibilityOverrideStore_Factory(preferencesProvider);
  }

  public static DeviceCompatibilityOverrideStore newInstance(SharedPreferences preferences) {
    return new DeviceCompatibilityOverrideStore(preferences);
  }
}
