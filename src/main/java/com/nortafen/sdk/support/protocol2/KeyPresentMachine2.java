package com.nortafen.sdk.support.protocol2;

/**
 * Key-present exchange with a lock for which no shared secret is stored: the phone presents its
 * certificates and the secret encrypted for the lock, then proves the secret with an HMAC. The
 * device session feeds it the lock's accesses; the key-provisioning listener names the steps.
 */
public interface KeyPresentMachine2 extends StateIdProvider {

    /** The lock wrote a status. */
    void handleCode(int status);

    /** The lock reads data. */
    void handlePair(int read1, int read2);

    /** The lock reads the command. */
    void handleStatus(int command);

    /** The lock wrote data. */
    void handleResult(int write1, int write2);

    void setParentMachine(Packet parent);

    void requestReceived();

    void statusOk();

    void statusError();

    void secretSent();

    void exchangeAccepted();

    void exchangeRejected();

    void waitForData();

    void succeed();

    void noSharedSecret();
}
