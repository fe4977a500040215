package com.nortafen.sdk.support.protocol.delegate;

import com.nortafen.sdk.residential.persistence.LockFeatureInterface;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Supplies device identity, keys, certificates and firmware data to the protocol code, looked up
 * per hardware UUID where a parameter is given.
 */
public interface DataDelegate {

    /**
     * No-op unless an implementation overrides it.
     */
    default void init () {}

    /**
     * UUID of the mobile device.
     */
    UUID getMobileDeviceUUID();

    /**
     * Returns the encrypted secret for the related hardware id.
     *
     * @return byte array representing the secret shared between the mobile user and the lock
     */
    byte[] getSecretBetweenDeviceAndHardwareEncryptedForHardware(UUID deviceUUID);

    /**
     * The set of LockFeatures for the hardware with the specified deviceUUID.
     * @param deviceUUID
     * @return set of lock features
     */
    Set<LockFeatureInterface> getLockFeatures(UUID deviceUUID);

    /**
     * PublicCert for the server
     *
     * @return webServerPublicCert
     */
    byte[] getWebServerPublicCert();

    /**
     * @return The public certificate corresponding to the private key returned by
     * getMobileDevicePrivateEncryptionKey
     */
    byte[] getMobileDevicePublicCertificate();

    byte[] getMobileDevicePrivateEncryptionKey();

    String getUniKeyDevicePermissionId(UUID deviceUUID);

    PermissionCertificate getPermissionCertificateForUniKeyDevice(UUID deviceUUID);

    /**
     * Returns nothing; the outcome arrives through the given callback, so it may not be known when
     * this returns.
     */
    void verifyLockPermission(UUID deviceUUID, String challenge, byte[] incomingChallengeHash, LockVerifyPermissionCallback callback);

    /**
     * A Maybe can complete without a value, so subscribers must handle the empty case as well as
     * success and error.
     */
    Maybe<List<String>> getServerTimingInfoCertMaybe();

    /**
     * Returns the firmware upgrade header.
     */
    byte[] getUpgradeHeader();
    String getUpgradeVersion();

    /**
     * Returns the firmware upgrade image.
     */
    byte[] getUpgradeImage();

    int getUPCFirmwareChunkSize();

    PendingSettings getPendingSettings();
}
