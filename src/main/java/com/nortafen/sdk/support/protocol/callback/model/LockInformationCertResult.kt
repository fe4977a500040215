/*
 * Pairs a lock id with its lock information certificate in Base64.
 */
package com.nortafen.sdk.support.protocol.callback.model

class LockInformationCertResult(val lockId: String, val base64EncodedLockInfoCert: String)
