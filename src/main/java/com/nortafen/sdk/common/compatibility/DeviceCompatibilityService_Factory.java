/*
 * Dagger factory for DeviceCompatibilityService: it holds providers for a DeviceInfoService, a
 * clearable DeviceInfoResult store and a Bluetooth service client, and each get() pulls one value
 * from every provider and passes them to newInstance, which calls the constructor. The factory
 * caches nothing, so each get() produces a fresh service object.
 */
package com.nortafen.sdk.common.compatibility;

import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult;
import com.nortafen.sdk.common.compatibility.network.DeviceInfoService;
import com.nortafen.sdk.common.sync.ClearableDataStore;
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCompatibilityService_Factory implements Factory<DeviceCompatibilityService> {
  private final Provider<DeviceInfoService> deviceInfoServiceProvider;

  /**
   * Needs the clearable store type, whereas DeviceInfoService_Factory asks only for a DataStore of
   * the same result type.
   */
  private final Provider<ClearableDataStore<DeviceInfoResult>> deviceInfoStoreProvider;

  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  public DeviceCompatibilityService_Factory(
      Provider<DeviceInfoService> deviceInfoServiceProvider,
      Provider<ClearableDataStore<DeviceInfoResult>> deviceInfoStoreProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    this.deviceInfoServiceProvider = deviceInfoServiceProvider;
    this.deviceInfoStoreProvider = deviceInfoStoreProvider;
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
  }

  @Override
  public DeviceCompatibilityService get() {
    return newInstance(
        deviceInfoServiceProvider.get(),
        deviceInfoStoreProvider.get(),
        bluetoothServiceClientProvider.get());
  }

  /**
   * Only captures the providers; nothing is built until get() is called.
   */
  public static DeviceCompatibilityService_Factory create(
      Provider<DeviceInfoService> deviceInfoServiceProvider,
      Provider<ClearableDataStore<DeviceInfoResult>> deviceInfoStoreProvider,
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    return new DeviceCompatibilityService_Factory(
        deviceInfoServiceProvider, deviceInfoStoreProvider, bluetoothServiceClientProvider);
  }

  /**
   * Lets code that already holds the three dependencies construct the service without going
   * through providers.
   */
  public static DeviceCompatibilityService newInstance(
      DeviceInfoService deviceInfoService,
      ClearableDataStore<DeviceInfoResult> deviceInfoStore,
      IBluetoothServiceClient bluetoothServiceClient) {
    return new DeviceCompatibilityService(
        deviceInfoService, deviceInfoStore, bluetoothServiceClient);
  }
}
