/*
 * Serializes a tag-to-value map into concatenated TLV records in the map's iteration order, the
 * inverse of CertificateTlvDecoder.decode(). Each record is built in its own buffer, and then all
 * records are copied into one array sized from their total.
 */
package com.nortafen.sdk.support.protocol.model.certificate.tlv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CertificateTlvEncoder {

  int fieldKeySize = 1;
  int lengthSize = 2;

  public byte[] encode(Map<Byte, byte[]> byteValueMap) {
    Set<Byte> bytesKeys = byteValueMap.keySet();

    List<byte[]> tlvParts = new ArrayList<>();
    int size = 0;
    for (Byte fKey : bytesKeys) {
      byte[] value = byteValueMap.get(fKey);

      // A null value is dropped, so its entry is missing from the output.
      if (null == value) {
        continue;
      }

      // The length is stored as a short, so a value must be at most 32767 bytes for the allocation
      // below to get a non-negative size.
      short shortLength = (short) value.length;

      int fakeUnsignedInt = 0x000000FF & (int) fKey;
      byte fakeUnsignedByte = (byte) fakeUnsignedInt;

      // Since the TLV is a sequence of Type/Length/Value, we can't allocate the full size
      // in advance. This buffer is sized for the single Type/Length/Value item. It's
      // later written to the larger output.
      ByteBuffer tlvBuffer = ByteBuffer.allocate(fieldKeySize + lengthSize + shortLength);
      tlvBuffer.put(fakeUnsignedByte);
      ByteBuffer lengthWrapperBuffer = ByteBuffer.allocate(lengthSize);
      lengthWrapperBuffer = lengthWrapperBuffer.order(ByteOrder.LITTLE_ENDIAN);
      // Little-endian: a length of 5 is written as 05 00, so {0xBD: {05}} encodes to BD 01 00 05.
      lengthWrapperBuffer.putShort(shortLength);
      tlvBuffer.put(lengthWrapperBuffer.array());

      ByteBuffer valueWrapperBuffer = ByteBuffer.allocate(shortLength);
      valueWrapperBuffer = valueWrapperBuffer.order(ByteOrder.LITTLE_ENDIAN);
      valueWrapperBuffer.put(value);
      tlvBuffer.put(valueWrapperBuffer.array());

      size += tlvBuffer.array().length;
      tlvParts.add(tlvBuffer.array());
    }

    ByteBuffer tlvBuffer = ByteBuffer.allocate(size);
    for (byte[] componentBuffer : tlvParts) {
      tlvBuffer.put(componentBuffer);
    }
    return tlvBuffer.array();
  }
}
