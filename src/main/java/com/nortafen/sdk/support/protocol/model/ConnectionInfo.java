package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.support.protocol.model.certificate.LockHistoryCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;

import java.util.UUID;

/**
 * Mutable per-connection state shared by the protocol delegates. Getters return the stored arrays
 * and objects themselves, so a change made through one holder is seen by all others.
 */
public class ConnectionInfo {
    /** An id representing the client connected to this protocol machine */
    private UUID clientId;

    /** Whether the command set contained a command that should be canceled */
    private boolean containsCanceledCommands;

    /** The latest nonce received from the lock */
    private byte[] latestClientNonce;

    /** The latest nonce sent to the lock */
    private byte[] latestServerNonce;

    public byte[] getLatestClientStatus() {
        return latestClientStatus;
    }

    public byte[] getLatestServerNonce() {
        return latestServerNonce;
    }

    /** The latest status bytes of the UniKey-Powered Device */
    private byte[] latestClientStatus;

    /** The currently executing command on the UniKey-Powered Device. */
    private Command singleByteCommand;

    /** The currently executing MultiByte command on the UniKey-Powered Device. */
    private byte[] multiByteCommand;

    /** Public certificate of the device that is (or has been) connected to **/
    private byte[] clientPublicCertificate;

    /** The shared secret with the UniKey-Powered Device */
    private byte[] sharedSecret;

    /** Version of the UniKey-Powered Device */
    private String clientVersion;

    /** @return Returns true if this instance contains a command that if executed should cancel the rest of the commands*/
    public boolean containsCanceledCommand() {
        return containsCanceledCommands;
    }

    public UUID getClientId() {
        return clientId;
    }

    public byte[] getClientPublicCertificate() {
        return clientPublicCertificate;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public byte[] getLatestClientNonce() {
        return latestClientNonce;
    }

    public byte[] getMultiByteCommand() {
        return multiByteCommand;
    }

    public byte[] getSharedSecret() {
        return sharedSecret;
    }

    public Command getSingleByteCommand() {
        return singleByteCommand;
    }

    public void setClientId(UUID clientId) {
        this.clientId = clientId;
    }

    public void setClientPublicCertificate(byte[] clientPublicCertificate) {
        this.clientPublicCertificate = clientPublicCertificate;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * A null argument throws on unboxing into the boolean field.
     */
    public void setContainsCanceledCommands(Boolean containsCanceledCommands) {
        this.containsCanceledCommands = containsCanceledCommands;
    }

    public void setLatestClientNonce(byte[] latestClientNonce) {
        this.latestClientNonce = latestClientNonce;
    }

    public void setLatestClientStatus(byte[] latestClientStatus) {
        this.latestClientStatus = latestClientStatus;
    }

    public void setLatestServerNonce(byte[] latestServerNonce) {
        this.latestServerNonce = latestServerNonce;
    }

    public void setMultiByteCommand(byte[] multiByteCommand) {
        this.multiByteCommand = multiByteCommand;
    }

    public void setSharedSecret(byte[] sharedSecret) {
        this.sharedSecret = sharedSecret;
    }

    /**
     * Read by the result handlers to tell which command a result belongs to. It is also re-queued
     * when a one-time key retry is needed.
     */
    public void setSingleByteCommand(Command singleByteCommand) {
        this.singleByteCommand = singleByteCommand;
    }

    /**
     * Updates this connection info with data contained in LockHistoryCerts.
     *
     * @param lockInfoCertificate Lock result to parse and update this connection info with.
     */
    public void updateFromLockInformationCert(LockHistoryCertificate lockInfoCertificate) {
        // Always update the client nonce from the certificate
        this.setLatestClientNonce(lockInfoCertificate.getData((byte) 23));

        // The firmware version is optional; update only when present
        if (lockInfoCertificate.getFirmwareVersion() != null) {
            // When the certificate has no firmware version, the version from an earlier
            // certificate is kept.
            this.setClientVersion(lockInfoCertificate.getFirmwareVersion());
        }
    }
}
