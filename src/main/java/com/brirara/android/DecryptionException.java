package com.brirara.android;

/**
 * An ACS response that could not be decrypted or authenticated (wrong key, tampered or malformed JWE).
 */
class DecryptionException extends RuntimeException {

  DecryptionException(String message, Throwable cause) {
    super(message, cause);
  }
}
