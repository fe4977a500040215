package com.nortafen.sdk.support.protocol.model.certificate.constant;

/**
 * Lock status codes (field CERT_FIELD_TYPE_LOCK_STATUS). No code has a name in the SDK yet, so
 * debug output shows them in hex.
 */
public final class LockStatus {
  private LockStatus() {
  }
}
