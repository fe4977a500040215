package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanFilter;

import com.nortafen.sdk.support.bluetooth.intent.PolynomialHash;

import java.nio.ByteBuffer;

/**
 * This wraps a {@link ScanFilter.Builder} initially configuring its builder for manufacturer data type 3 BLE advertisements.
 */
public class ManufacturerTypeThreeFilter implements ScanFilterSpec {
  private ScanFilter.Builder filterBuilder = new ScanFilter.Builder();

  public ManufacturerTypeThreeFilter(ScanFilter.Builder filterBuilder) {
    configureBuilder(filterBuilder);
    // The builder passed in is configured in place and replaces the default one.
    this.filterBuilder = filterBuilder;
  }

  private void configureBuilder(ScanFilter.Builder filterBuilder) {
    // 17 bytes: one type byte plus 16 UUID bytes. Only the type byte is masked, so any UUID
    // matches.
    ByteBuffer filterBuffer = ByteBuffer.allocate(17);
    filterBuffer.put((byte) 3); // Advertisement type 3
    filterBuffer.putLong(0); // Bytes 1-8 of the uuid ignored in matching
    filterBuffer.putLong(0); // Bytes 9-16 of the uuid ignored in matching

    ByteBuffer maskBuffer = ByteBuffer.allocate(17);
    maskBuffer.put((byte) 0xFF); // Full mask on type 3 byte
    for (int i = 1; i < 17; i++) {
      maskBuffer.put((byte) 0x00); // Empty mask on all uuid bytes
    }

    // Data and mask must be the same length, 17 here.
    filterBuilder.setManufacturerData(0x015E, filterBuffer.array(), maskBuffer.array());
  }

  @Override
  public ScanFilter build() {
    return filterBuilder.build();
  }

  @Override
  public boolean matches(ScanFilterSpec other) {
    // Any two type three filters are equivalent because none of them carries a UUID.
    return other instanceof ManufacturerTypeThreeFilter;
  }

  @Override
  public int compareTo(Object other) {
    return Integer.compare(this.hashCode(), other.hashCode());
  }

  @Override
  public int hashCode() {
    // A constant hash, consistent with matches treating all instances as equal.
    return (int) PolynomialHash.hash(12L, 37L);
  }
}
