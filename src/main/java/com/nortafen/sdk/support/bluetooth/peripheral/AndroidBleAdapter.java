/*
 * Guards a platform adapter that may be null. With no adapter it reports disabled and hands out
 * null advertisers and scanners. Otherwise each getter call builds a fresh wrapper around the
 * adapter's current LE advertiser or scanner.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.BluetoothAdapter;

public class AndroidBleAdapter implements BleAdapter {

  private BluetoothAdapter adapter;

  AndroidBleAdapter(BluetoothAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean isEnabled() {
    return adapter != null && adapter.isEnabled();
  }

  @Override
  public Advertiser getAdvertiser() {
    Advertiser advertiser = null;
    if (adapter != null) {
      advertiser = new AndroidAdvertiser(adapter.getBluetoothLeAdvertiser(), adapter);
    }
    return advertiser;
  }

  @Override
  public Scanner getScanner() {
    Scanner scanner = null;
    if (adapter != null) {
      scanner = new AndroidScanner(adapter.getBluetoothLeScanner());
    }
    return scanner;
  }
}
