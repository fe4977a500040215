/*
 * Describes a scan filter for 21-byte manufacturer data whose first byte is 2 and whose next
 * sixteen bytes are the UUID. matches treats specs with the same non-null UUID as equivalent, and
 * compareTo orders specs by hash code.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

import com.nortafen.sdk.support.bluetooth.intent.PolynomialHash;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * This wraps a {@link ScanFilter.Builder} initially configuring its builder for manufacturer data type 2 BLE advertisements.
 */
public class IBeaconUuidFilter implements ScanFilterSpec {
  private ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
  private UUID uuid;

  public IBeaconUuidFilter(UUID iBeaconUuid, ScanFilter.Builder filterBuilder) {
    // With a null UUID the builder is kept unconfigured, and hashCode returns 0.
    if(iBeaconUuid != null) configureBuilder(iBeaconUuid, filterBuilder);
    this.filterBuilder = filterBuilder;
    this.uuid = iBeaconUuid;
  }

  private void configureBuilder(UUID iBeaconUuid, ScanFilter.Builder filterBuilder) {
    // The layout is a type byte, sixteen big-endian UUID bytes, then zeros up to 21 bytes.
    // ScanRecordParser reads a little-endian four-byte value from bytes 17 to 20.
    ByteBuffer filterBuffer = ByteBuffer.allocate(21);
    filterBuffer.put((byte) 2); // Advertisement type 2
    filterBuffer.putLong(iBeaconUuid.getMostSignificantBits());
    filterBuffer.putLong(iBeaconUuid.getLeastSignificantBits());
    filterBuffer.put((byte) 0);

    ByteBuffer maskBuffer = ByteBuffer.allocate(21);
    // Seventeen 0xFF bytes cover indexes 0 to 16, so only the type and the UUID must match.
    for (int i = 0; i < 17; i++) {
      maskBuffer.put((byte) 0xFF); // Full mask on the type byte and all uuid bytes
    }
    maskBuffer.putInt(0x00); // Trailing value bytes ignored in matching

    filterBuilder.setManufacturerData(0x015E, filterBuffer.array(), maskBuffer.array());
  }

  @Override
  public ScanFilter build() {
    return filterBuilder.build();
  }

  @Override
  public boolean matches(ScanFilterSpec other) {
    return (other instanceof IBeaconUuidFilter)
      && uuid != null
      && uuid.equals(((IBeaconUuidFilter)other).uuid);
  }

  @Override
  public int compareTo(Object other) {
    // Two specs with equal hash codes compare as 0. Integer.compare avoids the overflow a
    // subtraction could cause.
    return Integer.compare(this.hashCode(), other.hashCode());
  }

  @Override
  public int hashCode() {
    if (uuid == null) return 0;
    return (int) PolynomialHash.hash(7L, 23L, uuid.getLeastSignificantBits(), uuid.getMostSignificantBits());
  }

}
