/*
 * Abstracts BLE advertising-set control so callers can start, update and stop advertising and
 * check whether an advertiser exists, without touching the platform advertiser directly.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;

public interface Advertiser {
  void setAdvertisingData(AdvertisingSet advertisingSet, AdvertiseData data);

  void stopAdvertising(AdvertisingSetCallback callback);

  void startAdvertising(AdvertisingSetParameters parameters, AdvertiseData data, AdvertisingSetCallback callback);

  boolean isAvailable();
}
