package com.nortafen.sdk.core.keystore

/**
 * Keys are single bytes, so there are at most 256 distinct entries.
 */
interface KeyStore2 {
  /**
   * Get all entries
   */
  fun getEntries(): Map<Byte, ByteArray>
}
