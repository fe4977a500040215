package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Result codes (field CERT_FIELD_TYPE_RESULT) the SDK treats specially; see upc.ResultCode.kt.
 */
public final class ResultCode {
  public static final byte RESULT_TIMEOUT = (byte) 4;
  public static final byte RESULT_SHARED_SECRET_INVALID = (byte) -16;

  private ResultCode() {
  }
}
