/*
 * BLE scan control: startScan takes filters, settings and a callback, and stopScan takes that same
 * callback to end the scan.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

public interface Scanner {
  void stopScan(ScanCallback callback);

  void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback);

  boolean isAvailable();
}
