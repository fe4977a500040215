/*
 * Dagger factory for the BluetoothServiceConfiguration. It holds five providers; get() resolves
 * four of them to values, passes the protocol machine provider through unchanged, and hands
 * everything to the module method, with a null result rejected. The factory itself keeps no
 * instance, so any singleton behaviour must come from whatever holds this factory.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;
import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.protocol.BluetoothProtocolMachine;
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

public final class CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory implements Factory<BluetoothServiceConfiguration> {
  private final Provider<BluetoothDefaultAdvertiseSettingsBuilder> advertiseSettingsBuilderProvider;

  private final Provider<BluetoothDefaultScanSettingsBuilder> scanSettingsBuilderProvider;

  /**
   * Never resolved in this factory; the module receives the Provider object itself.
   */
  private final Provider<BluetoothProtocolMachine> machineProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Provides the GATT service UUID list that becomes the configuration's setGattServiceUUIDs
   * input.
   */
  private final Provider<List<UUID>> gattServiceUUIDProvider;

  public CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory(
      Provider<BluetoothDefaultAdvertiseSettingsBuilder> advertiseSettingsBuilderProvider,
      Provider<BluetoothDefaultScanSettingsBuilder> scanSettingsBuilderProvider,
      Provider<BluetoothProtocolMachine> machineProvider,
      Provider<Configuration> configurationProvider,
      Provider<List<UUID>> gattServiceUUIDProvider) {
    this.advertiseSettingsBuilderProvider = advertiseSettingsBuilderProvider;
    this.scanSettingsBuilderProvider = scanSettingsBuilderProvider;
    this.machineProvider = machineProvider;
    this.configurationProvider = configurationProvider;
    this.gattServiceUUIDProvider = gattServiceUUIDProvider;
  }

  @Override
  public BluetoothServiceConfiguration get() {
    // Arguments follow the module method's parameter order: advertise builder, scan builder,
    // machine provider, configuration, UUID list. Each call runs the module method again, so
    // repeated calls without outside caching give separate configurations.
    return provideUKBServiceConfigurationSingle(advertiseSettingsBuilderProvider.get(), scanSettingsBuilderProvider.get(), machineProvider, configurationProvider.get(), gattServiceUUIDProvider.get());
  }

  public static CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory create(
      Provider<BluetoothDefaultAdvertiseSettingsBuilder> advertiseSettingsBuilderProvider,
      Provider<BluetoothDefaultScanSettingsBuilder> scanSettingsBuilderProvider,
      Provider<BluetoothProtocolMachine> machineProvider,
      Provider<Configuration> configurationProvider,
      Provider<List<UUID>> gattServiceUUIDProvider) {
    return new CommonBluetoothModule_ProvideUKBServiceConfigurationSingleFactory(advertiseSettingsBuilderProvider, scanSettingsBuilderProvider, machineProvider, configurationProvider, gattServiceUUIDProvider);
  }

  /**
   * Static form for callers already holding the values; the machine argument still has to be a
   * Provider.
   */
  public static BluetoothServiceConfiguration provideUKBServiceConfigurationSingle(
      BluetoothDefaultAdvertiseSettingsBuilder advertiseSettingsBuilder,
      BluetoothDefaultScanSettingsBuilder scanSettingsBuilder, Provider<BluetoothProtocolMachine> machineProvider,
      Configuration configuration, List<UUID> gattServiceUUIDs) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideUKBServiceConfigurationSingle(advertiseSettingsBuilder, scanSettingsBuilder, machineProvider, configuration, gattServiceUUIDs));
  }
}
