/*
 * Adds identity data to a key-present certificate, storing each value under its own numeric tag
 * through putData.
 */
@file:JvmName("IdentityCertificateAppender")

package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.identity

import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate
import java.util.UUID

fun UniKeyCertificate.appendIdentityCertificates(deviceUuid: UUID, dataDelegate: DataDelegate) {
    Unilog.d("Appending Identity Certificates for Key Present")

    putData(-0x70, dataDelegate.webServerPublicCert)
    putData(-0x5c, dataDelegate.getMobileDevicePublicCertificate())
    val permissionCertificate = dataDelegate.getPermissionCertificateForUniKeyDevice(deviceUuid)
    // The permission certificate is optional: when the delegate has none for this device, only the
    // two public certificates are added.
    if (permissionCertificate != null) {
        putData(-0x6d, permissionCertificate.asByteArray())
    }
}
