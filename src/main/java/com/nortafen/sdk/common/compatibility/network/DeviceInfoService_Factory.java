/*
 * Dagger factory for DeviceInfoService, built from a CompatibilityClient and a DataStore of
 * DeviceInfoResult. get() reads both providers in constructor order and constructs a new service
 * on every call, while create only stores the providers and newInstance takes ready-made
 * dependencies.
 */
package com.nortafen.sdk.common.compatibility.network;

import com.nortafen.sdk.common.sync.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoService_Factory implements Factory<DeviceInfoService> {
  private final Provider<CompatibilityClient> compatibilityClientProvider;

  private final Provider<DataStore<DeviceInfoResult>> deviceInfoStoreProvider;

  public DeviceInfoService_Factory(
      Provider<CompatibilityClient> compatibilityClientProvider,
      Provider<DataStore<DeviceInfoResult>> deviceInfoStoreProvider) {
    this.compatibilityClientProvider = compatibilityClientProvider;
    this.deviceInfoStoreProvider = deviceInfoStoreProvider;
  }

  @Override
  public DeviceInfoService get() {
    // Provider lookups happen on each call, so any dependency they build is resolved at this point
    // rather than when the factory is created.
    return newInstance(compatibilityClientProvider.get(), deviceInfoStoreProvider.get());
  }

  public static DeviceInfoService_Factory create(
      Provider<CompatibilityClient> compatibilityClientProvider,
      Provider<DataStore<DeviceInfoResult>> deviceInfoStoreProvider) {
    return new DeviceInfoService_Factory(compatibilityClientProvider, deviceInfoStoreProvider);
  }

  public static DeviceInfoService newInstance(
      CompatibilityClient compatibilityClient,
      DataStore<DeviceInfoResult> deviceInfoStore) {
    return new DeviceInfoService(compatibilityClient, deviceInfoStore);
  }
}
