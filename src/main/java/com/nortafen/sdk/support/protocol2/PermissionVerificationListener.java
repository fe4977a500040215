package com.nortafen.sdk.support.protocol2;

/**
 * Receives the server-verification session's steps, each along with the session.
 */
public interface PermissionVerificationListener {
    /** The lock reads the verified challenge hash. */
    public void onStart(ServerVerificationMachine machine);

    /** The lock wrote a status. */
    public void onStep(ServerVerificationMachine machine, int status);

    /** The lock reads data before its response is complete. */
    public void onPrepare(ServerVerificationMachine machine);

    /** The lock reads the command. */
    public void onRequest(ServerVerificationMachine machine);

    /** The lock took the hash: the session ends with the pending command. */
    public void onWait(ServerVerificationMachine machine);

    /** The lock's response is complete and goes to the server for verification. */
    public void onResponse(ServerVerificationMachine machine);

    /** The lock wrote data. */
    public void onReceive(ServerVerificationMachine machine);
}
