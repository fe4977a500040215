/*
 * Decodes the first manufacturer-data entry of a scan record into a beacon UUID and value,
 * choosing the layout by length. Other lengths, or no manufacturer data at all, give a beacon with
 * a null UUID and a value of 0.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import android.bluetooth.le.ScanRecord;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class ScanRecordParser {
  static public class Beacon {
    private int type;
    private UUID uuid;
    private long value;

    public UUID getUuid() { return uuid; }
    public long getValue() {return value; }
  }

  public static Beacon parse(ScanRecord scanRecord) {
    // Parse out manufacturer data if it exists
    Beacon beacon = new Beacon();
    SparseArray<byte[]> manufacturerData = scanRecord.getManufacturerSpecificData();
    if (manufacturerData != null && manufacturerData.size() > 0) {
        // Only the entry at index 0 is read, and any further entries are ignored.
        byte[] manufacturerBytes = manufacturerData.get(manufacturerData.keyAt(0));
        ByteBuffer buffer = ByteBuffer.wrap(manufacturerBytes);
        switch (manufacturerBytes.length) {
          case 17: {
            beacon.type = 1;
            long high = buffer.getLong();
            long low = buffer.getLong();
            beacon.uuid = new UUID(high, low);
            // Masking turns a byte such as 0xC8, read as -56, into 200.
            beacon.value = buffer.get() & 0xFF; // Hack to convert signed byte to unsigned long
            break;
          }

          case 21:
            beacon.type = 2;
            // Skips the type byte.
            buffer.get();
            long high = buffer.getLong();
            long low = buffer.getLong();
            beacon.uuid = new UUID(high, low);
            // Only the trailing four-byte value is little-endian; the UUID above was read
            // big-endian.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // Hack to convert signed int to unsigned long
            long temp = buffer.getInt();
            // Masking the sign-extended int keeps 32 bits, so bytes FF FF FF FF give 4294967295
            // rather than -1.
            beacon.value = 0xFFFFFFFFL & temp;
            break;
        }
    }

    return beacon;
  }
}
