/*
 * Supplies AdvertisingService objects to the dependency graph: get() pulls a Bluetooth service
 * client from its single provider and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.nortafen.sdk.commercial;

import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisingService_Factory implements Factory<AdvertisingService> {
  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  public AdvertisingService_Factory(
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
  }

  @Override
  public AdvertisingService get() {
    // A new client lookup and a new AdvertisingService happen on every call; nothing is cached
    // here.
    return newInstance(bluetoothServiceClientProvider.get());
  }

  public static AdvertisingService_Factory create(
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider) {
    return new AdvertisingService_Factory(bluetoothServiceClientProvider);
  }

  public static AdvertisingService newInstance(
      IBluetoothServiceClient bluetoothServiceClient) {
    return new AdvertisingService(bluetoothServiceClient);
  }
}
