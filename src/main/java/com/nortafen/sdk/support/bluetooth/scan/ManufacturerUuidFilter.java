/*
 * Describes a scan filter for 17-byte manufacturer data made of a UUID and one trailing byte,
 * where only the UUID bytes must match. matches treats specs with the same non-null UUID as
 * equivalent, and compareTo orders specs by hash code.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

import com.nortafen.sdk.support.bluetooth.intent.PolynomialHash;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * This wraps a {@link ScanFilter.Builder} initially configuring its builder for manufacturer data type 1 BLE advertisements.
 */
public class ManufacturerUuidFilter implements ScanFilterSpec {
  private ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
  private UUID uuid;

  public ManufacturerUuidFilter(UUID beaconUuid, ScanFilter.Builder filterBuilder) {
    // A null UUID leaves the builder as given, with no manufacturer-data constraint added here,
    // and hashCode returns 0.
    if(beaconUuid != null) { configureBuilder(beaconUuid, filterBuilder); }
    this.filterBuilder = filterBuilder;
    this.uuid = beaconUuid;
  }

  private void configureBuilder(UUID beaconUuid, ScanFilter.Builder filterBuilder) {
    ByteBuffer manufacturerBuffer = ByteBuffer.allocate(17);
    // UUID bytes go in big-endian order at indexes 0 to 15, the same layout ScanRecordParser reads
    // back for 17-byte data.
    manufacturerBuffer.putLong(beaconUuid.getMostSignificantBits());
    manufacturerBuffer.putLong(beaconUuid.getLeastSignificantBits());
    manufacturerBuffer.put((byte) 0); // Trailing value byte

    ByteBuffer maskBuffer = ByteBuffer.allocate(17);
    for(int i = 0; i < 16; i++) {
      maskBuffer.put((byte) 0xFF); // Full mask on all uuid bytes
    }
    maskBuffer.put((byte) 0x00); // Empty mask on the trailing value byte

    filterBuilder.setManufacturerData(0x015E, manufacturerBuffer.array(), maskBuffer.array());
  }

  @Override
  public ScanFilter build() {
    return filterBuilder.build();
  }

  @Override
  public boolean matches(ScanFilterSpec other) {
    return (other instanceof ManufacturerUuidFilter)
      && uuid != null
      && uuid.equals(((ManufacturerUuidFilter)other).uuid);
  }

  @Override
  public int compareTo(Object other) {
    return Integer.compare(this.hashCode(), other.hashCode());
  }

  @Override
  public int hashCode() {
    if(uuid == null) { return 0; }
    // The long hash is cast to int, keeping only its low 32 bits.
    return (int) PolynomialHash.hash(17L, 31L, uuid.getLeastSignificantBits(), uuid.getMostSignificantBits());
  }

}
