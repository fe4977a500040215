/*
 * Holds a device's UUID, public certificate and two private keys as read-only values; the one
 * change it offers returns a copy carrying a new certificate.
 */
package com.nortafen.sdk.support.crypto

import java.util.UUID

/**
 * Device identity: UUID, public certificate and private keys.
 */
class DeviceCredentials(
    val uuid: UUID,
    val publicCertificate: String,
    val privateEncryptionKey: String,
    val privateSigningKey: String
) {
    /**
     * Keeps the UUID and both private keys and replaces only the certificate.
     */
    fun withSignedPublicCertificate(signedPublicCertificate: String): DeviceCredentials {
        return DeviceCredentials(
            uuid = this.uuid,
            publicCertificate = signedPublicCertificate,
            privateEncryptionKey = this.privateEncryptionKey,
            privateSigningKey = this.privateSigningKey
        )
    }
}
