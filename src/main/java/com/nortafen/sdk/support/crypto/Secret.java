/*
 * Produces secret bytes for a hardware UUID and marks whether they were computed now or loaded
 * from storage. Secret.Builder picks the source in build. Given certificate bytes, it passes the
 * two KeyMaterial keys and an ECDH secret to cryptoDelegate.computeHmac; the ECDH secret comes
 * from the certificate's tag-53 key and the device's private encryption key. Otherwise it uses a
 * secret already stored for the UUID. If there is none, it AES-decrypts the permission's encrypted
 * secret under an ECDH secret made with the web server's certificate key. Data store lookups block
 * on their Maybe results.
 */
package com.nortafen.sdk.support.crypto;

import android.util.Base64;

import com.nortafen.sdk.residential.key.Permission;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.util.Assert;
import com.nortafen.sdk.support.util.ByteUtil;

import java.util.UUID;

import javax.inject.Inject;

public final class Secret {

    private final byte[] secretBytes;
    /**
     * True for secrets derived during build; false only when a stored precomputed secret was
     * loaded.
     */
    private final boolean computed;

    private Secret(byte[] secretBytes, boolean computed) {
        this.computed = computed;
        this.secretBytes = secretBytes;
    }

    private static byte[] extractCertificateData(byte[] certificateBytes) {
        UniKeyCertificate certificate = new UniKeyCertificate(certificateBytes);
        return certificate.getData((byte) 53);
    }

    /**
     * Returns the internal array itself, so changes by the caller alter this Secret. It can be
     * null when the key-present path found nothing.
     */
    public byte[] getSecretBytes() {
        return secretBytes;
    }

    public boolean isComputed() {
        return computed;
    }

    /**
     * Holds two keys that must each be exactly 32 bytes. The constructor asserts this, throws a
     * NullPointerException on a null array, and keeps the arrays without copying.
     */
    public final static class KeyMaterial {

        private byte[] primaryKey;
        private byte[] secondaryKey;

        public KeyMaterial(byte[] primaryKey, byte[] secondaryKey) {
            Assert.that(primaryKey.length == 32 && secondaryKey.length == 32);
            this.primaryKey = primaryKey;
            this.secondaryKey = secondaryKey;
        }

        public byte[] getPrimaryKey() {
            return primaryKey;
        }

        public byte[] getSecondaryKey() {
            return secondaryKey;
        }
    }

    public static class Builder {

        private final DataDelegate dataDelegate;
        private final CryptoDelegate cryptoDelegate;
        private final SdkDataStore dataStore;

        /**
         * These are set only through the setters. keyMaterial is read only on the certificate
         * path, and hardwareUuid only on the other two.
         */
        private KeyMaterial keyMaterial;
        private UUID hardwareUuid;
        private byte[] certificateBytes;

        @Inject
        public Builder(DataDelegate dataDelegate, CryptoDelegate cryptoDelegate, SdkDataStore dataStore) {
            this.dataDelegate = dataDelegate;
            this.cryptoDelegate = cryptoDelegate;
            this.dataStore = dataStore;
        }

        /**
         * The HMAC input is the secondary key followed by the primary key, 64 bytes in all, and
         * swapping them gives a different secret. The shared secret pairs the certificate's tag-53
         * public key with this device's private encryption key from the data delegate.
         */
        private byte[] deriveHmacSecret(byte[] certificateBytes, KeyMaterial keyMaterial) {
            byte[] certificateData = extractCertificateData(certificateBytes);
            byte[] privateEncryptionBytes = dataDelegate.getMobileDevicePrivateEncryptionKey();
            byte[] sharedSecret = cryptoDelegate.createSharedSecret(certificateData, privateEncryptionBytes);
            byte[] data = ByteUtil.appendBytes(keyMaterial.getSecondaryKey(), keyMaterial.getPrimaryKey());
            return cryptoDelegate.computeHmac(data, sharedSecret);
        }

        /**
         * Returns the stored Base64 secret decoded, or null when there is no data store or no
         * stored entry. blockingGet on an empty Maybe gives null.
         */
        private byte[] loadPrecomputedSecret(UUID hardwareUuid) {
            if (dataStore != null) {
                String secretBetween = dataStore.getSharedSecretBetweenLockAndMobileDeviceMaybe(hardwareUuid).blockingGet();
                if (secretBetween != null) {
                    Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Precomputed Secret Bytes are available");
                    return Base64.decode(secretBetween, Base64.DEFAULT);
                }
            }

            return null;
        }

        /**
         * Returns null when the hardware has no permission or the session has no certificate. The
         * AES key is an ECDH secret of the web server certificate's tag-53 key and the session's
         * private encryption key, and decryptAES unwraps the permission's secret with it.
         */
        private byte[] createKeyPresentSecret(UUID hardwareUuid) {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Creating KeyPresent secret bytes");
            Permission permission = findPermission(hardwareUuid);
            if (permission == null) {
                return null;
            }
            byte[] secretBetween = Base64.decode(permission.getSecretBetweenMobileDeviceAndHardwareEncryptedForMobileDevice(), Base64.DEFAULT);

            DeviceCredentials certificate = dataStore.getSessionAuthentication()
                    .blockingGet().getCertificate();
            if (certificate == null) {
                return null;
            }
            byte[] mobileEncryptionBytes = Base64.decode(certificate.getPrivateEncryptionKey(), Base64.DEFAULT);
            byte[] webserverCertificateBytes = dataDelegate.getWebServerPublicCert();
            byte[] webserverPublicEncryptionKey = extractCertificateData(webserverCertificateBytes);
            byte[] shared = cryptoDelegate.createSharedSecret(webserverPublicEncryptionKey, mobileEncryptionBytes);
            return cryptoDelegate.decryptAES(secretBetween, shared);

        }

        private Permission findPermission(UUID hardwareUuid) {
            return dataStore.getPermissionForHardwareUUIDMaybe(hardwareUuid).blockingGet();
        }

        public Builder setKeyMaterial(KeyMaterial keyMaterial) {
            this.keyMaterial = keyMaterial;
            return this;
        }

        public Builder setHardwareUuid(UUID hardwareUuid) {
            this.hardwareUuid = hardwareUuid;
            return this;
        }

        public Builder setCertificateBytes(byte[] certificateBytes) {
            this.certificateBytes = certificateBytes;
            return this;
        }

        /**
         * Certificate bytes take priority over the stored and key-present paths. A null from
         * createKeyPresentSecret is still wrapped, with computed true, so getSecretBytes may
         * return null.
         */
        public Secret build() {
            if (certificateBytes != null) {
                byte[] secretBytes = deriveHmacSecret(certificateBytes, keyMaterial);
                return new Secret(secretBytes, true);
            } else {
                byte[] first = loadPrecomputedSecret(hardwareUuid);
                if (first == null) {
                    byte[] key_present_secret = createKeyPresentSecret(hardwareUuid);
                    return new Secret(key_present_secret, true);
                } else {
                    return new Secret(first, false);
                }
            }
        }
    }
}
