/*
 * Dagger factory for the scan settings builder; like the advertise counterpart it needs no inputs,
 * so create returns one lazily created shared instance while get() still asks the module for a new
 * builder each time.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonBluetoothModule_ProvideScanSettingsBuilderFactory implements Factory<BluetoothDefaultScanSettingsBuilder> {
  @Override
  public BluetoothDefaultScanSettingsBuilder get() {
    return provideScanSettingsBuilder();
  }

  public static CommonBluetoothModule_ProvideScanSettingsBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothDefaultScanSettingsBuilder provideScanSettingsBuilder() {
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideScanSettingsBuilder());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first use of InstanceHolder, which happens only when create is called.
     */
    private static final CommonBluetoothModule_ProvideScanSettingsBuilderFactory INSTANCE = new CommonBluetoothModule_ProvideScanSettingsBuilderFactory();
  }
}
