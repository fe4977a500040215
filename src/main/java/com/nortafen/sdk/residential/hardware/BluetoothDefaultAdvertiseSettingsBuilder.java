/*
 * Wraps an AdvertisingSetParameters.Builder, fixes its interval, tx power level and its legacy,
 * connectable and scannable flags at construction, and builds parameters from it.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.AdvertisingSetParameters;

/**
 * Creates an Advertise settings object using defaults for low energy devices
 *
 */
public class BluetoothDefaultAdvertiseSettingsBuilder {

  private AdvertisingSetParameters.Builder settingsBuilder = new AdvertisingSetParameters.Builder();

  public BluetoothDefaultAdvertiseSettingsBuilder(AdvertisingSetParameters.Builder builder) {
    this.settingsBuilder = builder;
    applyDefaultSettings(this.settingsBuilder);
  }

  private void applyDefaultSettings(AdvertisingSetParameters.Builder builder) {
    builder.setInterval(400);
    builder.setTxPowerLevel(1);
    builder.setConnectable(true);
    builder.setLegacyMode(true);
    builder.setScannable(true);
  }

  /**
   * Returns null instead of passing on the IllegalStateException the platform builder throws, so
   * callers must check the result for null.
   */
  public AdvertisingSetParameters build() {
    try {
      return settingsBuilder.build();
    } catch (IllegalStateException e) {
      return null;
    }
  }
}
