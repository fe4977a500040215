/*
 * Parses certificate bytes, read as a sequence of type-length-value records, into an ordered map,
 * and renders such bytes as readable text. decode() walks the payload once, reading for each
 * record a one-byte type, a two-byte little-endian length and that many value bytes. describe()
 * decodes first and then formats each field, naming some fields' values through providers built
 * from constant classes.
 */
package com.nortafen.sdk.support.protocol.model.certificate.tlv;

import com.nortafen.sdk.support.protocol.machinedelegateimpl.Commands;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;
import com.nortafen.sdk.support.protocol.model.certificate.constant.Certificates;
import com.nortafen.sdk.support.protocol.model.certificate.constant.ConstantNameProvider;
import com.nortafen.sdk.support.protocol.model.certificate.constant.LockStatus;
import com.nortafen.sdk.support.protocol.model.certificate.constant.ResultCode;
import com.nortafen.sdk.support.util.ByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class CertificateTlvDecoder {

  private ConstantNameProvider fieldTypeNames = new ConstantNameProvider(CertFieldTypes.class);
  private ConstantNameProvider resultCodeNames = new ConstantNameProvider(ResultCode.class);
  private ConstantNameProvider commandNames = new ConstantNameProvider(Commands.class);
  private ConstantNameProvider lockStatusNames = new ConstantNameProvider(LockStatus.class);
  private ConstantNameProvider certificateNames = new ConstantNameProvider(Certificates.class);

  /**
   * An empty payload yields an empty map, and a null payload throws on payload.length. A repeated
   * type overwrites the earlier value but keeps its first position in the map.
   */
  public Map<Byte, byte[]> decode(byte[] payload) {
    Map<Byte, byte[]> tlvData = new LinkedHashMap<>();

    int offset = 0;
    while (offset < payload.length) {

      // One byte long.
      int typeSize = 1;
      // Two bytes long.
      int lengthSize = 2;

      int length;
      // Rejects a record whose three header bytes do not fit, for example when only two bytes
      // remain at the end.
      if (payload.length - offset < typeSize + lengthSize) {
        throw new IllegalArgumentException("Truncated TLV header at offset " + offset);
      }
      int rangeBegin = offset;
      offset += typeSize;
      byte[] typeByteArray = Arrays.copyOfRange(payload, rangeBegin, offset);
      rangeBegin = offset;
      offset += lengthSize;
      byte[] lengthByteArray = Arrays.copyOfRange(payload, rangeBegin, offset);
      ByteBuffer lengthBuffer = ByteBuffer.wrap(lengthByteArray);
      lengthBuffer = lengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
      // Masking with 0xFFFF makes the length unsigned: bytes 01 00 give 1, and FF FF give 65535
      // rather than -1.
      length = lengthBuffer.getShort() & 0xFFFF;

      byte type = typeByteArray[0];

      // Example: BD 01 00 05 reads type 0xBD, length 1 and value {05}, leaving the offset at 4. A
      // zero length stores an empty array.
      if (length > payload.length - offset) {
        throw new IllegalArgumentException("TLV length " + length + " exceeds remaining payload at offset " + offset);
      }
      rangeBegin = offset;
      offset += length;
      byte[] dataArray = Arrays.copyOfRange(payload, rangeBegin, offset);

      tlvData.put(type, dataArray);
    }

    return tlvData;
  }

  public String describe(byte[] plaintextData) {
    Map<Byte, byte[]> inputs = decode(plaintextData);
    StringBuilder sb = new StringBuilder();

    for (Byte key : inputs.keySet()) {
      sb.append("\t");
      sb.append(fieldTypeNames.getConstantName(key));
      sb.append(": ");
      byte[] dataArray = inputs.get(key);
      // An empty value has no first byte to look up, so the entry stops after its name, without a
      // line separator.
      if (0 == dataArray.length) {
        continue;
      }
      byte value = dataArray[0];

      if (key == CertFieldTypes.CERT_FIELD_TYPE_RESULT) {
        sb.append(resultCodeNames.getConstantName(value));
      } else if (key == CertFieldTypes.CERT_FIELD_TYPE_COMMAND_TYPE) {
        sb.append(commandNames.getConstantName(value));
      } else if (key == CertFieldTypes.CERT_FIELD_TYPE_LOCK_STATUS) {
        sb.append(lockStatusNames.getConstantName(value));
      } else if (key == CertFieldTypes.CERT_FIELD_TYPE_CERTIFICATE_TYPE) {
        sb.append(certificateNames.getConstantName(value));
      } else {
        sb.append(ByteUtil.bytesToHex(dataArray));
      }
      sb.append(System.lineSeparator());
    }

    return sb.toString();
  }
}
