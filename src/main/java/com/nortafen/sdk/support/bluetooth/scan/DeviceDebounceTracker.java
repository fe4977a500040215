package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.BluetoothDevice;

import com.nortafen.sdk.support.bluetooth.gatt.DeviceConnectionListener;

import java.util.HashMap;

/**
 * For each device address, compares the latest advertisement timestamp (currentTime) with the
 * acknowledged one (previousTime). hasChanged reports whether they differ.
 */
public class DeviceDebounceTracker implements DeviceConnectionListener {

  private static class DeviceState2 {
    private long previousTime = 0L;
    private long currentTime = 0L;
  }
  private HashMap<String, DeviceState2> deviceStates;

  public DeviceDebounceTracker() {
    deviceStates = new HashMap<>();
  }

  /**
   * Does nothing for a device that has no recorded timestamp.
   */
  private synchronized void resetTimestamp(BluetoothDevice device) {
    updateTimestamp(device, 0L);
  }

  private String addressOf(BluetoothDevice device) {
    String deviceAddress = null;
    if (device != null) {
      deviceAddress = device.getAddress();
    }

    return deviceAddress;
  }

  private DeviceState2 stateFor(BluetoothDevice device) {
    // A null device gives a null key, which HashMap accepts, so all null devices share one state.
    return deviceStates.get(addressOf(device));
  }

  @Override
  public synchronized void onConnected(BluetoothDevice device) {
    // Marks the current time as seen, so hasChanged() reports false until a new time is recorded
    resetTimestamp(device);
  }

  @Override
  public synchronized void onDisconnected() {
    // Currently, do nothing upon disconnection
  }

  public synchronized void recordTimestamp(BluetoothDevice device, long advertisementTimestamp) {
    DeviceState2 state = stateFor(device);
    // A device seen for the first time starts with previousTime 0, so any non-zero timestamp
    // reports a change.
    if (state == null) {
      state = new DeviceState2();
    }

    // A zero timestamp sets both times to 0, which clears any pending change.
    if (advertisementTimestamp == 0) {
      state.previousTime = advertisementTimestamp;
    }

    state.currentTime = advertisementTimestamp;
    deviceStates.put(addressOf(device), state);
  }

  public synchronized void updateTimestamp(BluetoothDevice device, long advertisementTimestamp) {
    DeviceState2 state = stateFor(device);
    if (state != null) {
      // Keep track of the current time as the previous one, so hasChanged() sees no change
      state.previousTime = state.currentTime;

      // A non-zero timestamp replaces the previous time, so hasChanged() compares it
      // against the current time
      if(advertisementTimestamp != 0) {
        state.previousTime = advertisementTimestamp;
      }
      deviceStates.put(addressOf(device), state);
    }
  }

  /**
   * Unknown devices never report a change.
   */
  public synchronized boolean hasChanged(BluetoothDevice device) {
    DeviceState2 state = stateFor(device);
    return state != null && state.previousTime != state.currentTime;
  }

}
