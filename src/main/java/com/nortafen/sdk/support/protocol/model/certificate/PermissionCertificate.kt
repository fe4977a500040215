/*
 * Reports whether a certificate's type byte equals 34, which marks it as a permission certificate.
 */
package com.nortafen.sdk.support.protocol.model.certificate

class PermissionCertificate(permissionCert: ByteArray) : UniKeyCertificate(permissionCert) {
    fun isPermissionType(): Boolean {
        return certificateType.toInt() == 34
    }
}
