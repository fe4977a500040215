/*
 * Wraps a platform GATT server that may be null and treats null as closed. In that case close,
 * sendResponse, connect and addService do nothing or return false. Every response it sends carries
 * the success status.
 */
package com.nortafen.sdk.support.bluetooth.peripheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;

import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.List;

public class AndroidGattServer implements GattServer {

  private BluetoothGattServer server;

  AndroidGattServer(BluetoothGattServer server){
    this.server = server;
  }

  @Override
  public void close() {
    if(isOpen()){
      server.close();
    }
  }

  @Override
  public void sendResponse(BluetoothDevice device, int requestId, int offset, byte[] response){
    if(isOpen()) {
      try {
        // The status is fixed at GATT_SUCCESS, so a caller cannot report a GATT error through this
        // method.
        server.sendResponse(
            device,
            requestId,
            BluetoothGatt.GATT_SUCCESS,
           offset,
            response);
      } catch (NullPointerException ex) {
        // sendResponse may throw a NullPointerException
        Unilog.v(
            "e",
            "Device:" + device +
                "\nrequestId:" + requestId +
                "\nstatus:" + BluetoothGatt.GATT_SUCCESS +
                "\noffset:" + offset +
                "\nresponse:" + ByteUtil.bytesToHex(response),
            ex);
      }
    }
  }

  @Override
  public boolean connect(BluetoothDevice device) {
    // autoConnect false asks for a direct connection rather than waiting in the background for the
    // device to appear.
    return isOpen() && server.connect(device, false);
  }

  @Override
  public boolean addService(BluetoothGattService characterService) {
    // Returns false without adding anything when closed; otherwise returns the platform's result
    // for queuing the service.
    return isOpen() && server.addService(characterService);
  }

  @Override
  public boolean isOpen() {
    // Only reports whether a platform server was supplied at construction.
    return server != null;
  }

  @Override
  public List<BluetoothGattService> getServices() {
    return server.getServices();
  }
}
