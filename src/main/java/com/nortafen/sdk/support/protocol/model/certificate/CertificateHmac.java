package com.nortafen.sdk.support.protocol.model.certificate;

import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.model.certificate.constant.CertFieldTypes;

import java.util.Arrays;

/**
 * Computes and checks the HMAC256 field of a certificate. The challenge is XOR-mixed into the
 * encoded bytes before hashing.
 */
public class CertificateHmac {

  private CryptoDelegate crypto;
  private byte[] key;

  public CertificateHmac(CryptoDelegate crypto, byte[] key) {
    this.crypto = crypto;
    this.key = key;
  }

  /**
   * The result has array1's length, and array2 must not be longer. Example: {0x0F, 0xF0, 0xAA} xor
   * {0xFF} gives {0xF0, 0xF0, 0xAA}.
   */
  private byte[] xor(byte[] array1, byte[] array2) {
    byte[] returnBytes = Arrays.copyOf(array1, array1.length);

    // XORs the leading bytes of a copy of array1 with the bytes of array2.
    for (int i = 0; i < array2.length; i++) {
      returnBytes[ i ] = (byte) (returnBytes[ i ] ^ array2[ i ]);
    }

    return returnBytes;
  }

  private byte[] computeHmac(byte[] target, byte[] challenge, byte[] key) {
    return crypto.computeHmac(xor(target, challenge), key);
  }

  /**
   * Signs a certificate using #computeHmac() as the method for computing the HMAC of the
   * certificate, and stores this HMAC in CERT_FIELD_TYPE_HMAC256.
   *
   * @return True if the signing succeeded; false otherwise.
   */
  public boolean sign(UniKeyCertificate cert, byte[] challenge) {
    if (null == challenge || null == key) {
      return false;
    }

    // The HMAC covers the encoding as it stands, including any HMAC or signature field already
    // present. verify() removes both before recomputing, so sign before either is added for the
    // two to agree.
    byte[] certificateByteArray = cert.asByteArray();
    byte[] hmac = computeHmac(certificateByteArray, challenge, key);
    if (null != hmac) {
      // A new HMAC field goes last. An existing one is replaced in its original position.
      cert.putData(CertFieldTypes.CERT_FIELD_TYPE_HMAC256, hmac);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Verifies a certificate using #computeHmac() as the method for computing the HMAC of the
   * certificate, and checking this value against the stored value in CERT_FIELD_TYPE_HMAC256.
   *
   * @return True if the certificate's stored HMAC matches the computed HMAC; false otherwise.
   */
  public boolean verify(UniKeyCertificate cert, byte[] challenge) {
    if (null == challenge || null == key) {
      return false;
    }

    byte[] hmacToCheck = cert.getData(CertFieldTypes.CERT_FIELD_TYPE_HMAC256);

    // Clone the certificate before manipulating it, otherwise our changes will mutate the certificate
    // being passed in.
    byte[] certAsByteArray = cert.asByteArray();
    byte[] clonedByteArray = new byte[ certAsByteArray.length ];
    System.arraycopy(certAsByteArray, 0, clonedByteArray, 0, certAsByteArray.length);
    UniKeyCertificate clonedCert = new UniKeyCertificate(clonedByteArray);

    // Removing fields keeps the rest in their original order, matching what sign() hashed.
    clonedCert.removeData(CertFieldTypes.CERT_FIELD_TYPE_HMAC256);
    clonedCert.removeData(CertFieldTypes.CERT_FIELD_TYPE_SIGNATURE);
    byte[] generatedHmac = computeHmac(clonedCert.asByteArray(), challenge, key);
    return Arrays.equals(generatedHmac, hmacToCheck);
  }
}
