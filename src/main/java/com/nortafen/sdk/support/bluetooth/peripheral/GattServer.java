/*
 * GATT server operations for the peripheral side: adding services, connecting devices, answering
 * requests and closing, with isOpen telling whether a server backs them.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface GattServer {
  void close();

  void sendResponse(BluetoothDevice device, int requestId, int offset, byte[] response);

  boolean connect(BluetoothDevice device);

  boolean addService(BluetoothGattService characterService);

  boolean isOpen();

  List<BluetoothGattService> getServices();
}
