package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Certificate type codes (field CERT_FIELD_TYPE_CERTIFICATE_TYPE) that the SDK checks for.
 */
public final class Certificates {
  public static final byte CERTIFICATE_TYPE_PERMISSION = (byte) 34;
  public static final byte CERTIFICATE_TYPE_DIQ = (byte) 112;

  private Certificates() {
  }
}
