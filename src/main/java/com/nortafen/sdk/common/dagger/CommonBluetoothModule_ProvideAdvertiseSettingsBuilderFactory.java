/*
 * Dagger factory for the advertise settings builder. It has no dependencies, so one shared
 * instance is handed out by create, and each get() calls the module method again, giving a new
 * builder every time.
 */
package com.nortafen.sdk.common.dagger;

import com.nortafen.sdk.residential.hardware.BluetoothDefaultAdvertiseSettingsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory implements Factory<BluetoothDefaultAdvertiseSettingsBuilder> {
  @Override
  public BluetoothDefaultAdvertiseSettingsBuilder get() {
    return provideAdvertiseSettingsBuilder();
  }

  public static CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothDefaultAdvertiseSettingsBuilder provideAdvertiseSettingsBuilder() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonBluetoothModule.provideAdvertiseSettingsBuilder());
  }

  private static final class InstanceHolder {
    private static final CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory INSTANCE = new CommonBluetoothModule_ProvideAdvertiseSettingsBuilderFactory();
  }
}
