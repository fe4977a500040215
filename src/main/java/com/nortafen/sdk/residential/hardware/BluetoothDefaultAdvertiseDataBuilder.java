/*
 * Assembles BLE advertise data whose only payload is one manufacturer-specific byte block under id
 * 0x15e. The block is built from up to three tagged segments: a five-byte slow-mode block, a
 * two-byte antenna-offset entry tagged 4, and a seven-byte entry made of tag 5 plus six random
 * bytes. The setters only change fields that the next build reads, while tx power and device name
 * are switched off once at construction.
 */
package com.nortafen.sdk.residential.hardware;

import android.bluetooth.le.AdvertiseData;

import com.nortafen.sdk.support.crypto.KeyStoreCrypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Builds advertise data using default settings
 */
public class BluetoothDefaultAdvertiseDataBuilder implements BluetoothAdvertiseDataBuilder {


  private boolean slowMode = false;

  private boolean slowModeCanUseArc = false;

  private AdvertiseData.Builder advertiseDataBuilder;

  private int antennaOffset;

  public BluetoothDefaultAdvertiseDataBuilder(AdvertiseData.Builder builder) {
    this.advertiseDataBuilder = builder;
    setDefaultDataValues(builder);
  }

  /***
   * Builds AdvertiseData object with desired settings
   * @return AdvertiseData
   */
  @Override
  public AdvertiseData build() {
    ByteArrayOutputStream buf  = new ByteArrayOutputStream();

    boolean shouldAdvertise = true;

    if (slowMode) {
      try {
        byte[] slowModeBuffer = { 1, 20, 0, 0, 0 }; // 0x01, slow mode
        buf.write(slowModeBuffer);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // if requested, do not advertise
    if (slowMode && !slowModeCanUseArc) {
      shouldAdvertise = false;
    }

    // With slowMode on and slowModeCanUseArc off, this is skipped, so the payload is just the 5
    // slow-mode bytes.
    if (shouldAdvertise) {

      // Zero means no offset entry is written; the value is cast to a byte, so only its low eight
      // bits are kept, e.g. 300 is sent as 44.
      if (antennaOffset != 0) {
        byte[] antennaOffsetBuffer = {0x4, (byte) antennaOffset }; // 0x4, antenna offset
        try {
          buf.write(antennaOffsetBuffer);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      // A new random id is drawn on every build; if randomBytes returns null, the whole tag 5
      // entry is left out.
      byte[] arcId = KeyStoreCrypto.randomBytes(6);
      if (arcId != null) {
        byte[] arcBuffer = {0x5}; // 0x5, followed by the arc id
        try {
          buf.write(arcBuffer);
          buf.write(arcId);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // With slowMode off and offset 2, the block is 4, 2, 5 and then six random bytes, 9 bytes in
    // all; if nothing was written, no manufacturer data is added.
    if (buf.size() > 0) {
      byte[] manufacturerData = buf.toByteArray();
      int manufacturerId = 0x15e; // 350
      advertiseDataBuilder.addManufacturerData(manufacturerId, manufacturerData);
    }

    return advertiseDataBuilder.build();
  }

  public void setAntennaOffset(int value) {
    antennaOffset = value;
  }

  /***
   * Configures AdvertiseData.Builder with default Advertise Data settings
   * @param dataBuilder dataBuilder
   */
  protected void setDefaultDataValues(AdvertiseData.Builder dataBuilder) {
    dataBuilder.setIncludeTxPowerLevel(false);
    dataBuilder.setIncludeDeviceName(false);
  }

  public void setSlowMode(boolean enabled) {
    slowMode = enabled;
  }

  @Deprecated
  public void setSlowModeCanUseArc(boolean enabled) {
    slowModeCanUseArc = enabled;
  }
}
