/*
 * Wraps the platform LE advertiser and adapter. Each call is forwarded only when the wrapped
 * advertiser exists, and failures are reported through the callback or the log instead of being
 * thrown.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;

import com.nortafen.sdk.support.logging.Unilog;

public class AndroidAdvertiser implements Advertiser {
  private final BluetoothLeAdvertiser advertiser;
  private final BluetoothAdapter adapter;

  AndroidAdvertiser(BluetoothLeAdvertiser advertiser, BluetoothAdapter adapter) {
    this.advertiser = advertiser;
    this.adapter = adapter;
  }

  @Override
  public void setAdvertisingData(AdvertisingSet advertisingSet, AdvertiseData data) {
    // A null set, such as the one the failure path of startAdvertising delivers, is ignored rather
    // than dereferenced.
    if (advertisingSet != null) {
      advertisingSet.setAdvertisingData(data);
    }
  }

  @Override
  public void stopAdvertising(AdvertisingSetCallback callback) {
    // Stopping is skipped while the adapter is off, and a NullPointerException from the platform
    // call is logged so shutdown continues.
    if (advertiser != null && adapter.isEnabled()) {
      try {
        advertiser.stopAdvertisingSet(callback);
      } catch (NullPointerException ex) {
        Unilog.wtf(ex, "error: ");
      }
    }
  }

  @Override
  public void startAdvertising(AdvertisingSetParameters parameters, AdvertiseData data, AdvertisingSetCallback callback) {
    if (advertiser != null) {
      // The three nulls leave out scan response data and the periodic advertising parameters and
      // data.
      advertiser.startAdvertisingSet(parameters, data, null, null, null, callback);
    } else if (callback != null) {
      // No advertiser available (e.g. bluetooth is off), so report an internal error
      callback.onAdvertisingSetStarted(null, 0, AdvertisingSetCallback.ADVERTISE_FAILED_INTERNAL_ERROR);
    }
  }

  @Override
  public boolean isAvailable() {
    // False when the adapter returned no LE advertiser; startAdvertising then reports an internal
    // error.
    return advertiser != null;
  }
}
