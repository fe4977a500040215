/*
 * Lists the one-byte tags that name fields in a certificate's TLV encoding, plus the fixed sizes
 * of a record's tag and length parts and of HMAC and nonce values. The tags are the map keys of
 * UniKeyCertificate and the type bytes that CertificateTlvEncoder writes and CertificateTlvDecoder
 * reads. The decoder's describe() turns them back into names through a ConstantNameProvider built
 * from this class.
 */
package com.nortafen.sdk.support.protocol.model.certificate.constant;

public final class CertFieldTypes {
  // Certificate Field Types and Sizes (in bytes).
  public static final byte CERT_FIELD_TYPE_INVALID = (byte) 0x00;

  /**
   * Tags are written in hex and cast to byte, so those from 0x80 upward are negative Java bytes;
   * for example, 0xB7 equals -73. Compare them as bytes, or convert them with Byte.toUnsignedInt
   * before using them as ints. A certificate holds at most one value per tag, because a decoded
   * map keeps one entry per key, so a new tag needs a value not already used here.
   */
  public static final byte CERT_FIELD_TYPE_CERTIFICATE_TYPE = (byte) 0x11;
  /**
   * describe() prints this field's first byte as a command name rather than as hex.
   */
  public static final byte CERT_FIELD_TYPE_COMMAND_TYPE = (byte) 0xB0;
  public static final byte CERT_FIELD_TYPE_COMMAND_UUID = (byte) 0xB3;
  public static final byte CERT_FIELD_TYPE_CRYPTOGRAPHY_TYPE = (byte) 0x10;
  public static final byte CERT_FIELD_TYPE_DATA = (byte) 0xBB;
  public static final byte CERT_FIELD_TYPE_DBU_DEVICE_SHAREDSECRET = (byte) 0x83;
  public static final byte CERT_FIELD_TYPE_DBU_UUID = (byte) 0xA2;
  public static final byte CERT_FIELD_TYPE_DEVICE_PUBLICKEY = (byte) 0xA4;
  public static final byte CERT_FIELD_TYPE_DEVICE_UUID = (byte) 0xA1;
  public static final byte CERT_FIELD_TYPE_DEVICE_BATTERY_LEVEL = (byte) 0xB4;
  public static final byte CERT_FIELD_TYPE_ENCAP_CERTIFICATE = (byte) 0x60;
  public static final byte CERT_FIELD_TYPE_ENCRYPTED_CHALLENGE = (byte) 0x88;
  public static final byte CERT_FIELD_TYPE_ENCRYPTED_IMAGE_CHUNK = (byte) 0x9C;
  public static final byte CERT_FIELD_TYPE_ENCRYPTED_IMAGE_HMAC = (byte) 0x96;
  public static final byte CERT_FIELD_TYPE_ENCRYPTED_IMAGE_IV = (byte) 0x98;
  public static final byte CERT_FIELD_TYPE_ENCRYPTED_IMAGE_OFFSET = (byte) 0x9B;
  public static final byte CERT_FIELD_TYPE_ENCRYPTED_IMAGE_SIZE = (byte) 0x97;
  public static final byte CERT_FIELD_TYPE_ENCRYPTION_KEY = (byte) 0x95;
  public static final byte CERT_FIELD_TYPE_ENTITY_TYPE = (byte) 0x30;
  public static final byte CERT_FIELD_TYPE_ENTITY_UUID = (byte) 0x32;
  public static final byte CERT_FIELD_TYPE_GRANTEE_UUID = (byte) 0x82;
  public static final byte CERT_FIELD_TYPE_GRANTOR_UUID = (byte) 0x81;
  public static final byte CERT_FIELD_TYPE_HARDWARE_CERTIFICATE = (byte) 0x91;
  public static final byte CERT_FIELD_TYPE_HARDWARE_UUID = (byte) 0x94;
  public static final byte CERT_FIELD_TYPE_HISTORY = (byte) 0xBF;
  /**
   * CertificateHmac.sign stores the HMAC here. verify removes this field and the signature field
   * from a copy before recomputing, so the HMAC covers all the other fields.
   */
  public static final byte CERT_FIELD_TYPE_HMAC256 = (byte) 0x22;
  public static final byte CERT_FIELD_TYPE_ISSUANCE_DATE = (byte) 0x14;
  /**
   * describe() prints this field's first byte as a lock status name.
   */
  public static final byte CERT_FIELD_TYPE_LOCK_STATUS = (byte) 0xB5;
  public static final byte CERT_FIELD_TYPE_MAC_ADDRESS = (byte) 0x99;
  public static final byte CERT_FIELD_TYPE_MFG_CERTIFICATE = (byte) 0x92;
  public static final byte CERT_FIELD_TYPE_MFG_FACILITY_ID = (byte) 0x70;
  public static final byte CERT_FIELD_TYPE_MFG_SPECIFIC_DATA = (byte) 0x71;
  public static final byte CERT_FIELD_TYPE_NONCE_VALUE = (byte) 0x17;
  public static final byte CERT_FIELD_TYPE_PERMISSION_LIST = (byte) 0x80;
  public static final byte CERT_FIELD_TYPE_PERMISSION_UUID = (byte) 0x85;
  public static final byte CERT_FIELD_TYPE_PRIVATE_CERTIFICATE = (byte) 0x93;
  public static final byte CERT_FIELD_TYPE_PRIVATE_KEY = (byte) 0x40;
  public static final byte CERT_FIELD_TYPE_PRIVATE_SIGNING_KEY = (byte) 0x41;
  public static final byte CERT_FIELD_TYPE_PRODUCT_DESCRIPTOR = (byte) 0x74;
  public static final byte CERT_FIELD_TYPE_PUBLIC_KEY = (byte) 0x35;
  public static final byte CERT_FIELD_TYPE_PUBLIC_SIGNING_KEY = (byte) 0x36;
  public static final byte CERT_FIELD_TYPE_RECEIPT_REQUIRED = (byte) 0xB2;
  public static final byte CERT_FIELD_TYPE_RECEIPT_TYPE = (byte) 0xBA;
  /**
   * Marks a reserved tag range, bounded by this value and the one below. The decoder and encoder
   * accept these tags like any other.
   */
  public static final byte CERT_FIELD_TYPE_RESERVED_BEGIN = (byte) 0xF0;
  public static final byte CERT_FIELD_TYPE_RESERVED_END = (byte) 0xFF;
  /**
   * getResult() and describe() read only the first byte of this field, as a result code.
   */
  public static final byte CERT_FIELD_TYPE_RESULT = (byte) 0xBD;
  public static final byte CERT_FIELD_TYPE_ROOT_CERTIFICATE = (byte) 0x90;
  public static final byte CERT_FIELD_TYPE_RPU_UUID = (byte) 0xB1;
  public static final byte CERT_FIELD_TYPE_SECOND_HMAC = (byte) 0x24;
  public static final byte CERT_FIELD_TYPE_SERIAL_NUMBER = (byte) 0x12;
  public static final byte CERT_FIELD_TYPE_SERIALIZATION_VERSION = (byte) 0x13;
  public static final byte CERT_FIELD_TYPE_SERVER_TOKEN = (byte) 0x9A;
  public static final byte CERT_FIELD_TYPE_SERVER_UUID = (byte) 0xA3;
  public static final byte CERT_FIELD_TYPE_SESSION_CERTIFICATE = (byte) 0xA5;
  public static final byte CERT_FIELD_TYPE_SESSION_UUID = (byte) 0xA0;
  public static final byte CERT_FIELD_TYPE_SHAREDSECRET = (byte) 0x23;
  public static final byte CERT_FIELD_TYPE_SIGNATURE = (byte) 0x21;
  public static final byte CERT_FIELD_TYPE_SIGNER_UUID = (byte) 0x20;
  public static final byte CERT_FIELD_TYPE_SUBCOMMAND = (byte) 0xB6;
  public static final byte CERT_FIELD_TYPE_TIMESTAMP = (byte) 0xB9;
  public static final byte CERT_FIELD_TYPE_TIMEOUT = (byte) 0xC0;
  public static final byte CERT_FIELD_TYPE_TIME_SYNC_REQUEST = (byte) 0xAE;
  public static final byte CERT_FIELD_TYPE_UNENCAP_DATA_SIGNATURE = (byte) 0x51;
  public static final byte CERT_FIELD_TYPE_USER_UUID = (byte) 0x31;
  public static final byte CERT_FIELD_TYPE_VALID_FROM = (byte) 0x15;
  public static final byte CERT_FIELD_TYPE_VALID_TO = (byte) 0x16;
  public static final byte CERT_FIELD_TYPE_VERSION = (byte) 0x50;
  public static final byte CERT_FIELD_TYPE_UNIKEY_HARDWARE_UUID = (byte) 0x72;
  public static final byte CERT_FIELD_TYPE_UNIKEY_HARDWARE_TYPE = (byte) 0x73;
  public static final byte CERT_FIELD_TYPE_GIT_REVISION = (byte) 0x55;
  public static final byte CERT_FIELD_DOOR_OPEN = (byte) 0xBE;
  public static final byte CERT_FIELD_NETWORK_PROCESSOR_VERSION = (byte) 0x52;
  public static final byte CERT_FIELD_NETWORK_PROCESSOR_BLE_VERSION = (byte) 0x53;
  public static final byte CERT_FIELD_PARTNER_BOARD_VERSION = (byte) 0x54;
  public static final byte CERT_FIELD_TYPE_SEQUENCE_NUMBER = (byte) 0xBC;
  /**
   * Its value is a nested TLV list, which CertificateSettings decodes a second time into settings.
   */
  public static final byte CERT_FIELD_TYPE_DEVICE_SETTINGS = (byte) 0xB7;

  /**
   * Matches the one-byte type size used by the decoder and encoder.
   */
  public static final byte FIELD_KEY_BYTE_LENGTH = 1;
  /**
   * Matches the two-byte little-endian length that both codecs use, which caps a decoded value at
   * 65535 bytes.
   */
  public static final byte DATA_LENGTH_BYTE_SIZE = 2;
  /* TLV Byte Length Constants. */
  public static final byte HMAC_BYTE_LENGTH = 32;
  /**
   * Both this length and the HMAC length are 32 bytes; nothing in these codecs enforces them when
   * a value is stored.
   */
  public static final byte NONCE_BYTE_LENGTH = 32;

  /**
   * The private constructor prevents instantiation, since the class only holds constants.
   */
  private CertFieldTypes() {
  }
}
