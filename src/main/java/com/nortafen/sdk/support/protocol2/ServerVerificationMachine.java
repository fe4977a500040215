package com.nortafen.sdk.support.protocol2;

/**
 * Server verification of the lock's permission: the lock's response goes to the server, which
 * answers with a challenge hash for the lock.
 */
public interface ServerVerificationMachine extends StateIdProvider {

    /** The lock wrote a status. */
    void handleCode(int status);

    /** The lock reads data. */
    void handlePair(int read1, int read2);

    /** The lock reads the command. */
    void handleStatus(int command);

    /** The lock wrote data. */
    void handleResult(int write1, int write2);

    void setParentMachine(Packet parent);

    /** The lock's response is complete. */
    void notifyAccepted();

    /** The server verified the response and gave the challenge hash. */
    void notifyProcess();

    /** The lock took the challenge hash. */
    void notifyNext();
}
