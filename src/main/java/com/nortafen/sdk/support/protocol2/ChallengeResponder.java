package com.nortafen.sdk.support.protocol2;

/**
 * Performs a challenge response with the device
 */
public interface ChallengeResponder extends StateIdProvider {
    public void start();
    public void handleCode(int code);
    public void handlePair(int first, int second);
    /**
     * ChallengeResponseSession treats a null callback as if none were set.
     */
    public void setCallback(Packet callback);
    public void finish();
    public void handleStatus(int status);
    public void handleResult(int first, int second);
    public void cancel();

    default void setParentMachine(Packet parent) { setCallback(parent); }

    /** The lock reports its response written: verify it. */
    default void notifyProcess() { start(); }

    default void notifyWait() { finish(); }

    default void notifyError() { cancel(); }
}
