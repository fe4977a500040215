/*
 * Builds the Bluetooth wrappers from the system BluetoothManager. With a null context both fields
 * stay null, so it still returns wrappers, but they report disabled or closed, and the advertise
 * permission is denied.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.nortafen.sdk.support.bluetooth.gatt.GattServerHandler;
import com.nortafen.sdk.support.permissions.PermissionManager;

public class AndroidBluetoothFactory implements BluetoothFactory {

  private Context appContext;
  private BluetoothManager bluetoothManager;

  public AndroidBluetoothFactory(Context appContext) {
    if(appContext != null) {
      // The application context is kept instead of the caller's, so the factory does not hold on
      // to a short-lived context such as an activity.
      this.appContext = appContext.getApplicationContext();
      bluetoothManager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
    }
  }
  @Override
  public BleAdapter getAdapter() {
    if (bluetoothManager != null) {
      return new AndroidBleAdapter(bluetoothManager.getAdapter());
    }
    return new AndroidBleAdapter(null);
  }

  @Override
  public GattServer openGattServer(GattServerHandler handler) {
    if (bluetoothManager != null){
      // The handler receives the server's callbacks. appContext is non-null here, because the
      // manager can only be set when a context was given.
      return new AndroidGattServer(bluetoothManager.openGattServer(appContext, handler));
    }
    return new AndroidGattServer(null);
  }

  @Override
  public boolean hasAdvertisePermission() {
    return appContext != null && appContext.checkSelfPermission(PermissionManager.Companion.getAdvertisePermission()) == PackageManager.PERMISSION_GRANTED;
  }
}
