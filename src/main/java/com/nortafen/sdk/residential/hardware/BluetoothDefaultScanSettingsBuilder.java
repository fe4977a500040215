/*
 * Wraps a ScanSettings.Builder that is set at construction to low-latency scanning with a report
 * delay of zero, so each scan result is delivered at once rather than batched.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.ScanSettings;

public class BluetoothDefaultScanSettingsBuilder {

  private ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();

  public BluetoothDefaultScanSettingsBuilder(ScanSettings.Builder builder) {
    this.scanSettingsBuilder = builder;
    applyDefaultSettings(this.scanSettingsBuilder);
  }

  private void applyDefaultSettings(ScanSettings.Builder builder) {
    builder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
    builder.setReportDelay(0);
  }

  public ScanSettings build() {
    return scanSettingsBuilder.build();
  }
}
