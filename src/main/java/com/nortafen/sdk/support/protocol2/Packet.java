package com.nortafen.sdk.support.protocol2;

/**
 * The device session's events (DeviceSession implements them; the sub-protocol machines hold it as
 * their parent and report back through it). The named steps that the protocol machine and the
 * delegates take map onto these events; an event the current state does not handle is ignored.
 *
 * Link events: connect, disconnect, and the four characteristic accesses of the lock (command
 * read, data read, data write, status write). A status write is parsed by the delegate, which then
 * names the step the lock reported.
 */
public interface Packet extends StateIdProvider {

    void onError();

    void onStatus(int status);

    void onUuidRead(int read1, int read2);

    void onLockIdReceived(long lockId);

    void onDisconnect();

    void onCommand(int command);

    void onUuidWritten(int write1, int write2);

    void onLockIdCommand(long lockId);

    void onChallengeSuccess();

    void onKeyPresent(long lockId);

    void onChallengeFailed();

    void onReadCommand(long lockId);

    void onDbuStart();

    void onEnter();

    void onExit();

    void onHandshake();

    void onKeyPresentRequested();

    void onStepComplete();

    void onProtocolSuccess();

    void onConnected();

    void onConnectRequested();

    void onHandshakeRequested();

    void onAckRead();

    void onFirmwareDone();

    void onEnrolled();

    void onTapFailed();

    void onKeyVerified();

    // The link.
    default void connect() { onDisconnect(); }

    default void disconnect() { onDbuStart(); }

    /** The first pending command is an enrollment (21): connect on the HMAC setup path. */
    default void startInspection() { onChallengeSuccess(); }

    /** The first pending command is a firmware upgrade (-101): connect on the handshake path. */
    default void startZeroStatus() { onChallengeFailed(); }

    default void prepareCommandRead(int command) { onCommand(command); }

    default void prepareDataRead(int read1, int read2) { onUuidRead(read1, read2); }

    default void prepareDataWrite(int write1, int write2) { onUuidWritten(write1, write2); }

    default void prepareStatusWrite(int status) { onStatus(status); }

    // Steps named by the delegate.
    default void error() { onError(); }

    default void fail() { onError(); }

    /**
     * The lock reports the current step done: a connected session moves on to the UUID exchange,
     * and a finished UUID exchange moves on to its command. The UUID step is tried first, so one
     * status advances exactly one step.
     */
    default void statusSucceeded() {
        onExit();
        onEnter();
    }

    default void statusFailed() { onError(); }

    /** The lock takes the key-present command. */
    default void statusAcknowledged(long lockId) { onKeyPresent(lockId); }

    default void enrollSucceeded(long lockId) { onLockIdReceived(lockId); }

    default void enrollFailed() { onStepComplete(); }

    default void pendingCommandRead(long lockId) { onReadCommand(lockId); }

    default void beginFirmwareUpgrade(long lockId) { onLockIdCommand(lockId); }

    /** A shared secret is stored for the lock: straight to the challenge-response. */
    default void secretFound() { onHandshake(); }

    /** No stored secret: the key is presented first. */
    default void secretMissing() { onKeyPresentRequested(); }

    // Reports of the sub-protocol machines.
    /** The challenge-response succeeded. */
    default void cancel() { onProtocolSuccess(); }

    default void notifyDeviceEnrolled() { onHandshakeRequested(); }

    /** Enrollment failed in the tap-to-enroll machine. */
    default void reset() { onAckRead(); }

    /** The key was accepted; the challenge-response follows. */
    default void keyVerified() { onEnrolled(); }

    default void keyPresentFailed() { onTapFailed(); }

    /** The lock asks for the server to verify the permission first. */
    default void requestVerification() { onKeyVerified(); }
}
