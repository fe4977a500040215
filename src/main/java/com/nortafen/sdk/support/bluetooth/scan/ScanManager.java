/*
 * Runs at most one BLE scan at a time, and a non-null scanner serves as the scanning flag. start
 * checks the adapter, turns the filter specs into platform filters, obtains a scanner and starts
 * it. It throws when Bluetooth is off or no scanner is available. stop ends the scan and clears
 * the scanner, filters and callback so start can run again. Settings are built once, at
 * construction.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import com.nortafen.sdk.residential.hardware.BluetoothDefaultScanSettingsBuilder;
import com.nortafen.sdk.support.bluetooth.exceptions.FeatureUnavailableException;
import com.nortafen.sdk.support.bluetooth.exceptions.NotReadyException;
import com.nortafen.sdk.support.bluetooth.peripheral.BleAdapter;
import com.nortafen.sdk.support.bluetooth.peripheral.BluetoothFactory;
import com.nortafen.sdk.support.bluetooth.peripheral.Scanner;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ScanManager extends Observable {

  private ScanCallback callback;
  private Scanner scanner;
  private BluetoothFactory factory;
  private ArrayList<ScanFilter> filters;
  private ScanSettings settings;

  public ScanManager(BluetoothFactory factory, BluetoothDefaultScanSettingsBuilder scanSettingsBuilder){
    if (scanSettingsBuilder != null) {
      this.settings = scanSettingsBuilder.build();
    }
    this.factory = factory;
  }

  public synchronized void start(List<ScanFilterSpec> scanFilterSpecs, ScanCallback callback) throws NotReadyException, FeatureUnavailableException {
    Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Prepare to Start Scanning");

    // A second start while scanning is ignored, even with different filters or a different
    // callback; call stop first to change them.
    if (scanner != null) {
      Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Scanning Already Started");
      return;
    }

    BleAdapter adapter = factory.getAdapter();
    if (!adapter.isEnabled()) {
      Unilog.w("Couldn't Access Bluetooth Adapter");
      throw new NotReadyException();
    }

    this.filters = new ArrayList<>();
    // A null list throws NullPointerException, and an empty list gives an empty filter list.
    for (ScanFilterSpec filterSpec : scanFilterSpecs) {
      this.filters.add(filterSpec.build());
    }

    scanner = adapter.getScanner();
    // Resetting to null keeps isScanning false after this failure, so a later start tries again.
    if (!scanner.isAvailable()) {
      scanner = null;
      Unilog.d("Scanner Isn't Enabled");
      throw new FeatureUnavailableException();
    }

    this.callback = callback;

    startScanner();
  }

  synchronized void startScanner() {
    // All three must be set. start assigns them before calling here, and after stop this does
    // nothing.
    if (this.scanner != null && this.filters != null && this.callback != null) {
      Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Start Scanning");
      this.scanner.startScan(this.filters, this.settings, this.callback);
    }
  }

  public synchronized boolean isScanning() {
    return scanner != null;
  }

  public synchronized void stop() {
    Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Prepare to Stop Scanning");

    // The scan must be stopped first because the platform identifies the scan by its callback,
    // which is cleared just after.
    stopScanner();

    callback = null;
    filters = null;
    scanner = null;
  }

  synchronized void stopScanner() {
    if (scanner != null) {
      try {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Stop Scanning");
        // An IllegalStateException is logged instead of propagated, so stop still clears the
        // state.
        scanner.stopScan(callback);
      } catch (IllegalStateException e) {
        Unilog.e(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, e, "Bluetooth is off, so scanning has already stopped?");
      }
    }
  }
}
