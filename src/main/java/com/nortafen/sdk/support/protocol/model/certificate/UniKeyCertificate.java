/*
 * Holds a certificate as an ordered map from one-byte field tag to value bytes. The map is filled
 * by decoding TLV bytes and turned back into TLV bytes on every asByteArray() call. Fields keep
 * their insertion order, so re-encoding reproduces the layout that an HMAC over the bytes is
 * computed on.
 */
package com.nortafen.sdk.support.protocol.model.certificate;

import com.nortafen.sdk.core.keystore.KeyStore2;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;
import com.nortafen.sdk.support.protocol.model.certificate.tlv.CertificateTlvDecoder;
import com.nortafen.sdk.support.protocol.model.certificate.tlv.CertificateTlvEncoder;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class UniKeyCertificate {

  /**
   * Package-private so CertificateSettings can reuse it for the nested device settings list.
   */
  CertificateTlvDecoder tlvDecoder = new CertificateTlvDecoder();
  private Map<Byte, byte[]> fields = new LinkedHashMap<>();
  private CertificateTlvEncoder tlvEncoder = new CertificateTlvEncoder();

  public UniKeyCertificate() {
    this(null);
  }

  public UniKeyCertificate(byte[] certificate) {
    if (null != certificate) {
      this.fields = tlvDecoder.decode(certificate);
    }
    // If null is passed in, we will just have an empty certificate
  }

  public byte[] asByteArray() {
    return tlvEncoder.encode(fields);
  }

  public int getCertificateType() {
    byte[] data = getData(CertFieldTypes.CERT_FIELD_TYPE_CERTIFICATE_TYPE);
    if (data == null) {
      return 0;
    }
    // Returns the first byte sign-extended, so a type of 0x90 comes back as -112. An empty stored
    // value has no first byte, and indexing it throws.
    return data[0];
  }

  /**
   * Returns the stored array itself, so changing it changes the certificate.
   */
  public byte[] getData(byte fieldType) {
    return fields.get(fieldType);
  }

  public byte getResult() {
    byte[] data = getData(CertFieldTypes.CERT_FIELD_TYPE_RESULT);
    if (data == null) {
      return 0;
    }
    return data[0];
  }

  public byte[] putData(byte fieldType, byte value) {
    return fields.put(fieldType, new byte[]{value});
  }

  public byte[] putData(byte fieldType, byte[] value) {
    byte[] previousData = null;
    // An empty array is ignored: any existing value stays in place and null is returned. A null
    // value throws on value.length.
    if (0 != value.length) {
      previousData = fields.put(fieldType, value);
    }
    return previousData;
  }

  public void putSerializable(KeyStore2 serializable) {
    Map<Byte, byte[]> sharedSecretEntries = serializable.getEntries();
    for (Map.Entry<Byte, byte[]> entry : sharedSecretEntries.entrySet()) {
      this.putData(entry.getKey(), entry.getValue());
    }
  }

  public byte[] removeData(byte fieldType) {
    return fields.remove(fieldType);
  }

  @Override
  public String toString() {
    return ByteUtil.bytesToHex(asByteArray());
  }
}
