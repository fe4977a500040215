package com.nortafen.sdk.support.protocol2;

/**
 * Drives a key-present exchange. KeyPresentSession is a state machine that implements it.
 */
public interface KeyPresentResponder extends StateIdProvider {
    public void onCancel();
    public void handleCode(int code);
    public void handlePair(int first, int second);
    public void setCallback(Packet callback);
    public void finish();
    public void handleStatus(int status);
    public void handleResult(int first, int second);
    public void cancel();
    public void sendKey();

    default void setParentMachine(Packet parent) { setCallback(parent); }

    // Firmware upgrade steps named from the lock's status: header taken, chunk header taken,
    // chunk taken, image verified.
    default void notifyWrite() { onCancel(); }

    default void notifyProcess() { finish(); }

    default void notifyWait() { cancel(); }

    default void notifyError() { sendKey(); }
}
