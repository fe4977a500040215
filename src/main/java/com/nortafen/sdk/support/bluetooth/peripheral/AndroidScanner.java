package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

/**
 * Every call is a no-op on a null scanner, which getBluetoothLeScanner can return while Bluetooth
 * is off.
 */
public class AndroidScanner implements Scanner {
  private BluetoothLeScanner scanner;

  /**
   * The constructor is a package level function to discourage instantiation outside of
   * getScanner() in AndroidBleAdapter, which uses the BluetoothAdapter's class method to instantiate
   * a scanner.
   * */
  AndroidScanner(BluetoothLeScanner scanner) {
    this.scanner = scanner;
  }

  @Override
  public void stopScan(ScanCallback callback) {
    if (scanner != null) {
      scanner.stopScan(callback);
    }
  }

  @Override
  public void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
    if (scanner != null) {
      scanner.startScan(filters, settings, callback);
    }
  }

  @Override
  public boolean isAvailable() {
    // Callers check this because startScan and stopScan do nothing, without any error, when there
    // is no scanner.
    return scanner != null;
  }
}
