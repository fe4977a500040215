/*
 * Supplies the adapter wrapper, opens GATT servers with a handler and checks the advertise
 * permission.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import com.nortafen.sdk.support.bluetooth.gatt.GattServerHandler;

public interface BluetoothFactory {
  BleAdapter getAdapter();

  GattServer openGattServer(GattServerHandler handler);

  boolean hasAdvertisePermission();
}
