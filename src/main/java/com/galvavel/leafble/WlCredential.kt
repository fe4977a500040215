package com.galvavel.leafble

/**
 * Credential handed to [WlTransaction.start]: credential payload, key material and device UID.
 */
class WlCredential(val cp: ByteArray, val kmd: ByteArray, val DUId: ByteArray)
